/*
 * Collects the six views of the bs_widget022 layout into final, typed fields. inflate adds the
 * layout under a parent that must not be null and then runs bind on that parent, which therefore
 * serves as the root. bind searches for each ID in turn. If every view is present it returns a
 * fully populated binding; on the first null result it throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget022Binding implements ViewBinding {
    /**
     * The same object bind used as its search root: the parent for inflate, or the given view for
     * bind.
     */
    public final View root;

    public final ConstraintLayout layout;

    public final AsteriskTextView asteriskText;

    public final View plainView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconView;

    public final ThmHintView hintView;

    public BsWidget022Binding(View root, ConstraintLayout layout, AsteriskTextView asteriskText,
            View plainView, AppCompatTextView titleText, AppCompatImageView iconView,
            ThmHintView hintView) {
        this.root = root;
        this.layout = layout;
        this.asteriskText = asteriskText;
        this.plainView = plainView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.hintView = hintView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The parent doubles as the binding root, so it is required; the layout's views end up as its
     * children.
     */
    public static BsWidget022Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bs_widget022, parent);
        return bind(parent);
    }

    public static BsWidget022Binding bind(View rootView) {
        int id;
        // The labeled block is a single exit for any missing view: every failed check breaks out
        // with id still set to the ID just searched.
        missingId: {
            id = R.id.bs_wgt22_v1;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.bs_wgt22_v2;
            AsteriskTextView asteriskText = rootView.findViewById(id);
            if (asteriskText == null) {
                break missingId;
            }

            id = R.id.bs_wgt22_v3;
            View plainView = rootView.findViewById(id);
            if (plainView == null) {
                break missingId;
            }

            id = R.id.bs_wgt22_v4;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bs_wgt22_v5;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.bs_wgt22_v6;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            return new BsWidget022Binding(rootView, layout, asteriskText, plainView, titleText, iconView,
                    hintView);
        }
        // Reached only after a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
