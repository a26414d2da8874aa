/*
 * Gives typed access to a view subtree holding a RecyclerView under recycler_view and a TitleView3
 * under tv_title. Only bind is offered: the caller passes an existing view, which is kept uncast
 * as the root after both children are found.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView3;
import com.qc.iot.device.R;

public final class DeviceWidget1Binding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView3 tvTitle;

    public DeviceWidget1Binding(@NonNull View rootView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TitleView3 tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeviceWidget1Binding bind(@NonNull View view) {
        // recycler_view is checked before tv_title, so when both are missing the exception names
        // recycler_view.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tv_title;
            TitleView3 tvTitle = view.findViewById(id);
            if (tvTitle != null) {
                // view is stored uncast as rootView, so getRoot() returns exactly the view passed
                // to bind.
                return new DeviceWidget1Binding(view, recyclerView, tvTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
