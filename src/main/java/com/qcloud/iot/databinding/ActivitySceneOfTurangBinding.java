/*
 * Binds the activity_scene_of_turang layout: bind finds six child views by ID, checks that each
 * exists and stores them in final fields, with the layout_attr view wrapped in its own
 * LayoutOfTuRangAttrBinding. Both inflate overloads route through bind, and getRoot returns the
 * root that bind received. A missing ID ends in a NullPointerException naming it.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivitySceneOfTurangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView ivAlarm;

  /**
   * Holds a nested binding object rather than a view; the views under layout_attr are reached
   * through it.
   */
  @NonNull
  public final LayoutOfTuRangAttrBinding layoutAttr;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySceneOfTurangBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView ivAlarm, @NonNull LayoutOfTuRangAttrBinding layoutAttr,
      @NonNull RecyclerView listConfig, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.ivAlarm = ivAlarm;
    this.layoutAttr = layoutAttr;
    this.listConfig = listConfig;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfTurangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfTurangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_of_turang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfTurangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break leaves the first missing ID, in the order
    // below, for the message after the block.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.layout_attr;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built next.
      View layoutAttr = rootView.findViewById(id);
      if (layoutAttr == null) {
        break missingId;
      }
      // Called only once layout_attr is known to exist; its result, not the view, becomes the
      // layoutAttr field.
      LayoutOfTuRangAttrBinding binding_layoutAttr = LayoutOfTuRangAttrBinding.bind(layoutAttr);

      id = R.id.list_config;
      RecyclerView listConfig = rootView.findViewById(id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's root element, otherwise it throws
      // ClassCastException.
      return new ActivitySceneOfTurangBinding((LinearLayout) rootView, btnAdd, btnSave, ivAlarm,
          binding_layoutAttr, listConfig, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
