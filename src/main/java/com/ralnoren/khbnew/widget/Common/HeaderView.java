/*
 * Inflates view_header into itself and wires the left arrow to the listener, doing nothing on a
 * tap if none is set; the title and the arrow's visibility are set from code.
 */
package com.ralnoren.khbnew.widget.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoren.khbnew.R;

/**
 * 标题栏：返回箭头（左）和标题
 */
public class HeaderView extends RelativeLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private OnBtnClickListener listener;

    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Only the attribute constructor exists, so the view comes from XML layouts, where
     * ActivityErWeiMa's binding finds it by id.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header, this);
        ivLeft = findViewById(R.id.iv_header_left);
        tvTitle = findViewById(R.id.tv_header_title);
        ivLeft.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick();
        });
    }

    public void setHeader(String title) {
        tvTitle.setText(title);
    }

    public void setLeftImage(boolean show) {
        // GONE also takes the arrow out of the layout, not only out of sight.
        ivLeft.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
