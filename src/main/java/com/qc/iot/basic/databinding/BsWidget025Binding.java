/*
 * Binds the single image view of the bs_widget025 layout; inflate attaches the layout to a
 * required parent and binds against that parent.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

import java.util.Objects;

public final class BsWidget025Binding implements ViewBinding {
    /**
     * The parent from inflate or the view from bind.
     */
    public final View root;

    public final AppCompatImageView imageView;

    public BsWidget025Binding(View root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget025Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bs_widget025, parent);
        return bind(parent);
    }

    /**
     * With only one view to find, a direct null check replaces the labeled block the other
     * bindings use; a missing image_view throws a NullPointerException with its resource name.
     */
    public static BsWidget025Binding bind(View rootView) {
        int id = R.id.image_view;
        AppCompatImageView imageView = rootView.findViewById(id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new BsWidget025Binding(rootView, imageView);
    }
}
