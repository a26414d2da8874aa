/*
 * Binds a layout rooted at a LinearLayoutCompat, giving typed access to an OptEditText, a toolbar,
 * an EmptyLayout, a RecyclerView, and several image and text views. inflate loads the layout and
 * passes the root to bind. bind checks seven IDs in turn and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.OptEditText;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class AtySceneConfigKakouBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, so both bind's cast and getRoot's return type use that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OptEditText etKakou;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * view1 is an EmptyLayout and view3 a RecyclerView; any content, adapter or state they show is
   * set by the caller, not by this binding.
   */
  @NonNull
  public final EmptyLayout view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final RecyclerView view3;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final AppCompatTextView view8;

  private AtySceneConfigKakouBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OptEditText etKakou, @NonNull CustomToolbar toolbar, @NonNull EmptyLayout view1,
      @NonNull AppCompatImageView view2, @NonNull RecyclerView view3, @NonNull AppCompatTextView view4,
      @NonNull AppCompatTextView view8) {
    this.rootView = rootView;
    this.etKakou = etKakou;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySceneConfigKakouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySceneConfigKakouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent, if given, only supplies layout params;
    // the optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_scene_config_kakou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySceneConfigKakouBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and reports it after the block.
    int id;
    missingId: {
      // et_kakou is checked first, so a layout lacking both it and view_8 reports et_kakou in the
      // exception.
      OptEditText etKakou = rootView.findViewById(R.id.et_kakou);
      if (etKakou == null) {
        id = R.id.et_kakou;
        break missingId;
      }
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      EmptyLayout view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        id = R.id.view_1;
        break missingId;
      }
      AppCompatImageView view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        id = R.id.view_2;
        break missingId;
      }
      // If view_3 names a view that is not a RecyclerView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      RecyclerView view3 = rootView.findViewById(R.id.view_3);
      if (view3 == null) {
        id = R.id.view_3;
        break missingId;
      }
      AppCompatTextView view4 = rootView.findViewById(R.id.view_4);
      if (view4 == null) {
        id = R.id.view_4;
        break missingId;
      }
      AppCompatTextView view8 = rootView.findViewById(R.id.view_8);
      if (view8 == null) {
        id = R.id.view_8;
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast requires a LinearLayoutCompat root
      // and throws ClassCastException for any other type.
      return new AtySceneConfigKakouBinding((LinearLayoutCompat) rootView, etKakou, toolbar, view1,
          view2, view3, view4, view8);
    }
    // Only a break reaches this point, with id holding the first absent view, whose full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
