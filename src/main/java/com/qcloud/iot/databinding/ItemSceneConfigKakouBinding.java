/*
 * Holds typed views for the item_scene_config_kakou layout, a ConstraintLayout root with two text
 * views and an image view. layoutAddContact is not looked up by id like the other children: bind
 * takes it to be the root view itself. As a result, the layoutAddContact field and getRoot()
 * return the same object.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemSceneConfigKakouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAddContact;

  @NonNull
  public final AppCompatTextView view1;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final AppCompatImageView view3;

  private ItemSceneConfigKakouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddContact, @NonNull AppCompatTextView view1,
      @NonNull AppCompatTextView view2, @NonNull AppCompatImageView view3) {
    this.rootView = rootView;
    this.layoutAddContact = layoutAddContact;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneConfigKakouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneConfigKakouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scene_config_kakou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneConfigKakouBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id needs no value before the cast below, because a failed cast throws ClassCastException
    // directly and never reaches the missing-view path, which is only entered after id =
    // R.id.view_1 is set.
    missingId: {
      // The root is reused as layoutAddContact, so a root that is not a ConstraintLayout fails
      // here before any child lookup.
      ConstraintLayout layoutAddContact = (ConstraintLayout) rootView;

      id = R.id.view_1;
      AppCompatTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      AppCompatTextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      AppCompatImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView and once as layoutAddContact.
      return new ItemSceneConfigKakouBinding((ConstraintLayout) rootView, layoutAddContact, view1,
          view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
