/*
 * Gives the pop_screen_device layout, a CardView with one RecyclerView, a typed holder. inflate
 * creates the views and bind either wraps the root and list or throws with the missing ID's
 * resource name.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/** Popup多项筛选 */
public final class PopScreenDeviceBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final RecyclerView listKey;

  private PopScreenDeviceBinding(@NonNull CardView rootView, @NonNull RecyclerView listKey) {
    this.rootView = rootView;
    this.listKey = listKey;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; attaching happens only
    // through the explicit addView that follows.
    View root = inflater.inflate(R.layout.pop_screen_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenDeviceBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block exits early on a null lookup, and id keeps the ID that failed for the
    // message after the block.
    missingId:
    {
      id = R.id.list_key;
      RecyclerView listKey = rootView.findViewById(id);
      if (listKey == null) {
        break missingId;
      }

      // The root must be a CardView here or the cast throws.
      return new PopScreenDeviceBinding((CardView) rootView, listKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
