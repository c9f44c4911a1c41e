/*
 * Carries one meeting in data; the inner type adds no fields to ConfListBean.ConfidBean, so it
 * inherits its getters, selected flag and Serializable.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

/**
 * 会议详情
 */
public class ConfDetailBean extends BaseBean {
    private ConfdetailBean data;

    public ConfdetailBean getData() {
        return data;
    }

    /**
     * 与列表项同一类型，两者都可以放进 "meet" 传给预约界面
     */
    public static class ConfdetailBean extends ConfListBean.ConfidBean {
    }
}
