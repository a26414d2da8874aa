/*
 * Gives typed access to six text views, v1 through v6, in the item_config016_white_list layout.
 * Both inflate overloads build the tree and pass its root to bind. bind requires every id to be
 * present and checks them in order. The first one missing ends binding with a NullPointerException
 * that carries its resource name.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemConfig016WhiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatTextView v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AppCompatTextView v5;

  @NonNull
  public final AppCompatTextView v6;

  private ItemConfig016WhiteListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView v1, @NonNull AppCompatTextView v2, @NonNull AppCompatTextView v3,
      @NonNull AppCompatTextView v4, @NonNull AppCompatTextView v5, @NonNull AppCompatTextView v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfig016WhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and the tree is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfig016WhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects. Any parent
    // is used only to build LayoutParams. Attachment then happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_config016_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfig016WhiteListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break leaves it naming the missing view, and later ids are
    // not checked. For example, with v1 to v4 present and v5 absent, v6 is never looked up and the
    // message names v5.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatTextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AppCompatTextView v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatTextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new ItemConfig016WhiteListBinding((LinearLayoutCompat) rootView, v1, v2, v3, v4, v5,
          v6);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
