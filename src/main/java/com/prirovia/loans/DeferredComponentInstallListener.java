/*
 * Implements the Play Core OnSuccessListener while carrying a Flutter
 * PlayStoreDeferredComponentManager, a module name and a session id as public final fields.
 */
package com.prirovia.loans;

import com.google.android.play.core.tasks.OnSuccessListener;

import io.flutter.embedding.engine.deferredcomponents.PlayStoreDeferredComponentManager;

public final class DeferredComponentInstallListener implements OnSuccessListener {
    public final PlayStoreDeferredComponentManager manager;
    public final String moduleName;
    public final int sessionId;

    /**
     * Stores all three arguments as given, with no null checks; this class never reads them again.
     */
    public DeferredComponentInstallListener(PlayStoreDeferredComponentManager manager, String moduleName, int sessionId) {
        this.manager = manager;
        this.moduleName = moduleName;
        this.sessionId = sessionId;
    }

    /**
     * The success callback ignores its result argument and changes no state.
     */
    @Override
    public void onSuccess(Object result) {
    }
}
