/*
 * Receives the meeting ConfPresenter returns after both add and edit.
 */
package com.ralnoren.khbnew.view.conf;

import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.view.BaseView;

public interface ArrangeConfView extends BaseView {
    void onArrangeConfSuccess(ConfDetailBean data);
}
