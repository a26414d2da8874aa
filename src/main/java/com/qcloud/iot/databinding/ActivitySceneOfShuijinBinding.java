/*
 * Binds the activity_scene_of_shuijin layout: two AppCompatTextView buttons, an
 * AppCompatImageView, a RecyclerView and a CustomToolbar, all under a LinearLayout root. Every
 * inflate call goes through bind. bind checks the five ids in turn and either builds the binding
 * with all of them or throws naming the first one missing. The constructor is private, so a
 * binding exists only after every lookup has succeeded.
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

public final class ActivitySceneOfShuijinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Looked up by the camel-case id ivDump, unlike the snake-case ids of the other views here.
   */
  @NonNull
  public final AppCompatImageView ivDump;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySceneOfShuijinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView ivDump, @NonNull RecyclerView listConfig,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.ivDump = ivDump;
    this.listConfig = listConfig;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfShuijinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfShuijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added to parent when requested. This keeps the
    // return value the inflated root, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scene_of_shuijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfShuijinBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so after a break it identifies the failing view. For example,
    // if only toolbar is missing, the first four checks pass and the fifth breaks with id equal to
    // R.id.toolbar.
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

      id = R.id.ivDump;
      AppCompatImageView ivDump = rootView.findViewById(id);
      if (ivDump == null) {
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

      // Only reached with five non-null views; the root itself must be a LinearLayout for the cast
      // to succeed.
      return new ActivitySceneOfShuijinBinding((LinearLayout) rootView, btnAdd, btnSave, ivDump,
          listConfig, toolbar);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
