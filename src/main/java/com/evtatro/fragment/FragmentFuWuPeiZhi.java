/*
 * Lets the user enter a server address and port, save them and point the app's API at the new base
 * URL, then loads the cloud configuration from it. onCreateView inflates and binds the views,
 * fills both fields from the saved pair, and sets up focus and D-pad handling so a remote or
 * keyboard can step from address to port to the confirm view. Clicks reach onClickView through the
 * binding class. The confirm view runs change(), which saves the inputs, builds the URL with the
 * prefix picked in tvh, re-initialises ApiManager and asks registerPresenter for the cloud
 * version. The result comes back to onSuccess, which stores version, web file URL and switch maps
 * through SpUtils, or to onError.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import java.util.HashMap;

/**
 * 服务器地址与端口配置
 */

public class FragmentFuWuPeiZhi extends BaseFragment implements CloudVeisionCallBackRegisterView {
    /**
     * tv11 and tv22 form a pair of markers: a click on ll1 shows tv11 and hides tv22, and a click
     * on ll2 does the reverse, so at most one is visible after either click.
     */
    @BindView(R.id.rg_choose_county)
    TextView tv11;
    @BindView(R.id.img_err_right)
    LinearLayout ll1;
    @BindView(R.id.img_ewm)
    LinearLayout ll2;
    @BindView(R.id.right)
    TextView tv22;
    @BindView(R.id.rg_choose_language)
    EditText edt2;//端口
    @BindView(R.id.rg)
    EditText edt1;//服务器地址
    /**
     * tvs2 and tvs1 are the options in the lls list; picking one copies its text into tvh, and
     * change() then saves that text with SpUtils.saveHttp.
     */
    @BindView(R.id.speed_0_5)
    TextView tvs2;

    @BindView(R.id.spacer)
    TextView tvs1;

    /**
     * tvh shows the chosen prefix text and opens the lls list when clicked; change() reads its
     * current text, so whatever it shows at confirm time is what gets saved.
     */
    @BindView(R.id.rl_qq)
    TextView tvh;

    @BindView(R.id.rl_huiyuanfuli)
    TextView tvConfirm;

