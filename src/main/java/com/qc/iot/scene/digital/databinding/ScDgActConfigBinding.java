/*
 * Binds the sc_dg_act_config layout, whose themed root holds an EmptyLayout and a toolbar, to two
 * typed fields. inflate builds the tree and hands it to bind. bind checks both IDs in turn and
 * throws on the first missing one rather than return a binding with a null field.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.EmptyLayout;

public final class ScDgActConfigBinding implements ViewBinding {

    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Typed as the EmptyLayout from the support widget package, so the view under empty_layout
     * must be of that class.
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ThmToolbar toolbar;

    public ScDgActConfigBinding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull EmptyLayout emptyLayout, @NonNull ThmToolbar toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced to false so the root is returned with the parent's layout params.
        // Attaching happens below by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_act_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // empty_layout is checked first, so if both views are missing, only it is named in the
            // error.
            id = R.id.empty_layout;
            EmptyLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ThmColorBgConstraintLayout.
            return new ScDgActConfigBinding((ThmColorBgConstraintLayout) rootView, emptyLayout,
                    toolbar);
        }
        // Converts the failing numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
