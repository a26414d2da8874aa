/*
 * Binds a LinearLayoutCompat item holding a selection icon and two text views, and exposes the
 * root a second time as contentLayout. Either inflate overload inflates the layout and passes it
 * to bind. bind finds each child by id and builds the binding, or throws naming the first id it
 * could not find. No state is kept beyond the view references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class Item008Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public Item008Binding(LinearLayoutCompat root,
                          AppCompatImageView icon,
                          LinearLayoutCompat contentLayout,
                          AppCompatTextView firstText,
                          AppCompatTextView secondText) {
        this.root = root;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static Item008Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, so the throw below runs with id set to the
        // lookup that returned null.
        missingId:
        {
            id = R.id.iv_select;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // layoutContent is the root cast, not a looked-up child, so the root and contentLayout
            // fields refer to one view. It is cast after the icon lookup and before the text
            // lookups.
            LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView;

            // Lookups run in this order. If tv_address and tv_remark are both missing, the message
            // names tv_address.
            id = R.id.tv_address;
            AppCompatTextView firstText = (AppCompatTextView) rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView secondText = (AppCompatTextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            return new Item008Binding((LinearLayoutCompat) rootView,
                    icon,
                    layoutContent,
                    firstText,
                    secondText);
        }
        // The exception names the missing resource by name rather than by raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item008Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static Item008Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the return value is the item root and not parent. The
        // explicit addView below handles attaching.
        View root = inflater.inflate(2131558604, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
