/*
 * Holds typed references to the views of the act_dev_logs layout: a LinearLayoutCompat root, a
 * container, a toolbar, three FitWidthTextView labels and two AppCompatTextView labels. Both
 * inflate overloads end in bind. bind looks up each child by id and builds the instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the missing id. The
 * fields are final and set once in the constructor, so a binding keeps pointing at the view tree
 * it was built from.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;

public final class ActDevLogsBinding implements ViewBinding {
    /**
     * This is the inflated layout's own root. bind casts the passed view to LinearLayoutCompat
     * without checking, so a layout with a different root type fails with a ClassCastException.
     */
    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat llDevLogsContainer;

    public final ThmToolbar thmToolbar;

    public final FitWidthTextView tvDevLogTitle;

    public final FitWidthTextView tvDevLogTime;

    public final FitWidthTextView tvDevLogContent;

    public final AppCompatTextView tvDevLogsStatus;

    public final AppCompatTextView tvDevLogsValue;

    public ActDevLogsBinding(LinearLayoutCompat rootView, LinearLayoutCompat llDevLogsContainer, ThmToolbar thmToolbar, FitWidthTextView tvDevLogTitle, FitWidthTextView tvDevLogTime, FitWidthTextView tvDevLogContent, AppCompatTextView tvDevLogsStatus, AppCompatTextView tvDevLogsValue) {
        this.rootView = rootView;
        this.llDevLogsContainer = llDevLogsContainer;
        this.thmToolbar = thmToolbar;
        this.tvDevLogTitle = tvDevLogTitle;
        this.tvDevLogTime = tvDevLogTime;
        this.tvDevLogContent = tvDevLogContent;
        this.tvDevLogsStatus = tvDevLogsStatus;
        this.tvDevLogsValue = tvDevLogsValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActDevLogsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached and the inflater has no parent to
        // build its layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActDevLogsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so it returns the
        // layout root rather than the parent, and that root is what bind needs. Passing viewGroup
        // still lets the inflater build layout params that fit the parent.
        View inflate = layoutInflater.inflate(R.layout.act_dev_logs, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and viewGroup is null, this call throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActDevLogsBinding bind(@NonNull View view) {
        // id is set to each id just before it is looked up, so when a lookup returns null the
        // exception below names exactly that view. Lookups follow the constructor order and stop
        // at the first one that is missing.
        int id = R.id.ll_dev_logs_container;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.ll_dev_logs_container);
        if (linearLayoutCompat != null) {
            id = R.id.thmToolbar;
            ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
            if (thmToolbar != null) {
                id = R.id.tv_dev_log_title;
                FitWidthTextView fitWidthTextView = (FitWidthTextView) view.findViewById(R.id.tv_dev_log_title);
                if (fitWidthTextView != null) {
                    id = R.id.tv_dev_log_time;
                    FitWidthTextView fitWidthTextView2 = (FitWidthTextView) view.findViewById(R.id.tv_dev_log_time);
                    if (fitWidthTextView2 != null) {
                        id = R.id.tv_dev_log_content;
                        FitWidthTextView fitWidthTextView3 = (FitWidthTextView) view.findViewById(R.id.tv_dev_log_content);
                        if (fitWidthTextView3 != null) {
                            id = R.id.tv_dev_logs_status;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_dev_logs_status);
                            if (appCompatTextView != null) {
                                id = R.id.tv_dev_logs_value;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_dev_logs_value);
                                if (appCompatTextView2 != null) {
                                    return new ActDevLogsBinding((LinearLayoutCompat) view, linearLayoutCompat, thmToolbar, fitWidthTextView, fitWidthTextView2, fitWidthTextView3, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_dev_log_time is absent, id
        // is still R.id.tv_dev_log_time and the message ends with id/tv_dev_log_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
