/*
 * Binds a ConstraintLayout item with two icon and text pairs and a LinearLayoutCompat container,
 * and keeps the root a second time as layout. Either inflate overload inflates the layout and
 * calls bind. bind looks up the five children in order and builds the binding, or throws naming
 * the first id that was not found. getRoot and layout return the same view.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Item012Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstText;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondText;
    public final LinearLayoutCompat container;

    /**
     * root and layout are separate parameters, but bind passes the same view for both.
     */
    public Item012Binding(ConstraintLayout root,
                          ConstraintLayout layout,
                          AppCompatImageView firstIcon,
                          AppCompatTextView firstText,
                          AppCompatImageView secondIcon,
                          AppCompatTextView secondText,
                          LinearLayoutCompat container) {
        this.root = root;
        this.layout = layout;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.container = container;
    }

    @NonNull
    public static Item012Binding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here with id set to the missing child, which the code after the
        // block reports.
        missingId:
        {
            // The root is cast first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The children are checked in this order, so a missing im1v1 is reported even if later
            // ids are also absent.
            id = R.id.im1v1;
            AppCompatImageView firstIcon = (AppCompatImageView) rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.im1v2;
            AppCompatTextView firstText = (AppCompatTextView) rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.im1v3;
            AppCompatImageView secondIcon = (AppCompatImageView) rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.im1v4;
            AppCompatTextView secondText = (AppCompatTextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.im1v5;
            // The im1v5 view must be a LinearLayoutCompat. A view of any other type under this id
            // throws at the cast rather than being reported as missing.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            return new Item012Binding((ConstraintLayout) rootView,
                    layout,
                    firstIcon,
                    firstText,
                    secondIcon,
                    secondText,
                    container);
        }
        // Resolves the failing numeric id to its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item012Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static Item012Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root, and addView below is the
        // only place it is attached.
        View root = inflater.inflate(2131558608, parent, false);
        // A true attachToParent with a null parent throws here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
