/*
 * Runs ConfPresenter.info with the saved token and a one-off GetConfInfoView: success hands the
 * meeting to KhbSdk.join, and an error string is shown as a long toast.
 */
package com.ralnoren.khbnew.utils;

import android.support.v4.app.FragmentActivity;

import com.cinlan.khbuilib.KhbSdk;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;

/**
 * 入会：先向服务器查询会议，存在则通过会议 SDK 加入，否则提示服务器的信息
 */
public class KhbManager {

    public static void startConf(FragmentActivity activity, String nickname, String uid, String cid) {
        new ConfPresenter(activity, new GetConfInfoView() {
            @Override
            public void onGetConfInfoSuccess(ConfDetailBean data) {
                // Joins with the cid and name from the server's reply, not the cid passed in,
                // together with the caller's nickname and uid.
                KhbSdk.join(data.getData().getCid(), data.getData().getName(), nickname, uid);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showErrorStatus(activity, error);
            }
        }).info(SpUtils.getToken(activity), cid);
    }
}
