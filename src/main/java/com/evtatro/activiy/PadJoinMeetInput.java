/*
 * A full-screen number pad for typing a meeting number and starting a conference with it. Clicks
 * come in through onClickView, which is wired up by PadJoinMeetInput_ViewBinding. Each click
 * rebuilds the tvnum text from its dash-free characters, adds or removes one digit, and regroups
 * the result through spiltestr. onCreate binds the views and sizes them from the application's
 * stored screen size in initLayout. It then posts a delayed message that moves focus to tv1 and
 * sets backgrounds, focus listeners and focusability in initFocus. The join key passes the
 * dash-free number, with the saved user's nickname and uid, to KhbManager.startConf.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.SpUtils;

/**
 * 加入会议的号码键盘
 */
public class PadJoinMeetInput extends BaseActivity {
    /**
     * Digit keys. The view binding fills each one from a resource id and sends its clicks to
     * onClickView, where each key appends its own digit: tv1 to tv9, then tv0.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv0;
    /**
     * Removes the last digit of the number when clicked.
     */
    TextView tvhuitui;
    /**
     * Clears the whole number when clicked.
     */
    TextView tvconfirm;
    /**
     * Starts the conference with the entered number; its background and text color follow focus.
     */
    TextView tvJoin;
    /**
     * Shows the number grouped by dashes, as spiltestr returns it; the dashes are stripped again
     * every time the text is read.
     */
    TextView tvnum;
    LinearLayout ll1;
    LinearLayout ll2;
    /**
     * Text whose color changes when rlClose gains or loses focus.
     */
    TextView tvBack;

    /**
     * Close button; clicking it finishes the activity.
     */
    RelativeLayout rlClose;

