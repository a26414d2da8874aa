/*
 * Binds eight children of an item layout to typed final fields: a TitleView1, a divider View, four
 * text views and two buttons of different types. Either inflate overload builds the view tree and
 * passes the root to bind. bind resolves ids in a fixed sequence and stops at the first one not
 * found, throwing a NullPointerException that names it. bind fills rootView and rootLayout with
 * the same root ConstraintLayout, and getRoot returns it.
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

public final class PfItem009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Typed ThmButton4, while button2 is ThmButton5, so the layout must use those classes at the two
   * ids.
   */
  @NonNull
  public final ThmButton4 button1;

  @NonNull
  public final ThmButton5 button2;

  /**
   * Stores the ten references as given; the non-null annotations are only upheld by callers such
   * as bind.
   */
  public PfItem009Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull TitleView1 titleView, @NonNull View dividerView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull ThmButton4 button1, @NonNull ThmButton5 button2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.pf_item009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem009Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pf_itm9_v2;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v3;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v4;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v5;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v6;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v7;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v8;
      // The generic result of findViewById is cast on assignment, so a view of the wrong class
      // here raises ClassCastException, not the missing-id error.
      ThmButton4 button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.pf_itm9_v9;
      ThmButton5 button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      return new PfItem009Binding((ConstraintLayout) rootView, rootLayout, titleView, dividerView,
          textView1, textView2, textView3, textView4, button1, button2);
    }
    // For example, if every view up to textView4 exists but button1 does not, id still holds
    // R.id.pf_itm9_v8, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
