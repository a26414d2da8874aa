/*
 * Gives typed access to the bs_dialog011 layout, a LinearLayout root holding five text views, an
 * EmptyLayout, a view with the id line, a RecyclerView and a LinearLayout. The inflate overloads
 * build the tree from R.layout.bs_dialog011 and pass the root to bind. bind resolves all nine
 * children by id and hands them to the constructor with the root. The root is cast only when the
 * binding is built, after every lookup has succeeded. Fields are final and set once.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.support.widget.EmptyLayout;

public final class BsDialog011Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnArea;

  @NonNull
  public final AppCompatTextView btnCity;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnProvince;

  @NonNull
  public final AppCompatTextView btnTown;

  @NonNull
  public final EmptyLayout layoutEmpty;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabChoose;

  public BsDialog011Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnArea,
      @NonNull AppCompatTextView btnCity, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnProvince, @NonNull AppCompatTextView btnTown,
      @NonNull EmptyLayout layoutEmpty, @NonNull View line, @NonNull RecyclerView recyclerView,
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
  public static BsDialog011Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_dialog011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog011Binding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named below.
    int id;
    // The lookups run in the order btn_area, btn_city, btn_confirm, btn_province, btn_town,
    // layout_empty, line, recycler_view, tab_choose. The first null result breaks out of the
    // block, so later ids are not checked.
    missingId: {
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

      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      // Only a missing view fails here, since the variable's type is View and no cast can fail.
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

      // The root cast to LinearLayout happens only after all nine lookups succeed, so a root of
      // the wrong type with every child present fails here with ClassCastException.
      return new BsDialog011Binding((LinearLayout) rootView, btnArea, btnCity, btnConfirm,
          btnProvince, btnTown, layoutEmpty, line, recyclerView, tabChoose);
    }
    // id holds the id that failed, so a missing btn_town gives a message ending ":id/btn_town".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
