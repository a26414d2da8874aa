/*
 * Holds the views of a list item made of an icon, two vertical dashed lines and three text views
 * under a LinearLayoutCompat root. The inflate overloads inflate the layout resource and hand the
 * view to bind, which resolves each child in turn. If every child is present, bind builds the
 * binding; the first missing child raises an exception that names its resource. The object keeps
 * only these references, and getRoot returns the root view.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.VerticalDashedLine;
import com.qcloud.qzxing.R;

public final class Item006Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final VerticalDashedLine leftDashedLine;
    public final VerticalDashedLine rightDashedLine;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Takes the views as given; the constructor itself does not check that they belong to the same
     * layout or are non-null.
     */
    public Item006Binding(LinearLayoutCompat root,
                          AppCompatImageView icon,
                          VerticalDashedLine leftDashedLine,
                          VerticalDashedLine rightDashedLine,
                          AppCompatTextView firstText,
                          AppCompatTextView secondText,
                          AppCompatTextView thirdText) {
        this.root = root;
        this.icon = icon;
        this.leftDashedLine = leftDashedLine;
        this.rightDashedLine = rightDashedLine;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static Item006Binding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup jumps past the return to the throw below, with id left at the
        // value that was just tried.
        missingId:
        {
            id = R.id.iv_index;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // line1 and line2 are matched to leftDashedLine and rightDashedLine in that order. If
            // the two ids were swapped in the layout, the fields would swap too without any error.
            id = R.id.line1;
            VerticalDashedLine leftDashedLine = (VerticalDashedLine) rootView.findViewById(id);
            if (leftDashedLine == null) {
                break missingId;
            }

            id = R.id.line2;
            VerticalDashedLine rightDashedLine = (VerticalDashedLine) rootView.findViewById(id);
            if (rightDashedLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView firstText = (AppCompatTextView) rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            AppCompatTextView secondText = (AppCompatTextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView thirdText = (AppCompatTextView) rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a LinearLayoutCompat fails with
            // ClassCastException only after all six children were found.
            return new Item006Binding((LinearLayoutCompat) rootView,
                    icon,
                    leftDashedLine,
                    rightDashedLine,
                    firstText,
                    secondText,
                    thirdText);
        }
        // Reached only through a break, so id is always the id of a child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item006Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static Item006Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, since attachToRoot is false. The returned
        // view is therefore the item root, which bind expects.
        View root = inflater.inflate(2131558602, parent, false);
        // If attachToParent is true, a null parent throws here before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
