/*
 * Binds the three buttons of the pf_widget005 layout, a ThmButton5 between two ThmButton1, into
 * final fields. inflateInto adds the layout to the given parent and binds from that parent, so
 * root is the parent group. bind returns only when all three ids are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.platform.R;

import java.util.Objects;

public final class PfWidget005Binding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ThmButton1 firstButton;

    @NonNull
    public final ThmButton5 middleButton;

    @NonNull
    public final ThmButton1 lastButton;

    public PfWidget005Binding(@NonNull View root, @NonNull ThmButton1 firstButton,
            @NonNull ThmButton5 middleButton, @NonNull ThmButton1 lastButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.middleButton = middleButton;
        this.lastButton = lastButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget005Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget005, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget005Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pf_wgt5_v1;
            // firstButton and lastButton share a type, so only their ids tell them apart; swapping
            // the two ids would still bind without error.
            ThmButton1 firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.pf_wgt5_v2;
            ThmButton5 middleButton = rootView.findViewById(id);
            if (middleButton == null) {
                break missingId;
            }

            id = R.id.pf_wgt5_v3;
            ThmButton1 lastButton = rootView.findViewById(id);
            if (lastButton == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no field of the binding is
            // null.
            return new PfWidget005Binding(rootView, firstButton, middleButton, lastButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
