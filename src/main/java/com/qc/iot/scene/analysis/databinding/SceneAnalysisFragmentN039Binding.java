/*
 * Binds the scene_analysis_fragment_n039 layout to its DividersLinearLayout root and four
 * children. inflate creates the tree and passes it to bind. bind looks up ids v1 to v4 one by one
 * and throws NullPointerException for the first that is absent. Once all four exist, it casts the
 * root and builds the binding. The view under v4 is the GraphicView2 class from the n039 business
 * package, not the style1 widget of the same simple name.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n039.GraphicView2;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN039Binding implements ViewBinding {

    public final DividersLinearLayout root;

    public final GraphicView1 graphicView1;

    public final GraphicView5 graphicView5;

    public final GraphicView4 graphicView4;

    /**
     * Shares its simple name with style1 GraphicView2 but is imported from the n039 package, so
     * the layout must declare this class under v4 or the lookup's cast fails.
     */
    public final GraphicView2 graphicView2;

    /**
     * Stores the references as given, with no checks; bind is what guarantees that none of them is
     * null.
     */
    public SceneAnalysisFragmentN039Binding(
            DividersLinearLayout root,
            GraphicView1 graphicView1,
            GraphicView5 graphicView5,
            GraphicView4 graphicView4,
            GraphicView2 graphicView2
    ) {
        this.root = root;
        this.graphicView1 = graphicView1;
        this.graphicView5 = graphicView5;
        this.graphicView4 = graphicView4;
        this.graphicView2 = graphicView2;
    }

    /**
     * Uses no parent and no attaching, so the root gets no container layout params.
     */
    public static SceneAnalysisFragmentN039Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent set to true makes addView throw NullPointerException.
     */
    public static SceneAnalysisFragmentN039Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done below, so the root is added to parent once at
        // most.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n039, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child lookups run in a fixed order; the first missing id stops the method, and later ids are
     * never looked up.
     */
    public static SceneAnalysisFragmentN039Binding bind(View rootView) {
        int viewId;
        // Cast to GraphicView1 happens at assignment, so a different view class under v1 throws
        // ClassCastException, not the missing-view message.
        viewId = R.id.v1;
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
        GraphicView2 graphicView2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Reached only when all four lookups returned non-null; the root cast here is the last
        // check.
        return new SceneAnalysisFragmentN039Binding(
                (DividersLinearLayout) rootView,
                graphicView1,
                graphicView5,
                graphicView4,
                graphicView2
        );
    }

    /**
     * Narrowed return type lets callers use the root as a DividersLinearLayout directly.
     */
    @NonNull
    @Override
    public DividersLinearLayout getRoot() {
        return root;
    }
}
