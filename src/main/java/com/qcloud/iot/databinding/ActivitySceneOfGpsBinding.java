/*
 * Holds typed references to the views of the activity_scene_of_gps layout, so callers never search
 * the view tree themselves. Both inflate overloads end in bind. bind looks up seven child views by
 * id, stops at the first one that is absent and throws an error naming it. Otherwise it hands all
 * seven to the private constructor. Since bind is the only caller of that constructor, every
 * public field of an instance is non-null, and getRoot returns the same LinearLayout that was
 * bound.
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

public final class ActivitySceneOfGpsBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddElevation;

  @NonNull
  public final AppCompatTextView btnAddHorizontal;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView ivDump;

  @NonNull
  public final RecyclerView listElevation;

  @NonNull
  public final RecyclerView listHorizontal;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySceneOfGpsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddElevation, @NonNull AppCompatTextView btnAddHorizontal,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView ivDump,
      @NonNull RecyclerView listElevation, @NonNull RecyclerView listHorizontal,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddElevation = btnAddElevation;
    this.btnAddHorizontal = btnAddHorizontal;
    this.btnSave = btnSave;
    this.ivDump = ivDump;
    this.listElevation = listElevation;
    this.listHorizontal = listHorizontal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view keeps root as the inflated layout; with
    // attach true LayoutInflater would return the parent instead. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_scene_of_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfGpsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view not
    // found. For example, if the two add buttons exist but btn_save does not, the third check
    // breaks with id equal to R.id.btn_save, and the later lookups never run.
    missingId: {
      id = R.id.btn_add_elevation;
      AppCompatTextView btnAddElevation = rootView.findViewById(id);
      if (btnAddElevation == null) {
        break missingId;
      }

      id = R.id.btn_add_horizontal;
      AppCompatTextView btnAddHorizontal = rootView.findViewById(id);
      if (btnAddHorizontal == null) {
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

      id = R.id.listElevation;
      RecyclerView listElevation = rootView.findViewById(id);
      if (listElevation == null) {
        break missingId;
      }

      id = R.id.listHorizontal;
      RecyclerView listHorizontal = rootView.findViewById(id);
      if (listHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivitySceneOfGpsBinding((LinearLayout) rootView, btnAddElevation,
          btnAddHorizontal, btnSave, ivDump, listElevation, listHorizontal, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
