/*
 * Returns the length that the given MediaParser input reader reports through getLength.
 */
package com.prirovia.loans;

import android.media.MediaParser;

public final class MediaParserInputReaders {
    public static long getLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
