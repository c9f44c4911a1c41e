/*
 * Models the reply of the cloudversion call: BaseBean's code and msg plus a data object that Gson
 * fills from JSON keys matching the field names. DataBean carries a version string, a file URL,
 * two string lists and two groups of boolean switches. SwitchesBean also holds text settings and
 * two nested switch groups. Every class is read-only after parsing, since only getters are
 * declared. A missing key leaves a boolean false and an object, list or string null, so callers
 * must null-check each level before chaining getters.
 */
package com.ralnoren.khbnew.bean;

import java.util.List;

/**
 * 云控数据：版本、文件地址、功能开关
 */
public class CloudVersionBean extends BaseBean {
    /**
     * Null when the reply has no data key. ApiCallback forwards only replies with code 200, but a
     * 200 reply without data still leaves this null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has only the default constructor and no setters, so Gson sets the private fields
     * reflectively. Renaming a field therefore changes which JSON key it reads.
     */
    public static class DataBean {
        /**
         * Kept as the raw string from the reply; this class does no parsing or comparison of it.
         */
        private String version;
        private String webFileUrl;
        /**
         * The underscores match the JSON keys exactly. A JSON array of strings becomes the list,
         * and a missing key gives null rather than an empty list.
         */
        private List<String> index_conf;
        private List<String> service_conf;
        /**
         * Each group is a separate object. A missing key makes it null, which is a different case
         * from an object whose flags are all false.
         */
        private SwitchesBean switches;
        private ConfModeSwitchesBean confModeSwitches;

        public String getVersion() {
            return version;
        }

        public String getWebFileUrl() {
            return webFileUrl;
        }

        /**
         * Returns the parsed list itself, so changes made by one caller are seen by every other
         * holder of this bean.
         */
        public List<String> getIndex_conf() {
            return index_conf;
        }

        public List<String> getService_conf() {
            return service_conf;
        }

        public SwitchesBean getSwitches() {
            return switches;
        }

        public ConfModeSwitchesBean getConfModeSwitches() {
            return confModeSwitches;
        }

        /**
         * Each boolean is true only when the reply sends true for its key, so any flag the reply
         * leaves out reads as off.
         */
        public static class SwitchesBean {
            private boolean join_meeting;
            private boolean online_experience;
            private boolean register;
            private boolean captcha_login;
            private boolean third_login;
            private boolean forget_password;
            private boolean change_company;
            private boolean im;
            private boolean start_meeting;
            private boolean arrange_meeting;
            private boolean map_position;
            private boolean plan;
            private boolean address_book;
            private boolean about;
            /**
             * Unlike most of its neighbours, this key is camelCase. Gson matching is
             * case-sensitive, so the reply must use exactly shareDocument.
             */
            private boolean shareDocument;
            private boolean start_img;
            private boolean find;
            private boolean shorthand;
            private boolean password_login;
            private boolean many_languages;
            private boolean cloud_server;
            private boolean nickname_show;
            private boolean nickname_update;
            private boolean avatar_show;
            private boolean avatar_update;
            private boolean companyname_show;
            private boolean companyname_update;
            private boolean update_password;
            private boolean cloud_space;
            private boolean feedback;
            private boolean recommend_show;
            private boolean homeurl_show;
            private boolean special_note;
            private boolean teaching_model;
            private boolean telemedicine;
            private boolean field_operation;
            private boolean video_playback;
            private boolean video_home;
            private boolean android_index;
            private boolean android_mail;
            private boolean android_my;
            private boolean android_process;
            private boolean learning_center;
            /**
             * Text settings. Each is null when its key is absent; Gson does not substitute empty
             * strings.
             */
            private String username_prompt;
            private String recommend_content;
            private String homeurl;
            /**
             * Held as a plain string rather than an enum, so any value the server sends is
             * accepted here without checking.
             */
            private String defaultConfMode;
            private String privacy_path;
            private String terms_path;
            private String specialnote_content;
            private String specialnote_link;
            /**
             * Both nested groups are null when their keys are missing, so callers must check them
             * before reading a flag.
             */
            private AddressbookShowBean addressbook_show;
            private InvitationBean invitation;

            /**
             * Getters keep the field names unchanged, underscores included. For example, field
             * join_meeting maps to JSON key join_meeting and to the getter isJoin_meeting.
             */
            public boolean isJoin_meeting() {
                return join_meeting;
            }

            public boolean isOnline_experience() {
                return online_experience;
            }

            public boolean isRegister() {
                return register;
            }

            public boolean isCaptcha_login() {
                return captcha_login;
            }

            public boolean isThird_login() {
                return third_login;
            }

            public boolean isForget_password() {
                return forget_password;
            }

            public boolean isChange_company() {
                return change_company;
            }

            public boolean isIm() {
                return im;
            }

            public boolean isStart_meeting() {
                return start_meeting;
            }

            public boolean isArrange_meeting() {
                return arrange_meeting;
            }

            public boolean isMap_position() {
                return map_position;
            }

            public boolean isPlan() {
                return plan;
            }

            public boolean isAddress_book() {
                return address_book;
            }

            public boolean isAbout() {
                return about;
            }

            public boolean isShareDocument() {
                return shareDocument;
            }

