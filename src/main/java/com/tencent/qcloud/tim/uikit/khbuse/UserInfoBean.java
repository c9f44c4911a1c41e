/*
 * Serializable user record read from the login reply. Every field is a string, so compare them as
 * text. The fields with setters are the ones SpUtils.getUserInfo restores from preferences; a bean
 * built that way has those four set and all other fields null. CompanyListBean, the company entry
 * LoginUserBean carries beside this record, is Serializable too, and its flags such as is_pay and
 * is_owner are strings as well.
 */
package com.tencent.qcloud.tim.uikit.khbuse;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserInfoBean implements Serializable {
    private String uid;
    private String mobile;
    private String nickname;
    private String username;
    private String email;
    private String avatar;
    /**
     * SpUtils.getUserInfo reads this from the preference key "selfConf", not "self_conf", so
     * whatever saves it must use that key.
     */
    private String self_conf;
    private String live_conf_url;
    private String live_conf;
    private String live_conf_name;
    private String intercom_conf;
    private String intercom_conf_name;
    private String conf_name;
    private String position;
    private String company_serial;
    private String userSig;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSelf_conf() {
        return self_conf;
    }

    public void setSelf_conf(String self_conf) {
        this.self_conf = self_conf;
    }

    public String getLive_conf_url() {
        return live_conf_url;
    }

    public String getLive_conf() {
        return live_conf;
    }

    public String getLive_conf_name() {
        return live_conf_name;
    }

    public String getIntercom_conf() {
        return intercom_conf;
    }

    public String getIntercom_conf_name() {
        return intercom_conf_name;
    }

    public String getConf_name() {
        return conf_name;
    }

    public String getPosition() {
        return position;
    }

    public String getCompany_serial() {
        return company_serial;
    }

    public String getUserSig() {
        return userSig;
    }

    /**
     * 用户所在公司
     */
    public static class CompanyListBean implements Serializable {
        private String company_conf;
        private String normal_password;
        private String company_name;
        private String role;
        private String is_pay;
        private String company_id;
        private String is_owner;

        public String getCompany_conf() {
            return company_conf;
        }

        public String getNormal_password() {
            return normal_password;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getRole() {
            return role;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getIs_owner() {
            return is_owner;
        }
    }
}
