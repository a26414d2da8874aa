/*
 * Holds final, typed references to eleven views of the pf_act004 layout beneath a
 * ThmColorBgConstraintLayout root. Both inflate methods produce the tree and pass it to bind,
 * which resolves every id in turn and only then calls the constructor, so no field of a returned
 * binding is null. The binding adds no behaviour of its own beyond sparing callers repeated
 * findViewById calls and casts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct004Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView_;

  @NonNull
  public final ThmButton1 bnSave;

  @NonNull
  public final ThmCheckBox cbAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ThemeEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters are positional: tvPrompt, tvReset and tvSearch share the type AppCompatTextView, so
   * swapping them compiles yet wires the wrong views to those fields.
   */
  public PfAct004Binding(@NonNull final ThmColorBgConstraintLayout rootView_,
      @NonNull final ThmButton1 bnSave, @NonNull final ThmCheckBox cbAll,
      @NonNull final ConstraintLayout constraintLayout, @NonNull final ThemeEditText etSearch,
      @NonNull final AppCompatImageView ivSearch, @NonNull final LinearLayoutCompat linearLayout,
      @NonNull final RefreshView refreshView, @NonNull final ThmToolbar toolbar,
      @NonNull final AppCompatTextView tvPrompt, @NonNull final AppCompatTextView tvReset,
      @NonNull final AppCompatTextView tvSearch) {
    this.rootView_ = rootView_;
    this.bnSave = bnSave;
    this.cbAll = cbAll;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
    this.tvPrompt = tvPrompt;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the root with its concrete type instead of plain View.
   */
  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static PfAct004Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct004Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pf_act004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct004Binding bind(@NonNull final View rootView_) {
    int id;
    // The eleven lookups run in the listed order and search the root's subtree; each stores its id
    // first, so the break leaves id pointing at the first view not found.
    missingId: {
      id = R.id.bn_save;
      // The cast assumes the view under bn_save is a ThmButton1; any other class throws
      // ClassCastException, and every lookup below makes the same kind of assumption.
      ThmButton1 bnSave = (ThmButton1) rootView_.findViewById(id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.cb_all;
      ThmCheckBox cbAll = (ThmCheckBox) rootView_.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView_.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ThemeEditText etSearch = (ThemeEditText) rootView_.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView_.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView_.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      RefreshView refreshView = (RefreshView) rootView_.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView_.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = (AppCompatTextView) rootView_.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = (AppCompatTextView) rootView_.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = (AppCompatTextView) rootView_.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast fails with ClassCastException
      // unless the given view is a ThmColorBgConstraintLayout.
      return new PfAct004Binding((ThmColorBgConstraintLayout) rootView_, bnSave, cbAll,
          constraintLayout, etSearch, ivSearch, linearLayout, refreshView, toolbar, tvPrompt,
          tvReset, tvSearch);
    }
    // With every view present except tv_reset, id holds R.id.tv_reset here and the message ends
    // with the package-qualified name for id/tv_reset.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
