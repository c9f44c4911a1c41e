/*
 * Common reply fields, filled by Gson. With no setters, they are set only by deserialization. Code
 * stays 0 when the key is absent, and ApiCallback treats that as a failure.
 */
package com.ralnoren.khbnew.bean;

import java.io.Serializable;

/**
 * 服务器应答的公共部分：code 为 200 时成功，否则 msg 是错误信息
 */
public class BaseBean implements Serializable {
    public static final int CODE_OK = 200;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
