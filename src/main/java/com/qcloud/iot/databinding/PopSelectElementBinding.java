/*
 * Wraps the pop_select_element layout, a CardView with a single RecyclerView. inflate builds the
 * views and bind either returns the holder or throws with the resource name of the missing list
 * ID.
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

/** 选择元素的弹窗 */
public final class PopSelectElementBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final RecyclerView listKey;

  private PopSelectElementBinding(@NonNull CardView rootView, @NonNull RecyclerView listKey) {
    this.rootView = rootView;
    this.listKey = listKey;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_select_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectElementBinding bind(@NonNull View rootView) {

    int id;
    // A null list breaks out to the throw below, with id still equal to R.id.list_key.
    missingId:
    {
      id = R.id.list_key;
      RecyclerView listKey = rootView.findViewById(id);
      if (listKey == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new PopSelectElementBinding((CardView) rootView, listKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
