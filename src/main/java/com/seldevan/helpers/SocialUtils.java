/*
 * Static helpers that route Facebook login, logout and story sharing to the activity from
 * Slots.getJavaActivity, skipping the call when that activity is null. They also check whether the
 * Facebook app is installed and whether a session is open.
 */
package com.seldevan.helpers;

import android.content.pm.PackageManager;
import android.util.Log;

import com.dratatia.doublecolo.Slots;
import com.facebook.Session;

public class SocialUtils {

    public static boolean isFacebookInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when no package has this name, which
            // is how absence is detected.
            Slots.getJavaActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch ( PackageManager.NameNotFoundException e ) {
            return false;
        }
    }

    public static void FacebookLogin()
    {
        Slots instance = Slots.getJavaActivity();
        if (instance!= null) {
            Log.d("facebook", "java Facebook Login");

            instance.FacebookLogin();
        }
    }

    public static void FacebookLogout()
    {
        Slots instance = Slots.getJavaActivity();
        if (instance!= null) {
            instance.FacebookLogout();
            Log.d("facebook", "java Facebook Logout");
        }
    }

    public static void shareToFacebook(final String app_name, final String share_link, final String share_caption, final String share_description, final String pic_url)
    {

        Slots instance = Slots.getJavaActivity();

        if (instance!= null) {
            Log.d("facebook", "java Facebook publish story");
            instance.FacebookPost(app_name, share_link, share_caption, share_description, pic_url);
        }
    }

    public static boolean isFacebookLoggedIn()
    {
        Session session = Session.getActiveSession();
        // A session that exists but is not opened yet, or has been closed, counts as logged out.
        return (session != null && session.isOpened());
    }
}
