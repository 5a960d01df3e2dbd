/*
 * Creates a new ImageReader.Builder, passing the given width and height unchanged to its
 * constructor.
 */
package com.prirovia.loans;

import android.media.ImageReader;

public final class ImageReaderBuilderFactory {
    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }
}
