package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK (the SDK and its server can't be had here): it writes each
 * event, its name and then its JSON, to the log.
 */
public class AppLog {
    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }
}
