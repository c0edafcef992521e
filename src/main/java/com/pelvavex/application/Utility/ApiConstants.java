/*
 * Holds form values for backend calls: registerToken posts to baseUrl and sends deviceRegisterKey,
 * userKey and appId as the action, root and appname fields.
 */
package com.pelvavex.application.Utility;

public class ApiConstants {


    public static String baseUrl = "http://api.example/manage/api/";
    public static String versionKey = "applicationversion";
    public static String categoryKey = "category";
    public static String deviceRegisterKey = "deviceregisrer";
    public static String userKey = "user";
    public static String appId = "4";
}
