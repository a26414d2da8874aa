/*
 * Inflates a layout rooted in a ConstraintLayout and wraps it with typed references to four
 * buttons, a switch, two text views, a divider view and a LinearLayoutCompat. It also keeps the
 * root a second time as contentLayout. Both inflate overloads end in bind, which finds each
 * descendant by id in a fixed order and throws on the first one missing. Fields are public and
 * final and are set once by the constructor.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.digital.R;

public final class ScDgItem1Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThmButton5 deleteButton;

    @NonNull
    public final ThmButton4 editButton;

    @NonNull
    public final ThmButton4 executeButton;

    @NonNull
    public final ThmButton4 recordButton;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Not a separate child view. bind assigns the root itself, so this field and rootView refer to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ThmSwitchButton statusSwitch;

    @NonNull
    public final AppCompatTextView content1Text;

    @NonNull
    public final AppCompatTextView content2Text;

    /**
     * Stores the given views unchecked. Callers other than bind must pass contentLayout as the
     * root to keep the two fields pointing at one view.
     */
    public ScDgItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton5 deleteButton,
            @NonNull ThmButton4 editButton, @NonNull ThmButton4 executeButton, @NonNull ThmButton4 recordButton,
            @NonNull View line, @NonNull LinearLayoutCompat linearLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ThmSwitchButton statusSwitch, @NonNull AppCompatTextView content1Text,
            @NonNull AppCompatTextView content2Text) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.executeButton = executeButton;
        this.recordButton = recordButton;
        this.line = line;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.statusSwitch = statusSwitch;
        this.content1Text = content1Text;
        this.content2Text = content2Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only for layout parameters. Attaching happens below if
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem1Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing id. Lookups
        // run in the order bn_delete, bn_edit, bn_execute, bn_record, line, linear_layout,
        // sb_status, tv_content1, tv_content2. If bn_record and tv_content2 are both absent, the
        // message names bn_record.
        missingId:
        {
            id = R.id.bn_delete;
            ThmButton5 deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.bn_edit;
            ThmButton4 editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.bn_execute;
            ThmButton4 executeButton = rootView.findViewById(id);
            if (executeButton == null) {
                break missingId;
            }

            id = R.id.bn_record;
            ThmButton4 recordButton = rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }

            // The divider is typed as plain View, so any class at this id passes and only its
            // presence is checked.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // Reuses the root with no lookup, so this step can never break out. It does not change
            // which id is reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.sb_status;
            ThmSwitchButton statusSwitch = rootView.findViewById(id);
            if (statusSwitch == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            AppCompatTextView content1Text = rootView.findViewById(id);
            if (content1Text == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView content2Text = rootView.findViewById(id);
            if (content2Text == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ScDgItem1Binding((ConstraintLayout) rootView, deleteButton, editButton, executeButton,
                    recordButton, line, linearLayout, contentLayout, statusSwitch, content1Text, content2Text);
        }
        // Converts the failed numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
