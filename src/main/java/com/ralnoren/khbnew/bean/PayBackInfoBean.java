package com.ralnoren.khbnew.bean;

/**
 * 支付结果，msg 为 "支付成功" 或 "未支付"
 */
public class PayBackInfoBean extends BaseBean {
}
