/*
 * Declares the server endpoints as Retrofit calls. Each method returns a Call that must be
 * enqueued or executed, and Gson parses the reply into a BaseBean subclass. All endpoints except
 * cloudversion send form-encoded fields, with the token first.
 */
package com.ralnoren.khbnew.api;

import com.ralnoren.khbnew.bean.BaseBean;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.bean.PayBackInfoBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 服务器接口，应答为 {"code":200,"msg":"...","data":...}
 */
public interface ApiService {

    @POST("api/cloudversion")
    Call<CloudVersionBean> cloudversion();

    @FormUrlEncoded
    @POST("api/autologin")
    Call<LoginUserBean> autologin(@Field("token") String token, @Field("platform") String platform);

    /**
     * Paging values go out as text. For example, a page size of 10 is sent as pagecount=10.
     */
    @FormUrlEncoded
    @POST("api/conf/all")
    Call<ConfListBean> all(@Field("token") String token, @Field("pagecount") String pagecount, @Field("page") String page);

    @FormUrlEncoded
    @POST("api/conf/info")
    Call<ConfDetailBean> info(@Field("token") String token, @Field("cid") String cid);

    /**
     * The reply is parsed only as code and msg, since no data type is declared for it.
     */
    @FormUrlEncoded
    @POST("api/conf/del")
    Call<BaseBean> del(@Field("token") String token, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("api/conf/add")
    Call<ConfDetailBean> add(@Field("token") String token, @Field("name") String name, @Field("startTime") String startTime);

    /**
     * The cid selects the meeting to change, and the name and start time replace its current
     * values. Like add, it replies with a ConfDetailBean.
     */
    @FormUrlEncoded
    @POST("api/conf/edit")
    Call<ConfDetailBean> edit(@Field("token") String token, @Field("cid") String cid, @Field("name") String name,
                              @Field("startTime") String startTime);

    /**
     * Sends the order number under the key out_trade_no.
     */
    @FormUrlEncoded
    @POST("api/pay/verify")
    Call<PayBackInfoBean> payPingVerify(@Field("token") String token, @Field("out_trade_no") String outTradeNo);
}
