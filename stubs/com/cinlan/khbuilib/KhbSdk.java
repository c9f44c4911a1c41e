/*
 * Stand-in for the meeting SDK's entry point (the real SDK, with media, camera and renderer, is not available).
 * init keeps the application (join needs it, as the real SDK must be initialised first); join opens a plain
 * meeting screen (MeetingActivity).
 */
package com.cinlan.khbuilib;

import android.content.Context;
import android.content.Intent;

public class KhbSdk {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Joins meeting cid: opens the meeting screen with the meeting's name and the user's nickname.
     */
    public static void join(String cid, String confName, String nickname, String uid) {
        Intent intent = new Intent(appContext, MeetingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(MeetingActivity.EXTRA_CID, cid)
                .putExtra(MeetingActivity.EXTRA_NAME, confName)
                .putExtra(MeetingActivity.EXTRA_NICKNAME, nickname)
                .putExtra(MeetingActivity.EXTRA_UID, uid);
        appContext.startActivity(intent);
    }
}
