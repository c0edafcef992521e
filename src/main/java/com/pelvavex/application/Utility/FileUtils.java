/*
 * Static helpers for copying a file, checking the network, logging and showing toasts. copyFile
 * writes into the StoragePaths folder on external storage, and isNetworkAvailable decides whether
 * the push-token upload is sent. logInfo discards its arguments, so callers' info logs never
 * print, while logError writes to Logcat with an "Error " prefix.
 */
package com.pelvavex.application.Utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class FileUtils {
    public static int status;

    /**
     * Copies file under the same name into StoragePaths.folderPath on external storage,
     * overwriting any existing copy. For example, /x/a.mp4 becomes
     * <root>/WhatsupStatusDownloader/a.mp4. An error during the copy is logged, the partial target
     * is removed and the error is thrown on.
     */
    public static void copyFile(File file) throws IOException {
        // folderPath begins and ends with "/", so it joins the storage root and the file name with
        // no extra separators needed.
        File savedFile = new File(Environment.getExternalStorageDirectory().toString() + StoragePaths.folderPath + file.getName());
        // The result of mkdirs is not checked. If the folder is still missing, createNewFile
        // throws an IOException. Because that call is outside the try, the error skips the log and
        // the delete and goes straight to the caller.
        if (!savedFile.getParentFile().exists()) {
            savedFile.getParentFile().mkdirs();
        }
        if (!savedFile.exists()) {
            savedFile.createNewFile();
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Opening a FileOutputStream truncates an existing target, which is how an older copy
            // gets replaced.
            fileOutputStream = new FileOutputStream(savedFile);
            IOUtils.copy(fileInputStream, fileOutputStream);
        } catch (IOException e) {
            Log.e("LOGTAG", "IOException occurred.", e);
            savedFile.delete();
            throw e;
        } finally {
            // closeQuietly skips a null stream and ignores close errors, so a stream that failed
            // to open does not cause a second exception here.
            IOUtils.closeQuietly(fileOutputStream);
            IOUtils.closeQuietly(fileInputStream);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. isConnectedOrConnecting
        // also counts a network that is still being set up.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean z = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (z) {
            return z;
        }
        return false;
    }

    public static void logError(String str, String str2) {
        Log.e("Error " + str, str2);
    }

    public static void logInfo(String str, String str2) {
    }

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
