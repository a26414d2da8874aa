/*
 * Binds layout_input_cmd, a LinearLayout root with the btn_cmd text view and the list_attr
 * RecyclerView. inflate builds the layout detached, adds it to parent only when asked, and passes
 * the new root to bind. bind looks up btn_cmd and then list_attr, and throws naming the first one
 * that is absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutInputCmdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCmd;

  @NonNull
  public final RecyclerView listAttr;

  private LayoutInputCmdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCmd, @NonNull RecyclerView listAttr) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.listAttr = listAttr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. The root comes back
    // detached, so it can be bound whether or not it is added next.
    View root = inflater.inflate(R.layout.layout_input_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCmdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cmd;
      AppCompatTextView btnCmd = rootView.findViewById(id);
      if (btnCmd == null) {
        break missingId;
      }

      id = R.id.list_attr;
      RecyclerView listAttr = rootView.findViewById(id);
      if (listAttr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // even when both children were found.
      return new LayoutInputCmdBinding((LinearLayout) rootView, btnCmd, listAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
