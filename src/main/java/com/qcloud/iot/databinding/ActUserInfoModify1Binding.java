/*
 * Binds the act_user_info_modify_1 layout to twelve typed fields under a LinearLayoutCompat root:
 * a title text, a ThmButton1, three ThemeEditText fields, two images, two inner LinearLayoutCompat
 * groups, a StepView and a ThmToolbar. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the eleven children by id in a fixed order and constructs the holder only
 * when every one is present; otherwise it throws, naming the first missing id.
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

public final class ActUserInfoModify1Binding implements ViewBinding {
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
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Parameters come in a different order from the fields: titleView is second here but stored
   * last. Callers must follow this signature, not the field order.
   */
  public ActUserInfoModify1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleView, @NonNull ThmButton1 button,
      @NonNull ThemeEditText firstEdit, @NonNull ThemeEditText secondEdit,
      @NonNull ThemeEditText thirdEdit, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout, @NonNull StepView stepView,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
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
  public static ActUserInfoModify1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoModify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with the one-argument overload, the caller gets a detached
    // root and must add it to a hierarchy itself.
    View root = inflater.inflate(R.layout.act_user_info_modify_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoModify1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from title_view to toolbar. If several ids are absent, only the first in this
      // order is reported, because the block is left at the first null.
      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // button is bound to next_button; the field name does not appear in the layout.
      id = R.id.next_button;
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

      // firstImage and secondImage come from edit_image and icon_image, so the field names do not
      // match the layout ids.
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

      // findViewById searches the whole tree below the root, so first_layout and second_layout may
      // sit at any depth. An id used twice binds only the first match found.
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

      // The root itself is cast rather than looked up, so the layout's top element must be a
      // LinearLayoutCompat.
      return new ActUserInfoModify1Binding((LinearLayoutCompat) rootView, titleView, button,
          firstEdit, secondEdit, thirdEdit, firstImage, secondImage, firstLayout, secondLayout,
          stepView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
