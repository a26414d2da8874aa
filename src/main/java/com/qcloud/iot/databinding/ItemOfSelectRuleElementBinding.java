/*
 * Binds the item_of_select_rule_element layout, a CardView root, to an AppCompatImageButton and an
 * InputElementView. inflate creates the root and calls bind. bind searches for ib_delete and then
 * layout_element, and returns a binding only when both are found.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.InputElementView;

public final class ItemOfSelectRuleElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton ibDelete;

  /**
   * Typed as InputElementView, so a layout_element of any other class fails the implicit cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final InputElementView layoutElement;

  private ItemOfSelectRuleElementBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton ibDelete, @NonNull InputElementView layoutElement) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.layoutElement = layoutElement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectRuleElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectRuleElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_of_select_rule_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectRuleElementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.ib_delete;
      AppCompatImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.layout_element;
      InputElementView layoutElement = rootView.findViewById(id);
      if (layoutElement == null) {
        break missingId;
      }

      // The root cast requires a CardView.
      return new ItemOfSelectRuleElementBinding((CardView) rootView, ibDelete, layoutElement);
    }
    // With ib_delete missing, id is still R.id.ib_delete here, so the message names ib_delete even
    // if layout_element is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
