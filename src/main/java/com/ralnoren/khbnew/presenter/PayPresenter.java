/*
 * Asks the server to verify a payment by its outTradeNo and hands the resulting PayBackInfoBean to
 * the view. The request is enqueued, so the answer comes later, and the view must implement
 * NewPayBackView or the cast in onData throws ClassCastException.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.ApiCallback;
import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.bean.PayBackInfoBean;
import com.ralnoren.khbnew.view.BaseView;
import com.ralnoren.khbnew.view.pay.NewPayBackView;

/**
 * 支付结果查询
 */
public class PayPresenter {
    private final BaseView mView;

    public PayPresenter(Context context, BaseView view) {
        mView = view;
    }

    public void payPingVerify(String token, String outTradeNo) {
        ApiManager.getApi().payPingVerify(token, outTradeNo).enqueue(new ApiCallback<PayBackInfoBean>(mView) {
            @Override
            protected void onData(PayBackInfoBean bean) {
                ((NewPayBackView) mView).onPayBackSuccess(bean);
            }
        });
    }
}
