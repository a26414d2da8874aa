/*
 * Binds the act_user_info_modify_2 layout to fourteen typed fields under a LinearLayoutCompat
 * root: a title text, a ThmButton1, four ThemeEditText fields, two images, three inner
 * LinearLayoutCompat groups, a StepView and a ThmToolbar. The inflate overloads create the tree
 * and pass its root to bind. bind looks up the thirteen children by id in a fixed order and builds
 * the holder only when all are found. The first id that yields null ends the search and is
 * reported in the exception.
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

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.widget.StepView;
import com.qcloud.iot.R;

public final class ActUserInfoModify2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final ThemeEditText firstEdit;

  @NonNull
  public final ThemeEditText secondEdit;

  @NonNull
  public final ThemeEditText thirdEdit;

  @NonNull
  public final ThemeEditText fourthEdit;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * titleView is the second parameter but the last field assigned, so arguments must follow this
   * parameter order.
   */
  public ActUserInfoModify2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleView, @NonNull ThmButton1 button,
      @NonNull ThemeEditText firstEdit, @NonNull ThemeEditText secondEdit,
      @NonNull ThemeEditText thirdEdit, @NonNull ThemeEditText fourthEdit,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull LinearLayoutCompat firstLayout, @NonNull LinearLayoutCompat secondLayout,
      @NonNull LinearLayoutCompat thirdLayout, @NonNull StepView stepView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoModify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoModify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching is
    // done by the following addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_info_modify_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoModify2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if fourth_edit is absent, the checks for title_view through third_edit pass, and
      // id is left at fourth_edit. The exception names it, and the remaining ids are not checked.
      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // button is read from confirm_button rather than from an id named button.
      id = R.id.confirm_button;
      ThmButton1 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_edit;
      ThemeEditText firstEdit = rootView.findViewById(id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.second_edit;
      ThemeEditText secondEdit = rootView.findViewById(id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.third_edit;
      ThemeEditText thirdEdit = rootView.findViewById(id);
      if (thirdEdit == null) {
        break missingId;
      }

      id = R.id.fourth_edit;
      ThemeEditText fourthEdit = rootView.findViewById(id);
      if (fourthEdit == null) {
        break missingId;
      }

      // firstImage and secondImage map to edit_image and icon_image; renaming a field does not
      // change which view is bound.
      id = R.id.edit_image;
      AppCompatImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayoutCompat firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayoutCompat secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // third_layout is required here. A layout variant without it makes bind throw instead of
      // leaving thirdLayout null.
      id = R.id.third_layout;
      LinearLayoutCompat thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which requires the layout's top element to be a
      // LinearLayoutCompat. Otherwise ClassCastException is thrown, even after all thirteen
      // lookups have succeeded.
      return new ActUserInfoModify2Binding((LinearLayoutCompat) rootView, titleView, button,
          firstEdit, secondEdit, thirdEdit, fourthEdit, firstImage, secondImage, firstLayout,
          secondLayout, thirdLayout, stepView, toolbar);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/fourth_edit, and
    // concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
