/*
 * TextWatcher that keeps a prefix in an EditText. beforeTextChanged flags edits that start inside
 * the prefix. afterTextChanged then rebuilds a missing prefix, or undoes a flagged or
 * prefix-deleting edit through restoreCursor. Otherwise it stores the text in lastValue and
 * reports it. The Ref fields are mutable boxes, so their state can be shared with other objects.
 */
package `in`.rensanix.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

private class PrefixTextWatcher:TextWatcher {

    lateinit var formattedPrefix:String
    lateinit var prefixText:String
    lateinit var lastValue: Ref.ObjectRef<String>
    var onValueChanged: ((String) -> Unit)? = null
    lateinit var previousText:Ref.ObjectRef<CharSequence>
    lateinit var skipChange:Ref.BooleanRef
    lateinit var pendingRestore:Ref.BooleanRef

    lateinit var restoreCursor:() -> Unit

    fun missingPrefix(newText: String): Boolean {
        return !newText.contains(this.formattedPrefix)
    }

    override fun afterTextChanged(editable: Editable?) {
        val newText = editable.toString()
        // When the prefix is missing, lastValue becomes prefixText plus the trimmed text.
        // skipChange stops the next beforeTextChanged call from setting pendingRestore.
        if (this.missingPrefix(newText)) {
            this.skipChange.element = true
            this.pendingRestore.element = false
            this.lastValue.element = this.prefixText + newText.trim()
            this.restoreCursor.invoke()
        } else {
            when {
                // A pending restore wins, then a prefix deletion. Only other edits update
                // lastValue and reach onValueChanged.
                this.pendingRestore.element -> {
                    this.pendingRestore.element = false
                    this.restoreCursor.invoke()
                }
                this.isPrefixDeletion(newText) -> this.restoreCursor.invoke()
                else -> {
                    this.lastValue.element = newText
                    onValueChanged?.invoke(newText)
                }
            }
        }
    }

    /**
     * True when the text shrank below the last accepted value and no longer contains prefixText.
     * An empty lastValue never counts.
     */
    fun isPrefixDeletion(newText: String): Boolean {
        return lastValue.element.isNotEmpty() && newText.length < lastValue.element.length && !newText.contains(
            this.prefixText
        )
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        val newText = text ?: return
        // Flags only a real change to non-empty text whose edit starts at or before the prefix
        // end. With a 3-character formattedPrefix, start 3 flags and start 4 doesn't.
        if (newText.toString() != previousText.element && newText.isNotEmpty() && start <= this.formattedPrefix.length && !this.skipChange.element)
            this.pendingRestore.element = true
        this.skipChange.element = false
        this.previousText.element = newText.toString()
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
