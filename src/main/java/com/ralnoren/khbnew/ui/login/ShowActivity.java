/*
 * Launch screen that decides which screen the app opens first. onCreate reads a token from any
 * incoming link and makes sure a server address is stored. It then picks a layout and shows a
 * consent dialog. Accepting the dialog either requests cloud configuration (when a token is saved)
 * or queues message 11 after two seconds. The cloud-configuration callbacks persist the server's
 * switches and also queue message 11. The handler then auto-logs in for link launches or opens the
 * home, guide or server-setup screen. The fields fromWeb and loginPresenter carry the link state
 * from onCreate to the handler.
 */
package com.ralnoren.khbnew.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jaeger.library.StatusBarUtil;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.ui.login.dialog.GuideDialog;
import com.ralnoren.khbnew.ui.pad.PadMainActivity;
import com.ralnoren.khbnew.ui.shuiwuju.ShuiWuJuActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaGuideActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaMainActivity;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.HashMap;

/**
 * Acts as the cloud-configuration callback for registerPresenter, so onSuccess and onError below
 * are what end the splash delay when a token exists.
 */
public class ShowActivity extends BaseActivity implements CloudVeisionCallBackRegisterView {

    // Server address used when none has been configured yet
    private static final String DEFAULT_MAIN_URL = "https://www.meeting.example";

