/*
 * Binds the views of layout pf_act021 to typed final fields on a ThmColorBgConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind searches for thirteen required
 * children by id in a fixed order, two each of search fields, search icons and linear layouts
 * among them. Once every view is found, bind passes them with the cast root to the constructor.
 * Any missing id aborts the binding with a NullPointerException carrying that id's resource name,
 * so every field of a returned instance refers to a real view.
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

public final class PfAct021Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout root;

  /**
   * Filled from R.id.et_search1; etSearch2 comes from R.id.et_search2. Swapping the ids in the
   * layout swaps what these fields reach.
   */
  @NonNull
  public final ThemeEditText etSearch1;

  @NonNull
  public final ThemeEditText etSearch2;

  /**
   * Filled from R.id.iv_search1 and R.id.iv_search2 in that order. They are looked up after both
   * edit texts.
   */
  @NonNull
  public final AppCompatImageView ivSearch1;

  @NonNull
  public final AppCompatImageView ivSearch2;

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

  /**
   * Filled from R.id.tv_number, which bind looks up between tv_all and tv_reset.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Assigns the fourteen references without checking them. The parameter order matches the order
   * bind passes them in.
   */
  public PfAct021Binding(@NonNull ThmColorBgConstraintLayout root,
      @NonNull ThemeEditText etSearch1, @NonNull ThemeEditText etSearch2,
      @NonNull AppCompatImageView ivSearch1, @NonNull AppCompatImageView ivSearch2,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull RefreshView refreshView, @NonNull SaveButton saveButton, @NonNull ThmToolbar toolbar,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSearch) {
    this.root = root;
    this.etSearch1 = etSearch1;
    this.etSearch2 = etSearch2;
    this.ivSearch1 = ivSearch1;
    this.ivSearch2 = ivSearch2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.refreshView = refreshView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvNumber = tvNumber;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Overrides ViewBinding.getRoot with the layout's root class, so the root needs no cast at call
   * sites.
   */
  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the binding's root has no parent when
   * returned.
   */
  @NonNull
  public static PfAct021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct021Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the branch below, so inflate returns the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.pf_act021, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct021Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so the break always leaves the id that failed. For
    // example, if only tv_number is absent, id is R.id.tv_number, and tv_reset and tv_search are
    // never searched.
    missingId: {
      id = R.id.et_search1;
      ThemeEditText etSearch1 = rootView.findViewById(id);
      if (etSearch1 == null) {
        break missingId;
      }

      id = R.id.et_search2;
      ThemeEditText etSearch2 = rootView.findViewById(id);
      if (etSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_search1;
      AppCompatImageView ivSearch1 = rootView.findViewById(id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_search2;
      AppCompatImageView ivSearch2 = rootView.findViewById(id);
      if (ivSearch2 == null) {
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

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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

      // Only the root is unchecked here. The cast throws ClassCastException if it is not a
      // ThmColorBgConstraintLayout.
      return new PfAct021Binding((ThmColorBgConstraintLayout) rootView, etSearch1, etSearch2,
          ivSearch1, ivSearch2, linearLayout1, linearLayout2, refreshView, saveButton, toolbar,
          tvAll, tvNumber, tvReset, tvSearch);
    }
    // getResourceName throws Resources.NotFoundException rather than returning if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
