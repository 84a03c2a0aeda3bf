/*
 * Checks the event each JrttReporter call sends. The expected strings fix event names, key names,
 * key order and which values are quoted. Ad events that carry a code id get the loaded unit's id
 * only after a launcher start, and without one they are not sent. Each test forgets the ads
 * singleton, so a launch in one test does not let the next test's code-id events through.
 */
package com.elrabex.mediation;

import static org.junit.Assert.assertEquals;

import com.elrabex.GameTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JrttReporterTest {
    @Before
    public void setUp() throws Exception {
        GameTestSupport.forgetAds();
    }

    /** Each event as the analytics stand-in logs it: its name, a space, its JSON. */
    private static List<String> sentEvents() {
        // Only lines under the AppLog tag count, so the ad and game log lines from a launch stay
        // out of the list.
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Expected events, written with ' for the JSON's ". */
    private static List<String> events(String... events) {
        // For example, 'ectype_id':4 becomes "ectype_id":4; the expected values hold no
        // apostrophes of their own.
        return Arrays.stream(events).map(event -> event.replace('\'', '"')).collect(Collectors.toList());
    }

    /**
     * None of these calls passes a code id; the reporter adds it, and "c1" is sent as ad_code.
     */
    private static void sendAdEventsWithACodeId() {
        JrttReporter.reportAdRequest("video", 0);
        JrttReporter.reportAdSend("video", 0, "c1");
        JrttReporter.reportAdButtonShow("video", "button", "revive", 0);
        JrttReporter.reportAdButtonClick("video", "button", "revive", 0);
        JrttReporter.reportAdShow("video", "button", "revive", 0, "c1");
        JrttReporter.reportAdShowEnd("video", "button", "revive", "done", 0);
    }

    @Test
    public void gameProgressEvents() {
        JrttReporter.reportStartLevel("main", 3);
        // A null type drops ectype_type from the JSON rather than writing it as null.
        JrttReporter.reportStartLevel(null, 4);
        // kill_num has no argument and is expected as 0, between duration and passed.
        JrttReporter.reportEndLevel("main", 3, "win", 1200, 95, "yes");
        JrttReporter.reportRevive("main", 3, "video");
        JrttReporter.reportLevelUp(50, "level", 7);
        // The arguments map in order to scene_id 2, scene_lev 3, get_exp 40, method, scene_aflev 4
        // and reset 1.
        JrttReporter.reportSceneLevelUp(2, 3, 40, "build", 4, 1);
        JrttReporter.reportGuide(1, "aim");
        assertEquals(events(
                "gt_start_play {'ectype_type':'main','ectype_id':3}",
                "gt_start_play {'ectype_id':4}",
                "gt_end_play {'ectype_type':'main','ectype_id':3,'result':'win','score':1200,"
                        + "'duration':95,'kill_num':0,'passed':'yes'}",
                "gt_revive {'ectype_type':'main','ectype_id':3,'method':'video'}",
                "gt_levelup {'get_exp':50,'method':'level','aflev':7}",
                "gt_scene_levup {'scene_id':2,'scene_lev':3,'get_exp':40,'method':'build','scene_aflev':4,'reset':1}",
                "gt_guide {'guide_id':1,'guide_name':'aim'}"), sentEvents());
    }

    @Test
    public void economyEvents() {
        // coin_left is sent as given, 130 here, and is not worked out from coin_num.
        JrttReporter.reportGetCoins("gold", "level", 30, 130);
        JrttReporter.reportCostCoins("gold", "shop", 20, 110);
        JrttReporter.reportGetItem("ball", "fire", "chest", 2);
        JrttReporter.reportCostItem("ball", "fire", "level", 1);
        JrttReporter.reportShopTrade("daily", "ball", "ice", 1, "gold", 50);
        // is_success is passed and sent as the string "true", while currency_amount 6 stays a
        // number.
        JrttReporter.reportPurchase("pack", "starter", "p1", 1, "store", "CNY", "true", 6);
        JrttReporter.reportInitInfo("gold", 60);
        assertEquals(events(
                "gt_get_coins {'coin_type':'gold','method':'level','coin_num':30,'coin_left':130}",
                "gt_cost_coins {'coin_type':'gold','method':'shop','coin_num':20,'coin_left':110}",
                "gt_get_item {'item_type':'ball','item_name':'fire','method':'chest','item_num':2}",
                "gt_cost_item {'item_type':'ball','item_name':'fire','method':'level','item_num':1}",
                "gt_shoptrade {'shop_type':'daily','item_type':'ball','item_name':'ice','item_num':1,"
                        + "'coin_type':'gold','coin_num':50}",
                "purchase {'content_type':'pack','content_name':'starter','content_id':'p1','content_num':1,"
                        + "'payment_channel':'store','currency':'CNY','is_success':'true','currency_amount':6}",
                "gt_init_info {'coin_type':'gold','coin_left':60}"), sentEvents());
    }

    @Test
    public void adEventsCarryTheLoadedUnitsCodeId() throws Exception {
        GameTestSupport.startFromLauncher();
        // This ad event has no code id, and its JSON carries ad_reason and ad_reasonid instead of
        // a position type.
        JrttReporter.reportVideoShow("video", "revive", "die", 2);
        sendAdEventsWithACodeId();
        // Each code-id event gets code_id 945478660 as a number, placed after the position keys
        // and before ad_code; in gt_ad_show_end it comes after result.
        assertEquals(events(
                "gt_ad_show {'ad_type':'video','ad_position':'revive','ad_reason':'die','ad_reasonid':2}",
                "gt_ad_request {'ad_type':'video','code_id':945478660}",
                "gt_ad_send {'ad_type':'video','code_id':945478660,'ad_code':'c1'}",
                "gt_ad_button_show {'ad_type':'video','ad_position_type':'button','ad_position':'revive',"
                        + "'code_id':945478660}",
                "gt_ad_button_click {'ad_type':'video','ad_position_type':'button','ad_position':'revive',"
                        + "'code_id':945478660}",
                "gt_ad_show {'ad_type':'video','ad_position_type':'button','ad_position':'revive',"
                        + "'code_id':945478660,'ad_code':'c1'}",
                "gt_ad_show_end {'ad_type':'video','ad_position_type':'button','ad_position':'revive',"
                        + "'result':'done','code_id':945478660}"), sentEvents());
        GameTestSupport.gameCodes(); // lets the GL thread take the loaded ad's 1 before the next test
    }

    @Test
    public void adEventsWithACodeIdAreDroppedBeforeTheAdsStart() {
        // No launch has happened since the singleton was forgotten, so all six events are dropped
        // instead of being sent without a code id.
        sendAdEventsWithACodeId();
        assertEquals(List.of(), sentEvents());
    }

    @Test
    public void sharingAndOtherEvents() {
        JrttReporter.reportShareClick("invite", "wechat");
        JrttReporter.reportShareResult("invite", "wechat", "ok");
        JrttReporter.reportActivity("daily", "coin", "gold", "login");
        // module_id goes out as a number and module_name as a string.
        JrttReporter.reportModuleConversion(4, "shop");
        assertEquals(events(
                "gt_share_click {'share_type':'invite','share_media':'wechat'}",
                "gt_share_result {'share_type':'invite','share_media':'wechat','result':'ok'}",
                "gt_activity {'activity_name':'daily','reward_type':'coin','reward_name':'gold','method':'login'}",
                "gt_module_conversion {'module_id':4,'module_name':'shop'}"), sentEvents());
    }
}