    /**
     * Set only when the activity was opened from a link; used by the handler to auto-login with
     * the token taken from that link.
     */
    private RegisterPresenter loginPresenter;
    /**
     * Written once in onCreate before the consent dialog appears, and read later by the handler,
     * so a link launch never routes straight to a screen.
     */
    private boolean fromWeb = false;
    /**
     * Created during construction on the main thread, so this handler runs messages there and can
     * start activities directly; it is fed only by the delayed sendEmptyMessageDelayed(11, 2000)
     * calls in this class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent;
            switch (msg.what) {
                // What 10 has no action; only 11 routes anywhere.
                case 10:
                    break;
                // What 11 is the single exit of the splash: every path either auto-logs in or
                // starts the next screen and finishes.
                case 11:
                    // For link launches, navigation is left to loginCallBackView, which opens the
                    // home screen after a successful auto-login; on failure only a toast is shown
                    // and the splash stays.
                    if (fromWeb) {
                        loginPresenter.autologin(SpUtils.getToken(getApplication()), "android");
                        return;
                    }
                    // A saved token counts as logged in, so the user goes straight to a home
                    // screen chosen by the build and device flags, checked in this order.
                    if (!SpUtils.getToken(mContext).equals("")) {
                        if (KHBApplication.ISZHIFA) {
                            intent = new Intent(mContext, ZhifaMainActivity.class);
                        } else if (CommonDataUrl.ISPAD) {
                            intent = new Intent(mContext, PadMainActivity.class);
                        } else if (CommonDataUrl.ISSHUIWUJU) {
                            intent = new Intent(mContext, ShuiWuJuActivity.class);
                        } else {
                            intent = new Intent(mContext, MainActivity.class);
                        }
                    } else {
                        if (KHBApplication.ISZHIFA) {
                            intent = new Intent(mContext, ZhifaGuideActivity.class);
                        } else {
                            // Without a token the user needs the guide; if no server address is
                            // known, server setup is shown first, with backGuide asking it to lead
                            // back to the guide.
                            if (!TextUtils.isEmpty(CommonDataUrl.getMainUrl())) {
                                intent = new Intent(mContext, GuideActivity.class);
                            } else {
                                intent = new Intent(mContext, SetServerActivity.class);
                                intent.putExtra("backGuide", true);
                            }
                        }
                    }
                    // Every intent built in this branch carries flag "normal", whichever screen
                    // was chosen.
                    intent.putExtra("flag", "normal");
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                    break;
            }
        }
    };
    /**
     * Receives cloud-configuration results in this activity's onSuccess and onError; the consent
     * dialog uses it once a token exists.
     */
    private RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher re-enters an existing task, Android sets
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT; finishing at once leaves the running task on top instead
        // of restarting the splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Log.v("joinconfactivity", "来自这里1");
        // A data URI means a link opened the app; its token query value replaces the stored token
        // before any check below reads it.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String token = uri.getQueryParameter("token");
            Log.v("joinconfactivity", "来自这里=" + token);
            SpUtils.setToken(mContext, token);
            fromWeb = true;
            // The login presenter reports to loginCallBackView, which fills the stored user
            // profile and opens the home screen.
            loginPresenter = new RegisterPresenter(this, loginCallBackView);
            Log.v("joinconfactivity", "获得token=" + SpUtils.getToken(mContext));
        }
        // Only when both the in-memory and stored addresses are empty is the default adopted and
        // saved; otherwise the stored one is loaded into memory, so the two agree from here on.
        if (TextUtils.isEmpty(CommonDataUrl.getMainUrl()) && TextUtils.isEmpty(SpUtils.getMainUrl(this))) {
            CommonDataUrl.setMainUrl(DEFAULT_MAIN_URL);
            SpUtils.saveMainUrl(this, CommonDataUrl.getMainUrl());
        } else {
            CommonDataUrl.setMainUrl(SpUtils.getMainUrl(mContext));
        }
        Log.i("showActivity", CommonDataUrl.getMainUrl());

        // This build flavor always creates the presenter, and with a saved token it fetches cloud
        // configuration even before the dialog is answered.
        if (KHBApplication.ISZHIFA) {
            setContentView(R.layout.activity_show_zhifa);
            registerPresenter = new RegisterPresenter(mContext, this);
            //获取云控数据
            if (!SpUtils.getToken(mContext).equals("")) {
                registerPresenter.cloudversion();
            }
        } else {
            // The tablet check only picks a layout here; the home-screen choice in the handler
            // uses CommonDataUrl.ISPAD instead.
            if (APPUtil.isTabletDevice(mContext)) {
                setContentView(R.layout.activity_show_pad);
            } else {
                setContentView(R.layout.activity_show);
            }
            // The presenter is created only when a main URL is set; the dialog's Yes path calls it
            // when a token exists.
            if (!TextUtils.isEmpty(CommonDataUrl.getMainUrl())) {
                registerPresenter = new RegisterPresenter(mContext, this);
                if (!SpUtils.getToken(mContext).equals("")) {
                }
            }
        }
        StatusBarUtil.setTransparent(this);


        // The consent dialog gates everything after it: no routing message is queued until Yes is
        // pressed, and No leaves the screen.
        GuideDialog dialog = new GuideDialog(mContext);
        dialog.setYesOnclickListener(() -> {
            dialog.dismiss();
            // Acceptance is recorded before the SDK is started, so consent is stored whether or
            // not the later calls succeed.
            SpUtils.setYinsixieyi(mContext);
            // With a token, the SDK is initialised and cloud configuration requested; the result
            // callback then queues the routing message, so routing waits for the response rather
            // than a fixed delay alone.
            if (!SpUtils.getToken(mContext).equals("")) {
                KHBApplication.getApp().initsdk();
                registerPresenter.cloudversion();
            } else {
                // Without a token there is nothing to fetch, so routing simply follows the
                // two-second splash delay.
                handler.sendEmptyMessageDelayed(11, 2000);
            }
            // On Android 6.0 and above a permission listener is registered on the base activity;
            // both of its callbacks are empty, so the result does not change routing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((BaseActivity) mContext).setConfPermissionsListener(new ConfPermissionsCallBack() {
                    @Override
                    public void onAllow() {
                    }

                    @Override
                    public void onReject() {
                    }
                });
            }
        });
        dialog.setNoOnclickListener(() -> {
            dialog.dismiss();
            // Declining acts like the Back key, so the app does not proceed past the splash.
            this.onBackPressed();
        });
        dialog.show();
    }

    @Override
    public void onSuccess(CloudVersionBean dataList) {
        // Routing is queued first, so the two-second timer starts even if storing the fields below
        // takes time; the handler still runs only after this method returns on the same thread.
        handler.sendEmptyMessageDelayed(11, 2000);
        String version = dataList.getData().getVersion();
        SpUtils.savecloudversion(mContext, version);
        String webFileUrl = dataList.getData().getWebFileUrl();
        SpUtils.savewebFileUrl(mContext, webFileUrl);
        Log.v("showactivity99", "" + dataList.getData().getIndex_conf());

        // Index and service configuration lists are kept in the application object, so they last
        // only for this process, unlike the switches saved below.
        KHBApplication.getApp().setIndexConfList(dataList.getData().getIndex_conf());
        KHBApplication.getApp().setServerConfList(dataList.getData().getService_conf());

        CloudVersionBean.DataBean.SwitchesBean switchesBean = dataList.getData().getSwitches();
        // Each feature switch is stored as a boolean under a fixed key; nested groups are
        // flattened with a prefix, for example the invite flag of addressbook_show becomes
        // addressbook_showinvite.
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("join_meeting", switchesBean.isJoin_meeting());
        map.put("online_experience", switchesBean.isOnline_experience());
        map.put("register", switchesBean.isRegister());
        map.put("captcha_login", switchesBean.isCaptcha_login());
        map.put("third_login", switchesBean.isThird_login());
        map.put("forget_password", switchesBean.isForget_password());
        map.put("change_company", switchesBean.isChange_company());
        map.put("im", switchesBean.isIm());
        map.put("start_meeting", switchesBean.isStart_meeting());
        map.put("arrange_meeting", switchesBean.isArrange_meeting());
        map.put("map_position", switchesBean.isMap_position());
        map.put("plan", switchesBean.isPlan());
        map.put("address_book", switchesBean.isAddress_book());
        map.put("about", switchesBean.isAbout());
        map.put("shareDocument", switchesBean.isShareDocument());
        map.put("start_img", switchesBean.isStart_img());
        map.put("find", switchesBean.isFind());
        map.put("shorthand", switchesBean.isShorthand());
        map.put("password_login", switchesBean.isPassword_login());
        map.put("many_languages", switchesBean.isMany_languages());
        map.put("cloud_server", switchesBean.isCloud_server());
        map.put("nickname_show", switchesBean.isNickname_show());
        map.put("nickname_update", switchesBean.isNickname_update());
        map.put("avatar_show", switchesBean.isAvatar_show());
        map.put("avatar_update", switchesBean.isAvatar_update());
        map.put("companyname_show", switchesBean.isCompanyname_show());
        map.put("companyname_update", switchesBean.isCompanyname_update());
        map.put("update_password", switchesBean.isUpdate_password());
        map.put("cloud_space", switchesBean.isCloud_space());
        map.put("feedback", switchesBean.isFeedback());
        map.put("recommend_show", switchesBean.isRecommend_show());
        map.put("homeurl_show", switchesBean.isHomeurl_show());
        map.put("addressbook_showcontacts", switchesBean.getAddressbook_show().isContacts());
        map.put("addressbook_showinvite", switchesBean.getAddressbook_show().isInvite());
        map.put("addressbook_showmyfriend", switchesBean.getAddressbook_show().isMyfriend());
        map.put("invitation_wechat", switchesBean.getInvitation().isWechat());
        map.put("invitation_email", switchesBean.getInvitation().isEmail());
        map.put("invitation_message", switchesBean.getInvitation().isMessage());
        map.put("invitation_copy", switchesBean.getInvitation().isCopy());
        map.put("special_note", switchesBean.isSpecial_note());//专题笔记
        map.put("teaching_model", switchesBean.isTeaching_model());//教学模式
        map.put("telemedicine", switchesBean.isTelemedicine());//远程医疗会议
        map.put("field_operation", switchesBean.isField_operation());//现场作业会议
        map.put("video_playback", switchesBean.isVideo_playback());//视频回放
        map.put("video_home", switchesBean.isVideo_home());//视频主页
        map.put("android_index", switchesBean.isAndroid_index());
        map.put("android_mail", switchesBean.isAndroid_mail());
        map.put("android_my", switchesBean.isAndroid_my());
        map.put("android_process", switchesBean.isAndroid_process());
        map.put("learning_center", switchesBean.isLearning_center());//学习中心

        // Other screens can read these flags from SpUtils.getSwitches, as the check below does
        // right after saving.
        SpUtils.saveSwitches(mContext, map);

        // Text settings from the same switches object are stored separately under their own keys.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("username_prompt", switchesBean.getUsername_prompt());
        map2.put("recommend_content", switchesBean.getRecommend_content());
        map2.put("homeurl", switchesBean.getHomeurl());
        map2.put("defaultConfMode", switchesBean.getDefaultConfMode());
        map2.put("privacy_path", switchesBean.getPrivacy_path());
        map2.put("terms_path", switchesBean.getTerms_path());
        map2.put("specialnote_content", switchesBean.getSpecialnote_content());//专题笔记模块的字段
        map2.put("specialnote_link", switchesBean.getSpecialnote_link());//专题笔记模块的字段
        SpUtils.saveUserNameType(mContext, map2);
        CloudVersionBean.DataBean.ConfModeSwitchesBean confModeSwitchesBean = dataList.getData().getConfModeSwitches();
        // Conference-mode switches are optional in the response; when absent, nothing is written
        // for them.
        if (confModeSwitchesBean != null) {

            HashMap<String, Boolean> map3 = new HashMap<>();
            map3.put("freeCamera", confModeSwitchesBean.isFreeCamera());
            map3.put("mainBroadcast", confModeSwitchesBean.isMainBroadcast());
            map3.put("mainCamera", confModeSwitchesBean.isMainCamera());
            map3.put("intercom", confModeSwitchesBean.isIntercom());
            map3.put("EHSfieldOperation", confModeSwitchesBean.isEHSfieldOperation());
            map3.put("voiceSeminar", confModeSwitchesBean.isVoiceSeminar());
            map3.put("trainingConference", confModeSwitchesBean.isTrainingConference());
            map3.put("multilingualTranslation", confModeSwitchesBean.isMultilingualTranslation());
            map3.put("videomarketing", confModeSwitchesBean.isVideomarketing());
            map3.put("live", confModeSwitchesBean.isLive());
            SpUtils.saveConfModeSwitches(mContext, map3);

        }
        // When the cloud-server switch is off and no server URL is stored yet, the default address
        // is split into scheme, host and port and saved.
        if (!SpUtils.getSwitches(this).isCloud_server() && TextUtils.isEmpty(SpUtils.getServerPort(mContext).getServerUrl()))
        {
            SpUtils.saveHttp(mContext, DEFAULT_MAIN_URL.substring(0, 8));
            // The default address has no colon after its scheme, so the branch below is the one it
            // takes.
            if (DEFAULT_MAIN_URL.substring(8).contains(":")) {
                Log.i("11111", DEFAULT_MAIN_URL.substring(8, 5));
                Log.i("11111", DEFAULT_MAIN_URL.substring(6));
                SpUtils.saverServerPort(mContext, DEFAULT_MAIN_URL.substring(8, 5), DEFAULT_MAIN_URL.substring(6));
            } else {
                SpUtils.saverServerPort(mContext, DEFAULT_MAIN_URL.substring(8), DEFAULT_MAIN_URL.substring(0, 8).startsWith("http://") ? "80" : "443");
            }
        }

    }

    @Override
    public void onError(String error) {
        // A failed configuration request still lets the app continue, routing after the same
        // two-second delay.
        handler.sendEmptyMessageDelayed(11, 2000);
    }

    /**
     * Handles the auto-login started from the handler for link launches; its success is the only
     * route out of the splash on that path.
     */
    LoginCallBackRegisterView loginCallBackView = new LoginCallBackRegisterView() {
        @Override
        public void onSuccess(LoginUserBean data) {
            // The account username is saved on its own as well as inside the profile map below.
            SpUtils.saveAccountNumber(mContext, data.getData().getUser_info().getUsername());

            LoginUserBean.DataBean dataBean = data.getData();
            UserInfoBean user_info = dataBean.getUser_info();

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", user_info.getUid());
            map.put("mobile", user_info.getMobile());
            map.put("nickname", user_info.getNickname());
            map.put("username", user_info.getUsername());
            map.put("email", user_info.getEmail());
            map.put("avatar", user_info.getAvatar());
            map.put("selfConf", user_info.getSelf_conf());
            map.put("liveConfUrl", user_info.getLive_conf_url());
            map.put("liveConf", user_info.getLive_conf());
            map.put("liveConfName", user_info.getLive_conf_name());
            map.put("intercomConf", user_info.getIntercom_conf());
            map.put("intercomConfName", user_info.getIntercom_conf_name());
            map.put("confName", user_info.getConf_name());
            map.put("position", user_info.getPosition());
            map.put("company_serial", user_info.getCompany_serial());
            map.put("userSig", user_info.getUserSig());
            // The session token from the response goes in the same map, so it is stored together
            // with the profile fields.
            map.put("token", dataBean.getToken());

            // Company fields are merged into the same map, so one saveUserInfo call stores user
            // and company data together.
            UserInfoBean.CompanyListBean company_info = dataBean.getCompany_info();

            map.put("company_conf", company_info.getCompany_conf());
            map.put("normal_password", company_info.getNormal_password());
            map.put("company_name", company_info.getCompany_name());
            map.put("role", company_info.getRole());
            map.put("is_pay", company_info.getIs_pay());
            map.put("company_id", company_info.getCompany_id());
            // is_owner is saved through a separate single-key call rather than through the map.
            SpUtils.saveUserInfo(mContext, "is_owner", company_info.getIs_owner());

            SpUtils.saveUserInfo(mContext, map);
            Intent intent;
            // The home screen is chosen with the same flag order as the handler, but no flag extra
            // is added here.
            if (KHBApplication.ISZHIFA) {
                intent = new Intent(mContext, ZhifaMainActivity.class);
            } else if (CommonDataUrl.ISPAD) {
                intent = new Intent(mContext, PadMainActivity.class);
            } else if (CommonDataUrl.ISSHUIWUJU) {
                intent = new Intent(mContext, ShuiWuJuActivity.class);
            } else {
                intent = new Intent(mContext, MainActivity.class);
            }
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(String error) {
            // The splash stays open after an auto-login error; the user sees only this toast.
            ToastUtils.showErrorStatus(mContext, error);
        }
    };

}
