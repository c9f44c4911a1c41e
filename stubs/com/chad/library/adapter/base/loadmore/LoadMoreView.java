/*
 * Stand-in for LoadMoreView of BaseRecyclerViewAdapterHelper 2.x (not served): the load-more row's layout and
 * status; it shows its loading view, its fail view after loadMoreFail, or its end view after loadMoreEnd.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        boolean end = mLoadMoreStatus == STATUS_END;
        boolean fail = mLoadMoreStatus == STATUS_FAIL;
        // The loading view also shows for STATUS_DEFAULT, where the library hides all three views.
        holder.itemView.findViewById(getLoadingViewId()).setVisibility(end || fail ? View.GONE : View.VISIBLE);
        holder.itemView.findViewById(getLoadFailViewId()).setVisibility(fail ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(getLoadEndViewId()).setVisibility(end ? View.VISIBLE : View.GONE);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
