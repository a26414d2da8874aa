/*
 * Inflates a layout rooted in a ConstraintLayout and wraps it with references to an image view, a
 * text view and the root itself, which is held a second time as contentLayout. Both inflate
 * overloads end in bind, which looks up the two descendants by id and throws naming the first one
 * missing.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.digital.R;

public final class ScDgItem4Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView deleteIcon;

    /**
     * Holds the same object as rootView, because bind assigns the root here instead of looking up
     * a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView contentText;

    public ScDgItem4Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView deleteIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, is used only for layout parameters. Attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_item4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem4Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing one: ib_delete is checked
        // before tv_content. If both are absent, ib_delete is reported.
        missingId:
        {
            id = R.id.ib_delete;
            AppCompatImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            // Uses the root without a lookup, so this step cannot reach the missing-view path. A
            // root of another class throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            AppCompatTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            return new ScDgItem4Binding((ConstraintLayout) rootView, deleteIcon, contentLayout, contentText);
        }
        // Converts the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
