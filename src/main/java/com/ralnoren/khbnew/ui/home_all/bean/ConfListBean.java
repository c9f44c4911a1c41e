/*
 * Models the meeting-list reply as a list of DataBean, each holding two lists of ConfidBean
 * records. ConfidBean is the shared per-meeting record: the detail reply subclasses it and
 * OneShareUtils formats it into an invitation.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 会议列表：data 第 0 项带 repeatList（周期会议），第 1 项带 list（其他会议）
 */
public class ConfListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ConfidBean> repeatList;
        private List<ConfidBean> list;

        public List<ConfidBean> getRepeatList() {
            return repeatList;
        }

        public List<ConfidBean> getList() {
            return list;
        }
    }

    /**
     * Serializable so a record can be put in an Intent or Bundle; every field except selected is a
     * string, and selected starts at 0 unless the reply sets it.
     */
    public static class ConfidBean implements Serializable {
        private String cid;
        private String name;
        private String startTime;
        private String repeat;
        /**
         * 列表里是否选中，1 为选中
         */
        private int selected;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getRepeat() {
            return repeat;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
