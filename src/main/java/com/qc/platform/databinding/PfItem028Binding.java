/*
 * Binds the pf_item028 layout: a ConstraintLayout root with a TitleView1, a plain View, three text
 * views and two buttons of the ThmButton4 and ThmButton5 types. The inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root, looks up the other seven views by ID in a
 * fixed order and throws naming the first one not found. The resulting instance keeps each view in
 * a final field, and getRoot returns the same object as contentLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmButton5;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

@SuppressWarnings("unused")
public final class PfItem028Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Typed only as View, so bind accepts any view class at pf_itm28_v3; callers that need a
   * specific subclass must cast it themselves.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final ThmButton4 buttonPrimary;

  @NonNull
  public final ThmButton5 buttonSecondary;

  public PfItem028Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TitleView1 titleView,
      @NonNull View dividerView, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull ThmButton4 buttonPrimary, @NonNull ThmButton5 buttonSecondary) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem028Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem028Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem028Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast here, so the field this fills is the same object as rootView.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm28_v2;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pf_itm28_v3;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pf_itm28_v4;
      AppCompatTextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.pf_itm28_v5;
      AppCompatTextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.pf_itm28_v6;
      AppCompatTextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // IDs are checked in this order: pf_itm28_v2 through v6, then v8 and v9; no lookup is made
      // for pf_itm28_v7, so a view with that ID can be absent without an exception.
      id = R.id.pf_itm28_v8;
      ThmButton4 buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.pf_itm28_v9;
      ThmButton5 buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      return new PfItem028Binding((ConstraintLayout) rootView, contentLayout, titleView, dividerView,
          textFirst, textSecond, textThird, buttonPrimary, buttonSecondary);
    }
    // Here id is left at the failed lookup, for example pf_itm28_v8 if every earlier view was
    // found; the message names that resource and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
