/*
 * Fetches CloudVersionBean and performs automatic login with a token and platform string, each as
 * an enqueued request whose parsed reply goes to the view's onSuccess. Both callback interfaces
 * name their method onSuccess with different parameter types, so one screen can implement both as
 * overloads. Whichever request it starts, mView must implement the matching interface or the cast
 * fails.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.ApiCallback;
import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.view.BaseView;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;

/**
 * 云控数据与自动登录
 */
public class RegisterPresenter {
    private final BaseView mView;

    public RegisterPresenter(Context context, BaseView view) {
        mView = view;
    }

    public void cloudversion() {
        ApiManager.getApi().cloudversion().enqueue(new ApiCallback<CloudVersionBean>(mView) {
            @Override
            protected void onData(CloudVersionBean bean) {
                ((CloudVeisionCallBackRegisterView) mView).onSuccess(bean);
            }
        });
    }

    public void autologin(String token, String platform) {
        ApiManager.getApi().autologin(token, platform).enqueue(new ApiCallback<LoginUserBean>(mView) {
            @Override
            protected void onData(LoginUserBean bean) {
                ((LoginCallBackRegisterView) mView).onSuccess(bean);
            }
        });
    }
}
