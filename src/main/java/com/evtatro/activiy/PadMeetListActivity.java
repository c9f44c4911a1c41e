/*
 * Shows a paged list of conferences next to the user's own conference, in a fullscreen pad layout,
 * and runs start, edit, share, delete and create actions on them. onResume asks for page 0 of the
 * list and for the own conference's details. Three ConfPresenter instances all report to this
 * activity as their view, so results arrive in onGetConfListSuccess, onGetConfInfoSuccess,
 * onDeleteConfSuccess or onError. The action target is shared state: selectPos -1 means the own
 * conference held in data, and any other value means the row at that index of datas. Clicks wired
 * by PadMeetListActivity_ViewBinding reach onViewClicked.
 */
package com.evtatro.activiy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.CommonData;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.NetUtil;
import com.ralnoren.khbnew.utils.OneShareUtils;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.CustomLoadMoreView;
import com.ralnoren.khbnew.view.conf.DeleteConfView;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.view.conf.GetConfListView;
import com.ralnoren.khbnew.widget.AlertView.AlertView;
import com.evtatro.adapter.MeetListItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议列表
 */
public class PadMeetListActivity extends BaseActivity implements GetConfListView, GetConfInfoView, MeetListItemAdapter.onItemClick, DeleteConfView {


    /**
     * These views are package-visible so that PadMeetListActivity_ViewBinding can assign them.
     * They are null until ButterKnife.bind runs in onCreate, and its unbind sets them back to
     * null.
     */
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout llmy;
    RecyclerView mListConf2;
    TextView tvMid1;//会议码
    TextView tvMid2;
    ImageView tvTop3;
    ImageView tvTop1;
    TextView tvRight1;
    TextView tvRight2;//会议码
    TextView tvDel;
    TextView tvStart;
    TextView tvEdit;
    TextView tvback;
    RelativeLayout rl2;


