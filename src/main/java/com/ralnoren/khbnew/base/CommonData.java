/*
 * Holds an app-wide constant and one mutable static value shared across screens.
 */
package com.ralnoren.khbnew.base;

public class CommonData {
    /**
     * 会议列表每页条数
     */
    public static final int PAGE_COUNT = 10;
    /**
     * 当前支付订单号
     */
    public static String out_trade_no;
}
