/*
 * Binds the item_of_select_rule_cmd layout, a CardView root, to its AppCompatImageButton and to an
 * InputCmdView from the app's own widget package. Both inflate overloads end in bind, which
 * resolves the two children and throws NullPointerException naming the first id it cannot find.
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
import com.qcloud.iot.widgets.customview.InputCmdView;

public final class ItemOfSelectRuleCmdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton ibDelete;

  /**
   * Typed as InputCmdView, so the layout_cmd view must be that class or a subclass of it.
   */
  @NonNull
  public final InputCmdView layoutCmd;

  private ItemOfSelectRuleCmdBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton ibDelete, @NonNull InputCmdView layoutCmd) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.layoutCmd = layoutCmd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSelectRuleCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSelectRuleCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done below when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_of_select_rule_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSelectRuleCmdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.ib_delete;
      AppCompatImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.layout_cmd;
      InputCmdView layoutCmd = rootView.findViewById(id);
      if (layoutCmd == null) {
        break missingId;
      }

      // Both views exist here. Casting the root throws ClassCastException if it is not a CardView.
      return new ItemOfSelectRuleCmdBinding((CardView) rootView, ibDelete, layoutCmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
