/*
 * Binds the four required child views of the bs_item005 layout, whose root is a CardView, into
 * final fields so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and delegate to bind, which is the only place where lookups happen. The one-argument form
 * inflates without a parent and never attaches the view.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;

public final class BsItem005Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView text;

  public BsItem005Binding(@NonNull CardView rootView, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull FrameLayout frame,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.frame = frame;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsItem005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItem005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the view is attached separately below;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bs_item005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsItem005Binding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the first null result breaks out with id naming
    // exactly that view, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.bs_itm5_v1;
      AppCompatImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.bs_itm5_v2;
      AppCompatImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.bs_itm5_v3;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.bs_itm5_v4;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // if the root is not a CardView.
      return new BsItem005Binding((CardView) rootView, image1, image2, frame, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
