/*
 * Shared error callback; ApiCallback takes one, and presenters cast it to narrower interfaces.
 */
package com.ralnoren.khbnew.view;

/**
 * 各请求回调的公共部分
 */
public interface BaseView {
    void onError(String error);
}
