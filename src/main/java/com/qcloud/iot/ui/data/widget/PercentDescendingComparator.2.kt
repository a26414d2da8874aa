package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.adapters.PercentListAdapter

class PercentDescendingComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Arguments are swapped to sort by percent descending; a non-Item element throws
        // ClassCastException.
        return compareValues((p1 as PercentListAdapter.Item).percent, (p0 as PercentListAdapter.Item).percent)
    }
}
