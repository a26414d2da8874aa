/*
 * Holds typed references to the pop_select_area layout, whose root is a LinearLayout. The root
 * contains a row of five text buttons, a tab container, a divider view, a RecyclerView and an
 * EmptyLayout. inflate produces the tree and passes it to bind, which requires all nine children.
 * bind looks them up in a fixed order and throws for the first missing one, so a holder only
 * exists when every field is non-null.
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
import com.qcloud.qclib.widget.customview.EmptyLayout;

/** 选择地区的弹窗 */
public final class PopSelectAreaBinding implements ViewBinding {
  /**
   * Unlike the CardView roots elsewhere, this root is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatTextView btnArea;

  @NonNull public final AppCompatTextView btnCity;

  @NonNull public final AppCompatTextView btnConfirm;

  @NonNull public final AppCompatTextView btnProvince;

  @NonNull public final AppCompatTextView btnTown;

  @NonNull public final EmptyLayout layoutEmpty;

  /**
   * Typed as plain View, so any widget class with this ID satisfies binding; only its absence
   * matters.
   */
  @NonNull public final View line;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout tabChoose;

  private PopSelectAreaBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnArea,
      @NonNull AppCompatTextView btnCity,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnProvince,
      @NonNull AppCompatTextView btnTown,
      @NonNull EmptyLayout layoutEmpty,
      @NonNull View line,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabChoose) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnCity = btnCity;
    this.btnConfirm = btnConfirm;
    this.btnProvince = btnProvince;
    this.btnTown = btnTown;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tabChoose = tabChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the addView below
    // attaches on request, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectAreaBinding bind(@NonNull View rootView) {

    int id;
    // Nine lookups share one exit: any null result breaks here, leaving id set to the ID that
    // failed.
    missingId:
    {
      // The order runs btn_area, btn_city, btn_confirm, btn_province, btn_town, layout_empty,
      // line, recycler_view, tab_choose, and it decides which ID is reported. Example: if btn_city
      // and tab_choose are both absent, the message names btn_city.
      id = R.id.btn_area;
      AppCompatTextView btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_city;
      AppCompatTextView btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_province;
      AppCompatTextView btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btn_town;
      AppCompatTextView btnTown = rootView.findViewById(id);
      if (btnTown == null) {
        break missingId;
      }

      // The found view is assigned to EmptyLayout, so a view of another class at this ID fails
      // with a ClassCastException instead of a missing-ID error.
      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_choose;
      LinearLayout tabChoose = rootView.findViewById(id);
      if (tabChoose == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, matching the
      // field type.
      return new PopSelectAreaBinding(
          (LinearLayout) rootView,
          btnArea,
          btnCity,
          btnConfirm,
          btnProvince,
          btnTown,
          layoutEmpty,
          line,
          recyclerView,
          tabChoose);
    }
    // getResourceName converts the numeric ID into a readable name, so the exception names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
