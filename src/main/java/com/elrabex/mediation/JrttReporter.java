/*
 * Builds analytics events for level play, ads, progression, currency, items, shops, sharing,
 * module conversion and purchases, and hands each one to AppLog.onEventV3. Every method is static
 * and keeps no state: it creates a new JSONObject, puts its arguments under fixed keys, and sends
 * it under a fixed event name. Most ad methods take their code_id from the JrttAds singleton's ad
 * id, parsed as an integer, so that id must be numeric when they run. Errors while building a
 * payload are printed and swallowed, and in that case no event is sent.
 */
package com.elrabex.mediation;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains only static reporting methods and no fields, so callers use it without creating an
 * instance.
 */
public class JrttReporter {


    /**
     * Sends gt_start_play with the level type and id. The same ectype_type and ectype_id keys are
     * used by reportEndLevel and reportRevive, so passing matching values ties one level's events
     * together.
     */
    public static void reportStartLevel(String ectype_type,int ectype_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            //关卡类型
            jsonObject.put("ectype_type", ectype_type);
            //关卡ID
            jsonObject.put("ectype_id", ectype_id);
            // The send is inside the try block, so it runs only after both puts succeed; a
            // JSONException skips it.
            AppLog.onEventV3("gt_start_play", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_end_play with the level identifiers plus the outcome. result and passed are free
     * strings sent unchanged, and score and duration are ints sent without any unit conversion.
     */
    public static void reportEndLevel(String ectype_type, int ectype_id, String result, int score, int duration, String passed) {
        JSONObject jsonObject = new JSONObject();
        try {
            //关卡类型
            jsonObject.put("ectype_type", ectype_type);
            //关卡ID
            jsonObject.put("ectype_id", ectype_id);
            //关卡结算结果
            jsonObject.put("result", result);
            //游戏得分
            jsonObject.put("score", score);
            //关卡时长
            jsonObject.put("duration", duration);
            //关卡杀怪数量
            jsonObject.put("kill_num", 0);
            //游戏通过情况
            jsonObject.put("passed", passed);
            AppLog.onEventV3("gt_end_play", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_revive for a level; method is stored exactly as given, with no check against a
     * fixed set of values.
     */
    public static void reportRevive(String ectype_type,int ectype_id,String method){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ectype_type", ectype_type);
            jsonObject2.put("ectype_id", ectype_id);
            jsonObject2.put("method", method);

            AppLog.onEventV3("gt_revive", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_ad_show with reason fields and no code_id. reportAdShow uses the same event name
     * with a different set of keys, so both payload shapes arrive under one event name.
     */
    public static void reportVideoShow(String ad_type, String ad_position, String ad_reason, int ad_reasonid) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("ad_position", ad_position);
            jsonObject2.put("ad_reason", ad_reason);
            jsonObject2.put("ad_reasonid", ad_reasonid);
            AppLog.onEventV3("gt_ad_show", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_ad_request. The code_id that is recorded comes from JrttAds.getInstance().getAdid()
     * parsed as an int, not from the code_id argument.
     */
    public static void reportAdRequest(String ad_type,int code_id) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id, and for
            // ids outside the int range (for example "9876543210" is greater than 2147483647). The
            // broader catch (Exception) below catches this, so the event is dropped instead of the
            // call failing.
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            AppLog.onEventV3("gt_ad_request", jsonObject2);
        } catch (Exception e) {
            // Printing the stack trace is the only handling; this call's event is lost and the
            // caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_ad_send with ad_code added. code_id is taken from JrttAds in the same way as in
     * reportAdRequest, so a non-numeric ad id drops this event too.
     */
    public static void reportAdSend(String ad_type,int code_id,String ad_code) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            jsonObject2.put("ad_code", ad_code);
            AppLog.onEventV3("gt_ad_send", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_ad_button_show. The keys are the same as in reportAdButtonClick, and only the event
     * name differs, so a change to one payload usually needs the same change in the other.
     */
    public static void reportAdButtonShow(String ad_type,String ad_position_type,String ad_position,int code_id) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("ad_position_type", ad_position_type);
            jsonObject2.put("ad_position", ad_position);
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            AppLog.onEventV3("gt_ad_button_show", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_ad_button_click with the same keys as reportAdButtonShow; code_id again comes from
     * the parsed JrttAds ad id.
     */
    public static void reportAdButtonClick(String ad_type,String ad_position_type,String ad_position,int code_id) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("ad_position_type", ad_position_type);
            jsonObject2.put("ad_position", ad_position);
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            AppLog.onEventV3("gt_ad_button_click", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_ad_show with the ad position fields, the parsed JrttAds code_id and ad_code. This
     * is the second shape sent under that event name, next to reportVideoShow.
     */
    public static void reportAdShow(String ad_type,String ad_position_type,String ad_position,int code_id,String ad_code) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("ad_position_type", ad_position_type);
            jsonObject2.put("ad_position", ad_position);
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            jsonObject2.put("ad_code", ad_code);
            AppLog.onEventV3("gt_ad_show", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_ad_show_end. result is a free string, and code_id comes from JrttAds, not from the
     * argument.
     */
    public static void reportAdShowEnd(String ad_type,String ad_position_type,String ad_position,String result,int code_id) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("ad_type", ad_type);
            jsonObject2.put("ad_position_type", ad_position_type);
            jsonObject2.put("ad_position", ad_position);
            jsonObject2.put("result", result);
            jsonObject2.put("code_id", Integer.parseInt(JrttAds.getInstance().getAdid()));
            AppLog.onEventV3("gt_ad_show_end", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_levelup with the experience gained, how it was gained and aflev, all passed through
     * unchanged.
     */
    public static void reportLevelUp(int get_exp,String method,int aflev){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("get_exp", get_exp);
            jsonObject2.put("method", method);
            jsonObject2.put("aflev", aflev);

            AppLog.onEventV3("gt_levelup", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_scene_levup with six fields. reset is sent as an int, so callers encode it as a
     * number and not as a boolean.
     */
    public static void reportSceneLevelUp(int scene_id, int scene_lev, int get_exp, String method, int scene_aflev, int reset){
        JSONObject jsonObject2 = new JSONObject();
        try {

            jsonObject2.put("scene_id", scene_id);
            jsonObject2.put("scene_lev", scene_lev);
            jsonObject2.put("get_exp", get_exp);
            jsonObject2.put("method", method);
            jsonObject2.put("scene_aflev", scene_aflev);
            jsonObject2.put("reset", reset);
            AppLog.onEventV3("gt_scene_levup", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_guide with the guide's numeric id and its name.
     */
    public static void reportGuide(int guide_id,String guide_name){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("guide_id", guide_id);
            jsonObject2.put("guide_name", guide_name);
            AppLog.onEventV3("gt_guide", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_activity with four strings that are passed through unchanged.
     */
    public static void reportActivity(String activity_name,String reward_type,String reward_name,String method){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("activity_name", activity_name);
            jsonObject2.put("reward_type", reward_type);
            jsonObject2.put("reward_name", reward_name);
            jsonObject2.put("method", method);
            AppLog.onEventV3("gt_activity", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_get_coins. No arithmetic is done here: coin_num and coin_left are sent exactly as
     * passed, so keeping them consistent is up to the caller.
     */
    public static void reportGetCoins(String coin_type,String method,int coin_num,int coin_left){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("coin_type", coin_type);
            jsonObject2.put("method", method);
            jsonObject2.put("coin_num", coin_num);
            jsonObject2.put("coin_left", coin_left);
            AppLog.onEventV3("gt_get_coins", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_cost_coins with the same four keys as reportGetCoins; only the event name tells a
     * gain from a cost, so coin_num is not negated.
     */
    public static void reportCostCoins(String coin_type,String method,int coin_num,int coin_left){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("coin_type", coin_type);
            jsonObject2.put("method", method);
            jsonObject2.put("coin_num", coin_num);
            jsonObject2.put("coin_left", coin_left);
            AppLog.onEventV3("gt_cost_coins", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_get_item. The keys are the same as in reportCostItem, and the direction is carried
     * only by the event name.
     */
    public static void reportGetItem(String item_type,String item_name,String method,int item_num){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("item_type", item_type);
            jsonObject2.put("item_name", item_name);
            jsonObject2.put("method", method);
            jsonObject2.put("item_num", item_num);

            AppLog.onEventV3("gt_get_item", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_cost_item; item_num is sent exactly as given, with no sign change.
     */
    public static void reportCostItem(String item_type,String item_name,String method,int item_num){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("item_type", item_type);
            jsonObject2.put("item_name", item_name);
            jsonObject2.put("method", method);
            jsonObject2.put("item_num", item_num);
            AppLog.onEventV3("gt_cost_item", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_shoptrade, which records both sides of a trade in one event: the item received and
     * the currency type and amount paid.
     */
    public static void reportShopTrade(String shop_type,String item_type,String item_name,int item_num,String coin_type,int coin_num){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("shop_type", shop_type);
            jsonObject2.put("item_type", item_type);
            jsonObject2.put("item_name", item_name);
            jsonObject2.put("item_num", item_num);
            jsonObject2.put("coin_type", coin_type);
            jsonObject2.put("coin_num", coin_num);
            AppLog.onEventV3("gt_shoptrade", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_share_click with the share type and media.
     */
    public static void reportShareClick(String share_type,String share_media){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("share_type", share_type);
            jsonObject2.put("share_media", share_media);
            AppLog.onEventV3("gt_share_click", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends gt_share_result, which repeats the keys from reportShareClick and adds result as a
     * free string.
     */
    public static void reportShareResult(String share_type,String share_media,String result){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("share_type", share_type);
            jsonObject2.put("share_media", share_media);
            jsonObject2.put("result", result);
            AppLog.onEventV3("gt_share_result", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_module_conversion with the module's numeric id and its name.
     */
    public static void reportModuleConversion(int module_id,String module_name){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("module_id", module_id);
            jsonObject2.put("module_name", module_name);
            AppLog.onEventV3("gt_module_conversion", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the event named purchase, the only name here without the gt_ prefix. content_id and
     * is_success are strings, while content_num and currency_amount are ints.
     */
    public static void reportPurchase(String content_type,String content_name,String content_id,int content_num,String payment_channel,String currency,String is_success,int currency_amount){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("content_type", content_type);
            jsonObject2.put("content_name", content_name);
            jsonObject2.put("content_id", content_id);
            jsonObject2.put("content_num", content_num);
            jsonObject2.put("payment_channel", payment_channel);
            jsonObject2.put("currency", currency);
            jsonObject2.put("is_success", is_success);
            jsonObject2.put("currency_amount", currency_amount);

            AppLog.onEventV3("purchase", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends gt_init_info with a currency type and its current amount.
     */
    public static void reportInitInfo(String coin_type,int coin_left){
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("coin_type", coin_type);
            jsonObject2.put("coin_left", coin_left);
            AppLog.onEventV3("gt_init_info", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
