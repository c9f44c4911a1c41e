/*
 * Models the automatic-login reply: besides the BaseBean part it carries data with the login
 * token, the user record and the company entry, all readable through getters only.
 */
package com.ralnoren.khbnew.bean;

import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

/**
 * 自动登录应答
 */
public class LoginUserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any part the reply leaves out reads as null.
     */
    public static class DataBean {
        private String token;
        private UserInfoBean user_info;
        private UserInfoBean.CompanyListBean company_info;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public UserInfoBean.CompanyListBean getCompany_info() {
            return company_info;
        }
    }
}
