/*
 * Static wrapper over the "data" SharedPreferences file for int values. init must be called first:
 * until it sets prefs, the get and put methods throw NullPointerException. A missing key reads as
 * 0, and putPreferenceInt writes synchronously through commit.
 */
package com.pelvavex.application.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static SharedPreferences prefs;
    private static PrefsHelper instance = null;

    public static int getPreferenceInt(String str) {
        return prefs.getInt(str, 0);
    }

    public static PrefsHelper init(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        prefs = context.getSharedPreferences("data", 0);
        instance = new PrefsHelper();
        return instance;
    }

    public static void putPreferenceInt(String str, int i) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(str, i);
        edit.commit();
    }
}
