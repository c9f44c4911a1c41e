/*
 * Runs a full-screen settings screen with a column of six option rows on the left and a container
 * to their right, in which one of six page fragments is shown at a time. onCreate records the
 * display size on the application object, sizes every row from it in initLayout, takes back
 * fragments the fragment manager has restored, shows the first page and sets the initial focus.
 * Row clicks reach onClickView through the view binding. onClickView calls setSelected, which
 * hides every created fragment and shows the chosen one, creating it on first use, and then sets
 * the matching indicator image. The fragment fields are the shared state: a null field means that
 * page was never created or added.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.evtatro.fragment.FragmentChangGui;
import com.evtatro.fragment.FragmentFuWuPeiZhi;
import com.evtatro.fragment.FragmentMaiKeFeng;
import com.evtatro.fragment.FragmentMeetSet;
import com.evtatro.fragment.FragmentNetWork;
import com.evtatro.fragment.FragmentSheXiangTou;
import com.evtatro.fragment.FragmentYangShengQi;

public class PadActivitySet extends BaseActivity {
    /**
     * View fields are filled by PadActivitySet_ViewBinding through ButterKnife.bind. They are
     * package-private so that class can assign them, and they stay null until bind runs.
     */
    TextView titleText;
    TextView backText;
    RelativeLayout headerLayout;
    RelativeLayout sureLayout;
    LinearLayout ewmLayout;
    RelativeLayout userNameLayout;
    ImageView indicator3;
    ImageView indicator4;
    RelativeLayout videoJingXLayout;
    ImageView indicator5;
    RelativeLayout videoRotationLayout;
    ImageView indicator6;
    RelativeLayout videoTianCLayout;
    ImageView indicator7;
    RelativeLayout waitLockLayout;
    ImageView indicator8;
    RelativeLayout mapLayout;
    RelativeLayout fragmentContainer;

    /**
     * Transaction built by the latest setSelected call. It is used only within that call.
     */
    private FragmentTransaction ftr;
    /**
     * One field per page. Each stays null until setSelected creates and adds that fragment or
     * onCreate picks it up from the fragment manager, and hideTransaction hides every one that is
     * non-null.
     */
    private FragmentChangGui fragmentChangGui;
    private FragmentSheXiangTou fragmentSheXiangTou;
    private FragmentMeetSet fragmentMeetSet;
    private FragmentFuWuPeiZhi fragmentFuWuPeiZhi;
    private FragmentNetWork fragmentNetWork;
    private FragmentMaiKeFeng fragmentMaiKeFeng;
    private FragmentYangShengQi fragmentYangShengQi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.item_recharge_money);
        // Fills the view fields. initLayout and initfocus dereference them, so this must come
        // before both.
        ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        // The display size is stored on the application object before initLayout, which reads it
        // back from there.
        KHBApplication.getApp().width = display.getWidth();
        KHBApplication.getApp().height = display.getHeight();
        initLayout();
        // After a restart the fragment manager has brought its fragments back; they are taken up
        // again here, so none is added twice and setSelected hides them as before.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentChangGui)
                fragmentChangGui = (FragmentChangGui) f;
            if (f instanceof FragmentMaiKeFeng)
                fragmentMaiKeFeng = (FragmentMaiKeFeng) f;
            if (f instanceof FragmentSheXiangTou)
                fragmentSheXiangTou = (FragmentSheXiangTou) f;
            if (f instanceof FragmentMeetSet)
                fragmentMeetSet = (FragmentMeetSet) f;
            if (f instanceof FragmentYangShengQi)
                fragmentYangShengQi = (FragmentYangShengQi) f;
            if (f instanceof FragmentNetWork)
                fragmentNetWork = (FragmentNetWork) f;
        }
        // Shows page 0 (FragmentChangGui), which matches the first row, the one initfocus then
        // focuses.
        setSelected(0);
        initfocus();
    }
    /**
     * Gives each of the six option rows the round_spinner background and keeps the header from
     * taking focus. It lets the bottom button take focus, recoloring backText while that button
     * holds focus and restoring the color when focus leaves. Focus is put on the first row last,
     * so remote or keyboard navigation starts there.
     */
    private void initfocus(){
        headerLayout.setFocusable(false);
        userNameLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        videoJingXLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        videoRotationLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        videoTianCLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        waitLockLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        mapLayout.setBackground(getResources().getDrawable(R.drawable.round_spinner));
        sureLayout.setFocusable(true);

        sureLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    backText.setTextColor(getResources().getColor(R.color.color_efeef4));
                }else{
                    backText.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                }
            }
        });

        userNameLayout.requestFocus();
    }
    /**
     * Click handler for every view bound in PadActivitySet_ViewBinding. The mTvSure button stops
     * the player in FragmentYangShengQi if that page was ever created, then closes the screen.
     * Each option row selects its page and shows only its own indicator: mUserName gives page 0
     * and indicator3, mVideoJingXSwitch gives page 1 and indicator4, and so on to mapView with
     * page 5 and indicator8. An id with no case, such as mTvDate on the header, does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mTvSure:
                // Null when page 4 was never opened, in which case there is no player to stop.
                if (fragmentYangShengQi != null) {
                    fragmentYangShengQi.stopMediaplayer();
                }
                finish();
                break;
            case R.id.mUserName:
                setSelected(0);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator6.setVisibility(View.GONE);
                indicator7.setVisibility(View.GONE);
                indicator8.setVisibility(View.GONE);
                break;
            case R.id.mVideoJingXSwitch:
                setSelected(1);
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.GONE);
                indicator6.setVisibility(View.GONE);
                indicator7.setVisibility(View.GONE);
                indicator8.setVisibility(View.GONE);
                break;
            case R.id.mVideoRotationSwitch:
                setSelected(2);
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.VISIBLE);
                indicator6.setVisibility(View.GONE);
                indicator7.setVisibility(View.GONE);
                indicator8.setVisibility(View.GONE);
                break;
            case R.id.mVideoTianC:
                setSelected(3);
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator6.setVisibility(View.VISIBLE);
                indicator7.setVisibility(View.GONE);
                indicator8.setVisibility(View.GONE);
                break;
            // Here the indicators change before setSelected. The order has no effect because
            // setSelected touches only fragments.
            case R.id.mWaitLockSwitch:
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator6.setVisibility(View.GONE);
                indicator7.setVisibility(View.VISIBLE);
                indicator8.setVisibility(View.GONE);
                setSelected(4);
                break;
            case R.id.mapView:
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator6.setVisibility(View.GONE);
                indicator8.setVisibility(View.VISIBLE);
                indicator7.setVisibility(View.GONE);
                setSelected(5);
                break;
        }
    }

    /**
     * Switches the container to page which in one transaction. hideTransaction first hides every
     * fragment already created, then the chosen fragment is added to the design_bottom_sheet
     * container on first use and shown. Example: with pages 0 and 2 created and which = 2, both
     * are hidden, page 2 is shown again and page 0 stays hidden. A which outside 0 to 5 commits a
     * transaction that only hides, leaving no page visible.
     */
    private void setSelected(int which) {
        ftr = getSupportFragmentManager().beginTransaction();
        hideTransaction(ftr);
        switch (which) {
            case 0:
                if (fragmentChangGui == null) {
                    fragmentChangGui = new FragmentChangGui();
                    ftr.add(R.id.design_bottom_sheet, fragmentChangGui);
                }
                // The show comes after the hide of the same fragment in the same transaction, so
                // the chosen fragment ends up visible.
                ftr.show(fragmentChangGui);
                break;
            case 1:
                if (fragmentMaiKeFeng == null) {
                    fragmentMaiKeFeng = new FragmentMaiKeFeng();
                    ftr.add(R.id.design_bottom_sheet, fragmentMaiKeFeng);
                }
                ftr.show(fragmentMaiKeFeng);
                break;
            case 2:
                if (fragmentSheXiangTou == null) {
                    fragmentSheXiangTou = new FragmentSheXiangTou();
                    ftr.add(R.id.design_bottom_sheet, fragmentSheXiangTou);
                }
                ftr.show(fragmentSheXiangTou);
                break;
            case 3:
                if (fragmentMeetSet == null) {
                    fragmentMeetSet = new FragmentMeetSet();
                    ftr.add(R.id.design_bottom_sheet, fragmentMeetSet);
                }
                ftr.show(fragmentMeetSet);
                break;
            case 4:
                if (fragmentYangShengQi == null) {
                    fragmentYangShengQi = new FragmentYangShengQi();
                    ftr.add(R.id.design_bottom_sheet, fragmentYangShengQi);
                }
                ftr.show(fragmentYangShengQi);
                break;
            case 5:
                if (fragmentNetWork == null) {
                    fragmentNetWork = new FragmentNetWork();
                    ftr.add(R.id.design_bottom_sheet, fragmentNetWork);
                }
                ftr.show(fragmentNetWork);
                break;
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        ftr.commit();
    }

    /**
     * Adds a hide for every page fragment that exists, so after setSelected at most one page is
     * visible. Null fields are skipped because those fragments were never added.
     */
    private void hideTransaction(FragmentTransaction ft) {
        if (fragmentChangGui != null)
            ft.hide(fragmentChangGui);
        if (fragmentSheXiangTou != null)
            ft.hide(fragmentSheXiangTou);
        if (fragmentMeetSet != null)
            ft.hide(fragmentMeetSet);
        if (fragmentFuWuPeiZhi != null)
            ft.hide(fragmentFuWuPeiZhi);
        if (fragmentNetWork != null)
            ft.hide(fragmentNetWork);
        if (fragmentMaiKeFeng != null)
            ft.hide(fragmentMaiKeFeng);
        if (fragmentYangShengQi != null)
            ft.hide(fragmentYangShengQi);
    }

    /**
     * Sizes the views as fractions of the stored display size in integer math, multiplying before
     * dividing so a fraction such as 3/10 is not truncated to zero. Example on a 1920 by 1080
     * display: the block's top margin is 1080*7/100 = 75 and its side margins 1920*6/100 = 115.
     * Each option row is 576 by 118, with a 21 gap above every row after the first, and the
     * container is 960 wide with a 134 left margin.
     */
    private void initLayout() {
        int width = KHBApplication.getApp().width;
        int height = KHBApplication.getApp().height;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A new LayoutParams is built for each view because each view keeps the object it is
        // given. Reusing one would let later margin changes reach earlier views.
        headerLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = height * 7 / 100;
        lp.leftMargin = lp.rightMargin = width * 6 / 100;
        ewmLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        userNameLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        lp.topMargin = height / 50;
        videoJingXLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        lp.topMargin = height / 50;
        videoRotationLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        lp.topMargin = height / 50;
        videoTianCLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        lp.topMargin = height / 50;
        waitLockLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width * 3 / 10, height * 11 / 100);
        lp.topMargin = height / 50;
        mapLayout.setLayoutParams(lp);

        lp = new LinearLayout.LayoutParams(width / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = width * 7 / 100;
        fragmentContainer.setLayoutParams(lp);
    }
}
