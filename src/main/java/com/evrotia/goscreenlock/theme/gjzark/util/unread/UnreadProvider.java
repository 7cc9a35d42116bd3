package com.evrotia.goscreenlock.theme.gjzark.util.unread;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

public class UnreadProvider extends ContentProvider
{
  private static final Uri smsInboxUri = Uri.parse("content://sms/inbox");
  private static final UriMatcher uriMatcher = new UriMatcher(-1);
  public static final Uri unread0Uri;
  public static final Uri unread1Uri;

    @Override
    public int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
    {
        return 0;
    }

    @Override
    public String getType(Uri paramUri)
    {
        return null;
    }

    @Override
    public Uri insert(Uri paramUri, ContentValues paramContentValues)
    {
        return null;
    }

    @Override
    public boolean onCreate()
    {
        return false;
    }

    @Override
    public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
    {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
    {
        int i = 0;

        if ((uri != null) && (paramContentValues!= null))
            switch (uriMatcher.match(uri))
            {
                case 100:
                    ContentResolver smsContent = getContext().getContentResolver();
                    i = smsContent.update(smsInboxUri, paramContentValues, paramString, paramArrayOfString);
                    break;
                case 101:
                    ContentResolver callContent= getContext().getContentResolver();
                    i = callContent.update(CallLog.Calls.CONTENT_URI, paramContentValues, paramString, paramArrayOfString);
                    break;
                default:
                    break;
            }

        return i;
    }

    static
    {
        uriMatcher.addURI("com.evrotia.goscreenlock.theme.gjzark.unread.provider", "unread/0", 100);
        uriMatcher.addURI("com.evrotia.goscreenlock.theme.gjzark.unread.provider", "unread/1", 101);
        unread0Uri = Uri.parse("content://com.evrotia.goscreenlock.theme.gjzark.unread.provider/unread/0");
        unread1Uri = Uri.parse("content://com.evrotia.goscreenlock.theme.gjzark.unread.provider/unread/1");

    }
}
