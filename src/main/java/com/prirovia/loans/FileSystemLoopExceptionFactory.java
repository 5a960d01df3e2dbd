/*
 * Builds a FileSystemLoopException for the given file string and returns it without throwing it.
 */
package com.prirovia.loans;

import java.nio.file.FileSystemLoopException;

public final class FileSystemLoopExceptionFactory {

    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
