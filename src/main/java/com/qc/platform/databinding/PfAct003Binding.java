/*
 * Holds final, typed references to five views of the pf_act003 layout beneath a
 * ThmColorBgConstraintLayout root. The inflate methods create the tree and hand its root to bind,
 * which looks up every id and constructs a binding only if all of them resolve.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.RefreshView;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmCheckBox;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;

public final class PfAct003Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgConstraintLayout rootView_;

  @NonNull
  public final ThmButton1 bnSave;

  @NonNull
  public final ThmCheckBox cbAll;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RefreshView refreshView;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Arguments are positional and match the field order; the constructor only copies them and
   * performs no checks, so direct callers must supply non-null views themselves.
   */
  public PfAct003Binding(@NonNull final ThmColorBgConstraintLayout rootView_,
      @NonNull final ThmButton1 bnSave, @NonNull final ThmCheckBox cbAll,
      @NonNull final ConstraintLayout constraintLayout, @NonNull final RefreshView refreshView,
      @NonNull final ThmToolbar toolbar) {
    this.rootView_ = rootView_;
    this.bnSave = bnSave;
    this.cbAll = cbAll;
    this.constraintLayout = constraintLayout;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static PfAct003Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct003Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.pf_act003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct003Binding bind(@NonNull final View rootView_) {
    int id;
    // Views are resolved in the order below, so when several are absent only the earliest is
    // reported, for example bn_save ahead of toolbar.
    missingId: {
      id = R.id.bn_save;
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

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the passed view is not a ThmColorBgConstraintLayout.
      return new PfAct003Binding((ThmColorBgConstraintLayout) rootView_, bnSave, cbAll,
          constraintLayout, refreshView, toolbar);
    }
    // getResourceName gives the package-qualified name, which ends in id/refresh_view when that
    // view is the first one missing.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
