/*
 * Binds the title, the from, to and until text views, and their linear layout from the
 * pf_widget009 layout into final fields. inflateInto attaches the layout to the given parent and
 * binds the parent, so root is that parent group. bind searches by the ids linear_layout, tv_from,
 * tv_title, tv_to and tv_until, and throws a NullPointerException naming the first one not found.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.qc.platform.R;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class PfWidget009Binding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AsteriskTextView asteriskTextView;

    @NonNull
    public final AppCompatTextView fromTextView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatTextView toTextView;

    @NonNull
    public final AppCompatTextView untilTextView;

    public PfWidget009Binding(@NonNull View root, @NonNull LinearLayoutCompat linearLayout,
            @NonNull AppCompatTextView fromTextView, @NonNull AsteriskTextView asteriskTextView,
            @NonNull AppCompatTextView toTextView, @NonNull AppCompatTextView untilTextView) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.fromTextView = fromTextView;
        this.asteriskTextView = asteriskTextView;
        this.toTextView = toTextView;
        this.untilTextView = untilTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget009Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget009, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget009Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids have plain names that other layouts may also use. findViewById returns a
            // match anywhere under rootView, so other children of the parent carrying the same ids
            // can be picked up instead.
            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_from;
            AppCompatTextView fromTextView = rootView.findViewById(id);
            if (fromTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The view under tv_title must be an AsteriskTextView; a view of another class there
            // makes the cast throw ClassCastException.
            AsteriskTextView asteriskTextView = rootView.findViewById(id);
            if (asteriskTextView == null) {
                break missingId;
            }

            id = R.id.tv_to;
            AppCompatTextView toTextView = rootView.findViewById(id);
            if (toTextView == null) {
                break missingId;
            }

            id = R.id.tv_until;
            AppCompatTextView untilTextView = rootView.findViewById(id);
            if (untilTextView == null) {
                break missingId;
            }

            return new PfWidget009Binding(rootView, linearLayout, fromTextView, asteriskTextView,
                    toTextView, untilTextView);
        }
        // Reached only through a break, with id naming the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
