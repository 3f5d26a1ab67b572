// Stand-in for the Facebook SDK 3.x session; Facebook sign-in is a service that is not rebuilt here.
// A session opens when asked and closes when told.
package com.facebook;

import android.app.Activity;

public class Session {

    public interface StatusCallback {
    }

    private static Session activeSession;
    private boolean opened;

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        activeSession = new Session();
        activeSession.opened = true;
        return activeSession;
    }

    public boolean isOpened() {
        return opened;
    }

    public void closeAndClearTokenInformation() {
        opened = false;
    }
}
