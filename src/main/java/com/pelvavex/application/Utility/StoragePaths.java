/*
 * Holds the folder name, with a slash at each end, that copyFile appends to the external storage
 * root.
 */
package com.pelvavex.application.Utility;

public class StoragePaths {
    public static String folderPath = "/WhatsupStatusDownloader/";

}
