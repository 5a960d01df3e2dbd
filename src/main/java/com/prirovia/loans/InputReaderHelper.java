/*
 * Forwards a read of up to readLength bytes into buffer at offset, returning the reader's count
 * and letting its IOException propagate.
 */
package com.prirovia.loans;

import android.media.MediaParser.InputReader;

import java.io.IOException;

public final class InputReaderHelper {
    public static int read(InputReader reader, byte[] buffer, int offset, int readLength) throws IOException {
        return reader.read(buffer, offset, readLength);
    }
}
