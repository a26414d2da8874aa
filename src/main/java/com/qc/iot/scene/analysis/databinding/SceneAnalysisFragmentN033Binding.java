/*
 * Wraps the scene_analysis_fragment_n033 layout as typed references to its DividersLinearLayout
 * root and nine children. The children include chart views, a PieChartView from the biz.n033
 * package, a MaxRecyclerView, a FrameLayout, a TitleView1, an image button and a text view. Both
 * inflate overloads lead into bind. bind looks up each child by id and either builds the binding
 * or throws an exception naming the first id not found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n033.PieChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;
import com.qc.support.widget.MaxRecyclerView;

public final class SceneAnalysisFragmentN033Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    @NonNull
    public final GraphicView1 v1;
    /**
     * Declared second, after v1, and looked up second in bind as well, so v10's place in the order
     * matters when reading which missing id is reported.
     */
    @NonNull
    public final MaxRecyclerView v10;
    @NonNull
    public final GraphicView5 v2;
    @NonNull
    public final GraphicView4 v3;
    @NonNull
    public final PieChartView v4;
    @NonNull
    public final FrameLayout v5;
    @NonNull
    public final TitleView1 v6;
    @NonNull
    public final AppCompatImageButton v7;
    @NonNull
    public final AppCompatTextView v8;

    /**
     * The parameter order matches the field order, with v10 right after v1. Callers passing views
     * by position must follow it, because several parameters share supertypes and a swap could
     * still compile.
     */
    public SceneAnalysisFragmentN033Binding(@NonNull DividersLinearLayout rootView,
            @NonNull GraphicView1 v1, @NonNull MaxRecyclerView v10, @NonNull GraphicView5 v2,
            @NonNull GraphicView4 v3, @NonNull PieChartView v4, @NonNull FrameLayout v5,
            @NonNull TitleView1 v6, @NonNull AppCompatImageButton v7,
            @NonNull AppCompatTextView v8) {
        // The views are assigned without checks; the @NonNull marks are not enforced at runtime,
        // so bind is the path that keeps these fields non-null.
        this.rootView = rootView;
        this.v1 = v1;
        this.v10 = v10;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneAnalysisFragmentN033Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout_* attributes give no layout params until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN033Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params only. A true
        // attachToParent needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n033, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN033Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // Lookups run v1, v10, v2, v3 through v8. findViewById matches the root itself or any
            // descendant with the id.
            id = R.id.v1;
            GraphicView1 v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Example: if both v10 and v5 are absent, this check fails first, so v10 is named and
            // the remaining lookups never run.
            id = R.id.v10;
            MaxRecyclerView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView5 v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            GraphicView4 v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            PieChartView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            // A plain FrameLayout is accepted for this id; any View subclass found under it that
            // is a FrameLayout satisfies the check.
            FrameLayout v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            TitleView1 v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v7;
            AppCompatImageButton v7 = rootView.findViewById(id);
            if (v7 == null) {
                break missingId;
            }

            id = R.id.v8;
            AppCompatTextView v8 = rootView.findViewById(id);
            if (v8 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a DividersLinearLayout, even
            // after all nine lookups succeed.
            return new SceneAnalysisFragmentN033Binding((DividersLinearLayout) rootView, v1, v10, v2,
                    v3, v4, v5, v6, v7, v8);
        }
        // id holds the id of the failed lookup, and getResourceName turns it into package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
