/*
 * Builds a java.nio FileSystemException naming the given file and returns it without throwing.
 */
package com.prirovia.loans;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionFactory {

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }
}
