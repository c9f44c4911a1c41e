/*
 * Shows a QR code built from the "url" intent extra next to the "money" extra, then checks the
 * order in CommonData.out_trade_no with the pay presenter. It checks once right away and then once
 * a second through a self-posting Handler message. The presenter reports back through either
 * success callback, and a success reply opens VerifyPingActivity and closes this screen. onDestroy
 * removes the pending message, which ends the loop.
 */
package com.ralnoren.khbnew.ui.yingjian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.CommonData;
import com.ralnoren.khbnew.bean.PayBackInfoBean;
import com.ralnoren.khbnew.presenter.PayPresenter;
import com.ralnoren.khbnew.ui.my_all.activity.VerifyPingActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.view.pay.NewPayBackView;
import com.ralnoren.khbnew.view.pay.RechargeBackView;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ActivityErWeiMa extends AppCompatActivity implements NewPayBackView, RechargeBackView{

    @BindView(R.id.img_ewm)
    ImageView imgER;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private Context mContext;
    @BindView(R.id.header_view)
    HeaderView headerView;
    private PayPresenter mPayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_code);
        ButterKnife.bind(this);
        // The handler reads this field on every tick, so it must be set before the first message
        // is sent below.
        mPayPresenter = new PayPresenter(this, this);

        mContext = this;

        headerView.setLeftImage(true);
        headerView.setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        tvMoney.setText(getIntent().getStringExtra("money"));
        // The QR bitmap is 400 by 400 pixels.
        Bitmap bitmap = CodeCreator.createQRCode(getIntent().getStringExtra("url"), 400, 400, null);
        imgER.setImageBitmap(bitmap);

        headerView.setHeader("扫码支付");


        mPayPresenter.payPingVerify(SpUtils.getToken(this), CommonData.out_trade_no);


        // poll the payment status once per second
        handler.sendEmptyMessageDelayed(10, 1000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each handled message posts the next one, so without this removal polling would keep
        // running after the screen is gone.
        handler.removeMessages(10);
    }

    /**
     * Every message that is handled runs one check and posts one more, so at most one message
     * waits in the queue at a time. The message's what value is never read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPayPresenter.payPingVerify(SpUtils.getToken(getApplication()), CommonData.out_trade_no);
            handler.sendEmptyMessageDelayed(10, 1000);
        }
    };

    @Override
    public void onPayBackSuccess(PayBackInfoBean result) {
        Log.v("activityerweima",  "进入1");
        // Success is detected only by the message text containing "支付成功"; any other reply leaves
        // polling running. Replies to polls still in flight after that find the screen finishing.
        if(result.getMsg().contains("支付成功") && !isFinishing()) {
            startActivity(new Intent(this, VerifyPingActivity.class));
            finish();
        }

    }

    @Override
    public void onRechargeBackSuccess(PayBackInfoBean result) {
        Log.v("activityerweima",  "进入2");
        // Uses the same success rule as onPayBackSuccess.
        if(result.getMsg().contains("支付成功") && !isFinishing()) {
            startActivity(new Intent(this, VerifyPingActivity.class));
            finish();
        }
    }

    @Override
    public void onRechargeBackError(String message) {
    }


    @Override
    public void onError(String error) {
        // Only logs the error, and the next scheduled check still runs.
        Log.v("activityerweima",  "进入3");
    }

}
