/*
 * Gives typed access to six child views of the item_business_alert layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The fields are final and set once, so they refer to the tree as it was
 * when bound.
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
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class ItemBusinessAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final FullTextView view5;

  @NonNull
  public final AppCompatImageView view6;

  private ItemBusinessAlertBinding(@NonNull LinearLayoutCompat rootView, @NonNull View view1,
      @NonNull AppCompatImageView view2, @NonNull View view3, @NonNull AppCompatTextView view4,
      @NonNull FullTextView view5, @NonNull AppCompatImageView view6) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
    // the new tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which bind needs. The parent only supplies LayoutParams here. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_business_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessAlertBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the missing view. For
    // example, if view_1 and view_2 are found but view_3 is not, the message names view_3 and the
    // later ids are never checked.
    missingId: {
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      AppCompatImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      AppCompatTextView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      FullTextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      AppCompatImageView view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new ItemBusinessAlertBinding((LinearLayoutCompat) rootView, view1, view2, view3, view4,
          view5, view6);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
