package com.qcloud.qclib.refresh.listener;

import com.qcloud.qclib.refresh.api.RefreshLayout;

/** Called when the list is scrolled to its end and more may be loaded. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
