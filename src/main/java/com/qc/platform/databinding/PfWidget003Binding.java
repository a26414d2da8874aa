/*
 * Binds the eleven named child views of the pf_widget003 layout into final fields, so callers
 * avoid repeated lookups. inflateInto inflates the layout straight into the given parent and then
 * binds that parent, so root is the parent itself rather than a view the inflater created. bind
 * looks each child up by id in a fixed order and either returns a fully populated binding or
 * throws, so no field is left null. The binding keeps no other state; it only holds references to
 * views owned by the view tree.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

import java.util.Objects;

public final class PfWidget003Binding implements ViewBinding {
    /**
     * Whatever view was handed to bind. After inflateInto this is the caller's parent group, which
     * may hold other children besides this layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final FitWidthTextView fitTextView;

    @NonNull
    public final FitWidthTextView fitTextView2;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final ThmThumbView thumbView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final TitleView1 titleView;

    /**
     * Parameters come in a different order from the field declarations, and several share a type,
     * so a swapped argument among the text views or the two layouts would still compile; match
     * positions against the call in bind.
     */
    public PfWidget003Binding(@NonNull View root, @NonNull TitleView1 titleView,
            @NonNull AppCompatTextView firstTextView, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout firstLayout, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView secondTextView, @NonNull ConstraintLayout secondLayout,
            @NonNull ThmThumbView thumbView, @NonNull AppCompatTextView thirdTextView,
            @NonNull FitWidthTextView fitTextView, @NonNull FitWidthTextView fitTextView2) {
        this.root = root;
        this.titleView = titleView;
        this.firstTextView = firstTextView;
        this.recyclerView = recyclerView;
        this.firstLayout = firstLayout;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.secondLayout = secondLayout;
        this.thumbView = thumbView;
        this.thirdTextView = thirdTextView;
        this.fitTextView = fitTextView;
        this.fitTextView2 = fitTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget003Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because the two-argument inflate with a null root returns the new view
        // without attaching it, and bind(parent) would then fail with a less clear error.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget003, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget003Binding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so when the block is left early this
        // holds the first id, in lookup order, that was not found.
        int id;
        missingId: {
            id = R.id.pf_wgt3_v1;
            // findViewById searches rootView and all its descendants, and the result is cast to
            // the declared type. A view of another class under this id throws ClassCastException
            // instead of reaching the null check.
            TitleView1 titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v10;
            AppCompatTextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v12;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v2;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v3;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v4;
            AppCompatTextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v5;
            ConstraintLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v6;
            ThmThumbView thumbView = rootView.findViewById(id);
            if (thumbView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v7;
            AppCompatTextView thirdTextView = rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v8;
            FitWidthTextView fitTextView = rootView.findViewById(id);
            if (fitTextView == null) {
                break missingId;
            }

            id = R.id.pf_wgt3_v9;
            FitWidthTextView fitTextView2 = rootView.findViewById(id);
            if (fitTextView2 == null) {
                break missingId;
            }

            return new PfWidget003Binding(rootView, titleView, firstTextView, recyclerView,
                    firstLayout, imageView, secondTextView, secondLayout, thumbView,
                    thirdTextView, fitTextView, fitTextView2);
        }
        // Reached only by a break. The id is turned into its package:type/entry name for the
        // message; for example, a missing thumb view reports the name of pf_wgt3_v6.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
