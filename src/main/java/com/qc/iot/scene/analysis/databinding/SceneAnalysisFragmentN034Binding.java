/*
 * Wraps the scene_analysis_fragment_n034 layout as typed references to its DividersLinearLayout
 * root and ten children. The children are layouts, an EmptyLayout, a GraphicView4, a RecyclerView,
 * text views and a TitleView1. The field names do not match the layout ids: bind fills each field
 * from a descriptive id such as device_layout or recycler_view. Both inflate overloads lead into
 * bind, which either returns the binding or throws an exception naming the first id not found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.support.widget.EmptyLayout;

public final class SceneAnalysisFragmentN034Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    /**
     * Filled from R.id.device_layout in bind; the ConstraintLayout type comes from the lookup's
     * assignment, not from the id.
     */
    @NonNull
    public final ConstraintLayout v1;
    @NonNull
    public final EmptyLayout v2;
    @NonNull
    public final FrameLayout v3;
    @NonNull
    public final GraphicView4 v4;
    /**
     * v5 and v6 share the LinearLayoutCompat type but come from different ids, linear_layout and
     * more_layout. Swapping them in the constructor call would still compile.
     */
    @NonNull
    public final LinearLayoutCompat v5;
    @NonNull
    public final LinearLayoutCompat v6;
    @NonNull
    public final RecyclerView v7;
    @NonNull
    public final AppCompatTextView v8;
    /**
     * Filled from R.id.tv_title, while the field named title is filled from R.id.tv_title1, so the
     * names here point the opposite way from the ids.
     */
    @NonNull
    public final TitleView1 v9;
    @NonNull
    public final AppCompatTextView title;

    public SceneAnalysisFragmentN034Binding(@NonNull DividersLinearLayout rootView,
            @NonNull ConstraintLayout v1, @NonNull EmptyLayout v2, @NonNull FrameLayout v3,
            @NonNull GraphicView4 v4, @NonNull LinearLayoutCompat v5,
            @NonNull LinearLayoutCompat v6, @NonNull RecyclerView v7, @NonNull AppCompatTextView v8,
            @NonNull TitleView1 v9, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.title = title;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneAnalysisFragmentN034Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout params from the layout root's layout_* attributes are not
        // built at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN034Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and attaching is separate. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n034, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN034Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // Lookups run in field order: device_layout, empty_layout, frame_layout, info_view,
            // linear_layout, more_layout, recycler_view, tv_device_name, tv_title, tv_title1. The
            // first absent one in this order is reported.
            id = R.id.device_layout;
            ConstraintLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            EmptyLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.info_view;
            GraphicView4 v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayoutCompat v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }

            // tv_device_name must be an AppCompatTextView; tv_title just below must be a
            // TitleView1, a different type from tv_title1's text view.
            id = R.id.tv_device_name;
            AppCompatTextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView1 v9 = rootView.findViewById(id);
            if (v9 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a DividersLinearLayout, even
            // when all ten children were found.
            return new SceneAnalysisFragmentN034Binding((DividersLinearLayout) rootView, v1, v2, v3,
                    v4, v5, v6, v7, v8, v9, title);
        }
        // The reported name uses the layout id, not the field name. For example, a missing v7
        // shows recycler_view in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