    /**
     * Details of the user's own conference, set only by onGetConfInfoSuccess and null before that.
     */
    private ConfDetailBean.ConfdetailBean data;
    /**
     * Rows on screen. setNewData hands this same list to the adapter, so clearing or appending
     * here changes what the adapter holds.
     */
    private List<ConfListBean.ConfidBean> datas = new ArrayList<>();
    /**
     * Index of the last page requested. onGetConfListSuccess reads it to decide whether to clear
     * the list and where to insert repeat rows.
     */
    private int page = 0;
    /**
     * Each presenter is built with this activity as its view, so callbacks from all three land in
     * this one class.
     */
    private ConfPresenter mGetConfListPresenter;
    private MeetListItemAdapter mConfListAdapter;
    private ConfPresenter mGetConfInfoPresenter;
    private ConfPresenter mDeleteConfPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_zd);
        // Binding must come before initLayout, initView and the listeners below, because they all
        // use the bound views.
        ButterKnife.bind(this);
        mGetConfListPresenter = new ConfPresenter(mContext, this);
        mGetConfInfoPresenter = new ConfPresenter(mContext, this);
        mDeleteConfPresenter = new ConfPresenter(mContext, this);
        initLayout();
        initView();
        // Edit and delete start hidden, a row click shows them, and "my meeting" hides them again.
        tvEdit.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);
        // rl2 is the cancel entry bound to mTvSure; focusing it recolors the tvback label inside
        // it.
        rl2.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvback.setTextColor(getResources().getColor(R.color.color_efeef4));
            } else {
                tvback.setTextColor(getResources().getColor(R.color.collect_bottom_color));
            }
        });
        initFocus();
    }

    /**
     * Action target for edit, start, share and delete: -1 means the own conference (data),
     * otherwise an index into datas.
     */
    int selectPos = -1;

    /**
     * Gives first focus to the own-conference entry and swaps drawables or text colors as focus
     * moves, for remote or keyboard navigation.
     */
    private void initFocus() {
        llmy.requestFocus();
        tvTop1.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvTop1.setBackground(getResources().getDrawable(R.mipmap.icon_refresh_focus));
            } else {
                tvTop1.setBackground(getResources().getDrawable(R.drawable.notification_bg_low_normal));
            }
        });
        tvTop3.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvTop3.setBackground(getResources().getDrawable(R.mipmap.icon_create_focus));
            } else {
                tvTop3.setBackground(getResources().getDrawable(R.mipmap.icon_create));
            }
        });
        llmy.setOnFocusChangeListener((view, b) -> {
            if (b) {
                llmy.setBackground(getResources().getDrawable(R.drawable.notification_bg_low));
                tvMid1.setTextColor(getResources().getColor(R.color.text_no));
                tvMid2.setTextColor(getResources().getColor(R.color.text_no));
            } else {
                llmy.setBackground(getResources().getDrawable(R.drawable.tuichudenglu));
                tvMid1.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                tvMid2.setTextColor(getResources().getColor(R.color.collect_bottom_color));
            }
        });
    }

    /**
     * Dispatches on the ids bound in PadMeetListActivity_ViewBinding. The network state is read
     * once per click, even for cases that don't use it.
     */
    public void onViewClicked(View view) {
        boolean netStatus = NetUtil.getNetStatus(mContext);
        switch (view.getId()) {
            // Refresh button: reloads from page 0, which also clears the row choice in
            // onGetConfListSuccess.
            case R.id.stretch:
                requestData(0);
                break;
            case R.id.rl_mainCamera://编辑
                // The "meet" extra holds either a ConfDetailBean.ConfdetailBean or a
                // ConfListBean.ConfidBean, depending on the target.
                if (selectPos == -1) {
                    startActivity(new Intent(this, PadActivityArrangeMeet.class).putExtra("meet", data));
                } else {
                    startActivity(new Intent(this, PadActivityArrangeMeet.class).putExtra("meet", datas.get(selectPos)));
                }

                break;
            case R.id.submit_area://创建会议
                // No "meet" extra here, so the arrange screen opens empty.
                startActivity(new Intent(this, PadActivityArrangeMeet.class));
                break;
            case R.id.rl_language://删除
                popupDelete();
                break;
            case R.id.ssdk_sina_web_title_id://开始会议
                // Starting needs both a target and network access. A missing target and no network
                // show the same message.
                if (selectPos == -1) {
                    if (data != null && netStatus) {
                        KhbManager.startConf(this,
                                SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(), data.getCid());
                    } else {
                        ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                    }
                } else {
                    if (datas.get(selectPos) != null && netStatus) {
                        KhbManager.startConf(this,
                                SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(), datas.get(selectPos).getCid());
                    } else {
                        ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                    }

                }
                break;
            // Share uses the same target choice as start. The success message is shown straight
            // after shareByPainter returns.
            case R.id.rl_item_again:
                if (selectPos == -1) {
                    if (data != null && netStatus) {
                        OneShareUtils.shareByPainter(mContext, data);
                        ToastUtils.showShort(mContext, getString(R.string.copy_invitation_success));
                    } else {
                        ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                    }
                } else {
                    if (datas.get(selectPos) != null && netStatus) {
                        OneShareUtils.shareByPainter(mContext, datas.get(selectPos));
                        ToastUtils.showShort(mContext, getString(R.string.copy_invitation_success));
                    } else {
                        ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                    }
                }
                break;
            case R.id.mTvSure://取消
                finish();
                break;
            // Own-conference entry: drops any row choice so the action target goes back to data.
            case R.id.ivSafeModeConfUser://我的会议
                tvEdit.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvMid1.setTextColor(getResources().getColor(R.color.text_no));
                tvMid2.setTextColor(getResources().getColor(R.color.text_no));
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getSelected() == 1) {
                        datas.get(i).setSelected(0);
                    }
                }
                // data stays null until onGetConfInfoSuccess has run; until then the entry only
                // shows the shared message, as start and share do.
                if (data != null) {
                    tvRight2.setText(TextUtils.addFlag(data.getCid()));
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                }
                selectPos = -1;
                // Redraws the rows after their selected flags were cleared above.
                mConfListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Moves focus to the start button so a row pick can be followed directly by start.
     */
    public void startRequest() {
        tvStart.requestFocus();
    }

    /**
     * Asks for confirmation in an action sheet. Position 0 is the destructive delete entry, and
     * cancel does nothing.
     */
    private void popupDelete() {
        new AlertView.Builder()
                .setContext(mContext)
                .setStyle(AlertView.Style.ActionSheet)
                .setMessage(null)
                .setDestructive(getString(R.string.delete))
                .setCancelText(getString(R.string.cancel))
                .setOnItemClickListener((o, position) -> {
                    if (position == 0) {
                        if (NetUtil.getNetStatus(mContext)) {
                            // Chooses the target the same way as the other actions. The result
                            // arrives in onDeleteConfSuccess or onError.
                            if (selectPos == -1) {
                                mDeleteConfPresenter.del(SpUtils.getToken(mContext), data.getCid());
                            } else {
                                mDeleteConfPresenter.del(SpUtils.getToken(mContext), datas.get(selectPos).getCid());
                            }
                        } else {
                            ToastUtils.showShort(mContext, getString(R.string.please_check_net));
                        }

                    }
                }).build().setCancelable(true).show();
    }


    private void initLayout() {
        int width = KHBApplication.getApp().width;
        int height = KHBApplication.getApp().height;
        int padTop;

        // Sizes are screen fractions. On a 1920x1080 screen the left pane is 576 wide and 734
        // tall, with left margin 115 and top margin 86. The right pane is 960 wide with left
        // margin 96 and wraps its content in height.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(3 * width / 10, 34 * height / 50);
        leftParams.leftMargin = 3 * width / 50;
        // padTop is shared so that both panes start at the same height.
        leftParams.topMargin = padTop = 2 * height / 25;
        ll1.setLayoutParams(leftParams);
        //右边布局
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(width / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        rightParams.leftMargin = width / 20;
        rightParams.topMargin = padTop;
        ll2.setLayoutParams(rightParams);

        // Focus styling for the start button, matching the own-conference entry.
        tvStart.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvStart.setBackground(getResources().getDrawable(R.drawable.notification_bg_low));
                tvStart.setTextColor(getResources().getColor(R.color.text_no));
            } else {
                tvStart.setBackground(getResources().getDrawable(R.drawable.tuichudenglu));
                tvStart.setTextColor(getResources().getColor(R.color.collect_bottom_color));
            }
        });

    }

    /**
     * Runs each time the screen comes back to the front, for example after returning from the
     * arrange screen, so the list and own conference are always refetched.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData(0);
        // The own conference id comes from the stored user info.
        mGetConfInfoPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getSelf_conf());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * page is stored before the request is sent, so the success callback knows which page it is
     * handling.
     */
    private void requestData(int pageIndex) {
        Log.i("MeetingFragment", "requestData: " + pageIndex);
        page = pageIndex;
        mGetConfListPresenter.all(SpUtils.getToken(mContext), CommonData.PAGE_COUNT + "", pageIndex + "");

    }

    private void initView() {
        // The activity is passed to the adapter, which reports row clicks through onItemClick.
        mConfListAdapter = new MeetListItemAdapter(R.layout.group_fragment_members, this, this);
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(mConfListAdapter);
        mConfListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The page counter is incremented before the request is sent. requestData keeps the page
        // it asks for, so refresh, resume and delete start again from page 0.
        mConfListAdapter.setOnLoadMoreListener(() -> requestData(++page), mListConf2);
    }

    @Override
    public void onGetConfInfoSuccess(ConfDetailBean data) {
        this.data = data.getData();
        String s = TextUtils.addFlag(this.data.getCid());
        tvMid1.setText(s);//----会议码flag
        tvRight2.setText(s);
    }

    @Override
    public void onGetConfListSuccess(ConfListBean data) {
        // Ends the adapter's loading state first, so a later scroll can trigger the next page.
        mConfListAdapter.loadMoreComplete();
        List<ConfListBean.ConfidBean> repeat = data.getData().get(0).getRepeatList();
        List<ConfListBean.ConfidBean> normal = data.getData().get(1).getList();
        if (page == 0) {
            datas.clear();
            // A fresh list drops the row choice, so the target goes back to the user's own meeting.
            selectPos = -1;
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            if (this.data != null) {
                tvRight2.setText(TextUtils.addFlag(this.data.getCid()));
            }
        }
        // Repeat rows go in at index page * PAGE_COUNT and normal rows at the end. For page 1 the
        // repeat rows land at index PAGE_COUNT, so datas must already hold at least that many
        // rows.
        datas.addAll(page * CommonData.PAGE_COUNT, repeat);
        datas.addAll(normal);
        mConfListAdapter.setNewData(datas);
        // Loading stops only when both lists come back shorter than a page. A full page of repeat
        // rows with only a few normal rows keeps load-more on.
        if (normal.size() < CommonData.PAGE_COUNT && repeat.size() < CommonData.PAGE_COUNT) {
            mConfListAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String des) {
        // Any of the three requests may fail: a pending load-more is marked failed (its row then
        // asks again when tapped), and the user is told.
        if (mConfListAdapter.isLoading()) {
            mConfListAdapter.loadMoreFail();
        }
        ToastUtils.showErrorStatus(mContext, des);
    }

    @Override
    public void onItemClick(int position) {
        // The stored index is used later by datas.get(selectPos). A page-0 reload resets it to -1,
        // so the lookup stays within the list.
        selectPos = position;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getSelected() == 1) {
                datas.get(i).setSelected(0);
            }
        }
        // Shows the chosen row's code in the target label and reveals edit and delete, which the
        // own-conference entry hides again.
        tvRight2.setText(TextUtils.addFlag(datas.get(position).getCid()));
        tvEdit.setVisibility(View.VISIBLE);
        tvDel.setVisibility(View.VISIBLE);
        startRequest();

    }

    @Override
    public void onDeleteConfSuccess(String ret) {
        ToastUtils.showShort(mContext, getString(R.string.delete_success));
        requestData(0);
    }
}
