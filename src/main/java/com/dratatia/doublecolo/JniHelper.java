/*
 * Declares native callbacks that notify native code when mail, game-center sign-in or reward video
 * finish.
 */
package com.dratatia.doublecolo;

class JniHelper {
  public static native void onSendMailFinished();
  public static native void onGameCenterFinished();
  public static native void onGameCenterSignInSucceeded(int x);
  public static native void onGameCenterSignInFailed();
  public static native void onShowRewardVideoCompleted();
}
