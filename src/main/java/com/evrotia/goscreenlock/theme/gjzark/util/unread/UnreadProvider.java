package com.evrotia.goscreenlock.theme.gjzark.util.unread;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;

public class UnreadProvider extends ContentProvider
{
  private static final Uri smsInboxUri = Telephony.Sms.Inbox.CONTENT_URI;
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  public static final Uri unreadSmsUri;
  public static final Uri unreadCallUri;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public boolean onCreate()
    {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        int count = 0;

        if ((uri != null) && (values != null))
            switch (uriMatcher.match(uri))
            {
                case 100:
                    ContentResolver smsContent = getContext().getContentResolver();
                    count = smsContent.update(smsInboxUri, values, selection, selectionArgs);
                    break;
                case 101:
                    ContentResolver callContent= getContext().getContentResolver();
                    count = callContent.update(CallLog.Calls.CONTENT_URI, values, selection, selectionArgs);
                    break;
                default:
                    break;
            }

        return count;
    }

    static
    {
        uriMatcher.addURI("com.evrotia.goscreenlock.theme.gjzark.unread.provider", "unread/0", 100);
        uriMatcher.addURI("com.evrotia.goscreenlock.theme.gjzark.unread.provider", "unread/1", 101);
        unreadSmsUri = Uri.parse("content://com.evrotia.goscreenlock.theme.gjzark.unread.provider/unread/0");
        unreadCallUri = Uri.parse("content://com.evrotia.goscreenlock.theme.gjzark.unread.provider/unread/1");

    }
}
