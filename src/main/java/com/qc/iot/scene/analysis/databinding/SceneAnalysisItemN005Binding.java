/*
 * Binds the scene_analysis_item_n005 layout, whose root is a LinearLayoutCompat, to a check box, a
 * text view and three image buttons. These are found by ids im5v1 to im5v5. inflate creates the
 * tree and passes it to bind. bind looks up each id in that order and stops with
 * NullPointerException at the first missing one. With all five found, it casts the root and
 * constructs the binding.
 */
package com.qc.iot.scene.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.analysis.R;

public final class SceneAnalysisItemN005Binding implements ViewBinding {

    /**
     * The rootView given to bind, cast to LinearLayoutCompat only after all five children are
     * found.
     */
    public final LinearLayoutCompat root;

    /**
     * Read from im5v1; the layout must declare an AppCompatCheckBox there, or the assignment in
     * bind throws ClassCastException.
     */
    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView textView;

    /**
     * imageButton1 to imageButton3 map in order to ids im5v3 to im5v5.
     */
    public final AppCompatImageButton imageButton1;

    public final AppCompatImageButton imageButton2;

    public final AppCompatImageButton imageButton3;

    /**
     * Only assigns fields; any of them may be null when called directly, since only bind checks.
     */
    public SceneAnalysisItemN005Binding(
            LinearLayoutCompat root,
            AppCompatCheckBox checkBox,
            AppCompatTextView textView,
            AppCompatImageButton imageButton1,
            AppCompatImageButton imageButton2,
            AppCompatImageButton imageButton3
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.textView = textView;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
    }

    /**
     * Delegates with a null parent and no attaching, leaving placement and layout params to the
     * caller.
     */
    public static SceneAnalysisItemN005Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    public static SceneAnalysisItemN005Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, while a non-null parent still provides the
        // root's layout params.
        View root = inflater.inflate(R.layout.scene_analysis_item_n005, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child lookups search rootView and its descendants in fixed order, and later ids are skipped
     * once one is missing.
     */
    public static SceneAnalysisItemN005Binding bind(View rootView) {
        int viewId;
        // Reused across lookups so the error message names the id just tried, for example im5v4 if
        // imageButton2 is absent.
        viewId = R.id.im5v1;
        AppCompatCheckBox checkBox = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im5v2;
        AppCompatTextView textView = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im5v3;
        AppCompatImageButton imageButton1 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (imageButton1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im5v4;
        AppCompatImageButton imageButton2 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (imageButton2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.im5v5;
        AppCompatImageButton imageButton3 = rootView.findViewById(viewId);
        // noinspection ConstantConditions
        if (imageButton3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // Reached only with every child non-null; a root that is not a LinearLayoutCompat fails
        // here with ClassCastException.
        return new SceneAnalysisItemN005Binding(
                (LinearLayoutCompat) rootView,
                checkBox,
                textView,
                imageButton1,
                imageButton2,
                imageButton3
        );
    }

    /**
     * Returns the root typed as LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
