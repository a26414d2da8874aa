/*
 * Binds the scene_analysis_item_n003 layout to a ConstraintLayout root plus three text views and a
 * ProgressBar, found by ids im3v1 to im3v4. inflate builds the tree and calls bind. bind casts the
 * root first, then looks up each child in order and throws at the first missing id. The
 * constraintView field holds the root itself rather than a separate child, so two fields refer to
 * one object.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisItemN003Binding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Not a child view: bind fills it with rootView cast to ConstraintLayout, so it is the same
     * object as root.
     */
    public final ConstraintLayout constraintView;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    /**
     * A standard android.widget.ProgressBar read from im3v3, between the second and third text
     * views.
     */
    public final ProgressBar progressBar;

    public final AppCompatTextView textView3;

    /**
     * Takes root and constraintView as separate parameters, but bind passes the same view for
     * both.
     */
    public SceneAnalysisItemN003Binding(
            ConstraintLayout root,
            ConstraintLayout constraintView,
            AppCompatTextView textView1,
            AppCompatTextView textView2,
            ProgressBar progressBar,
            AppCompatTextView textView3
    ) {
        this.root = root;
        this.constraintView = constraintView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.progressBar = progressBar;
        this.textView3 = textView3;
    }

    /**
     * No parent and no attaching, so the root carries no container layout params until the caller
     * places it.
     */
    public static SceneAnalysisItemN003Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it unguarded.
     */
    public static SceneAnalysisItemN003Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps attaching to the branch below while still letting parent build the root's
        // layout params.
        View root = inflater.inflate(R.layout.scene_analysis_item_n003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in id order; the first absent child ends the call with a NullPointerException
     * naming its id.
     */
    public static SceneAnalysisItemN003Binding bind(View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int viewId;
        viewId = R.id.im3v1;
        AppCompatTextView textView1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im3v2;
        AppCompatTextView textView2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im3v3;
        ProgressBar progressBar = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im3v4;
        AppCompatTextView textView3 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Casts rootView again for the root argument; it is the same object as constraintLayout.
        return new SceneAnalysisItemN003Binding(
                (ConstraintLayout) rootView,
                constraintLayout,
                textView1,
                textView2,
                progressBar,
                textView3
        );
    }

    /**
     * Returns the root typed as ConstraintLayout; for a binding from bind it is also what
     * constraintView holds.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
