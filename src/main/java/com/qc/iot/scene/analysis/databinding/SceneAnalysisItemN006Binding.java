/*
 * Binds the scene_analysis_item_n006 layout to a ConstraintLayout root, an arrow image button and
 * two text views, found by ids iv_arrow, tv_content and tv_status. inflate builds the tree and
 * hands it to bind. bind looks up the arrow, casts the root, then looks up the two texts, throwing
 * at the first missing id. The constraintLayout field is the root itself, so it and root refer to
 * one object.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisItemN006Binding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageButton arrowButton;

    /**
     * Holds rootView cast to ConstraintLayout, not a separate child, so it is the same object as
     * root.
     */
    public final ConstraintLayout constraintLayout;

    public final AppCompatTextView contentText;

    public final AppCompatTextView statusText;

    /**
     * Accepts root and constraintLayout separately, though bind passes the same view for both.
     */
    public SceneAnalysisItemN006Binding(
            ConstraintLayout root,
            AppCompatImageButton arrowButton,
            ConstraintLayout constraintLayout,
            AppCompatTextView contentText,
            AppCompatTextView statusText
    ) {
        this.root = root;
        this.arrowButton = arrowButton;
        this.constraintLayout = constraintLayout;
        this.contentText = contentText;
        this.statusText = statusText;
    }

    /**
     * No parent and no attaching, so the caller must place the returned root.
     */
    public static SceneAnalysisItemN006Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    public static SceneAnalysisItemN006Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the branch below, while a non-null parent still shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.scene_analysis_item_n006, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order matters for which error appears. A missing iv_arrow throws NullPointerException
     * before the root type is checked, while a wrong root type fails before tv_content and
     * tv_status are looked up.
     */
    public static SceneAnalysisItemN006Binding bind(View rootView) {
        int viewId;
        viewId = R.id.iv_arrow;
        AppCompatImageButton arrowButton = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (arrowButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Cast between lookups; a root that is not a ConstraintLayout throws ClassCastException
        // here, after the arrow was found.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        viewId = R.id.tv_content;
        AppCompatTextView contentText = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The last lookup; the error message for a failure here names tv_status.
        viewId = R.id.tv_status;
        AppCompatTextView statusText = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Casts rootView again for root; it is the same object as constraintLayout.
        return new SceneAnalysisItemN006Binding(
                (ConstraintLayout) rootView,
                arrowButton,
                constraintLayout,
                contentText,
                statusText
        );
    }

    /**
     * Returns the root typed as ConstraintLayout, the same object the constraintLayout field
     * holds.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
