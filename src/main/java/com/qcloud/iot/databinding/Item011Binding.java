/*
 * Binds a LinearLayoutCompat item made of an icon, a divider and two ContentView1 children. The
 * inflate overloads inflate the layout and hand the view to bind. bind looks up the four children
 * in order and either builds the binding or throws naming the first one missing. The binding keeps
 * only these view references.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.scankit.R;
import com.qc.iot.basic.widget.ContentView1;

public final class Item011Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final View divider;
    public final ContentView1 firstContent;
    public final ContentView1 secondContent;

    public Item011Binding(LinearLayoutCompat root,
                          AppCompatImageView icon,
                          View divider,
                          ContentView1 firstContent,
                          ContentView1 secondContent) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @NonNull
    public static Item011Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, and id still holds the missing view's id for the
        // throw that follows.
        missingId:
        {
            id = R.id.iv_icon;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            // divider is kept as a plain View with no cast, so any view type under this id is
            // accepted. Only its absence fails.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            // The two ContentView1 children are cast, so a view of another type under either id
            // throws ClassCastException rather than the missing-view error.
            ContentView1 firstContent = (ContentView1) rootView.findViewById(id);
            if (firstContent == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            ContentView1 secondContent = (ContentView1) rootView.findViewById(id);
            if (secondContent == null) {
                break missingId;
            }

            return new Item011Binding((LinearLayoutCompat) rootView,
                    icon,
                    divider,
                    firstContent,
                    secondContent);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item011Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static Item011Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item root. The parent, if any,
        // only provides layout params here.
        View root = inflater.inflate(2131558607, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
