/*
 * Clipboard helper for meeting invitations.
 */
package com.ralnoren.khbnew.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;

/**
 * 会议邀请
 */
public class OneShareUtils {

    /**
     * 把会议邀请（名称、会议号、开始时间）复制到剪贴板
     */
    public static void shareByPainter(Context context, ConfListBean.ConfidBean meeting) {
        // The meeting number is grouped by TextUtils.addFlag, so cid "12345678" shows as
        // "123-456-78"; a null name, cid or start time prints as "null".
        String text = "邀请您参加会议\n会议名称：" + meeting.getName()
                + "\n会议号：" + TextUtils.addFlag(meeting.getCid())
                + "\n开始时间：" + meeting.getStartTime();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "invitation", and the clip replaces the current primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("invitation", text));
    }
}
