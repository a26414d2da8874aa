/*
 * Binds the seven child views of the pf_widget008 layout into final fields: two constraint layouts
 * with their label, text, hint and image views. inflateInto adds the layout to the given parent
 * and binds that parent, so root is the parent group. bind checks ids pf_wgt8_v0 through
 * pf_wgt8_v6 in order. It either builds the binding with every view present or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmHintView;
import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class PfWidget008Binding implements ViewBinding {
    /**
     * Root is whatever view bind was given, not necessarily firstLayout; after inflateInto it is
     * the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final AsteriskTextView asteriskTextView;

    @NonNull
    public final ThmHintView hintView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The constructor takes views in lookup order, which differs from the field order. textView
     * and secondTextView share a type, as do the two layouts, so swapped arguments would still
     * compile.
     */
    public PfWidget008Binding(@NonNull View root, @NonNull ConstraintLayout firstLayout,
            @NonNull AsteriskTextView asteriskTextView, @NonNull AppCompatTextView textView,
            @NonNull ThmHintView hintView, @NonNull ConstraintLayout secondLayout,
            @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView imageView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.asteriskTextView = asteriskTextView;
        this.textView = textView;
        this.hintView = hintView;
        this.secondLayout = secondLayout;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget008Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget008, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget008Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups start at v0. The order only decides which id is reported when several are
            // missing, since all must be found for a binding to be built.
            id = R.id.pf_wgt8_v0;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v1;
            AsteriskTextView asteriskTextView = rootView.findViewById(id);
            if (asteriskTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v2;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v3;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v4;
            ConstraintLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v5;
            AppCompatTextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt8_v6;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new PfWidget008Binding(rootView, firstLayout, asteriskTextView, textView,
                    hintView, secondLayout, secondTextView, imageView);
        }
        // For example, if pf_wgt8_v4 is absent, id still holds it here and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
