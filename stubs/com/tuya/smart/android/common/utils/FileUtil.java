// Stand-in for the Tuya SDK's file helper (Tuya's SDK is not served).
package com.tuya.smart.android.common.utils;

import java.io.File;

public class FileUtil {
    /** Deletes the file, or the folder with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete();
    }
}
