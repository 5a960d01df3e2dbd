package `in`.rensanix.community.posts.create.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import `in`.rensanix.community.CommunityConstants
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.resetAlpha
import `in`.rensanix.community.common.utils.setButtonEnabled
import `in`.rensanix.design.load
import `in`.rensanix.design.setAnimating
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.showDialogFragment
import `in`.rensanix.utils.extensions.showKeyboard
import `in`.rensanix.utils.extensions.setVisibleIf
import oh.SnackBarV2
import tg.SocialCreatePostAction
import tg.SocialCreatePostReaction
import tk.PostContentViewBuilder

private fun SocialCreatePostFragment.onReaction(reaction: SocialCreatePostReaction) {
    when (reaction) {
        is SocialCreatePostReaction.SetLoading -> {
            // While loading, the post, attachment and rupee buttons are disabled and dimmed to 0.3
            // alpha, so no second action starts mid-request. They return to full alpha when
            // loading ends.
            binding.loadingIndicator.setAnimating(reaction.loading)
            binding.btnPost.apply {
                if (!reaction.loading) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            binding.btnAttachment.apply {
                if (!reaction.loading) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            binding.btnRupeeSymbol.apply {
                if (!reaction.loading) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.3f
                }
            }
            // The post content is hidden while loading and shown again afterwards.
            binding.linearLayoutPostContent setVisibleIf !reaction.loading
        }
        is SocialCreatePostReaction.SetPostEnabled -> {
            binding.btnPost.setButtonEnabled(!reaction.postDisabled)
        }
        // This routes through the dialog's back handling, and it does nothing when the fragment
        // has no dialog.
        SocialCreatePostReaction.Close -> {
            dialog?.onBackPressed()
        }
        is SocialCreatePostReaction.StartActivity -> {
            // A null requestCode means no result is expected. Otherwise the result comes back
            // through onActivityResult with that code.
            if (reaction.requestCode == null) {
                startActivity(Intent(requireContext(), reaction.activity).apply {
                    putExtras(reaction.extras)
                })
            } else {
                startActivityForResult(Intent(requireContext(), reaction.activity).apply {
                    putExtras(reaction.extras)
                }, reaction.requestCode)
            }
        }
        is SocialCreatePostReaction.ShowDialog -> {
            // The keyboard is hidden first so that it does not stay over the dialog.
            hideKeyboard()
            childFragmentManager.showDialogFragment(reaction.dialog, reaction.tag)
        }
        is SocialCreatePostReaction.UpdateMentions -> {
            presenter?.updateMentions(reaction.items)
        }
        SocialCreatePostReaction.ClearMentions -> {
            presenter?.clearMentions()
        }
        is SocialCreatePostReaction.InsertText -> {
            // The position must lie within 0..text length, or Editable.insert throws. The keyboard
            // is reopened so typing can continue after the inserted text.
            binding.etPost.text.insert(reaction.position, reaction.text)
            requireContext().showKeyboard(binding.etPost)
        }
        is SocialCreatePostReaction.ShowAssetSearch -> {
            binding.layoutPostAssetSearch.setItems(reaction.items)
        }
        is SocialCreatePostReaction.ShowSnackBar -> {
            SnackBarV2.make(
                    binding.root,
                    reaction.message,
                    type = if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                    length = if (reaction.isPersistent) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
            ).show()
        }
        is SocialCreatePostReaction.UpdateSearchInfo -> with(binding.layoutBottomSearchInfo) {
            visibility = if (!reaction.visible) View.GONE else View.VISIBLE
            if (reaction.model != null) {
                binding.layoutBottomSearchInfo.setupUi(reaction.model)
            }
        }
        is SocialCreatePostReaction.SetExpanded -> {
            binding.etPost.maxLines = if (reaction.expanded) 2 else Int.MAX_VALUE
            binding.layoutPostAssetSearch.visibility = if (!reaction.expanded) View.GONE else View.VISIBLE
        }
        is SocialCreatePostReaction.SetCreator -> {
            binding.ivCreatorDp.load(reaction.avatarUrl, CommunityConstants.DEFAULT_AVATAR)
            binding.tvCreatorName.text = reaction.name

            // The 200 ms delay lets the edit text settle before the keyboard is requested. The
            // request itself needs the fragment to still be attached to a context.
            binding.etPost.postDelayed({
                requireContext().showKeyboard(binding.etPost)
            }, 200)
        }
        is SocialCreatePostReaction.ShowAttachment -> {
            when {
                binding.linearLayoutPostContent.childCount > 1 -> {
                    (1 until binding.linearLayoutPostContent.childCount).forEach {
                        binding.linearLayoutPostContent.removeViewAt(it)
                    }
                }
            }

            val view =
                    PostContentViewBuilder.build(requireContext(), reaction.content, this, true)

            if (view != null) {
                binding.linearLayoutPostContent.addView(view)

                // The clearing step above keeps only child 0, so the view just added is expected
                // at index 1.
                val previewView = binding.linearLayoutPostContent.getChildAt(1)

                previewView?.apply {
                    // The cast assumes the container hands out MarginLayoutParams, and a
                    // ClassCastException is thrown otherwise. Only the horizontal margins become
                    // 16 dp, while top and bottom keep their values.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.setMargins(
                            requireContext().dpToPx(16).toInt()
                            , layoutParams.topMargin,
                            requireContext().dpToPx(16).toInt()
                            , layoutParams.bottomMargin
                    )

                    // Assigning the params back makes the view pick up the new margins on the next
                    // layout pass.
                    this.layoutParams = layoutParams
                }
            }
        }
        is SocialCreatePostReaction.ShowCoordinatorSnackBar -> {
            // The snackbar is anchored to the activity's coordinator rather than this fragment's
            // views. The activity layout must contain R.id.coordinator.
            val rootView = requireActivity().findViewById<View>(R.id.coordinator)

            SnackBarV2.make(
                    rootView,
                    reaction.message,
                    type = if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE,
                    length = Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}

private fun SocialCreatePostFragment.setupListeners() {
    // Notify presenter when text changes in the post edit text.
    binding.etPost.addTextChangedListener(presenter)

    binding.layoutPostAssetSearch.setOnClickListener(this)

    binding.layoutBottomSearchInfo.setModelListener(this)

    // Attach this fragment to mention's presenter.
    presenter?.attach(this)

    // The presenter's callbacks are forwarded to the view model as actions. When presenter is
    // null, none of these are wired.
    presenter?.setOnTextChanged {
        viewModel.dispatch(SocialCreatePostAction.TextChanged(it))
    }

    presenter?.setOnSearchCleared {
        viewModel.dispatch(SocialCreatePostAction.ClearSearch)
    }

    presenter?.setOnTagsChanged {
        viewModel.dispatch(SocialCreatePostAction.TagsChanged(it))
    }


    binding.btnSave.setOnClickListener {
        viewModel.dispatch(SocialCreatePostAction.PostClicked(binding.etPost.text))
    }
    binding.btnPost.setOnClickListener {
        viewModel.dispatch(SocialCreatePostAction.SaveClicked(binding.etPost.text))
    }
    binding.btnRupeeSymbol.setOnClickListener {
        when {
            // A tap is ignored while the bottom search info is visible.
            binding.layoutBottomSearchInfo.visibility == View.VISIBLE -> {
            }
            else -> {
                binding.btnRupeeSymbol.resetAlpha()
                viewModel.dispatch(SocialCreatePostAction.RupeeSymbolClicked(binding.etPost.text, binding.etPost.selectionStart))
            }
        }
    }
    binding.btnAttachment.setOnClickListener {
        // The alpha is reset on every tap, even when the tap is then ignored because the search
        // info is visible.
        binding.btnAttachment.resetAlpha()

        when {
            binding.layoutBottomSearchInfo.visibility == View.VISIBLE -> {
            }
            else -> {
                viewModel.dispatch(SocialCreatePostAction.AttachmentClicked)
            }
        }
    }
}
