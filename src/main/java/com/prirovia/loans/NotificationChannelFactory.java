/*
 * Creates a NotificationChannel from an id, a user-visible name and an importance level, without
 * registering it anywhere.
 */
package com.prirovia.loans;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
