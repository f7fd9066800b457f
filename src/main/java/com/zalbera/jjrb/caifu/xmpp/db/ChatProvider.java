/*
 * Keeps chat records in the chats table of the SQLite database chat.db and serves them as a
 * content provider. Every operation works on that one table whatever the uri is, and passes
 * selection, arguments and sort order straight to SQLite.
 */
package com.zalbera.jjrb.caifu.xmpp.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Local chat records (table chats). Settings' "clean cache" deletes them all through CONTENT_URI.
 */
public class ChatProvider extends ContentProvider {

    /**
     * The uri that insert results are built on.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.zalbera.jjrb.caifu.provider.Chats/chats");
    private static final String TABLE = "chats";
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // Schema version 1; the database opens lazily on the first getReadableDatabase or
        // getWritableDatabase call.
        mHelper = new SQLiteOpenHelper(getContext(), "chat.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // _id is filled by SQLite, and insert returns it.
                db.execSQL("CREATE TABLE chats (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT, message TEXT, date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // On failure SQLiteDatabase.insert returns -1, and the returned uri then ends in -1.
        return ContentUris.withAppendedId(CONTENT_URI, mHelper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row, which is how a full clean is done.
        return mHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }
}
