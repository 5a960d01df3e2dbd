/*
 * Replaces the EditText's text with the shared string, then runs setCursorPosition so the cursor
 * is placed on the new text.
 */
package `in`.rensanix.utils.extensions

import android.widget.EditText
import kotlin.jvm.internal.Ref

private class SuffixSetEditTextLambda: Function0<Unit> {
    lateinit var editText: EditText
    lateinit var text: Ref.ObjectRef<String>
    lateinit var setCursorPosition:() -> Unit
    override fun invoke() {
        this.editText.setText(text.element)
        this.setCursorPosition.invoke()
    }
}
