/*
 * Static helpers over the app's single default SharedPreferences store, looked up from the context
 * on every call. String and boolean values share that store, so reading a key with the getter of
 * the other type throws ClassCastException.
 */
package com.obmelin.imobility.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings, in the default shared preferences. An unset string reads as "".
 */
public class Preferences {
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    public static final String KEY_IS_KYC_DONE = "is_kyc_done";
    public static final String KEY_BY_PASS = "by_pass";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_RECENT_SEARCH = "recent_search";
    public static final String KEY_NAME = "name";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_DOB = "dob";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FROM_STOP = "from_stop";
    public static final String KEY_TO_STOP = "to_stop";
    public static final String KEY_UNIQUECODE = "unique_code";
    public static final String KEY_CARD_HOLDER_MOBILENO = "card_holder_mobileno";
    public static final String KEY_CARD_HOLDER_NAME = "card_holder_name";
    public static final String KEY_CARD_ID = "card_id";
    public static final String KEY_DOC1 = "doc1";
    public static final String KEY_DOC2 = "doc2";
    public static final String Key_Passenger_type = "passenger_type";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String get(Context context, String key) {
        // An absent key gives "" rather than null, so callers test for an unset value with
        // equals(""), as HomeActivity does for the mobile number.
        return prefs(context).getString(key, "");
    }

    public static void save(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value before the write ends.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBool(Context context, String key) {
        // An absent boolean key reads as false, so "never set" and "set to false" look the same.
        return prefs(context).getBoolean(key, false);
    }

    /**
     * The boxed Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void saveBool(Context context, String key, Boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
