/*
 * Shows the dialog_guide layout without a title and reports which of two buttons was tapped
 * through two one-method listeners.
 */
package com.ralnoren.khbnew.ui.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.ralnoren.khbnew.R;

/**
 * 隐私协议弹窗：同意 / 不同意
 */
public class GuideDialog extends Dialog {
    /**
     * Set through the setters and read only when a button is tapped.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public GuideDialog(Context context) {
        super(context);
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guide);
        // 必须选择同意或不同意
        setCancelable(false);
        // Neither click handler dismisses the dialog or checks for null, so the listener must
        // close it itself, and a tap with no listener set throws NullPointerException.
        findViewById(R.id.yes).setOnClickListener(v -> yesOnclickListener.onYesClick());
        findViewById(R.id.no).setOnClickListener(v -> noOnclickListener.onNoClick());
    }
}
