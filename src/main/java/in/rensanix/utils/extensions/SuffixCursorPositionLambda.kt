/*
 * Puts the cursor just before the suffix: 10 characters of text with a 3-character formattedSuffix
 * give position 7.
 */
package `in`.rensanix.utils.extensions

import android.text.Selection
import android.widget.EditText

private class SuffixCursorPositionLambda: Function0<Unit> {
    lateinit var editText: EditText
    lateinit var formattedSuffix:String
    override fun invoke() {
        Selection.setSelection(
            editText.editableText,
            editText.editableText.length - formattedSuffix.length
        )
    }
}
