/*
 * Binds the scene_analysis_fragment_n040 layout to a DividersLinearLayout root and three typed
 * children. inflate builds the tree and passes it to bind. bind looks up ids v1, v2 and v4 in that
 * order and throws at the first absent one. No lookup is made for v3, so any view the layout has
 * there is reachable only through root. The chart and GraphicView2 classes come from the n040
 * business package, and GraphicView4 comes from the shared style1 widgets.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.biz.n040.GraphicView2;
import com.qc.iot.scene.analysis.biz.n040.MainChartView;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;

public final class SceneAnalysisFragmentN040Binding implements ViewBinding {

    public final DividersLinearLayout root;

    /**
     * Found under v1, the id the other fragment bindings use for a GraphicView1; here the layout
     * must put a MainChartView there.
     */
    public final MainChartView mainChartView;

    public final GraphicView4 graphicView4;

    /**
     * Read from id v4 even though it is the third field; the ids do not follow the field order.
     */
    public final GraphicView2 graphicView2;

    public SceneAnalysisFragmentN040Binding(
            DividersLinearLayout root,
            MainChartView mainChartView,
            GraphicView4 graphicView4,
            GraphicView2 graphicView2
    ) {
        this.root = root;
        this.mainChartView = mainChartView;
        this.graphicView4 = graphicView4;
        this.graphicView2 = graphicView2;
    }

    /**
     * Returns a detached root with no container layout params; the caller must add it somewhere.
     */
    public static SceneAnalysisFragmentN040Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    public static SceneAnalysisFragmentN040Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false lets parent shape the root's layout params without attaching, leaving the single
        // add to the branch below.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n040, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The child checks run before the root cast, so a missing child is reported before a wrong
     * root type would be.
     */
    public static SceneAnalysisFragmentN040Binding bind(View rootView) {
        int viewId;
        viewId = R.id.v1;
        MainChartView mainChartView = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (mainChartView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.v2;
        GraphicView4 graphicView4 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The lookup jumps from v2 to v4; the error message for a failure here names v4.
        viewId = R.id.v4;
        GraphicView2 graphicView2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (graphicView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Built only after all three lookups return non-null, so none of the public fields is
        // null.
        return new SceneAnalysisFragmentN040Binding(
                (DividersLinearLayout) rootView,
                mainChartView,
                graphicView4,
                graphicView2
        );
    }

    /**
     * Returns the narrowed root so no cast is needed to use DividersLinearLayout members.
     */
    @NonNull
    @Override
    public DividersLinearLayout getRoot() {
        return root;
    }
}
