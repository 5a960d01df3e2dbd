/*
 * Replaces an EditText's text with the string held in a shared reference, then puts the cursor
 * after its last character.
 */
package `in`.rensanix.utils.extensions

import android.text.Selection
import android.widget.EditText
import kotlin.jvm.internal.Ref

private class PrefixSetEditTextLambda: Function0<Unit> {
    lateinit var editText: EditText
    lateinit var text: Ref.ObjectRef<String>
    override fun invoke() {
        editText.setText(this.text.element)
        Selection.setSelection(editText.editableText, this.text.element!!.length)
    }
}
