/*
 * Measures and empties the internal and external cache folders by walking them recursively. The
 * external folder can be null, and then counts as empty.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/** The app's internal and external cache folders. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        return Formatter.formatFileSize(context, size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File f) {
        if (f == null) return 0;
        long s = f.length();
        File[] files = f.listFiles();
        // listFiles gives null for a plain file, which ends the recursion.
        if (files != null) for (File c : files) s += size(c);
        return s;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File c : files) {
            // The folder is emptied first because File.delete fails on a non-empty folder; failed
            // deletes are ignored.
            clear(c);
            c.delete();
        }
    }
}
