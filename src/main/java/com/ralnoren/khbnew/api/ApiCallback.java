/*
 * Base Retrofit callback that sends every outcome down one of two paths. A parsed body whose code
 * equals CODE_OK goes to the subclass's onData. A missing body, any other code, or a transport
 * failure goes to the view's onError with a message.
 */
package com.ralnoren.khbnew.api;

import com.ralnoren.khbnew.bean.BaseBean;
import com.ralnoren.khbnew.view.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * code 为 200 的应答交给 onData，其余（含网络错误）交给 view.onError
 */
public abstract class ApiCallback<T extends BaseBean> implements Callback<T> {
    private final BaseView view;

    public ApiCallback(BaseView view) {
        this.view = view;
    }

    protected abstract void onData(T bean);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T bean = response.body();
        if (bean == null) {
            // Retrofit gives a null body for non-2xx HTTP statuses, so the HTTP status is shown
            // instead. For example, a 500 response produces "服务器错误 500".
            view.onError("服务器错误 " + response.code());
        } else if (bean.getCode() != BaseBean.CODE_OK) {
            view.onError(bean.getMsg());
        } else {
            onData(bean);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The throwable is not passed on, so every transport failure shows the same message.
        view.onError("网络连接失败");
    }
}
