/*
 * Gives typed access to the six views of the bs_widget021 layout. inflate attaches the layout to a
 * required parent and passes that parent to bind, so the parent becomes the binding root. bind
 * looks each view up by ID in a fixed order. It either builds the binding with all fields set or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmHintView;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget021Binding implements ViewBinding {
    /**
     * The view the lookups ran under: the parent passed to inflate, or the view passed to bind;
     * getRoot returns it.
     */
    public final View root;

    public final ConstraintLayout layout;

    public final AsteriskTextView asteriskText;

    public final View plainView;

    public final ThemeEditText themeEditText;

    public final AppCompatTextView titleText;

    public final ThmHintView hintView;

    public BsWidget021Binding(View root, ConstraintLayout layout, AsteriskTextView asteriskText,
            View plainView, ThemeEditText themeEditText, AppCompatTextView titleText,
            ThmHintView hintView) {
        this.root = root;
        this.layout = layout;
        this.asteriskText = asteriskText;
        this.plainView = plainView;
        this.themeEditText = themeEditText;
        this.titleText = titleText;
        this.hintView = hintView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget021Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent the inflated views are attached to it, which is why bind searches
        // the parent itself.
        inflater.inflate(R.layout.bs_widget021, parent);
        return bind(parent);
    }

    public static BsWidget021Binding bind(View rootView) {
        // Each lookup stores its ID here first, so after a break the exception below reports the
        // view that failed; IDs after it are never checked.
        int id;
        missingId: {
            id = R.id.bs_wgt21_v1;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.bs_wgt21_v2;
            AsteriskTextView asteriskText = rootView.findViewById(id);
            if (asteriskText == null) {
                break missingId;
            }

            id = R.id.bs_wgt21_v3;
            View plainView = rootView.findViewById(id);
            if (plainView == null) {
                break missingId;
            }

            id = R.id.bs_wgt21_v4;
            ThemeEditText themeEditText = rootView.findViewById(id);
            if (themeEditText == null) {
                break missingId;
            }

            id = R.id.bs_wgt21_v5;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bs_wgt21_v6;
            ThmHintView hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            return new BsWidget021Binding(rootView, layout, asteriskText, plainView, themeEditText, titleText,
                    hintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
