/*
 * Gives typed, non-null references to the views of the sc_dg_act_config3 layout: a themed root, a
 * rounded form container with six form rows, a save button and a toolbar. Callers can inflate the
 * layout through either inflate method, both of which end in bind, or they can pass an already
 * inflated root straight to bind. bind looks up each required view under the root. It builds the
 * binding only if every view is found, and otherwise throws with the first ID it could not find,
 * so a returned binding never holds a missing view.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActConfig3Binding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts the view it is given to this type, so binding a root of
     * any other class fails with a ClassCastException.
     */
    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Looked up by R.id.form, so the field name and the ID name differ.
     */
    @NonNull
    public final WhiteRoundedLinearLayout formLayout;

    /**
     * item1 and item6 are FormView2A, while item2 to item5 are FormView1A. The layout must declare
     * these types under these IDs, because the typed assignments in bind cast whatever
     * findViewById returns.
     */
    @NonNull
    public final FormView2A item1;

    @NonNull
    public final FormView1A item2;

    @NonNull
    public final FormView1A item3;

    @NonNull
    public final FormView1A item4;

    @NonNull
    public final FormView1A item5;

    @NonNull
    public final FormView2A item6;

    @NonNull
    public final SaveButton saveButton;

    @NonNull
    public final ThmToolbar toolbar;

    public ScDgActConfig3Binding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull WhiteRoundedLinearLayout formLayout, @NonNull FormView2A item1,
            @NonNull FormView1A item2, @NonNull FormView1A item3, @NonNull FormView1A item4,
            @NonNull FormView1A item5, @NonNull FormView2A item6, @NonNull SaveButton saveButton,
            @NonNull ThmToolbar toolbar) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActConfig3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActConfig3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachment is forced to false. The root's layout attributes
        // are then resolved against the parent's LayoutParams, yet inflate returns the root itself
        // rather than the parent, and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.sc_dg_act_config3, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent as true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActConfig3Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Any failed lookup breaks out of this block, which skips the return and falls through to
        // the throw.
        missingId: {
            id = R.id.form;
            WhiteRoundedLinearLayout formLayout = rootView.findViewById(id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.item1;
            FormView2A item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            FormView1A item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            FormView1A item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            FormView1A item4 = rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            FormView1A item5 = rootView.findViewById(id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            FormView2A item6 = rootView.findViewById(id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast requires the root to be a
            // ThmColorBgConstraintLayout.
            return new ScDgActConfig3Binding((ThmColorBgConstraintLayout) rootView, formLayout,
                    item1, item2, item3, item4, item5, item6, saveButton, toolbar);
        }
        // getResourceName turns the numeric ID back into its resource name. For example, if item4
        // is absent, id still equals R.id.item4 and the message names that entry, while item5
        // onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
