/*
 * Holds the backend address, which getBaseUrl returns, plus a version value and two request key
 * strings.
 */
package com.pelvavex.application.Utility;

public class AppConfig {
    public static String getBaseUrl() {
        return "http://api.example/manage/api/";
    }

    public static String version = "1";
    public static String userKey = "user";
    public static String privacyPolicyKey = "privacypolicy";
}
