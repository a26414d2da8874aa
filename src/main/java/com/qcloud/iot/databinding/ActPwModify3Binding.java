/*
 * Binds four required children of an inflated layout to final fields. inflate builds the layout
 * and passes its root to bind, which checks the ids in order and throws naming the first missing
 * one. These are the same ids as ActPwForget3Binding plus tv_message.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.StepView;

public final class ActPwModify3Binding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final ThmButton1 actionButton;

    public final StepView stepView;

    public final ThmToolbar toolbar;

    public final AppCompatTextView labelText;

    public ActPwModify3Binding(LinearLayoutCompat rootView, ThmButton1 actionButton,
            StepView stepView, ThmToolbar toolbar, AppCompatTextView labelText) {
        // No null checks happen here; only bind ensures that every view exists.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.labelText = labelText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActPwModify3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwModify3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root, not parent, is returned because attachToRoot is false. parent still lends
        // layout params when given.
        View root = inflater.inflate(R.layout.act_pw_modify3, parent, false);
        // parent must be non-null when this is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayoutCompat that contains bn_finish, step_view, toolbar and
     * tv_message somewhere in its subtree, the root itself included.
     */
    public static ActPwModify3Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bn_finish;
            ThmButton1 actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.step_view;
            StepView stepView = rootView.findViewById(id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            return new ActPwModify3Binding((LinearLayoutCompat) rootView, actionButton, stepView,
                    toolbar, labelText);
        }
        // If tv_message is absent, the three earlier checks pass, id is R.id.tv_message, and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
