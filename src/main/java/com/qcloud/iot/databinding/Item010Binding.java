/*
 * Binds a LinearLayoutCompat item made of a circle icon, a thumbnail view, two vertical dashed
 * lines, a FullTextView and a time text view. Both inflate overloads inflate the layout and pass
 * the result to bind. bind resolves the six children in a fixed order and builds the binding when
 * all are present. Otherwise it throws, naming the first missing child. getRoot returns the root
 * bind received.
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

import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.basic.widget.VerticalDashedLine;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;
import com.qcloud.qzxing.R;

public final class Item010Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final ThmThumbView thumbView;
    public final VerticalDashedLine leftDashedLine;
    public final VerticalDashedLine rightDashedLine;
    public final FullTextView fullText;
    public final AppCompatTextView textView;

    /**
     * Plain assignment of each view; nothing here links the views to each other or checks them.
     */
    public Item010Binding(LinearLayoutCompat root,
                          AppCompatImageView icon,
                          ThmThumbView thumbView,
                          VerticalDashedLine leftDashedLine,
                          VerticalDashedLine rightDashedLine,
                          FullTextView fullText,
                          AppCompatTextView textView) {
        this.root = root;
        this.icon = icon;
        this.thumbView = thumbView;
        this.leftDashedLine = leftDashedLine;
        this.rightDashedLine = rightDashedLine;
        this.fullText = fullText;
        this.textView = textView;
    }

    @NonNull
    public static Item010Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks from this block with id still set, which is how the throw
        // after it knows which view was missing.
        missingId:
        {
            id = R.id.iv_circle;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The view with id iv_picture must be a ThmThumbView. If it is another view type, the
            // cast throws ClassCastException instead of the missing-view error.
            id = R.id.iv_picture;
            ThmThumbView thumbView = (ThmThumbView) rootView.findViewById(id);
            if (thumbView == null) {
                break missingId;
            }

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
            FullTextView fullText = (FullTextView) rootView.findViewById(id);
            if (fullText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root cast comes after all six lookups. A wrong root type is reported only when
            // every child exists.
            return new Item010Binding((LinearLayoutCompat) rootView,
                    icon,
                    thumbView,
                    leftDashedLine,
                    rightDashedLine,
                    fullText,
                    textView);
        }
        // Uses the resources of rootView to turn the failed id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static Item010Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static Item010Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the return value. Attaching
        // is left to the next step.
        View root = inflater.inflate(2131558606, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is bound whether or not it was attached, so a missing child throws even after
        // addView.
        return bind(root);
    }
}
