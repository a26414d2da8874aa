/*
 * Binds the six required child views that the bs_widget004 layout places into a caller-supplied
 * parent: a bar layout, a search layout, an edit text, a search icon, a status bar placeholder and
 * a search text. inflate attaches the layout to parent and then binds against parent, so the root
 * is the caller's ViewGroup. bind resolves the children in a fixed order and reports the first
 * absent one by its resource name.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThemeEditText;

import java.util.Objects;

public final class BsWidget004Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ThemeEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final AppCompatTextView searchText;

  public BsWidget004Binding(@NonNull View rootView, @NonNull ConstraintLayout barLayout,
      @NonNull ThemeEditText searchEdit, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull View statusBarPlaceholder,
      @NonNull AppCompatTextView searchText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget004Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull rejects a null parent before inflation, using parent as the exception
    // message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget004, parent);
    return bind(parent);
  }

  @NonNull
  public static BsWidget004Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the exact view that was not found;
    // the fixed order decides which one is reported when several are absent.
    int id;
    missingId: {
      id = R.id.bar_layout;
      ConstraintLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ThemeEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      View statusBarPlaceholder = rootView.findViewById(id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // rootView is not cast, so any View works as the root as long as all six ids resolve under
      // it.
      return new BsWidget004Binding(rootView, barLayout, searchEdit, searchIcon, searchLayout,
          statusBarPlaceholder, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
