/*
 * Binds conference entries into list rows through BaseQuickAdapter, filling three text views with
 * the repeat value, the name and the flagged conference id. When a row gains or loses focus, a
 * focus listener swaps the text colors and the background of its img_top image. Row clicks go to
 * the onItemClick callback stored by the constructor, which receives the row's layout position.
 */
package com.evtatro.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.TextUtils;

public class MeetListItemAdapter extends BaseQuickAdapter<ConfListBean.ConfidBean, BaseViewHolder> {


    private FragmentActivity fragmentActivity;

    /**
     * layoutResId is the row layout handed to BaseQuickAdapter; the callback given here receives
     * every row click.
     */
    public MeetListItemAdapter(int layoutResId, FragmentActivity fragmentActivity,onItemClick onItemClick ) {
        super(layoutResId);
        this.mOnItemClick=onItemClick;
        this.fragmentActivity = fragmentActivity;

    }

    /**
     * Set only by the constructor and read each time a row is clicked.
     */
    private onItemClick mOnItemClick;

    public interface onItemClick {
         void onItemClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfListBean.ConfidBean bean) {
        int width = KHBApplication.getApp().width;
        TextUtils.normalParseTime(bean.getStartTime());
        // A null repeat value is shown as empty text instead of being passed to setText.
        helper.setText(R.id.btn_dialog_return, bean.getRepeat() == null ? "" : bean.getRepeat());
        helper.setText(R.id.btn_contact, bean.getName());
        // The conference id is shown only after TextUtils.addFlag has transformed it.
        helper.setText(R.id.btn_chongzhi, TextUtils.addFlag(bean.getCid()));

        helper.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focused rows use the text_no color with the notification_bg_low background;
                // losing focus restores collect_bottom_color and tuichudenglu, so each row shows
                // one of exactly two styles.
                if (hasFocus) {
                    helper.setTextColor(R.id.btn_contact,mContext.getResources().getColor(R.color.text_no));
                    helper.setTextColor(R.id.btn_chongzhi,mContext.getResources().getColor(R.color.text_no));
                    helper.itemView.findViewById(R.id.img_top).setBackground(mContext.getResources().getDrawable(R.drawable.notification_bg_low));
                } else {
                    helper.setTextColor(R.id.btn_contact,mContext.getResources().getColor(R.color.collect_bottom_color));
                    helper.setTextColor(R.id.btn_chongzhi,mContext.getResources().getColor(R.color.collect_bottom_color));
                    helper.itemView.findViewById(R.id.img_top).setBackground(mContext.getResources().getDrawable(R.drawable.tuichudenglu));
                }
            }
        });


        // getLayoutPosition is read when the click happens, so the reported index is the row's
        // current place in the layout, not its index at bind time.
        helper.itemView.setOnClickListener(v -> mOnItemClick.onItemClick(helper.getLayoutPosition()));
    }
}
