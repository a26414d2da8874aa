/*
 * Wraps the pop_select_icon layout, a CardView root holding a RecyclerView and a text view.
 * inflate builds the tree and passes its root to bind, which looks up both children by id and
 * returns a holder only when both exist. Otherwise bind throws with the missing id's resource
 * name.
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

public final class PopSelectIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private PopSelectIconBinding(@NonNull CardView rootView, @NonNull RecyclerView listIcon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectIconBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // listIcon is looked up first, so if both views are absent the error names list_icon.
    missingId: {
      id = R.id.list_icon;
      RecyclerView listIcon = rootView.findViewById(id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a CardView; a tree whose root is another
      // type fails here with ClassCastException even if both children were found.
      return new PopSelectIconBinding((CardView) rootView, listIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
