/*
 * Receives only the delete reply's msg string from ConfPresenter.del.
 */
package com.ralnoren.khbnew.view.conf;

import com.ralnoren.khbnew.view.BaseView;

public interface DeleteConfView extends BaseView {
    void onDeleteConfSuccess(String ret);
}
