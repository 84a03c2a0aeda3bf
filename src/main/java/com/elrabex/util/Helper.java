/*
 * Keeps a main-thread handler and the game's GL surface view so other code can queue work onto the
 * GL render thread.
 */
package com.elrabex.util;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class Helper {
    protected static GLSurfaceView sGLSurfaceView = null;
    protected static Handler sMainThreadHandler = null;

    public static void initHandleAndGLSurfaceView(GLSurfaceView value) {
        if(sMainThreadHandler == null) {
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        sGLSurfaceView = value;
    }
    public static void runOnGLThread(final Runnable r) {
        // Runnables passed before initHandleAndGLSurfaceView has run are dropped without error.
        if(sGLSurfaceView != null)
            sGLSurfaceView.queueEvent(r);
    } // runOnGLThread()
}
