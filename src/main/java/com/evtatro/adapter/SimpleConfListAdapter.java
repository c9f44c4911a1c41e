/*
 * Binds conference entries into rows that show the formatted start time and the name, with an
 * iv_select view that starts the conference when the network is up and shows a toast otherwise.
 * How a row looks depends on the application-wide ISTouch flag. In touch mode every row gets the
 * same colors and the row background follows focus on iv_select; otherwise the row at layout
 * position 0 is drawn highlighted and every other row plain. Both paths end by giving two child
 * views a left or right margin of one fiftieth of the width value held by KHBApplication. The
 * FragmentActivity from the constructor supplies resources and is passed on when a conference
 * starts.
 */
package com.evtatro.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.NetUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;

public class SimpleConfListAdapter extends BaseQuickAdapter<ConfListBean.ConfidBean, BaseViewHolder> {


    /**
     * Used for color and drawable lookups and as the host handed to KhbManager.startConf.
     */
    private FragmentActivity fragmentActivity;

    public SimpleConfListAdapter(int layoutResId, FragmentActivity fragmentActivity) {
        super(layoutResId);
        this.fragmentActivity = fragmentActivity;

    }

    @Override
    protected void convert(BaseViewHolder helper, ConfListBean.ConfidBean bean) {
        int width = KHBApplication.getApp().width;
        // The start time string is parsed to a long and then formatted again by TextUtils.getTime
        // for display.
        long startTime = TextUtils.normalParseTime(bean.getStartTime());
        helper.setText(R.id.btn_dialog_recollect, TextUtils.getTime(startTime) );
        helper.setText(R.id.btn_contact, bean.getName() );

        // The network is checked on each click, not at bind time, so a row bound while offline
        // still works once the connection returns. The user info is read twice from SpUtils, once
        // for the nickname and once for the uid.
        helper.itemView.findViewById(R.id.iv_select).setOnClickListener(v -> {
            //开始会议
            if (NetUtil.getNetStatus(mContext)) {
                KhbManager.startConf(fragmentActivity, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(), bean.getCid());
            } else {
                ToastUtils.showShort(mContext, mContext.getString(R.string.please_check_net));
            }
        });

        // ISTouch is read on every bind, so a change to it reaches each row when that row is next
        // rebound.
        if (KHBApplication.getApp().ISTouch) {
            ((TextView) helper.itemView.findViewById(R.id.btn_dialog_recollect)).setTextColor(fragmentActivity.getResources().getColor(R.color.color_7ab0ff));
            ((TextView) helper.itemView.findViewById(R.id.btn_contact)).setTextColor(fragmentActivity.getResources().getColor(R.color.mtrl_textinput_disabled_color));
            ((TextView) helper.itemView.findViewById(R.id.btn_delete_conf)).setTextColor(fragmentActivity.getResources().getColor(R.color.centerTextColor));
            // In touch mode every row starts with the same plain background, whatever its
            // position.
            helper.itemView.setBackground(fragmentActivity.getResources().getDrawable(R.color.switch_thumb_disabled_material_light));
            //进入会议独立
            helper.itemView.findViewById(R.id.iv_select).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // Only focus on the iv_select child changes the whole row's background; focus on
                // other children leaves it as it is.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // colorPrimary while iv_select holds focus, the plain
                        // switch_thumb_disabled_material_light color otherwise.
                        helper.itemView.setBackground(mContext.getResources().getDrawable(R.color.colorPrimary));
                    } else {
                        helper.itemView.setBackground(mContext.getResources().getDrawable(R.color.switch_thumb_disabled_material_light));
                    }
                }
            });
            //其他部分独立
            helper.itemView.findViewById(R.id.btn_delete_conf).setBackground(fragmentActivity.getResources().getDrawable(R.color.switch_thumb_disabled_material_light));

        } else {
            //焦点默认显示在进入会议
            if (helper.getLayoutPosition() == 0) {
                ((TextView) helper.itemView.findViewById(R.id.btn_dialog_recollect)).setTextColor(fragmentActivity.getResources().getColor(R.color.text_no));
                ((TextView) helper.itemView.findViewById(R.id.btn_contact)).setTextColor(fragmentActivity.getResources().getColor(R.color.text_no));
                ((TextView) helper.itemView.findViewById(R.id.btn_delete_conf)).setTextColor(fragmentActivity.getResources().getColor(R.color.text_no));
                // Row 0 gets text_no on all three texts, a colorPrimary background and the
                // bg_2280ff_radius shape on btn_delete_conf, so it starts out looking focused.
                helper.itemView.setBackground(fragmentActivity.getResources().getDrawable(R.color.colorPrimary));
                // Only this branch uses the rounded blue drawable on the delete button; the other
                // branch sets a flat color.
                helper.itemView.findViewById(R.id.btn_delete_conf).setBackground(fragmentActivity.getResources().getDrawable(R.drawable.bg_2280ff_radius));
            } else {
                ((TextView) helper.itemView.findViewById(R.id.btn_dialog_recollect)).setTextColor(fragmentActivity.getResources().getColor(R.color.color_7ab0ff));
                ((TextView) helper.itemView.findViewById(R.id.btn_contact)).setTextColor(fragmentActivity.getResources().getColor(R.color.mtrl_textinput_disabled_color));
                ((TextView) helper.itemView.findViewById(R.id.btn_delete_conf)).setTextColor(fragmentActivity.getResources().getColor(R.color.centerTextColor));
                // This branch sets every property the position-0 branch sets. That matters because
                // a recycled row view may still carry the highlighted style from row 0.
                helper.itemView.setBackground(fragmentActivity.getResources().getDrawable(R.color.switch_thumb_disabled_material_light));
                // Restores the flat delete-button background, overwriting the rounded drawable a
                // recycled row 0 view may still hold.
                helper.itemView.findViewById(R.id.btn_delete_conf).setBackground(fragmentActivity.getResources().getDrawable(R.color.switch_thumb_disabled_material_light));

            }
        }
        // These params are for a LinearLayout parent and replace whatever width, height and
        // margins the layout file gave img_top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer division drops the remainder: a width of 1920 gives a margin of 38, and any
        // width below 50 gives 0.
        int margin = width / 50;
        layoutParams.leftMargin = margin;
        helper.itemView.findViewById(R.id.img_top).setLayoutParams(layoutParams);

        // Each view needs its own params object; sharing one would give both views both margins.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.rightMargin = margin;
        helper.itemView.findViewById(R.id.btn_delete_conf).setLayoutParams(layoutParams1);
    }
}
