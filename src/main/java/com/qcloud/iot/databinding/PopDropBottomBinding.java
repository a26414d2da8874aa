/*
 * Gives typed access to the pop_drop_bottom layout, whose root is a CardView holding one
 * RecyclerView. Both inflate overloads end in bind, which finds the list by ID and either wraps it
 * with the root or throws, naming the ID it could not find.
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

/** Popup底部菜单 */
public final class PopDropBottomBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final RecyclerView listKey;

  private PopDropBottomBinding(@NonNull CardView rootView, @NonNull RecyclerView listKey) {
    this.rootView = rootView;
    this.listKey = listKey;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDropBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDropBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent only supplies layout
    // params. The addView below attaches it when asked, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_drop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDropBottomBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block lets a failed lookup break straight to the single throw below, with id
    // still holding the ID that was not found.
    missingId:
    {
      id = R.id.list_key;
      RecyclerView listKey = rootView.findViewById(id);
      if (listKey == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new PopDropBottomBinding((CardView) rootView, listKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
