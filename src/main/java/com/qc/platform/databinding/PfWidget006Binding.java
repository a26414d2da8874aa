/*
 * Binds the thumbnail, image, title and more-button views of the pf_widget006 layout into final
 * fields. inflateInto attaches the layout to the given parent and binds that parent, so root is
 * the parent group. bind looks up the four children in constructor-argument order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.MoreButton;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

import java.util.Objects;

public final class PfWidget006Binding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MoreButton moreButton;

    @NonNull
    public final ThmThumbView thumbView;

    @NonNull
    public final TitleView1 titleView;

    public PfWidget006Binding(@NonNull View root, @NonNull ThmThumbView thumbView,
            @NonNull AppCompatImageView imageView, @NonNull TitleView1 titleView,
            @NonNull MoreButton moreButton) {
        this.root = root;
        this.thumbView = thumbView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget006Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget006, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget006Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first two ids carry the pf_wgt4 prefix, and pf_wgt4_v3 is also the list id in
            // PfWidget004Binding. Resource ids are app-wide, so which view comes back depends only
            // on what lies under rootView.
            id = R.id.pf_wgt4_v3;
            // If the view found under this id is not a ThmThumbView, the implicit cast from
            // findViewById throws ClassCastException before the null check.
            ThmThumbView thumbView = rootView.findViewById(id);
            if (thumbView == null) {
                break missingId;
            }

            id = R.id.pf_wgt4_v4;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pf_wgt6_v1;
            TitleView1 titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.pf_wgt6_v2;
            MoreButton moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }

            return new PfWidget006Binding(rootView, thumbView, imageView, titleView, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
