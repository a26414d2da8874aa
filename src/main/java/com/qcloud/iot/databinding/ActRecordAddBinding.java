/*
 * Binds a root of class ThmColorBgLinearLayout together with three required children, one of which
 * gets its own nested binding. inflate builds the layout and calls bind, which checks
 * content_layout, empty_layout and toolbar in that order and throws naming the first one not
 * found. content_layout is found as a plain View and wrapped by Layout012Binding.bind, so callers
 * reach its children through contentLayout.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;

public final class ActRecordAddBinding implements ViewBinding {
    public final ThmColorBgLinearLayout rootView;

    /**
     * A nested binding, not a view. The view it wraps is the child with id content_layout.
     */
    public final Layout012Binding contentLayout;

    public final EmptyLayout emptyView;

    public final ThmToolbar toolbar;

    public ActRecordAddBinding(ThmColorBgLinearLayout rootView, Layout012Binding contentLayout,
            EmptyLayout emptyView, ThmToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }

    @Override
    public ThmColorBgLinearLayout getRoot() {
        return rootView;
    }

    public static ActRecordAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActRecordAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the layout's root is returned for bind. When parent is given it
        // only supplies layout params.
        View root = inflater.inflate(R.layout.act_record_add, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActRecordAddBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.content_layout;
            View contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as content_layout is found, before empty_layout and
            // toolbar are checked.
            Layout012Binding binding_contentLayout = Layout012Binding.bind(contentLayout);

            id = R.id.empty_layout;
            EmptyLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ThmColorBgLinearLayout, so a root of any other class throws
            // ClassCastException here even when all ids exist.
            return new ActRecordAddBinding((ThmColorBgLinearLayout) rootView, binding_contentLayout,
                    emptyView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
