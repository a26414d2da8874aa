/*
 * Binds a ConstraintLayout item that has an icon and two text views, and stores the root a second
 * time as contentLayout. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the children in order and throws on the first one that is missing. getRoot returns the same
 * object that contentLayout holds.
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

public final class Item007Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public Item007Binding(ConstraintLayout root,
                          AppCompatImageView icon,
                          ConstraintLayout contentLayout,
                          AppCompatTextView firstText,
                          AppCompatTextView secondText) {
        this.root = root;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static Item007Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails breaks here, leaving id at the id of the missing view for the
        // message after the block.
        missingId:
        {
            id = R.id.iv_delete_contact;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // contentLayout is not a separate child: it is rootView itself. Because of this, root
            // and contentLayout are always the same object. The cast runs after the icon lookup,
            // so a root of the wrong type fails only once iv_delete_contact was found.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            AppCompatTextView firstText = (AppCompatTextView) rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_range;
            AppCompatTextView secondText = (AppCompatTextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            return new Item007Binding((ConstraintLayout) rootView,
                    icon,
                    layoutContent,
                    firstText,
                    secondText);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item007Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static Item007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the inflated root, and attaching, if asked, is
        // done separately below.
        View root = inflater.inflate(2131558603, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
