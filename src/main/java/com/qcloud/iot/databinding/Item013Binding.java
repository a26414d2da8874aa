/*
 * Wraps a layout whose root is a DevInfoView and that has no child views to look up. The inflate
 * overloads inflate the layout and pass it to bind, which casts the root and stores it in both
 * fields.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.widget.DevInfoView;

public final class Item013Binding implements ViewBinding {
  /**
   * rootView and root always refer to the same DevInfoView, because bind passes one view for both.
   */
  public final DevInfoView rootView;

  public final DevInfoView root;

  public Item013Binding(@NonNull DevInfoView rootView, @NonNull DevInfoView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public DevInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the DevInfoView itself and not the parent.
    View root = inflater.inflate(2131558609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item013Binding bind(@NonNull View rootView) {
    // bind checks rootView for null itself, since there are no child lookups that could report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a DevInfoView, the cast throws ClassCastException.
    DevInfoView root = (DevInfoView) rootView;

    return new Item013Binding((DevInfoView) rootView, root);
  }
}
