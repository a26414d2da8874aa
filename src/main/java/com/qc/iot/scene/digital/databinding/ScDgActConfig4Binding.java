/*
 * Binds the sc_dg_act_config4 layout to final typed fields: a themed root, a rounded form
 * container with two FormView2A rows, a save button and a toolbar. Both inflate overloads lead
 * into bind, which resolves five views by ID under the root. If one is absent, bind throws a
 * NullPointerException naming the first absent view, so callers never receive a partial binding.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActConfig4Binding implements ViewBinding {

    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Resolved from R.id.form, not from an ID named after the field.
     */
    @NonNull
    public final WhiteRoundedLinearLayout formLayout;

    /**
     * item1 and item2 must both be FormView2A in the layout, or the typed assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final FormView2A item1;

    @NonNull
    public final FormView2A item2;

    @NonNull
    public final SaveButton saveButton;

    @NonNull
    public final ThmToolbar toolbar;

    public ScDgActConfig4Binding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull WhiteRoundedLinearLayout formLayout, @NonNull FormView2A item1,
            @NonNull FormView2A item2, @NonNull SaveButton saveButton,
            @NonNull ThmToolbar toolbar) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActConfig4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActConfig4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false even when a parent is given, so the returned view is the root while
        // the parent still supplies layout params. The addView call below does the attaching.
        View root = inflater.inflate(R.layout.sc_dg_act_config4, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent as true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActConfig4Binding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here, and id still holds that lookup's ID for the error
        // message.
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
            FormView2A item2 = rootView.findViewById(id);
            if (item2 == null) {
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

            // The root cast fails with a ClassCastException if the bound view is not a
            // ThmColorBgConstraintLayout.
            return new ScDgActConfig4Binding((ThmColorBgConstraintLayout) rootView, formLayout,
                    item1, item2, saveButton, toolbar);
        }
        // For example, a layout lacking save_button leaves id at R.id.save_button, and its
        // resource name goes into the message. In that case toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
