/*
 * Sends the meeting requests through ApiManager's API and passes each parsed reply to the view
 * given in the constructor. Every request is enqueued, so a method returns at once and the result
 * arrives later through the callback's onData, which casts mView to the interface for that
 * request. The view must implement each interface whose method it triggers, or the cast throws
 * ClassCastException. add and edit share arrange because both replies are ConfDetailBean handled
 * by ArrangeConfView.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.ApiCallback;
import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.bean.BaseBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.view.BaseView;
import com.ralnoren.khbnew.view.conf.ArrangeConfView;
import com.ralnoren.khbnew.view.conf.DeleteConfView;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.view.conf.GetConfListView;

import retrofit2.Call;

/**
 * 会议列表、详情、删除、预约与修改
 */
public class ConfPresenter {
    /**
     * The one BaseView shared by all requests, also handed to each ApiCallback.
     */
    private final BaseView mView;

    public ConfPresenter(Context context, BaseView view) {
        mView = view;
    }

    public void all(String token, String pagecount, String page) {
        ApiManager.getApi().all(token, pagecount, page).enqueue(new ApiCallback<ConfListBean>(mView) {
            @Override
            protected void onData(ConfListBean bean) {
                ((GetConfListView) mView).onGetConfListSuccess(bean);
            }
        });
    }

    public void info(String token, String cid) {
        ApiManager.getApi().info(token, cid).enqueue(new ApiCallback<ConfDetailBean>(mView) {
            @Override
            protected void onData(ConfDetailBean bean) {
                ((GetConfInfoView) mView).onGetConfInfoSuccess(bean);
            }
        });
    }

    public void del(String token, String cid) {
        // On success only the reply's msg text goes to the view, not the whole bean.
        ApiManager.getApi().del(token, cid).enqueue(new ApiCallback<BaseBean>(mView) {
            @Override
            protected void onData(BaseBean bean) {
                ((DeleteConfView) mView).onDeleteConfSuccess(bean.getMsg());
            }
        });
    }

    public void add(String token, String name, String startTime) {
        arrange(ApiManager.getApi().add(token, name, startTime));
    }

    public void edit(String token, String cid, String name, String startTime) {
        arrange(ApiManager.getApi().edit(token, cid, name, startTime));
    }

    private void arrange(Call<ConfDetailBean> call) {
        call.enqueue(new ApiCallback<ConfDetailBean>(mView) {
            @Override
            protected void onData(ConfDetailBean bean) {
                ((ArrangeConfView) mView).onArrangeConfSuccess(bean);
            }
        });
    }
}
