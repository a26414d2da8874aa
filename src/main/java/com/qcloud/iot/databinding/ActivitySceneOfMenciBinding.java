/*
 * Binds the activity_scene_of_menci layout, with four child views under a LinearLayout root: two
 * AppCompatTextView buttons, a RecyclerView and a CustomToolbar. Each inflate overload inflates
 * the layout and then calls bind. bind resolves the views in a fixed order and throws on the first
 * one missing, so a returned binding always holds four non-null views.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class ActivitySceneOfMenciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySceneOfMenciBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSave,
      @NonNull RecyclerView listConfig, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.listConfig = listConfig;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfMenciBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfMenciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns the layout's own root; when asked to
    // attach, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scene_of_menci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfMenciBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id set to the view just searched. For example, a layout
    // lacking list_config breaks on the third check, after btn_add and btn_save were found.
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

      // All four lookups succeeded. The root must also be a LinearLayout, or the cast throws.
      return new ActivitySceneOfMenciBinding((LinearLayout) rootView, btnAdd, btnSave, listConfig,
          toolbar);
    }
    // The exception message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
