/*
 * Wraps the scene_analysis_fragment_n035 layout as typed references: a DividersLinearLayout root
 * holding a TitleView3, a MainChartView from the biz.n035 package, a GraphicView4, and three
 * device views, SFJDevStatView, SFJDevShcView and SFJDevCusView. Both inflate overloads lead into
 * bind. bind resolves the children starting with the title and either builds the binding or throws
 * an exception naming the first id not found.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView3;
import com.qc.iot.device.widget.SFJDevCusView;
import com.qc.iot.device.widget.SFJDevShcView;
import com.qc.iot.device.widget.SFJDevStatView;
import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n035.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN035Binding implements ViewBinding {
    @NonNull
    public final DividersLinearLayout rootView;
    /**
     * Filled from R.id.tv_title; it is the only field here whose name is not of the vN form.
     */
    @NonNull
    public final TitleView3 tvTitle;
    @NonNull
    public final MainChartView v1;
    @NonNull
    public final GraphicView4 v2;
    @NonNull
    public final SFJDevStatView v3;
    @NonNull
    public final SFJDevShcView v4;
    @NonNull
    public final SFJDevCusView v5;

    public SceneAnalysisFragmentN035Binding(@NonNull DividersLinearLayout rootView,
            @NonNull TitleView3 tvTitle, @NonNull MainChartView v1, @NonNull GraphicView4 v2,
            @NonNull SFJDevStatView v3, @NonNull SFJDevShcView v4, @NonNull SFJDevCusView v5) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    @Override
    @NonNull
    public DividersLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneAnalysisFragmentN035Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the layout root without layout params from its layout_*
        // attributes until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneAnalysisFragmentN035Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching follows separately. A true
        // attachToParent therefore needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n035, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneAnalysisFragmentN035Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId:
        {
            // The title is checked before v1 through v5, so a layout missing both the title and v3
            // reports tv_title.
            id = R.id.tv_title;
            TitleView3 tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v1;
            MainChartView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            GraphicView4 v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            // Each of v3, v4 and v5 must match its exact device view class. A view with the right
            // id but another type would fail the assignment with a ClassCastException rather than
            // a missing-view error.
            id = R.id.v3;
            SFJDevStatView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            SFJDevShcView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            SFJDevCusView v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a DividersLinearLayout, after
            // all six lookups succeed.
            return new SceneAnalysisFragmentN035Binding((DividersLinearLayout) rootView, tvTitle, v1, v2,
                    v3, v4, v5);
        }
        // id holds the id whose lookup failed, and getResourceName gives it in package:id/name
        // form, for example v4's name when only v4 is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
