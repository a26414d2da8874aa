/*
 * Binds a ConstraintLayout item holding one text view and one image view, and stores the root
 * again in the layout field. The inflate overloads inflate the layout and then call bind. bind
 * checks both children and builds the binding, or throws naming the first child id it could not
 * find.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Item009Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;

    public Item009Binding(ConstraintLayout root,
                          ConstraintLayout layout,
                          AppCompatTextView textView,
                          AppCompatImageView imageView) {
        this.root = root;
        this.layout = layout;
        this.textView = textView;
        this.imageView = imageView;
    }

    @NonNull
    public static Item009Binding bind(@NonNull View rootView) {
        int id;
        // The block exits early on the first null lookup, and id keeps the failing id for the
        // error path after it.
        missingId:
        {
            // The root is cast before any child lookup. A root of the wrong type therefore fails
            // with ClassCastException before either child is checked. layout and root end up as
            // the same object.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // If im2v2 is absent, im2v3 is never looked up and the error names im2v2.
            id = R.id.im2v2;
            AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.im2v3;
            AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new Item009Binding((ConstraintLayout) rootView,
                    layout,
                    textView,
                    imageView);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item009Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static Item009Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root that bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(2131558605, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