    // Click handling is wired up in PadJoinMeetInput_ViewBinding
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mask_txt://关闭
                finish();
                break;
            // Keys are told apart only by these resource ids, the same ones the binding attaches
            // to tv1 through tv9 and tv0.
            case R.id.rg:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"1"));
                break;
            case R.id.rg_choose_language:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"2"));
                break;
            case R.id.rightArrow:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"3"));
                break;
            case R.id.right_action:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"4"));
                break;
            case R.id.right_layout:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"5"));
                break;
            case R.id.right_side:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"6"));
                break;
            case R.id.rlContent:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"7"));
                break;
            case R.id.rlVoiceCallToolsBar:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"8"));
                break;
            case R.id.rl_1:
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"9"));
                break;
            case R.id.remove_group_member://0
                tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","")+"0"));
                break;

            case R.id.rl_set_server://删除
                // length() counts the dashes too, but any non-empty text holds at least one digit,
                // because spiltestr adds a dash only after three characters. The dash-free text
                // loses its last character and is regrouped: "123-4" becomes "1234", then "123",
                // shown as "123".
                if (tvnum.length() > 0) {
                    tvnum.setText(spiltestr(tvnum.getText().toString().replace("-","").substring(0, tvnum.getText().toString().replace("-","").length() - 1)));
                }
                break;

            case R.id.rl_huiyuanfuli://重置
                // Emptying the display resets the number, since no other field holds it.
                tvnum.setText("");
                break;

            case R.id.rl_voice_conf_call:
                // The number goes out without dashes, and an empty display is passed on as an
                // empty string. The nickname and uid are read from the user info that SpUtils
                // keeps for mContext.
                KhbManager.startConf(this, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(), tvnum.getText().toString().replace("-", ""));
                break;

        }
    }

    /**
     * Any message moves focus to tv1; onCreate sends one 500 ms after setup so the first key holds
     * focus once the screen is up.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Log.v("companyactivity99", "请求焦点");
            tv1.requestFocus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which Android enforces
        // with an exception; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_pad);
        // Fills every view field through PadJoinMeetInput_ViewBinding. It must come after
        // setContentView, because the binding searches the window's views, and before initLayout
        // and initFocus, which use the fields.
        ButterKnife.bind(this);

        initLayout();
        mHandler.sendEmptyMessageDelayed(10, 500);
        initFocus();
    }

    /**
     * Gives every key the same unselected background and makes tvJoin and tvBack react to focus.
     * It also makes the keys, tvJoin and rlClose focusable so focus can move between them.
     */
    private void initFocus() {
        tv0.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv1.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv2.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv3.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv4.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv5.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv6.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv7.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv8.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tv9.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));

        tvhuitui.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tvconfirm.setBackground(getResources().getDrawable(R.drawable.check_box_unselected));
        tvJoin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvJoin.setBackground(getResources().getDrawable(R.drawable.notification_bg_low));
                    tvJoin.setTextColor(getResources().getColor(R.color.text_no));
                } else {
                    tvJoin.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                    tvJoin.setBackground(getResources().getDrawable(R.drawable.tuichudenglu));
                }
            }
        });
        rlClose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    // rlClose shows whether it holds focus through tvBack's text color, not
                    // through its own background.
                    tvBack.setTextColor(getResources().getColor(R.color.color_efeef4));
                }else{
                    tvBack.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                }
            }
        });
        tv0.setFocusable(true);
        tv1.setFocusable(true);
        tv2.setFocusable(true);
        tv3.setFocusable(true);
        tv4.setFocusable(true);
        tv5.setFocusable(true);
        tv6.setFocusable(true);
        tv7.setFocusable(true);
        tv8.setFocusable(true);
        tv9.setFocusable(true);

        tvhuitui.setFocusable(true);
        tvconfirm.setFocusable(true);
        tvJoin.setFocusable(true);
        rlClose.setFocusable(true);
    }

    /**
     * All sizes come from the application's stored width and height with integer division. For a
     * 1920 by 1080 screen, tvnum, ll2 and tvJoin are 384 wide, and ll1 is 768 wide, placed 768
     * from the left and 154 from the top. ll2 has a 77 top margin and tvJoin a 109 top margin.
     * Each key is a 109 square; tv2 and tv3 get a 27 left margin, and each later key a 27 top
     * margin, plus a 27 left margin except tv4, tv7 and tvhuitui.
     */
    private void initLayout() {
        int screenWidth = KHBApplication.getApp().width;
        int screenHeight = KHBApplication.getApp().height;

        // Each LayoutParams type has to suit the view's parent layout: tvnum and ll1 get
        // RelativeLayout params, the other views LinearLayout params.
        RelativeLayout.LayoutParams childParam = new RelativeLayout.LayoutParams(screenWidth / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvnum.setLayoutParams(childParam);

        RelativeLayout.LayoutParams leftlayoutParam = new RelativeLayout.LayoutParams(screenWidth * 2 / 5, RelativeLayout.LayoutParams.MATCH_PARENT);
        leftlayoutParam.leftMargin = screenWidth * 2 / 5;
        leftlayoutParam.topMargin = screenHeight / 7;
        ll1.setLayoutParams(leftlayoutParam);

        LinearLayout.LayoutParams lltvParam = new LinearLayout.LayoutParams(screenWidth / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        lltvParam.topMargin = screenHeight / 14;
        ll2.setLayoutParams(lltvParam);

        LinearLayout.LayoutParams tvJoinParam = new LinearLayout.LayoutParams(screenWidth / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvJoinParam.topMargin = screenWidth * 2 / 35;
        tvJoin.setLayoutParams(tvJoinParam);

        // Keys are squares sized from the width alone, so their shape does not depend on the
        // screen height.
        LinearLayout.LayoutParams childParam1 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        tv1.setLayoutParams(childParam1);

        LinearLayout.LayoutParams childParam2 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam2.leftMargin = screenWidth / 70;
        tv2.setLayoutParams(childParam2);

        LinearLayout.LayoutParams childParam3 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam3.leftMargin = screenWidth / 70;
        tv3.setLayoutParams(childParam3);

        LinearLayout.LayoutParams childParam4 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam4.topMargin = screenWidth / 70;
        tv4.setLayoutParams(childParam4);

        LinearLayout.LayoutParams childParam5 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam5.leftMargin = screenWidth / 70;
        childParam5.topMargin = screenWidth / 70;
        tv5.setLayoutParams(childParam5);

        LinearLayout.LayoutParams childParam6 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam6.leftMargin = screenWidth / 70;
        childParam6.topMargin = screenWidth / 70;
        tv6.setLayoutParams(childParam6);

        LinearLayout.LayoutParams childParam7 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam7.topMargin = screenWidth / 70;
        tv7.setLayoutParams(childParam7);

        LinearLayout.LayoutParams childParam8 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam8.leftMargin = screenWidth / 70;
        childParam8.topMargin = screenWidth / 70;
        tv8.setLayoutParams(childParam5);

        LinearLayout.LayoutParams childParam9 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam9.leftMargin = screenWidth / 70;
        childParam9.topMargin = screenWidth / 70;
        tv9.setLayoutParams(childParam9);

        LinearLayout.LayoutParams childParam10 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam10.topMargin = screenWidth / 70;
        tvhuitui.setLayoutParams(childParam7);

        LinearLayout.LayoutParams childParam11 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam11.leftMargin = screenWidth / 70;
        childParam11.topMargin = screenWidth / 70;
        tv0.setLayoutParams(childParam11);

        LinearLayout.LayoutParams childParam12 = new LinearLayout.LayoutParams(screenWidth * 2 / 35, screenWidth * 2 / 35);
        childParam12.leftMargin = screenWidth / 70;
        childParam12.topMargin = screenWidth / 70;
        tvconfirm.setLayoutParams(childParam9);

    }

    /**
     * Groups a dash-free string as 3-3-rest. Up to three characters, including the empty string,
     * come back unchanged. Four to six characters are split after the third, so "12345" becomes
     * "123-45". Longer strings are split after the third and the sixth, so "1234567890" becomes
     * "123-456-7890". The input must carry no dashes, which onClickView ensures before every call.
     */
    private String spiltestr(String string){
            if (string.length() <= 3) {
                return string;
            } else if (string.length() > 3 && string.length() <= 6) {
                return string.substring(0, 3) + "-" + string.substring(3, string.length());
            } else if (string.length() > 6) {
                return string.substring(0, 3) + "-" + string.substring(3, 6) + "-" + string.substring(6, string.length());
            } else {
                return string;
            }
    }
}
