/*
 * Loads the cocos2djs native library at most once per process. The synchronized load sets the flag
 * before loading, so repeat or concurrent callers get false. getLoaded reports the flag without
 * loading.
 */
package com.dratatia.doublecolo;

import android.util.Log;

public class Loader {
	/*
	 * JNI Loader
	 * */
    private static boolean m_isLoaded = false;
	public static boolean getLoaded() {
		return m_isLoaded;
	}
	
    public static synchronized boolean load()
    {
        /*
         * Loads the cocos library only once; later calls return false
         * */
    	
        Log.d("loadLib", "now loaded is " + m_isLoaded );
    	if (m_isLoaded){
            return false;
        }
        else
        {
            m_isLoaded = true;
            System.loadLibrary("cocos2djs");
            Log.d("loadLib", "load cocos2djs in splash loader");
            return true;
        }
    }
}
