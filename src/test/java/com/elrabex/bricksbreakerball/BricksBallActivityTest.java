/*
 * Launches the app the way the launcher does, then checks what is on screen, the path video codes
 * take to the game, the Android ID read-back, and what Helper does while no view is set.
 */
package com.elrabex.bricksbreakerball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.elrabex.GameTestSupport;
import com.elrabex.util.Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BricksBallActivityTest {
    @Before
    public void setUp() throws Exception {
        // A forgotten ads singleton makes the launch start a new ad load, whose ready code is the
        // first 1 expected below.
        GameTestSupport.forgetAds();
    }

    @Test
    public void launcherStartsTheGameAndItsCodesReachTheNativeSideOnTheGlThread() throws Exception {
        BricksBallActivity activity = GameTestSupport.startFromLauncher();
        // Runs the main-thread tasks the launch queued, among them the load's answer that sends
        // that first 1 toward the game.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView);

        // Each call queues its code onto the GL thread, so the codes arrive after the ad's 1 and
        // in call order.
        BricksBallActivity.doneVideoCallbackGL(1);
        BricksBallActivity.doneVideoCallbackGL(2);
        BricksBallActivity.doneVideoCallbackGL(5);
        // The first 1 is the loaded ad's; gameCodes reads them once the GL thread has run them.
        assertEquals(List.of(1, 1, 2, 5), GameTestSupport.gameCodes());

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2a3b4c5d6e7f");
        assertEquals("5e1f2a3b4c5d6e7f", BricksBallJNI.getAndroidID());
    }

    @Test
    public void helperDropsARunnableWhileNoSurfaceViewIsSet() {
        // With the view cleared, the runnable is not run on this thread, so ran stays false.
        Helper.initHandleAndGLSurfaceView(null);
        boolean[] ran = new boolean[1];
        Helper.runOnGLThread(() -> ran[0] = true);
        assertFalse(ran[0]);
    }
}
