package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zalbera.jjrb.caifu.app.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {

    /** Longest side of an image prepared for upload, in pixels. */
    private static final int MAX_SIDE = 1280;

    public static boolean isSDCardEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void copyFileUsingFileChannels(File source, File dest) {
        try (FileChannel in = new FileInputStream(source).getChannel(); FileChannel out = new FileOutputStream(dest).getChannel()) {
            out.transferFrom(in, 0, in.size());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The folder relDir under external storage, created if missing. */
    public static File getDir(String relDir) {
        File dir = new File(Environment.getExternalStorageDirectory(), relDir);
        dir.mkdirs();
        return dir;
    }

    /** A JPEG copy (in Constants.tempDir) no larger than MAX_SIDE; the file itself when it is no readable image. */
    public static File scal(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) return file;
        File out = new File(getDir(Constants.tempDir), "scal_" + System.currentTimeMillis() + "_" + file.getName());
        return write(bitmap, out) ? out : file;
    }

    private static boolean write(Bitmap bitmap, File file) {
        try (FileOutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes dir/name.jpg and hands it to callback. */
    public static void saveImageFile(Bitmap bitmap, File dir, String name, FileCallback callback) {
        File file = new File(dir, name + ".jpg");
        if (write(bitmap, file)) callback.onFileCallback(file);
    }

    /** The file path behind a file: or media content: Uri, or null. */
    public static String imageUriToFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String path = null;
        Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c != null) {
            if (c.moveToFirst()) path = c.getString(0);
            c.close();
        }
        return path;
    }

    /** A content Uri for the file, through the app's FileProvider. */
    public static Uri getImageContentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, "com.zalbera.jjrb.caifu.fileprovider", file);
    }

    public interface FileCallback {
        void onFileCallback(File path);
    }
}
