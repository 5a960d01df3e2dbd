/*
 * Starts a ShortcutInfo.Builder for a Context and shortcut id; callers set the remaining fields
 * and call build themselves.
 */
package com.prirovia.loans;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {

    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
