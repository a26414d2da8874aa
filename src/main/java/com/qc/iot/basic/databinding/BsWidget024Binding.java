/*
 * Binds an already inflated hierarchy to its check box and text view: bind looks up the two IDs in
 * order and returns a binding holding both, or throws a NullPointerException naming the first ID
 * not found.
 */
package com.qc.iot.basic.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsWidget024Binding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    public final View root;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView textView;

    public BsWidget024Binding(View root, AppCompatCheckBox checkBox, AppCompatTextView textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BsWidget024Binding bind(View rootView) {
        int id;
        // If the check box lookup fails, the text view is never searched, and id still holds the
        // check box ID for the message.
        missingId: {
            id = R.id.wgt1v1;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.wgt2v2;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new BsWidget024Binding(rootView, checkBox, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
