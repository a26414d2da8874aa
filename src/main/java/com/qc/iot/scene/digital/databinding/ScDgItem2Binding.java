/*
 * Inflates a layout rooted in a ConstraintLayout and holds typed references to three buttons, a
 * switch, three text views, a divider view and two LinearLayoutCompat containers. It also holds
 * the root a second time as contentLayout. Both inflate overloads lead to bind, which looks up
 * each descendant by id in a fixed order and throws on the first that is absent. The fields are
 * public and final and are fixed after construction.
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

public final class ScDgItem2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThmButton5 deleteButton;

    @NonNull
    public final ThmButton4 editButton;

    @NonNull
    public final ThmButton4 recordButton;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat linearLayout1;

    @NonNull
    public final LinearLayoutCompat linearLayout2;

    /**
     * Refers to the root view itself, not to a descendant. bind passes the same object for both
     * this field and rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ThmSwitchButton statusSwitch;

    @NonNull
    public final AppCompatTextView content1Text;

    @NonNull
    public final AppCompatTextView content2Text;

    @NonNull
    public final AppCompatTextView content3Text;

    /**
     * Stores the views exactly as given and performs no checks. Only bind guarantees that every
     * view was found.
     */
    public ScDgItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton5 deleteButton,
            @NonNull ThmButton4 editButton, @NonNull ThmButton4 recordButton, @NonNull View line,
            @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
            @NonNull ConstraintLayout contentLayout, @NonNull ThmSwitchButton statusSwitch,
            @NonNull AppCompatTextView content1Text, @NonNull AppCompatTextView content2Text,
            @NonNull AppCompatTextView content3Text) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.recordButton = recordButton;
        this.line = line;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.contentLayout = contentLayout;
        this.statusSwitch = statusSwitch;
        this.content1Text = content1Text;
        this.content2Text = content2Text;
        this.content3Text = content3Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters. The root is attached below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so breaking out keeps the first missing one. The order
        // is bn_delete, bn_edit, bn_record, line, linear_layout1, linear_layout2, sb_status,
        // tv_content1, tv_content2, tv_content3. With linear_layout2 and tv_content3 both missing,
        // the message names linear_layout2.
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

            id = R.id.bn_record;
            ThmButton4 recordButton = rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }

            // Looked up as plain View, so any class at this id satisfies the check. Only a missing
            // view breaks out.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The two containers use distinct ids and are checked separately. Either one missing
            // stops binding.
            id = R.id.linear_layout1;
            LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Takes the root directly rather than searching by id, so it cannot trigger the
            // missing-view path.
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

            id = R.id.tv_content3;
            AppCompatTextView content3Text = rootView.findViewById(id);
            if (content3Text == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ScDgItem2Binding((ConstraintLayout) rootView, deleteButton, editButton, recordButton,
                    line, linearLayout1, linearLayout2, contentLayout, statusSwitch, content1Text, content2Text,
                    content3Text);
        }
        // Maps the failed numeric id to its full resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
