package com.qcloud.qclib.adapter.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The holder CommonRecyclerAdapter makes for each row.
 */
public class RecyclerViewHolder extends BaseViewHolder {
    public final BaseViewHolder mBaseViewHolder = this;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
