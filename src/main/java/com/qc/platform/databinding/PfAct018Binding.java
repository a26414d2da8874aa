/*
 * Binds the views of layout pf_act018 to typed final fields so callers can reach them without
 * their own lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up thirteen required child views by id in a fixed order and passes them, with the root, to
 * the constructor. If any view is absent, bind fails at once with a NullPointerException naming
 * the first id it could not find, so an instance exists only when every view is present.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct018Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to this class, so a root of any
   * other class throws ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ThmColorBgConstraintLayout root;

  @NonNull
  public final ThemeEditText etSearch;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Stores the given references as they are, with no lookup or null check of its own. bind calls
   * it only after every lookup has returned a view.
   */
  public PfAct018Binding(@NonNull ThmColorBgConstraintLayout root,
      @NonNull ThemeEditText etSearch, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull RefreshView refreshView,
      @NonNull SaveButton saveButton, @NonNull ThmToolbar toolbar, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvReset,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvType) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.refreshView = refreshView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's root class, so callers need no cast.
   */
  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. The root's own layout attributes then get no parent to build
   * LayoutParams from until a caller adds the view somewhere.
   */
  @NonNull
  public static PfAct018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct018Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always false here, so the call returns the layout root itself rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.pf_act018, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, before any view is bound.
      parent.addView(root);
    }
    // Runs the same required-view checks as binding a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static PfAct018Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in this order. For example, if et_search and iv_right are found but
    // iv_search is not, id still holds R.id.iv_search when the break runs, and only that name is
    // reported even if later views are also absent.
    missingId: {
      id = R.id.et_search;
      ThemeEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      RefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The children are null-checked, but
      // the root is only cast.
      return new PfAct018Binding((ThmColorBgConstraintLayout) rootView, etSearch, ivRight, ivSearch,
          linearLayout1, linearLayout2, refreshView, saveButton, toolbar, tvAll, tvFilter, tvReset,
          tvSearch, tvType);
    }
    // Turns the numeric id left by the break into its readable resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
