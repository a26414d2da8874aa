package com.qcloud.qclib.refresh.listener;

import com.qcloud.qclib.refresh.api.RefreshLayout;

/** Called when the user pulls the list down (or autoRefresh runs). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
