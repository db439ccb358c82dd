/*
 * Exposes four app lock values to other processes through getType rather than through cursors.
 * onCreate registers paths under an authority read from a string resource. getType then turns the
 * value for each matched path into a string. Queries, inserts, deletes and updates return null or
 * zero.
 */
package com.alterel.applocklib.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockActiveProvider extends ContentProvider {

    /**
     * Filled only in onCreate; before that, or for any unregistered path, the match is NO_MATCH
     * and getType returns an empty string.
     */
    private UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    @Override
    public boolean onCreate() {
        String authority = ResourceUtils.getStringByName(getContext(),"applock_active_provider_authority");
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockActiveProvider", authority);
        }
        uriMatcher.addURI(authority, "active", 0);
        uriMatcher.addURI(authority,"recommend_timestamp",1);
        uriMatcher.addURI(authority,"priority",2);
        uriMatcher.addURI(authority,"channel",3);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        // The base implementation of this overload calls the five-argument query, which returns
        // null.
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @Override
    public String getType(Uri uri) {
        String type = "";

        // Example: a URI with path "channel" under the resource authority matches code 3 and
        // returns the channel id, while "active" returns "true" or "false".
        switch (uriMatcher.match(uri))
        {
            case 0:
                type = String.valueOf(AppLockPref.getIns().isActivated());
                break;
            case 1:
                type = String.valueOf(AppLockPref.getIns().getRecommendTokenTimestamp());
                break;
            case 2:
                type = String.valueOf(ProviderQueryHelper.getDefaultPriority());
                break;
            case 3:
                type = ChannelUtils.getChannelId(AppLockLib.getContext());
                break;
        }

        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
