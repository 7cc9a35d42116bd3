package com.evrotia.goscreenlock.theme.gjzark.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CallLog;

import com.evrotia.goscreenlock.theme.gjzark.util.unread.UnreadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnreadProviderTest {
    @Test
    public void markReadForwardsToTheSmsInboxAndTheCallLogOnly() {
        Robolectric.setupContentProvider(UnreadProvider.class,
                "com.evrotia.goscreenlock.theme.gjzark.unread.provider");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues read = new ContentValues();
        read.put("read", 1);

        resolver.update(UnreadProvider.unreadSmsUri, read, null, null);
        resolver.update(UnreadProvider.unreadCallUri, read, "new = ?", new String[] {"1"});
        assertEquals(0, resolver.update(Uri.parse(
                "content://com.evrotia.goscreenlock.theme.gjzark.unread.provider/unread/2"), read, null, null));

        List<String> forwarded = new ArrayList<>();
        for (ShadowContentResolver.UpdateStatement update : shadowOf(resolver).getUpdateStatements()) {
            if (!update.getUri().getAuthority().equals(UnreadProvider.unreadSmsUri.getAuthority())) {
                forwarded.add(update.getUri() + " " + update.getWhere());
            }
        }
        assertEquals(Arrays.asList("content://sms/inbox null", CallLog.Calls.CONTENT_URI + " new = ?"), forwarded);
    }
}
