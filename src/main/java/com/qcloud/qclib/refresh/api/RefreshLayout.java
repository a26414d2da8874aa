package com.qcloud.qclib.refresh.api;

/**
 * What a refresh listener may do with the layout that called it.
 */
public interface RefreshLayout {
    boolean autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void finishRefreshWithNoMoreData();

    void finishLoadMoreWithNoMoreData();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);
}
