/*
 * Binds the act_location layout: a LinearLayoutCompat root, a ThmButton1 and a toolbar. Both
 * inflate overloads end in bind. bind looks up the button and then the toolbar by id, and throws a
 * NullPointerException naming whichever one it fails to find first.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;

public final class ActLocationBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final ThmButton1 callButton;

    /**
     * Bound from the view with id thmToolbar, so the field name does not match the layout id.
     */
    public final ThmToolbar toolbar;

    public ActLocationBinding(LinearLayoutCompat rootView, ThmButton1 callButton, ThmToolbar toolbar) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActLocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. If viewGroup is
        // null, attachToParent must be false, or addView below throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.act_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActLocationBinding bind(@NonNull View view) {
        // id tracks the current lookup: if callButton is found but thmToolbar is not, id is
        // R.id.thmToolbar when the exception is built.
        int id = R.id.callButton;
        ThmButton1 thmButton1 = (ThmButton1) view.findViewById(R.id.callButton);
        if (thmButton1 != null) {
            id = R.id.thmToolbar;
            ThmToolbar thmToolbar = (ThmToolbar) view.findViewById(R.id.thmToolbar);
            if (thmToolbar != null) {
                return new ActLocationBinding((LinearLayoutCompat) view, thmButton1, thmToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
