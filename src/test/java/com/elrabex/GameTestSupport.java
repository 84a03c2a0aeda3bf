package com.elrabex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrabex.bricksbreakerball.BricksBallActivity;
import com.elrabex.mediation.JrttAds;
import com.elrabex.util.Helper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Starts the app as the launcher does, and reads what the native game stand-in received. */
public class GameTestSupport {
    /** The JrttAds singleton outlives a test in the shared sandbox; each test starts a new one. */
    public static void forgetAds() throws Exception {
        Field instance = JrttAds.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static BricksBallActivity startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (BricksBallActivity) Robolectric.buildActivity(activity, launch).setup().get();
    }

    /** Waits for the GL thread to run all that was queued so far, then lists the codes the game got. */
    public static List<Integer> gameCodes() throws InterruptedException {
        CountDownLatch marker = new CountDownLatch(1);
        String[] thread = new String[1];
        Helper.runOnGLThread(() -> {
            thread[0] = Thread.currentThread().getName();
            marker.countDown();
        });
        assertTrue(marker.await(10, TimeUnit.SECONDS));
        assertTrue(thread[0], thread[0].startsWith("GLThread"));
        List<Integer> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BricksBallGame")) {
            codes.add(Integer.parseInt(item.msg.substring(item.msg.lastIndexOf(' ') + 1)));
        }
        return codes;
    }
}
