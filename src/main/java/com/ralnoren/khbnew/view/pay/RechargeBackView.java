/*
 * Unlike the other views it doesn't extend BaseView and reports errors through its own method.
 */
package com.ralnoren.khbnew.view.pay;

import com.ralnoren.khbnew.bean.PayBackInfoBean;

public interface RechargeBackView {
    void onRechargeBackSuccess(PayBackInfoBean result);

    void onRechargeBackError(String message);
}
