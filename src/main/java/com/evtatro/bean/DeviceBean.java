/*
 * Holds one row of a device list: a display name fixed at construction and a status that callers
 * may change later. The fragments here create every row with status 0.
 */
package com.evtatro.bean;

/**
 * 设备列表的一项：名称，status 为 1 时标记为选中
 */
public class DeviceBean {
    private String name;
    private int status;

    public DeviceBean(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
