/*
 * Wraps the pop_key_value_with_name layout, a CardView root with a RecyclerView list and a title
 * text view, so callers use fields instead of ID lookups. Inflation and binding follow the same
 * path: inflate builds the view tree, then bind checks each required child in turn and builds the
 * holder, or throws for the first absent ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/**
 * Popup列表，带标题
 */
public final class PopKeyValueWithNameBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final RecyclerView listKey;

  @NonNull public final AppCompatTextView tvName;

  private PopKeyValueWithNameBinding(
      @NonNull CardView rootView, @NonNull RecyclerView listKey, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.listKey = listKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKeyValueWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyValueWithNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent as a source of layout params only; adding
    // the view happens in the next step and only on request.
    View root = inflater.inflate(R.layout.pop_key_value_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKeyValueWithNameBinding bind(@NonNull View rootView) {

    int id;
    // id is reassigned before every lookup, so whichever lookup breaks out leaves its own ID here
    // for the error message.
    missingId:
    {
      id = R.id.list_key;
      RecyclerView listKey = rootView.findViewById(id);
      if (listKey == null) {
        break missingId;
      }

      // Example: if list_key is found but tv_name is not, id already equals R.id.tv_name when the
      // break runs, so the exception names tv_name.
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a CardView or the cast throws.
      return new PopKeyValueWithNameBinding((CardView) rootView, listKey, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