    /**
     * Shown by a click on tvh and hidden again once tvs1 or tvs2 is picked.
     */
    @BindView(R.id.iv_image)
    LinearLayout lls;
    /**
     * Created in onCreateView with this fragment as its view, so change() must not run before
     * onCreateView has finished.
     */
    private RegisterPresenter registerPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_book, container, false);
        // Every @BindView field stays null until this call, so no field may be touched above it.
        ButterKnife.bind(this, view);
        registerPresenter = new RegisterPresenter(mContext, this);
        /**
         * 显示域名
         */
        if (SpUtils.getServerPort(mContext) != null) {
            edt1.setText(SpUtils.getServerPort(mContext).getServerUrl());
        }
        if (SpUtils.getServerPort(mContext) != null) {
            edt2.setText(SpUtils.getServerPort(mContext).getPort());
        }
        /**
         * 获得焦点改颜色
         */
        tvConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvConfirm.setBackground(getActivity().getResources().getDrawable(R.drawable.notification_bg_low));
                    tvConfirm.setTextColor(getResources().getColor(R.color.text_no));

                } else {
                    tvConfirm.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                    tvConfirm.setBackground(getActivity().getResources().getDrawable(R.drawable.tuichudenglu));
                }
            }
        });
        /**
         * 获得焦点弹出输入框
         */
        edt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The keyboard is raised on focus, because moving focus with the D-pad alone
                    // would not show it.
                    InputMethodManager imm = (InputMethodManager) edt1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edt1, 0); //显示键盘
                }
            }
        });
        edt2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) edt1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edt2, 0); //显示键盘
                }
            }
        });
        /**
         * 监听键盘
         */
        edt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // F8 is left out of this log line, while every other key on edt1 is logged.
                if (event.getKeyCode() != KeyEvent.KEYCODE_F8) {
                    Log.v("padloginaction88", event.getKeyCode() + "***");
                }
                // Only the press moves focus; its release reaches the field focused by then and is
                // left alone there, so one press moves one field.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    Log.v("padloginaction88", event.getKeyCode() + "******");
                    edt2.requestFocus();
                }
                // Returning false leaves the event unconsumed, so typing and the default focus
                // search still work on the field.
                return false;
            }
        });
        // D-pad up goes back to the address field and D-pad down on to the confirm view,
        // completing the chain address, port, confirm.
        edt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // As on the address field, only the press moves focus, so the release cannot
                // trigger a second move.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    Log.v("padloginaction88", event.getKeyCode() + "******");
                    edt1.requestFocus();
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    Log.v("padloginaction88", event.getKeyCode() + "******");
                    tvConfirm.requestFocus();
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Called by the binding's click listeners; the case is picked by the clicked view's id, and
     * any id not listed does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_err_right:
                tv11.setVisibility(View.VISIBLE);
                tv22.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_ewm:
                tv11.setVisibility(View.INVISIBLE);
                tv22.setVisibility(View.VISIBLE);
                break;
            // The confirm view is the only path to change().
            case R.id.rl_huiyuanfuli:
                change();
                break;
            case R.id.rl_qq:
                lls.setVisibility(View.VISIBLE);
                break;
            case R.id.speed_0_5:
                // The chosen option's text becomes the prefix shown in tvh, and the list closes.
                tvh.setText(tvs2.getText().toString());
                lls.setVisibility(View.GONE);
                break;
            case R.id.spacer:
                tvh.setText(tvs1.getText().toString());
                lls.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 更换服务器地址
     */
    private void change() {
        String serverUrl = edt1.getText().toString().trim();
        String port = edt2.getText().toString().trim();
        if (!TextUtils.isEmpty(serverUrl) && !TextUtils.isEmpty(port)) {
            // The prefix is saved before the URL is built, because the branch without a scheme
            // reads it back through SpUtils.getHttp.
            SpUtils.saveHttp(mContext, tvh.getText().toString().trim());
            SpUtils.saverServerPort(mContext, serverUrl, port);
            StringBuffer domainTrimBuffer = new StringBuffer();
            // An address that starts with a scheme is used as typed, so no second prefix is added
            // to an address that already has one.
            if (serverUrl.startsWith("http://") || serverUrl.startsWith("https://")) {
                domainTrimBuffer.append(serverUrl);
            } else {
                domainTrimBuffer.append(SpUtils.getHttp(getActivity()) + serverUrl);
            }
            if (!"".equals(port)) {
                domainTrimBuffer.append(":" + port);
            }

            //修改服务器地址
            try {
                // ApiManager is switched first; if it throws, a failure toast is shown and the
                // method returns, so the main URL is not changed or saved, the keyboard stays up
                // and no version request is made, although the prefix and server/port saved above
                // are kept.
                ApiManager.initApi(domainTrimBuffer.toString().trim());
                ToastUtils.showShort(mContext, getString(R.string.change_server_success));
                // The shared main URL is set and saved only after initApi returned without an
                // exception.
                CommonDataUrl.setMainUrl(domainTrimBuffer.toString());
                SpUtils.saveMainUrl(getActivity(), CommonDataUrl.getMainUrl());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(mContext, getString(R.string.change_server_fail));
                return;
            }
            /**
             * 修改完成把输入法键盘藏起来
             */
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView can return null when the window has no decor view yet, and then the
            // keyboard is left as it is.
            View view = getActivity().getWindow().peekDecorView();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            //请求云端版本信息
            registerPresenter.cloudversion();
        } else {
            ToastUtils.showShort(mContext, getString(R.string.please_input_server_port));
        }
    }

    /**
     * Stores the cloud reply: version and web file URL first, then the boolean switches, the text
     * settings and, if present, the conference-mode switches.
     */
    @Override
    public void onSuccess(CloudVersionBean bean) {
        String version = bean.getData().getVersion();
        SpUtils.savecloudversion(mContext, version);
        String webUrl = bean.getData().getWebFileUrl();
        SpUtils.savewebFileUrl(mContext, webUrl);
        //开关控制
        CloudVersionBean.DataBean.SwitchesBean switchesBean = bean.getData().getSwitches();
        // Each key string is the name its flag is handed to saveSwitches under, so renaming a key
        // changes where that value is stored.
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("join_meeting", switchesBean.isJoin_meeting());
        hashMap.put("online_experience", switchesBean.isOnline_experience());
        hashMap.put("register", switchesBean.isRegister());
        hashMap.put("captcha_login", switchesBean.isCaptcha_login());
        hashMap.put("third_login", switchesBean.isThird_login());
        hashMap.put("forget_password", switchesBean.isForget_password());
        hashMap.put("change_company", switchesBean.isChange_company());
        hashMap.put("im", switchesBean.isIm());
        hashMap.put("start_meeting", switchesBean.isStart_meeting());
        hashMap.put("arrange_meeting", switchesBean.isArrange_meeting());
        hashMap.put("map_position", switchesBean.isMap_position());
        hashMap.put("plan", switchesBean.isPlan());
        hashMap.put("address_book", switchesBean.isAddress_book());
        hashMap.put("about", switchesBean.isAbout());
        hashMap.put("shareDocument", switchesBean.isShareDocument());
        hashMap.put("start_img", switchesBean.isStart_img());
        hashMap.put("find", switchesBean.isFind());
        hashMap.put("shorthand", switchesBean.isShorthand());
        hashMap.put("password_login", switchesBean.isPassword_login());
        hashMap.put("many_languages", switchesBean.isMany_languages());
        hashMap.put("cloud_server", switchesBean.isCloud_server());
        hashMap.put("nickname_show", switchesBean.isNickname_show());
        hashMap.put("nickname_update", switchesBean.isNickname_update());
        hashMap.put("avatar_show", switchesBean.isAvatar_show());
        hashMap.put("avatar_update", switchesBean.isAvatar_update());
        hashMap.put("companyname_show", switchesBean.isCompanyname_show());
        hashMap.put("companyname_update", switchesBean.isCompanyname_update());
        hashMap.put("update_password", switchesBean.isUpdate_password());
        hashMap.put("cloud_space", switchesBean.isCloud_space());
        hashMap.put("feedback", switchesBean.isFeedback());
        hashMap.put("recommend_show", switchesBean.isRecommend_show());
        hashMap.put("homeurl_show", switchesBean.isHomeurl_show());
        // The nested address-book and invitation beans are flattened into keys with a fixed
        // prefix, such as addressbook_showcontacts.
        hashMap.put("addressbook_showcontacts", switchesBean.getAddressbook_show().isContacts());
        hashMap.put("addressbook_showinvite", switchesBean.getAddressbook_show().isInvite());
        hashMap.put("addressbook_showmyfriend", switchesBean.getAddressbook_show().isMyfriend());
        hashMap.put("invitation_wechat", switchesBean.getInvitation().isWechat());
        hashMap.put("invitation_email", switchesBean.getInvitation().isEmail());
        hashMap.put("invitation_message", switchesBean.getInvitation().isMessage());
        hashMap.put("invitation_copy", switchesBean.getInvitation().isCopy());
        hashMap.put("special_note", switchesBean.isSpecial_note());
        hashMap.put("teaching_model", switchesBean.isTeaching_model());
//医疗
        hashMap.put("telemedicine", switchesBean.isTelemedicine());

        hashMap.put("field_operation", switchesBean.isField_operation());

        hashMap.put("video_playback", switchesBean.isVideo_playback());
        hashMap.put("video_home", switchesBean.isVideo_home());
        hashMap.put("learning_center", switchesBean.isLearning_center());


        SpUtils.saveSwitches(mContext, hashMap);
        // Text-valued settings go into a separate String map and are stored with saveUserNameType.
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("username_prompt", switchesBean.getUsername_prompt());
        hashMap1.put("recommend_content", switchesBean.getRecommend_content());
        hashMap1.put("homeurl", switchesBean.getHomeurl());
        hashMap1.put("defaultConfMode", switchesBean.getDefaultConfMode());
        hashMap1.put("privacy_path", switchesBean.getPrivacy_path());
        hashMap1.put("terms_path", switchesBean.getTerms_path());
        hashMap1.put("specialnote_content", switchesBean.getSpecialnote_content());
        hashMap1.put("specialnote_link", switchesBean.getSpecialnote_link());
        SpUtils.saveUserNameType(mContext, hashMap1);

        CloudVersionBean.DataBean.ConfModeSwitchesBean confModeSwitches = bean.getData().getConfModeSwitches();

        // When the reply has no conference-mode block, saveConfModeSwitches is not called, so
        // values stored earlier are not written over here.
        if (confModeSwitches != null) {
            HashMap<String, Boolean> confHashMap = new HashMap<>();
            confHashMap.put("freeCamera", confModeSwitches.isFreeCamera());
            confHashMap.put("mainBroadcast", confModeSwitches.isMainBroadcast());
            confHashMap.put("mainCamera", confModeSwitches.isMainCamera());
            confHashMap.put("intercom", confModeSwitches.isIntercom());
            confHashMap.put("EHSfieldOperation", confModeSwitches.isEHSfieldOperation());
            confHashMap.put("voiceSeminar", confModeSwitches.isVoiceSeminar());
            confHashMap.put("trainingConference", confModeSwitches.isTrainingConference());
            confHashMap.put("multilingualTranslation", confModeSwitches.isMultilingualTranslation());
            confHashMap.put("videomarketing", confModeSwitches.isVideomarketing());
            confHashMap.put("live", confModeSwitches.isLive());
            SpUtils.saveConfModeSwitches(mContext, confHashMap);
        }


    }

    /**
     * The presenter's message is shown as it is, and nothing stored is changed.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showErrorStatus(mContext, msg);
    }

}
