/*
 * Inflates a layout rooted in a ConstraintLayout and wraps it with typed references to an image
 * view, two VerticalDashedLine views and two text views. Both inflate overloads end in bind, which
 * finds each of the five descendants by id and throws on the first one absent. The fields are
 * public and final and do not change after construction.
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

import com.qc.iot.basic.widget.VerticalDashedLine;
import com.qc.iot.scene.digital.R;

public final class ScDgItem3Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView circleIcon;

    @NonNull
    public final VerticalDashedLine line1;

    @NonNull
    public final VerticalDashedLine line2;

    @NonNull
    public final AppCompatTextView content1Text;

    @NonNull
    public final AppCompatTextView content2Text;

    /**
     * Stores the views as passed, without checks. bind is the path that ensures each one was
     * found.
     */
    public ScDgItem3Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView circleIcon,
            @NonNull VerticalDashedLine line1, @NonNull VerticalDashedLine line2,
            @NonNull AppCompatTextView content1Text, @NonNull AppCompatTextView content2Text) {
        this.rootView = rootView;
        this.circleIcon = circleIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.content1Text = content1Text;
        this.content2Text = content2Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout parameters here. Attachment below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sc_dg_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_circle, line1, line2, tv_content1, tv_content2, and id
        // tracks the current one. If line2 and tv_content1 are both missing, the exception names
        // line2. A view at the right id but of another class throws ClassCastException on
        // assignment instead.
        missingId:
        {
            id = R.id.iv_circle;
            AppCompatImageView circleIcon = rootView.findViewById(id);
            if (circleIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            VerticalDashedLine line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            VerticalDashedLine line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            AppCompatTextView content1Text = rootView.findViewById(id);
            if (content1Text == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView content2Text = rootView.findViewById(id);
            if (content2Text == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ScDgItem3Binding((ConstraintLayout) rootView, circleIcon, line1, line2, content1Text,
                    content2Text);
        }
        // Resolves the id left by the failed lookup to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
