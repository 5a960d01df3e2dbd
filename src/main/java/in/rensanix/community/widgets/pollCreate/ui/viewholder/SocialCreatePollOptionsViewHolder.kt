/*
 * Binds one editable poll option row and turns what the user does in it into events for a shared
 * listener. bind sets the hint and the text, then attaches a new text watcher for this model,
 * replacing the one from the previous bind. Each edit updates a remaining-characters counter and
 * reports OptionTyped with the option id and full text. The close button sends CloseClicked, and
 * pressing it also starts a drag through dragRequester. The nested models are the row data plus
 * two event types that travel through the same listener.
 */
package `in`.rensanix.community.widgets.pollCreate.ui.viewholder

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.startScaleAnimation
import `in`.rensanix.community.databinding.LayoutSocialPollCreateOptionItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.RecyclerDragDropItemTouchCallback
import `in`.rensanix.utils.extensions.showKeyboard

class SocialCreatePollOptionsViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<in BaseViewModel>?,
    private val dragRequester: RecyclerDragDropItemTouchCallback.DragRequester?,
) :
    BaseViewHolder<SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel>(
        itemView
    ) {

    private val binding = LayoutSocialPollCreateOptionItemBinding.bind(itemView)
    /**
     * Kept so the next bind can remove it; without that, a recycled holder would stack watchers
     * that still report an old option id.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Remaining count is this limit minus the current length, e.g. a limit of 25 with 10
     * characters typed shows 15.
     */
    private val maxOptionTextCount by lazy {
        itemView.context.resources.getInteger(R.integer.max_poll_option_text_count)
    }

    /**
     * Reads the live field, which can be ahead of the model last bound.
     */
    val inputText: String
        get() = binding.editText.text.toString()

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(model: SocialCreatePollOptionsUiModel.UiModel) {

//-----------bind Text-----
        binding.editText.hint = model.hintText
        // An earlier bind's watcher goes before the text is set, so it reports nothing.
        textWatcher?.let { binding.editText.removeTextChangedListener(it) }
        // Text is set only when it differs from what is shown. Setting it unconditionally would
        // reset the cursor.
        if (model.optionText != binding.editText.text.toString()) {
            // No watcher is attached here, so this does not echo an OptionTyped back. A null
            // optionText never equals the field's string, so setText(null) is called and clears
            // the field.
            binding.editText.setText(model.optionText)
        }
//----------closeIcon bindAndClickListener-----
        binding.button.setOnClickListener {
            // Losing focus hides the counter through the focus listener before the row is reported
            // closed.
            binding.editText.clearFocus()
            startScaleAnimation(binding.button)
            clickListener?.onClick(SocialCreatePollOptionsUiModel.CloseClicked(model))
        }
//-----------setup editText-----
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            binding.textView.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
            if (hasFocus) {
                // The watcher only runs on edits, so the counter is filled in here when focus
                // first arrives.
                binding.textView.text = (maxOptionTextCount - binding.editText.text.length).toString()
            }
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every edit recomputes the counter and reports the full current text for this
                // optionId.
                binding.textView.text = (maxOptionTextCount - binding.editText.text.length).toString()
                // The id comes from the model captured in this bind; since the watcher is replaced
                // on each bind, it matches the row's current model.
                clickListener?.onClick(
                    SocialCreatePollOptionsUiModel.OptionTyped(
                        model.optionId,
                        binding.editText.text.toString()
                    )
                )
            }
        }
        textWatcher = watcher
        // Added only after the text is set, so the initial text does not fire an edit event.
        binding.editText.addTextChangedListener(watcher)
//----binding dragStart-----------
        binding.button.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The close button doubles as the drag handle: a touch down starts a drag.
                dragRequester?.requestDrag(this)
            }
            // Returning false leaves the touch unconsumed, so the click listener still receives
            // the tap.
            return@setOnTouchListener false
        }
    }

    override fun bindWithPayloads(model: SocialCreatePollOptionsUiModel.UiModel, payloads: List<Any>) {
        // Payloads are ignored and the row is fully rebound; the equal-text check in bind keeps
        // the cursor in place.
        bind(model)
    }

    fun showKeyboard() {
        itemView.context.showKeyboard(binding.editText)
    }

//---------UIModel-----------------------------------------------------
    abstract class SocialCreatePollOptionsUiModel : BaseViewModel {
        data class UiModel(
            val optionId: String,
            val optionText: String?,
            val hintText: String,
        ) : BaseViewModel {
            override val layoutRes: Int get() = R.layout.layout_social_poll_create_option_item
        }

        data class CloseClicked(
            val uiModel: UiModel
        ) : BaseViewModel {
            /**
             * Events are not shown as rows, so they have no layout.
             */
            override val layoutRes: Int get() = 0
        }

        data class OptionTyped(val id: String, val text: String) : BaseViewModel {
            override val layoutRes: Int get() = 0
        }

    }
}
