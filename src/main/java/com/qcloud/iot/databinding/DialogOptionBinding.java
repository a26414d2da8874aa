/*
 * Wraps the dialog_option layout, whose root is a LinearLayout rather than a CardView. The layout
 * holds a title bar, a check box, a RecyclerView and a confirm button. inflate produces the tree
 * and bind resolves five ids in order, so a binding exists only when every one of them is present.
 * The returned fields let a caller fill the list and react to the check box and button without
 * further lookups.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class DialogOptionBinding implements ViewBinding {
  /**
   * Root type is LinearLayout here, so getRoot returns LinearLayout. A layout whose root changes
   * type would fail at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView listOption;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatCheckBox cbAll,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView listOption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.layoutTitle = layoutTitle;
    this.listOption = listOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params. addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_title and btn_confirm are also used by other dialog layouts. That is harmless here,
    // because findViewById searches only under this rootView.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // cb_all must resolve to an AppCompatCheckBox; a different view class under this id throws
      // ClassCastException on assignment.
      id = R.id.cb_all;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_option;
      RecyclerView listOption = rootView.findViewById(id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null views. The root is cast to LinearLayout
      // at this point.
      return new DialogOptionBinding((LinearLayout) rootView, btnConfirm, cbAll, layoutTitle,
          listOption, tvTitle);
    }
    // The id still holds the first lookup that failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
