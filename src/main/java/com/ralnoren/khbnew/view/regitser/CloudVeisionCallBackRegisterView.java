/*
 * Receives CloudVersionBean from RegisterPresenter.cloudversion; its onSuccess overloads the login
 * view's.
 */
package com.ralnoren.khbnew.view.regitser;

import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.view.BaseView;

public interface CloudVeisionCallBackRegisterView extends BaseView {
    void onSuccess(CloudVersionBean dataList);
}
