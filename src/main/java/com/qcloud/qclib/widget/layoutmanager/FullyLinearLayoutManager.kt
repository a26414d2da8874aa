package com.qcloud.qclib.widget.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list layout whose list measures to its full content height, for lists inside scrolling views
 * (RecyclerView's auto-measure does the measuring).
 */
open class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    init {
        isAutoMeasureEnabled = true
    }
}
