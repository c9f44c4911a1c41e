/*
 * Builds a read-only page showing the signed-in account, as the nickname followed by the username
 * in brackets, and the installed app's version name. Both values are read once, when the view is
 * created.
 */
package com.evtatro.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

/**
 * 常规：登录的账号和应用版本（只读）
 */
public class FragmentChangGui extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_changgui, container, false);
        // The labels are filled only here, so they show the stored user as it was when the view
        // was built.
        UserInfoBean user = SpUtils.getUserInfo(mContext);
        ((TextView) view.findViewById(R.id.tv_account)).setText("账号：" + user.getNickname() + "（" + user.getUsername() + "）");
        // Stays empty if the package lookup throws, and the label then shows only its prefix.
        String version = "";
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 自身的包总能找到
        }
        ((TextView) view.findViewById(R.id.tv_version)).setText("版本：" + version);
        return view;
    }
}
