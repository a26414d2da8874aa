/*
 * Inflates a layout rooted in a CardView and wraps it with typed references to ten descendants:
 * three buttons, a switch, a thumbnail view, two text views, a plain divider view and two
 * container layouts. Both inflate overloads end in bind, which finds every descendant by id and
 * throws on the first one missing. The constructor checks nothing, so bind is the only path that
 * verifies the views exist.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.scene.digital.R;

public final class ScDgItem10Binding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final ThmButton5 deleteButton;

    @NonNull
    public final ThmButton4 detailButton;

    @NonNull
    public final ThmButton4 editButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ThmThumbView iconView;

    /**
     * Typed as plain View, so its lookup accepts any view class at that id and only checks that it
     * is present.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ThmSwitchButton statusSwitch;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ruleNumberText;

    /**
     * Takes views that have already been found and stores them as they are. It does no null or
     * type checks of its own.
     */
    public ScDgItem10Binding(@NonNull CardView rootView, @NonNull ThmButton5 deleteButton,
            @NonNull ThmButton4 detailButton, @NonNull ThmButton4 editButton,
            @NonNull ConstraintLayout constraintLayout, @NonNull ThmThumbView iconView, @NonNull View line,
            @NonNull LinearLayoutCompat linearLayout, @NonNull ThmSwitchButton statusSwitch,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView ruleNumberText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.detailButton = detailButton;
        this.editButton = editButton;
        this.constraintLayout = constraintLayout;
        this.iconView = iconView;
        this.line = line;
        this.linearLayout = linearLayout;
        this.statusSwitch = statusSwitch;
        this.nameText = nameText;
        this.ruleNumberText = ruleNumberText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgItem10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgItem10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only provides layout parameters. The root is attached below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_dg_item10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgItem10Binding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in a fixed order, from bn_delete through tv_rule_number, and id keeps
        // the one being tried. If both iv_icon and tv_name are absent, for example, the exception
        // names iv_icon because it is checked first. A view found at an id but of another class
        // throws ClassCastException on assignment instead.
        missingId:
        {
            id = R.id.bn_delete;
            ThmButton5 deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.bn_detail;
            ThmButton4 detailButton = rootView.findViewById(id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.bn_edit;
            ThmButton4 editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }

            // This container is a descendant found by id. It is a separate view from the CardView
            // root.
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ThmThumbView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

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

            id = R.id.sb_status;
            ThmSwitchButton statusSwitch = rootView.findViewById(id);
            if (statusSwitch == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_rule_number;
            AppCompatTextView ruleNumberText = rootView.findViewById(id);
            if (ruleNumberText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a CardView.
            return new ScDgItem10Binding((CardView) rootView, deleteButton, detailButton, editButton,
                    constraintLayout, iconView, line, linearLayout, statusSwitch, nameText, ruleNumberText);
        }
        // Resolves the failed id to its package:type/entry resource name so the message names the
        // layout view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
