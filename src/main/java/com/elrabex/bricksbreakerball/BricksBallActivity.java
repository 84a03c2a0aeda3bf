package com.elrabex.bricksbreakerball;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;

import com.elrabex.mediation.JrttAds;
import com.elrabex.util.Helper;

/**
 * The launcher activity: it shows the native game's GL view and starts the rewarded video ads.
 */
public class BricksBallActivity extends Activity {
    static {
        System.loadLibrary("bricksball");
    }

    public static BricksBallActivity mAct;
    public Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = this;
        mHandler = new Handler(getMainLooper());
        GLSurfaceView view = new GLSurfaceView(this);
        view.setRenderer(new GameRenderer());
        setContentView(view);
        Helper.initHandleAndGLSurfaceView(view);
        JrttAds.getInstance().init();
    }

    /**
     * Hands a rewarded video code (1 ready, 2 complete, 5 closed) to the native game on its GL
     * thread.
     */
    public static void doneVideoCallbackGL(final int code) {
        Helper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                BricksBallJNI.doneVideoCallback(code);
            }
        });
    }
}
