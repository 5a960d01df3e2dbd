/*
 * Creates an ActivityManager.TaskDescription from a label, an icon resource id and a primary color
 * packed as an int.
 */
package com.prirovia.loans;

import android.app.ActivityManager;

public final class TaskDescriptionFactory {

    public static ActivityManager.TaskDescription createTaskDescription(String label, int icon, int primaryColor) {
        return new ActivityManager.TaskDescription(label, icon, primaryColor);
    }
}
