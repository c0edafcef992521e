/*
 * Holds one shared key string. The field is not final, so it can be reassigned.
 */
package com.pelvavex.application.Utility;

public class CounterConstants {
    public static String counterKey = "counter";

}
