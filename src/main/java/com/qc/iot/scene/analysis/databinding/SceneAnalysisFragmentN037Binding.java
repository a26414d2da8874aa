/*
 * Wraps the view tree of the scene_analysis_fragment_n037 layout so callers reach its six children
 * through typed final fields instead of repeated lookups. Both inflate overloads build the tree
 * and pass it to bind. bind finds each child by id in a fixed order and throws at the first one
 * that is absent. Only when all are found does it hand the root and children to the constructor.
 * The root must be a DividersLinearLayout, and getRoot returns that same object.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.DividersLinearLayout;
import com.qc.iot.scene.analysis.widget.style1.GraphicView1;
import com.qc.iot.scene.analysis.widget.style1.GraphicView2;
import com.qc.iot.scene.analysis.widget.style1.GraphicView4;
import com.qc.iot.scene.analysis.widget.style1.GraphicView5;

public final class SceneAnalysisFragmentN037Binding implements ViewBinding {

    /**
     * The same object bind received as rootView, narrowed to DividersLinearLayout; getRoot returns
     * it.
     */
    public final DividersLinearLayout root;

    public final GraphicView1 graphicView1;

    public final GraphicView5 graphicView5;

    public final GraphicView4 graphicView4;

    public final GraphicView2 graphicView2;

    /**
     * A second GraphicView1, found under id v5 rather than v1, so this field and graphicView1 hold
     * different views of the same class.
     */
    public final GraphicView1 extraGraphicView1;

    public final AppCompatTextView captionText;

    /**
     * Only stores references and runs no lookups or checks. Callers that use it directly must pass
     * views that really sit under root; bind is the path that verifies each one first.
     */
    public SceneAnalysisFragmentN037Binding(
            DividersLinearLayout root,
            GraphicView1 graphicView1,
            GraphicView5 graphicView5,
            GraphicView4 graphicView4,
            GraphicView2 graphicView2,
            GraphicView1 extraGraphicView1,
            AppCompatTextView captionText
    ) {
        this.root = root;
        this.graphicView1 = graphicView1;
        this.graphicView5 = graphicView5;
        this.graphicView4 = graphicView4;
        this.graphicView2 = graphicView2;
        this.extraGraphicView1 = extraGraphicView1;
        this.captionText = captionText;
    }

    /**
     * With no parent, the root's layout attributes are not turned into layout params, and the view
     * stays detached until the caller places it.
     */
    public static SceneAnalysisFragmentN037Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    public static SceneAnalysisFragmentN037Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params for the root, but leaves
        // attaching to the explicit addView, so the view is added at most once.
        View root = inflater.inflate(R.layout.scene_analysis_fragment_n037, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails the exception is thrown while the root
        // may already sit inside parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not only one from inflate. Each lookup searches rootView
     * and its descendants.
     */
    public static SceneAnalysisFragmentN037Binding bind(View rootView) {
        // One variable is reused for every id so the error branch reports the id just looked up;
        // if v4 is absent, for example, the message ends with the full resource name of v4.
        int viewId;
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
        viewId = R.id.v5;
        GraphicView1 extraGraphicView1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (extraGraphicView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.v6;
        AppCompatTextView captionText = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The cast comes only after every child is found, so a root of the wrong type fails with
        // ClassCastException rather than with the missing-view message.
        return new SceneAnalysisFragmentN037Binding(
                (DividersLinearLayout) rootView,
                graphicView1,
                graphicView5,
                graphicView4,
                graphicView2,
                extraGraphicView1,
                captionText
        );
    }

    /**
     * Returns the narrowed type so callers can use DividersLinearLayout members without casting.
     */
    @NonNull
    @Override
    public DividersLinearLayout getRoot() {
        return root;
    }
}
