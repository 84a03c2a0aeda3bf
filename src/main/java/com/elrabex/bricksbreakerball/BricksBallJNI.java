package com.elrabex.bricksbreakerball;

import android.provider.Settings;

/**
 * The bridge between the Java side and the native game.
 */
public class BricksBallJNI {
    public static String getAndroidID() {
        return Settings.Secure.getString(BricksBallActivity.mAct.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Implemented by the native game; called on the GL thread.
     */
    public static native void doneVideoCallback(int code);
}
