/*
 * Binds a small layout with three required children to final fields. inflate builds the layout and
 * passes its root to bind; bind looks up each id in turn and returns a binding only if all three
 * are found, otherwise it throws with the missing id's name.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.StepView;

public final class ActPwForget3Binding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final ThmButton1 actionButton;

    public final StepView stepView;

    public final ThmToolbar toolbar;

    public ActPwForget3Binding(LinearLayoutCompat rootView, ThmButton1 actionButton,
            StepView stepView, ThmToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.stepView = stepView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActPwForget3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActPwForget3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the layout's root comes back instead of parent. Attaching,
        // if requested, is done separately just after.
        View root = inflater.inflate(2131558453, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById also checks the root itself, so the root could carry one of these ids. The root
     * must be a LinearLayoutCompat for the final cast.
     */
    public static ActPwForget3Binding bind(View rootView) {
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

            // Reached only when bn_finish, step_view and toolbar were all found.
            return new ActPwForget3Binding((LinearLayoutCompat) rootView, actionButton, stepView,
                    toolbar);
        }
        // If toolbar alone is missing, id is R.id.toolbar here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