            public boolean isStart_img() {
                return start_img;
            }

            public boolean isFind() {
                return find;
            }

            public boolean isShorthand() {
                return shorthand;
            }

            public boolean isPassword_login() {
                return password_login;
            }

            public boolean isMany_languages() {
                return many_languages;
            }

            /**
             * Like the other flags, this is false unless the reply sets it to true.
             */
            public boolean isCloud_server() {
                return cloud_server;
            }

            public boolean isNickname_show() {
                return nickname_show;
            }

            public boolean isNickname_update() {
                return nickname_update;
            }

            public boolean isAvatar_show() {
                return avatar_show;
            }

            public boolean isAvatar_update() {
                return avatar_update;
            }

            public boolean isCompanyname_show() {
                return companyname_show;
            }

            public boolean isCompanyname_update() {
                return companyname_update;
            }

            public boolean isUpdate_password() {
                return update_password;
            }

            public boolean isCloud_space() {
                return cloud_space;
            }

            public boolean isFeedback() {
                return feedback;
            }

            public boolean isRecommend_show() {
                return recommend_show;
            }

            public boolean isHomeurl_show() {
                return homeurl_show;
            }

            public boolean isSpecial_note() {
                return special_note;
            }

            public boolean isTeaching_model() {
                return teaching_model;
            }

            public boolean isTelemedicine() {
                return telemedicine;
            }

            public boolean isField_operation() {
                return field_operation;
            }

            public boolean isVideo_playback() {
                return video_playback;
            }

            public boolean isVideo_home() {
                return video_home;
            }

            public boolean isAndroid_index() {
                return android_index;
            }

            public boolean isAndroid_mail() {
                return android_mail;
            }

            public boolean isAndroid_my() {
                return android_my;
            }

            public boolean isAndroid_process() {
                return android_process;
            }

            public boolean isLearning_center() {
                return learning_center;
            }

            /**
             * Returns null when the reply omits the key. Callers that build text from it should
             * check first.
             */
            public String getUsername_prompt() {
                return username_prompt;
            }

            public String getRecommend_content() {
                return recommend_content;
            }

            public String getHomeurl() {
                return homeurl;
            }

            public String getDefaultConfMode() {
                return defaultConfMode;
            }

            public String getPrivacy_path() {
                return privacy_path;
            }

            public String getTerms_path() {
                return terms_path;
            }

            public String getSpecialnote_content() {
                return specialnote_content;
            }

            public String getSpecialnote_link() {
                return specialnote_link;
            }

            /**
             * Null when the reply has no addressbook_show object; chaining isContacts straight
             * onto this call would then throw.
             */
            public AddressbookShowBean getAddressbook_show() {
                return addressbook_show;
            }

            /**
             * Null when the reply has no invitation object, in the same way as
             * getAddressbook_show.
             */
            public InvitationBean getInvitation() {
                return invitation;
            }

            /**
             * Three flags read from the addressbook_show object. Each is false when its key is
             * missing.
             */
            public static class AddressbookShowBean {
                private boolean contacts;
                private boolean invite;
                private boolean myfriend;

                public boolean isContacts() {
                    return contacts;
                }

                public boolean isInvite() {
                    return invite;
                }

                public boolean isMyfriend() {
                    return myfriend;
                }
            }

            /**
             * Four flags read from the invitation object. Each is false when its key is missing.
             */
            public static class InvitationBean {
                private boolean wechat;
                private boolean email;
                private boolean message;
                private boolean copy;

                public boolean isWechat() {
                    return wechat;
                }

                public boolean isEmail() {
                    return email;
                }

                public boolean isMessage() {
                    return message;
                }

                public boolean isCopy() {
                    return copy;
                }
            }
        }

        /**
         * Switch group read from the confModeSwitches key of data, separate from switches. It
         * follows the same rule: an omitted flag is false.
         */
        public static class ConfModeSwitchesBean {
            private boolean freeCamera;
            private boolean mainBroadcast;
            private boolean mainCamera;
            private boolean intercom;
            /**
             * The field name starts with capitals, so the JSON key must be exactly
             * EHSfieldOperation; the getter adds "is" in front of the whole name.
             */
            private boolean EHSfieldOperation;
            private boolean voiceSeminar;
            private boolean trainingConference;
            private boolean multilingualTranslation;
            private boolean videomarketing;
            private boolean live;

            public boolean isFreeCamera() {
                return freeCamera;
            }

            public boolean isMainBroadcast() {
                return mainBroadcast;
            }

            public boolean isMainCamera() {
                return mainCamera;
            }

            public boolean isIntercom() {
                return intercom;
            }

            public boolean isEHSfieldOperation() {
                return EHSfieldOperation;
            }

            public boolean isVoiceSeminar() {
                return voiceSeminar;
            }

            public boolean isTrainingConference() {
                return trainingConference;
            }

            public boolean isMultilingualTranslation() {
                return multilingualTranslation;
            }

            public boolean isVideomarketing() {
                return videomarketing;
            }

            /**
             * Last flag of the group. Like the rest, it is false whenever the reply leaves it out.
             */
            public boolean isLive() {
                return live;
            }
        }
    }
}
