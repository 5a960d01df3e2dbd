/*
 * Writes the given color mode straight into the public colorMode field of a Configuration.
 */
package com.prirovia.loans;

import android.content.res.Configuration;

public final class ConfigurationColorModes {
  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }
}
