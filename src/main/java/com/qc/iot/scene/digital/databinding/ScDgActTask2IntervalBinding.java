/*
 * Binds the sc_dg_act_task2_interval layout to final fields: a themed root holding an add button,
 * a rounded container found as form2, two FormView2A rows, a RecyclerView, a save button and a
 * toolbar. The inflate methods create the tree and defer to bind. bind finds the seven children by
 * ID in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first ID that was missing.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActTask2IntervalBinding implements ViewBinding {

    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Found by R.id.bn_add.
     */
    @NonNull
    public final AddButton addButton;

    /**
     * Resolved from R.id.form2. No R.id.form lookup happens in this binding.
     */
    @NonNull
    public final WhiteRoundedLinearLayout form2Layout;

    /**
     * item1 and item2 must both be FormView2A in the layout, because bind assigns them to
     * FormView2A variables.
     */
    @NonNull
    public final FormView2A item1;

    @NonNull
    public final FormView2A item2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SaveButton saveButton;

    @NonNull
    public final ThmToolbar toolbar;

    public ScDgActTask2IntervalBinding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull AddButton addButton, @NonNull WhiteRoundedLinearLayout form2Layout,
            @NonNull FormView2A item1, @NonNull FormView2A item2,
            @NonNull RecyclerView recyclerView, @NonNull SaveButton saveButton,
            @NonNull ThmToolbar toolbar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.form2Layout = form2Layout;
        this.item1 = item1;
        this.item2 = item2;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActTask2IntervalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActTask2IntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false so inflate returns the root itself, with layout params from the
        // parent when one is given. The addView call below attaches it instead.
        View root = inflater.inflate(R.layout.sc_dg_act_task2_interval, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActTask2IntervalBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it identifies the missing view.
        int id;
        // A null result from any lookup breaks out of this block to the throw at the end.
        missingId: {
            id = R.id.bn_add;
            AddButton addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.form2;
            WhiteRoundedLinearLayout form2Layout = rootView.findViewById(id);
            if (form2Layout == null) {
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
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

            // Reached only when all seven lookups succeed. The cast requires the root to be a
            // ThmColorBgConstraintLayout.
            return new ScDgActTask2IntervalBinding((ThmColorBgConstraintLayout) rootView, addButton,
                    form2Layout, item1, item2, recyclerView, saveButton, toolbar);
        }
        // For example, if recycler_view is absent, id stays R.id.recycler_view and its resource
        // name goes into the message. save_button and toolbar are then not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
