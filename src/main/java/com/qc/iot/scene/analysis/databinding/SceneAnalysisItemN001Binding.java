/*
 * Binds the scene_analysis_item_n001 layout, which has a ConstraintLayout root, to seven typed
 * children. Each child is looked up by one of ids im1v1 to im1v7. inflate builds the tree and
 * calls bind. bind checks each id in turn and throws NullPointerException naming the first one
 * absent, so a half-filled binding is never returned. The fields map to the ids in order: two
 * FrameLayouts around a PictureProgressBar, then four text views.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;
import com.qc.iot.scene.analysis.widget.PictureProgressBar;

public final class SceneAnalysisItemN001Binding implements ViewBinding {

    /**
     * The rootView passed to bind, cast to ConstraintLayout after all seven children are found.
     */
    public final ConstraintLayout root;

    /**
     * Taken from im1v1; frameLayout2 comes from im1v3, with progressBar between them at im1v2.
     */
    public final FrameLayout frameLayout1;

    /**
     * A custom class from the widget package. The view under im1v2 must be this class, or the
     * assignment in bind throws ClassCastException.
     */
    public final PictureProgressBar progressBar;

    public final FrameLayout frameLayout2;

    /**
     * textView1 to textView4 map in order to ids im1v4 to im1v7.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    /**
     * Holds the given references without checking them; only bind guarantees that they are
     * non-null and belong to root.
     */
    public SceneAnalysisItemN001Binding(
            ConstraintLayout root,
            FrameLayout frameLayout1,
            PictureProgressBar progressBar,
            FrameLayout frameLayout2,
            AppCompatTextView textView1,
            AppCompatTextView textView2,
            AppCompatTextView textView3,
            AppCompatTextView textView4
    ) {
        this.root = root;
        this.frameLayout1 = frameLayout1;
        this.progressBar = progressBar;
        this.frameLayout2 = frameLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Inflates with a null parent, so the root's layout attributes give no layout params and it
     * stays detached.
     */
    public static SceneAnalysisItemN001Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent makes addView throw NullPointerException; callers
     * passing true must supply one.
     */
    public static SceneAnalysisItemN001Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, yet a non-null parent still provides layout
        // params for the root.
        View root = inflater.inflate(R.layout.scene_analysis_item_n001, parent, false);
        // Attaching happens before bind, so a missing child still throws after the root has been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view containing these ids. The search covers rootView and its descendants, and
     * the first id not found ends the method.
     */
    public static SceneAnalysisItemN001Binding bind(View rootView) {
        // Reassigned before each lookup so the shared error message always names the id just
        // searched, for example im1v5 when textView2 is absent.
        int viewId;
        viewId = R.id.im1v1;
        FrameLayout frameLayout1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (frameLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v2;
        PictureProgressBar progressBar = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v3;
        FrameLayout frameLayout2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (frameLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v4;
        AppCompatTextView textView1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v5;
        AppCompatTextView textView2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v6;
        AppCompatTextView textView3 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im1v7;
        AppCompatTextView textView4 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root cast is the final step, so a non-ConstraintLayout root fails only after every
        // child lookup passed.
        return new SceneAnalysisItemN001Binding(
                (ConstraintLayout) rootView,
                frameLayout1,
                progressBar,
                frameLayout2,
                textView1,
                textView2,
                textView3,
                textView4
        );
    }

    /**
     * Returns the stored root typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
