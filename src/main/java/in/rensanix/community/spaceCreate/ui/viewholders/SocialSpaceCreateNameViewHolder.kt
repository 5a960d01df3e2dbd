/*
 * Drives the first step of creating a space as a list item: the user types a name, sees a picture
 * and taps Next or the picture. Both taps go to the listener as event models that carry the typed
 * name. bind fills the input and image from a UiModel and stores it in currentModel, which the
 * Next event later reads for the bitmap. bindWithPayloads swaps the stored model and picture
 * without touching the typed text. The text watcher keeps the subtitle counter in step with the
 * input.
 */
package `in`.rensanix.community.spaceCreate.ui.viewholders

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceCreateFirstItemBinding
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateNameViewHolder.SocialSpaceCreateNameLayout.UiModel
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.showKeyboard

/**
 * Needed because the subtitle is set from a number converted with toString rather than from a
 * string resource.
 */
@SuppressLint("SetTextI18n")
class SocialSpaceCreateNameViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<UiModel>(itemView) {

    private val binding = LayoutSpaceCreateFirstItemBinding.bind(itemView)
    private val clickListener = listener
    /**
     * Holds the last bound model, and is null until the first bind, so a Next tap before binding
     * sends a null bitmap.
     */
    private var currentModel: UiModel? = null

    init {
        // Listeners are attached once per holder, not in bind, because addTextChangedListener adds
        // a watcher on every call and reused holders would stack them.
        binding.button.setOnClickListener { onNextClick(it) }
        binding.image.setOnClickListener { onUpdateImageClick(it) }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               // Shows the integer resource minus the current text length, with a null Editable
               // counted as zero. If the resource held 30, typing "Hello" would show 25. This also
               // runs on setText in bind, so the counter refreshes on every full bind.
               binding.subtitle.text = (itemView.context.resources.getInteger(R.integer.l) - (s?: "").length).toString()
            }

        })
    }

    private fun onNextClick(it: View) {
        // Sends the text as typed now, not model.spaceName, so edits made after binding reach the
        // listener; the bitmap comes from the last bound model.
        clickListener?.onClick(SocialSpaceCreateNameLayout.NextClicked(binding.input.text.toString(), currentModel?.spaceImage))
    }

    private fun onUpdateImageClick(it: View) {
        // Sends the current text so the name can be put back when the item is rebound with a new
        // image.
        clickListener?.onClick(SocialSpaceCreateNameLayout.UpdateImageClicked(binding.input.text.toString()))
    }

    private fun showKeyboard() {
        binding.root.context.showKeyboard(binding.input)
    }

    override fun bind(model: UiModel) {
        // The keyboard request is posted to run 200 ms later on the input's message queue rather
        // than at once.
        binding.input.postDelayed({
            showKeyboard()
        }, 200)
        currentModel = model
        // Replaces whatever the user had typed with the model's name and fires the watcher above.
        binding.input.setText(model.spaceName)
        bindImage(model)
    }

    override fun bindWithPayloads(model: UiModel, payloads: List<Any>) {
        currentModel = model
        val item = payloads.firstOrNull()
        // Only a full rebind or an image payload refreshes the picture
        if (item == null || item is Bitmap) {
            bindImage(model)
        }
    }

    private fun bindImage(model: UiModel) {
        if (model.spaceImage != null) {
            binding.image.setImageBitmap(model.spaceImage)
        } else {
            binding.image.setImageResource(R.drawable.f)
        }
    }

    /**
     * UiModel is the item that gets drawn, with its layout; NextClicked and UpdateImageClicked
     * only travel through the listener and set layoutRes to 0.
     */
    sealed class SocialSpaceCreateNameLayout: BaseViewModel {
        data class UiModel(val spaceName: String, val spaceImage: Bitmap?): SocialSpaceCreateNameLayout() {
            override val layoutRes: Int = R.layout.U0
        }

        data class NextClicked(val spaceName: String, val bitmap: Bitmap?): SocialSpaceCreateNameLayout() {
            override var layoutRes: Int = 0
        }

        data class UpdateImageClicked(val spaceName: String): SocialSpaceCreateNameLayout() {
            override var layoutRes: Int = 0
        }
    }
}
