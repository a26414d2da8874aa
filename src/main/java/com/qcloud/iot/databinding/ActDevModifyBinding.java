/*
 * Binds the act_dev_modify layout: a ConstraintLayout root with an included sub-layout, an
 * empty-state view, a save button, a nested scroll view and a toolbar. inflate passes the inflated
 * root to bind. bind resolves each child by id, wraps the included layout in its own
 * Layout005Binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.iot.R;

public final class ActDevModifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * This child binding is built by Layout005Binding.bind from the view with id includeLayout005,
     * and it is how callers reach the included layout's views.
     */
    @NonNull
    public final Layout005Binding includeLayout005;

    public final EmptyLayout empty;

    /**
     * Bound from the view with id sbtn_save, not from an id that matches the field name.
     */
    public final SaveButton fbtnDevModifySave;

    public final NestedScrollView svDevModify;

    public final ThmToolbar thmToolbar;

    public ActDevModifyBinding(ConstraintLayout rootView, Layout005Binding includeLayout005, EmptyLayout empty, SaveButton fbtnDevModifySave, NestedScrollView svDevModify, ThmToolbar thmToolbar) {
        this.rootView = rootView;
        this.includeLayout005 = includeLayout005;
        this.empty = empty;
        this.fbtnDevModifySave = fbtnDevModifySave;
        this.svDevModify = svDevModify;
        this.thmToolbar = thmToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActDevModifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActDevModifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching it
        // afterwards keeps bind working on that root.
        View inflate = layoutInflater.inflate(R.layout.act_dev_modify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActDevModifyBinding bind(@NonNull View view) {
        int id = R.id.includeLayout005;
        // The included layout is located first, and Layout005Binding.bind runs on it before the
        // other ids are checked. Any exception it raises therefore comes ahead of a missing-view
        // error for the later ids.
        View includeView = view.findViewById(R.id.includeLayout005);
        if (includeView != null) {
            Layout005Binding layout005Binding = Layout005Binding.bind(includeView);
            id = R.id.empty;
            EmptyLayout emptyLayout = (EmptyLayout) view.findViewById(R.id.empty);
            if (emptyLayout != null) {
                id = R.id.sbtn_save;
                SaveButton saveButton = (SaveButton) view.findViewById(R.id.sbtn_save);
                if (saveButton != null) {
                    id = R.id.sv_dev_modify;
                    NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.sv_dev_modify);
                    if (nestedScrollView != null) {
                        id = R.id.thmToolbar;
                        ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
                        if (thmToolbar != null) {
                            return new ActDevModifyBinding((ConstraintLayout) view, layout005Binding, emptyLayout, saveButton, nestedScrollView, thmToolbar);
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null; for example, a missing sv_dev_modify leaves id
        // at R.id.sv_dev_modify.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
