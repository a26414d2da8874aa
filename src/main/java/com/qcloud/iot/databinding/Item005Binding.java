/*
 * Wraps a list-item layout whose root is a LinearLayoutCompat and exposes ten of its child views
 * as final fields, so callers don't have to look them up again. Both inflate overloads inflate the
 * layout and pass the resulting view to bind. bind looks up each child by id, stops at the first
 * one that is absent, and otherwise passes every view to the constructor. Once built, the binding
 * keeps no other state, and getRoot returns the same view that bind received.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.basic.widget.VerticalDashedLine;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;
import com.qcloud.qzxing.R;

/**
 * Every field is assigned once in the constructor and is final, so a binding always points at the
 * views of the single inflated item it was built from.
 */
public final class Item005Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ThmThumbView thumbView;
    public final AppCompatImageView arrowIcon;
    public final VerticalDashedLine leftDashedLine;
    public final VerticalDashedLine rightDashedLine;
    public final ConstraintLayout contentLayout;
    public final FullTextView fullText;
    public final AppCompatTextView titleText;
    public final CardView cardView;

    /**
     * Stores the views exactly as given, with no null checks. The non-null guarantee comes only
     * from going through bind.
     */
    public Item005Binding(LinearLayoutCompat root,
                          AppCompatImageView leftIcon,
                          AppCompatImageView rightIcon,
                          ThmThumbView thumbView,
                          AppCompatImageView arrowIcon,
                          VerticalDashedLine leftDashedLine,
                          VerticalDashedLine rightDashedLine,
                          ConstraintLayout contentLayout,
                          FullTextView fullText,
                          AppCompatTextView titleText,
                          CardView cardView) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.thumbView = thumbView;
        this.arrowIcon = arrowIcon;
        this.leftDashedLine = leftDashedLine;
        this.rightDashedLine = rightDashedLine;
        this.contentLayout = contentLayout;
        this.fullText = fullText;
        this.titleText = titleText;
        this.cardView = cardView;
    }

    @NonNull
    public static Item005Binding bind(@NonNull View rootView) {
        int id;
        // This labeled block is the error path. Any lookup that returns null breaks out of it
        // while id still holds the id that failed, and the code after the block names that id.
        // Reaching the return means all ten lookups succeeded.
        missingId:
        {
            // findViewById searches rootView and its descendants. Lookups run in this fixed order
            // and the first miss wins: if both iv_play and tv_date are absent, the error names
            // iv_play.
            id = R.id.iv_circle;
            AppCompatImageView leftIcon = (AppCompatImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView rightIcon = (AppCompatImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail;
            ThmThumbView thumbView = (ThmThumbView) rootView.findViewById(id);
            if (thumbView == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView arrowIcon = (AppCompatImageView) rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            VerticalDashedLine leftDashedLine = (VerticalDashedLine) rootView.findViewById(id);
            if (leftDashedLine == null) {
                break missingId;
            }

            id = R.id.line2;
            VerticalDashedLine rightDashedLine = (VerticalDashedLine) rootView.findViewById(id);
            if (rightDashedLine == null) {
                break missingId;
            }

            id = R.id.media_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            FullTextView fullText = (FullTextView) rootView.findViewById(id);
            if (fullText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.video_layout;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and only after every child was found. A root
            // of another type therefore throws ClassCastException here, not the missing-view
            // exception.
            return new Item005Binding((LinearLayoutCompat) rootView,
                    leftIcon,
                    rightIcon,
                    thumbView,
                    arrowIcon,
                    leftDashedLine,
                    rightDashedLine,
                    contentLayout,
                    fullText,
                    titleText,
                    cardView);
        }
        // getResourceName turns the numeric id back into its resource name so the message is
        // readable. Note that a layout mismatch surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item005Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static Item005Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item's own root rather than
        // the parent. A non-null parent only supplies layout params.
        View root = inflater.inflate(2131558601, parent, false);
        // Attaching is done by hand after inflating. If attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a child is missing, the exception is thrown with the view
        // already added to parent.
        return bind(root);
    }
}
