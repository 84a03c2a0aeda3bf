/*
 * Drives the ads singleton through the main looper after a launcher start, checking when canShow
 * holds and which codes reach the game. A show plays the ad through in one later main-thread task,
 * and the close starts a reload, so canShow stays false until that reload answers. Failed loads
 * come from removing the active network and are counted from JRTT log lines. Their retries wait 15
 * s and then 30 s, and a success brings the next wait back to 15 s.
 */
package com.elrabex.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.elrabex.GameTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JrttAdsTest {
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        GameTestSupport.forgetAds();
    }

    @Test
    public void videoIsReadyAfterStartPlaysThroughAndReloads() throws Exception {
        GameTestSupport.startFromLauncher();
        mainLooper.idle();
        JrttAds ads = JrttAds.getInstance();
        assertTrue(ads.canShow());
        assertEquals(List.of(1), GameTestSupport.gameCodes());

        ads.show();
        // This task is the show's play-through; after it the ad is used up, so canShow is false.
        mainLooper.runOneTask();
        assertFalse(ads.canShow());
        // A second task is not yet enough for the reload, and canShow stays false until idle runs
        // the rest.
        mainLooper.runOneTask();
        assertEquals(List.of(1, 2, 5), GameTestSupport.gameCodes());
        assertFalse(ads.canShow());
        mainLooper.idle();
        assertTrue(ads.canShow());
        assertEquals(List.of(1, 2, 5, 1), GameTestSupport.gameCodes());
    }

    @Test
    public void secondShowBeforeTheReloadDoesNothing() throws Exception {
        GameTestSupport.startFromLauncher();
        mainLooper.idle();
        JrttAds.getInstance().show();
        // The second show comes before the reload answers, so the test expects a single
        // play-through: one 2 and one 5.
        JrttAds.getInstance().show();
        mainLooper.idle();
        assertEquals(List.of(1, 2, 5, 1), GameTestSupport.gameCodes());
    }

    @Test
    public void failedLoadsRetryAfterGrowingDelaysThatASuccessResets() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GameTestSupport.startFromLauncher();
        mainLooper.idle();
        assertFalse(JrttAds.getInstance().canShow());
        assertEquals(1, failedLoads());

        // The start's frames move the clock on a few milliseconds after the failure.
        assertFailedLoadsAfter(14_000, 1);
        // The second failure falls 15 s after the first. The next wait is 30 s, so 44 s after the
        // first failure there are still two, and at 45 s there is a third.
        assertFailedLoadsAfter(1_000, 2);
        assertFailedLoadsAfter(29_000, 2);
        assertFailedLoadsAfter(1_000, 3);
        assertEquals(List.of(), GameTestSupport.gameCodes());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        mainLooper.idleFor(Duration.ofSeconds(45));
        assertTrue(JrttAds.getInstance().canShow());
        assertEquals(List.of(1), GameTestSupport.gameCodes());

        // The reload after a close fails; its retry waits 15 s again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        JrttAds.getInstance().show();
        mainLooper.idle();
        assertEquals(4, failedLoads());
        assertFailedLoadsAfter(14_000, 4);
        assertFailedLoadsAfter(1_000, 5);
        assertEquals(List.of(1, 2, 5), GameTestSupport.gameCodes());
    }

    private void assertFailedLoadsAfter(long millis, int expected) {
        mainLooper.idleFor(Duration.ofMillis(millis));
        assertEquals(expected, failedLoads());
    }

    /**
     * Counts the JRTT error lines logged so far in this test, so each check is cumulative.
     */
    private static long failedLoads() {
        return ShadowLog.getLogsForTag("JRTT").stream().filter(item -> item.msg.startsWith("JRTT error")).count();
    }
}
