/*
 * Casts any object to MediaParser.InputReader, throwing ClassCastException when the type differs.
 */
package com.prirovia.loans;

import android.media.MediaParser.InputReader;

public final class InputReaderCaster {
    public static InputReader asInputReader(Object o) {
        return (InputReader) o;
    }
}
