/*
 * Hosts the space editing form and forwards every tap and text change to SocialSpaceEditViewModel
 * as a SocialSpaceEditUiEvents value. Reactions from getUiReactions are handed to handleReaction.
 * The view model comes from the injected factory, so injection must happen before viewModel is
 * first read. The binding is valid only between onViewCreated and onDestroyView. Picture crop
 * results arrive through onActivityResult and pass straight to the view model.
 */
package `in`.rensanix.community.spaceEdit.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import `in`.rensanix.common.OnBackPressDelegate
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceEditBinding
import `in`.rensanix.community.spaceEdit.models.SocialSpaceEditUiEvents
import `in`.rensanix.community.spaceEdit.presentation.SocialSpaceEditViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import javax.inject.Inject

/** Edit a space: picture, name, about and interests, saved together. */
class SocialSpaceEditFragment : ScopedFragment(R.layout.fragment_space_edit), ViewOnClickListener<BaseViewModel>, OnBackPressDelegate {

    companion object {
        fun newInstance(spaceId: String?) = SocialSpaceEditFragment().apply {
            // A null space id is stored as null under "keySpaceId".
            arguments = Bundle().apply { putString("keySpaceId", spaceId) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, and the lambda reads viewModelFactory only then.
     */
    val viewModel by viewModels<SocialSpaceEditViewModel> { viewModelFactory }
    private var _binding: FragmentSpaceEditBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime.
     */
    val binding get() = _binding!!

    /**
     * Child views that take this fragment as their listener have their models routed to
     * onViewModelClicked.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onViewModelClicked(model)
    }

    /** Unsaved changes keep the screen and ask first. */
    override fun handleBackPress(): Boolean = !viewModel.handleBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSpaceEditBinding.bind(view)
        // The toolbar back goes through the activity's onBackPressed instead of popping the
        // fragment directly.
        binding.toolbar.setBackButtonNotifier { requireActivity().onBackPressed() }
        binding.coverCard.setOnClickListener { viewModel.onEventPerformed(SocialSpaceEditUiEvents.ChangeImageButtonClicked) }
        binding.tagsButton.setOnClickListener { viewModel.onEventPerformed(SocialSpaceEditUiEvents.ChangeInterestButtonClicked) }
        binding.saveButton.setOnClickListener { viewModel.onEventPerformed(SocialSpaceEditUiEvents.SaveButtonClicked) }
        binding.cancelButton.setOnClickListener { viewModel.onEventPerformed(SocialSpaceEditUiEvents.BackButtonClicked) }
        // Tied to viewLifecycleOwner, so reactions stop before the binding is cleared; null
        // reactions are skipped.
        viewModel.getUiReactions().observe(viewLifecycleOwner) { reaction -> reaction?.let { handleReaction(it) } }
        // Every keystroke sends the whole current text, not a delta.
        binding.nameInput.doAfterTextChanged { viewModel.onEventPerformed(SocialSpaceEditUiEvents.DisplayNameUpdate(it.toString())) }
        binding.aboutInput.afterTextChangeNotifier = { viewModel.onEventPerformed(SocialSpaceEditUiEvents.AboutYouUpdate(it.toString())) }
    }

    @Deprecated("The picture crop activity answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old views alive.
        _binding = null
        super.onDestroyView()
    }
}
