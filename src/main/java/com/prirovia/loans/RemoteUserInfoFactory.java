/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package name, a process id and a uid, passing
 * all three straight to the constructor.
 */
package com.prirovia.loans;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoFactory {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
