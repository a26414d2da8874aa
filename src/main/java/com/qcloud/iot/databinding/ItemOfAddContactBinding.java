/*
 * Gives typed access to a delete image and two text views, tv_name and tv_range, in the
 * item_of_add_contact layout. inflate builds the tree and passes its root to bind. bind checks
 * each id in order and throws a NullPointerException with the resource name of the first id it
 * cannot find. The fields are final once bound.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class ItemOfAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteContact;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRange;

  private ItemOfAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteContact, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRange) {
    this.rootView = rootView;
    this.ivDeleteContact = ivDeleteContact;
    this.tvName = tvName;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout root that bind needs. The root
    // is attached afterwards only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAddContactBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that failed. For example, with iv_delete_contact and
    // tv_name present but tv_range absent, the message names tv_range.
    missingId: {
      id = R.id.iv_delete_contact;
      AppCompatImageView ivDeleteContact = rootView.findViewById(id);
      if (ivDeleteContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      AppCompatTextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOfAddContactBinding((ConstraintLayout) rootView, ivDeleteContact, tvName,
          tvRange);
    }
    // This line is reached only through a break, and the message uses the failed id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
