/*
 * Reads a whole asset into memory through a 4 KB buffer and decodes it as UTF-8.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    /** The whole asset as UTF-8 text. */
    public static String loadText(Context context, String assetName) throws IOException {
        InputStream in = context.getAssets().open(assetName);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop ends when read returns -1 at end of stream; read errors reach the caller as
        // IOException.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }
}
