/*
 * Implements the instance ID new-token listener callback and keeps the FirebaseMessaging instance
 * it was built with.
 */
package com.prirovia.loans;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTokenListener implements FirebaseInstanceIdInternal.NewTokenListener {
    /**
     * Assigned once in the constructor and never reassigned, since the field is final.
     */
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTokenListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public void onNewToken(String newToken) {
    }
}
