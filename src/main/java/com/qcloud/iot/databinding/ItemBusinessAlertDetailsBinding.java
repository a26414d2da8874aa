/*
 * Gives typed access to five child views of the item_business_alert_details layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind checks the ids in order, and the
 * first id it cannot find ends the lookup with a NullPointerException that carries that id's
 * resource name. Once built, the object holds final references that getRoot and the public fields
 * return unchanged.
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

public final class ItemBusinessAlertDetailsBinding implements ViewBinding {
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

  private ItemBusinessAlertDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View view1, @NonNull AppCompatImageView view2, @NonNull View view3,
      @NonNull AppCompatTextView view4, @NonNull FullTextView view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root's layout_ attributes are dropped rather than
    // resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root instead of the parent. That
    // root is what bind must receive. The view is then added by hand when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // id that failed. For example, a missing view_4 skips the view_5 lookup and reports view_4.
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

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemBusinessAlertDetailsBinding((LinearLayoutCompat) rootView, view1, view2, view3,
          view4, view5);
    }
    // The message carries the id's full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
