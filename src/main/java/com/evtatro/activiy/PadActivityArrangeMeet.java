/*
 * Screen for scheduling a meeting. With no "meet" extra it creates a new meeting; otherwise it
 * edits that meeting's name and start time. The save button reads both text fields and calls the
 * presenter's add or edit with the stored token. The presenter answers through the ArrangeConfView
 * callbacks: success shows the server's message and closes the screen, while failure shows the
 * error and keeps the entered text.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.ArrangeConfView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 预约会议：没有 "meet" 时创建新会议，有时修改那个会议；保存后提示并关闭（会议列表返回时重新加载）
 */
public class PadActivityArrangeMeet extends BaseActivity implements ArrangeConfView {

    private EditText etName;
    private EditText etTime;
    /**
     * Holds the meeting passed in by the caller, and null in create mode. It is read again on
     * every save click to choose between add and edit, so it must not be changed after onCreate.
     */
    private ConfListBean.ConfidBean meet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_meet);
        etName = findViewById(R.id.et_meet_name);
        etTime = findViewById(R.id.et_meet_time);
        meet = (ConfListBean.ConfidBean) getIntent().getSerializableExtra("meet");
        if (meet == null) {
            ((TextView) findViewById(R.id.tv_arrange_title)).setText(R.string.arrange_create);
            // Pre-fills the current moment so create mode always starts with a time. The field
            // text is later sent as typed, with no parsing or validation on this screen.
            etTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        } else {
            ((TextView) findViewById(R.id.tv_arrange_title)).setText(R.string.arrange_edit);
            etName.setText(meet.getName());
            etTime.setText(meet.getStartTime());
        }
        ConfPresenter presenter = new ConfPresenter(mContext, this);
        // Name and time are read when the button is clicked, so any edits made after the screen
        // opened are what gets sent. Empty fields go out as empty strings.
        findViewById(R.id.tv_arrange_save).setOnClickListener(v -> {
            String name = etName.getText().toString();
            String time = etTime.getText().toString();
            if (meet == null) {
                presenter.add(SpUtils.getToken(mContext), name, time);
            } else {
                presenter.edit(SpUtils.getToken(mContext), meet.getCid(), name, time);
            }
        });
    }

    @Override
    public void onArrangeConfSuccess(ConfDetailBean data) {
        ToastUtils.showShort(mContext, data.getMsg());
        // The screen closes only on success, so after a failed save the user can correct the
        // fields and try again.
        finish();
    }

    @Override
    public void onError(String error) {
        ToastUtils.showErrorStatus(mContext, error);
    }
}
