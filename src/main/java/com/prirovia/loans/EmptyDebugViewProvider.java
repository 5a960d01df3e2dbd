package com.prirovia.loans;

import androidx.media3.common.DebugViewProvider;

/**
 * Adds nothing of its own and relies only on the interface's defaults.
 */
public final class EmptyDebugViewProvider implements DebugViewProvider {
}
