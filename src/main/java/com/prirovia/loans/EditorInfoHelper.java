/*
 * Assigns the given MIME type array directly to the EditorInfo's public contentMimeTypes field.
 */
package com.prirovia.loans;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
