/*
 * Binds the scene_analysis_fragment_n038 layout to four typed child fields plus its
 * DividersLinearLayout root. inflate builds the tree; bind looks up ids v1 to v4 in order,
 * null-checks each one before any object is created, and only then casts the root and calls the
 * constructor. Unlike the n037 binding, the view under v4 must be a GraphicView2Pie, and there is
 * no caption text or fifth graphic.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN038Binding implements ViewBinding {

    public final DividersLinearLayout root;

    public final GraphicView1 graphicView1;

    public final GraphicView5 graphicView5;

    public final GraphicView4 graphicView4;

    /**
     * Read from id v4, where the n037 binding expects a GraphicView2; here the layout must hold a
     * GraphicView2Pie, or the assignment in bind throws ClassCastException.
     */
    public final GraphicView2Pie pieView;

    public SceneAnalysisFragmentN038Binding(
            DividersLinearLayout root,
            GraphicView1 graphicView1,
            GraphicView5 graphicView5,
            GraphicView4 graphicView4,
            GraphicView2Pie pieView
    ) {
        this.root = root;
        this.graphicView1 = graphicView1;
        this.graphicView5 = graphicView5;
        this.graphicView4 = graphicView4;
        this.pieView = pieView;
    }

    /**
     * Delegates with a null parent and no attaching, so placing the returned root is left to the
     * caller.
     */
    public static SceneAnalysisFragmentN038Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static SceneAnalysisFragmentN038Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n038, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed. The first null ends the method with a NullPointerException naming
     * that id, and the ids after it are not checked.
     */
    public static SceneAnalysisFragmentN038Binding bind(View rootView) {
        int viewId;
        viewId = R.id.v1;
        // findViewById takes its type from the variable, so a view of another class under this id
        // fails with ClassCastException instead of the missing-view message.
        GraphicView1 graphicView1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.v2;
        GraphicView5 graphicView5 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.v3;
        GraphicView4 graphicView4 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.v4;
        GraphicView2Pie pieView = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (pieView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is cast last, after all four children are confirmed present.
        return new SceneAnalysisFragmentN038Binding(
                (DividersLinearLayout) rootView,
                graphicView1,
                graphicView5,
                graphicView4,
                pieView
        );
    }

    /**
     * Returns the root given at construction; for a binding built by bind it is the non-null view
     * the lookups ran on.
     */
    @NonNull
    @Override
    public DividersLinearLayout getRoot() {
        return root;
    }
}
