/*
 * Gives typed access to eleven child views under a ConstraintLayout root. inflate produces the
 * tree and passes it to bind. bind looks up the toolbar and IDs v2 through v11 and throws a
 * NullPointerException naming the first ID not found. The constructor takes its views in bind's
 * lookup order, which differs from the order the fields are declared in.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThemeCheckBox;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;

public final class ActBluetoothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final ThmButton4 firstButton;

  @NonNull
  public final ThemeCheckBox firstCheckBox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThmButton4 secondButton;

  @NonNull
  public final ThemeCheckBox secondCheckBox;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final ThemeCheckBox thirdCheckBox;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Parameters follow bind's lookup order: toolbar, v10, v11, v2 and on to v9. Swapping two
   * arguments of the same type, such as the two ThmButton4 or three ThemeCheckBox views, would
   * still compile but store views in the wrong fields.
   */
  public ActBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmToolbar toolbar, @NonNull ThmButton4 firstButton,
      @NonNull ThemeCheckBox firstCheckBox, @NonNull LinearLayoutCompat container,
      @NonNull ThmButton4 secondButton, @NonNull ThemeCheckBox secondCheckBox,
      @NonNull ThemeCheckBox thirdCheckBox, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textView, @NonNull TitleView1 titleView,
      @NonNull ThemeEditText editText) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.firstButton = firstButton;
    this.firstCheckBox = firstCheckBox;
    this.scrollView = scrollView;
    this.secondButton = secondButton;
    this.secondCheckBox = secondCheckBox;
    this.textView = textView;
    this.toolbar = toolbar;
    this.thirdCheckBox = thirdCheckBox;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Literal numeric layout ID. The view is always inflated detached and added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order toolbar, v10, v11, v2, then v3 through v9. So if both v10 and
    // v2 are missing, the exception names v10.
    missingId: {
      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v10;
      // firstButton is v10 and secondButton is v3; firstCheckBox is v11, secondCheckBox is v4 and
      // thirdCheckBox is v5.
      ThmButton4 firstButton = (ThmButton4) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.v11;
      ThemeCheckBox firstCheckBox = (ThemeCheckBox) rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayoutCompat container = (LinearLayoutCompat) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.v3;
      ThmButton4 secondButton = (ThmButton4) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.v4;
      ThemeCheckBox secondCheckBox = (ThemeCheckBox) rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.v5;
      ThemeCheckBox thirdCheckBox = (ThemeCheckBox) rootView.findViewById(id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.v6;
      // scrollView is v6 and container is v2. Each is searched from the root, so it is found
      // whatever its nesting.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.v8;
      TitleView1 titleView = (TitleView1) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.v9;
      ThemeEditText editText = (ThemeEditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Casting the root to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new ActBluetoothBinding((ConstraintLayout) rootView, toolbar, firstButton,
          firstCheckBox, container, secondButton, secondCheckBox, thirdCheckBox, scrollView,
          textView, titleView, editText);
    }
    // id still holds whichever of the eleven IDs failed, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
