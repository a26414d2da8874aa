/*
 * Holds final, typed references to seven views of the pf_act006 layout beneath a
 * ThmColorBgLinearLayout root. Both inflate methods create the tree and hand its root to bind,
 * which resolves every id and builds the binding only when all seven exist, so no field of a
 * returned binding is null.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView;

public final class PfAct006Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView_;

  @NonNull
  public final LinearLayoutCompat funcLayout;

  /**
   * Field names differ from their ids: imageButton1, imageButton2 and imageButton3 are bound from
   * R.id.ib1, R.id.ib2 and R.id.ib3.
   */
  @NonNull
  public final AppCompatImageButton imageButton1;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final AppCompatImageButton imageButton3;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three AppCompatImageButton arguments share a type, so passing them out of order compiles
   * but swaps which button each field holds.
   */
  public PfAct006Binding(@NonNull final ThmColorBgLinearLayout rootView_,
      @NonNull final LinearLayoutCompat funcLayout,
      @NonNull final AppCompatImageButton imageButton1,
      @NonNull final AppCompatImageButton imageButton2,
      @NonNull final AppCompatImageButton imageButton3,
      @NonNull final ScrollIndicatorView indicatorView, @NonNull final ThmToolbar toolbar,
      @NonNull final ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.funcLayout = funcLayout;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.indicatorView = indicatorView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and returns an unattached root.
   */
  @NonNull
  public static PfAct006Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct006Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated against parent for layout params but added to it only below, when
    // attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.pf_act006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct006Binding bind(@NonNull final View rootView_) {
    int id;
    // Views are looked up in the listed order, with id set before each search, so the first null
    // ends the block and leaves id naming that view.
    missingId: {
      id = R.id.func_layout;
      LinearLayoutCompat funcLayout = (LinearLayoutCompat) rootView_.findViewById(id);
      if (funcLayout == null) {
        break missingId;
      }

      id = R.id.ib1;
      AppCompatImageButton imageButton1 = (AppCompatImageButton) rootView_.findViewById(id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.ib2;
      AppCompatImageButton imageButton2 = (AppCompatImageButton) rootView_.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.ib3;
      AppCompatImageButton imageButton3 = (AppCompatImageButton) rootView_.findViewById(id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView_.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView_.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView_.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting the root throws ClassCastException
      // unless bind got a ThmColorBgLinearLayout.
      return new PfAct006Binding((ThmColorBgLinearLayout) rootView_, funcLayout, imageButton1,
          imageButton2, imageButton3, indicatorView, toolbar, viewPager);
    }
    // For a tree missing only ib2, id is R.id.ib2 here and the message ends with the
    // package-qualified name for id/ib2.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
