/*
 * Binds the app_layout002 layout, whose root is a CardView, to two typed child fields. The inflate
 * overloads build the tree and pass it to bind. bind finds both children by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.MaxRecyclerView;

public final class AppLayout002Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView ly2v1;

  @NonNull
  public final MaxRecyclerView ly2v2;

  private AppLayout002Binding(@NonNull CardView rootView, @NonNull AppCompatTextView ly2v1,
      @NonNull MaxRecyclerView ly2v2) {
    this.rootView = rootView;
    this.ly2v1 = ly2v1;
    this.ly2v2 = ly2v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout002Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to it. If ly2v1 is found but ly2v2 is not, id
    // is R.id.ly2v2 and its resource name ends the message.
    missingId: {
      id = R.id.ly2v1;
      AppCompatTextView ly2v1 = rootView.findViewById(id);
      if (ly2v1 == null) {
        break missingId;
      }

      id = R.id.ly2v2;
      MaxRecyclerView ly2v2 = rootView.findViewById(id);
      if (ly2v2 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new AppLayout002Binding((CardView) rootView, ly2v1, ly2v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
