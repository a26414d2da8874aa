/*
 * Binds layout_of_shuizhi_device_analysis_info, a LinearLayout root with 21 required descendants
 * exposed as final fields. These are eight AppCompatImageView, seven AppCompatTextView, four
 * LinearLayout groups, one ConstraintLayout and one EmptyLayout from the qclib widget package.
 * inflate expands the layout and passes the root to bind. bind resolves the children one at a time
 * in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class LayoutOfShuizhiDeviceAnalysisInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivHxxyl;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivPh;

  @NonNull
  public final AppCompatImageView ivRjy;

  @NonNull
  public final AppCompatImageView ivTmd;

  @NonNull
  public final AppCompatImageView ivYhhydw;

  /**
   * Typed as EmptyLayout, so the view under layout_device_info must be that class or a subclass,
   * otherwise the assignment in bind fails.
   */
  @NonNull
  public final EmptyLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout layoutHxxyl;

  /**
   * The only ConstraintLayout child; the same type rule as layoutDeviceInfo applies to
   * layout_info.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPh;

  @NonNull
  public final LinearLayout layoutTmd;

  @NonNull
  public final LinearLayout layoutYhhydw;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvCurrDataName;

  @NonNull
  public final AppCompatTextView tvHxxyl;

  @NonNull
  public final AppCompatTextView tvPh;

  @NonNull
  public final AppCompatTextView tvRjy;

  @NonNull
  public final AppCompatTextView tvTmd;

  @NonNull
  public final AppCompatTextView tvYhhydw;

  /**
   * Private, with bind as its sole caller. The 21 arguments are positional and several share a
   * type, so reordering parameters here without matching the call in bind would silently swap
   * fields.
   */
  private LayoutOfShuizhiDeviceAnalysisInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAd, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivHxxyl, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatImageView ivPh, @NonNull AppCompatImageView ivRjy,
      @NonNull AppCompatImageView ivTmd, @NonNull AppCompatImageView ivYhhydw,
      @NonNull EmptyLayout layoutDeviceInfo, @NonNull LinearLayout layoutHxxyl,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutPh,
      @NonNull LinearLayout layoutTmd, @NonNull LinearLayout layoutYhhydw,
      @NonNull AppCompatTextView tvAd, @NonNull AppCompatTextView tvCurrDataName,
      @NonNull AppCompatTextView tvHxxyl, @NonNull AppCompatTextView tvPh,
      @NonNull AppCompatTextView tvRjy, @NonNull AppCompatTextView tvTmd,
      @NonNull AppCompatTextView tvYhhydw) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivDevice = ivDevice;
    this.ivHxxyl = ivHxxyl;
    this.ivLevel = ivLevel;
    this.ivPh = ivPh;
    this.ivRjy = ivRjy;
    this.ivTmd = ivTmd;
    this.ivYhhydw = ivYhhydw;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutHxxyl = layoutHxxyl;
    this.layoutInfo = layoutInfo;
    this.layoutPh = layoutPh;
    this.layoutTmd = layoutTmd;
    this.layoutYhhydw = layoutYhhydw;
    this.tvAd = tvAd;
    this.tvCurrDataName = tvCurrDataName;
    this.tvHxxyl = tvHxxyl;
    this.tvPh = tvPh;
    this.tvRjy = tvRjy;
    this.tvTmd = tvTmd;
    this.tvYhhydw = tvYhhydw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfShuizhiDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfShuizhiDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_of_shuizhi_device_analysis_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfShuizhiDeviceAnalysisInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that was missing.
    // Suppose the eight image views are found but layout_device_info is not. The ninth check
    // breaks, the remaining twelve lookups and the constructor are skipped, and the message names
    // layout_device_info.
    missingId: {
      id = R.id.iv_ad;
      AppCompatImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_hxxyl;
      AppCompatImageView ivHxxyl = rootView.findViewById(id);
      if (ivHxxyl == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_ph;
      AppCompatImageView ivPh = rootView.findViewById(id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_rjy;
      AppCompatImageView ivRjy = rootView.findViewById(id);
      if (ivRjy == null) {
        break missingId;
      }

      id = R.id.iv_tmd;
      AppCompatImageView ivTmd = rootView.findViewById(id);
      if (ivTmd == null) {
        break missingId;
      }

      id = R.id.iv_yhhydw;
      AppCompatImageView ivYhhydw = rootView.findViewById(id);
      if (ivYhhydw == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      // findViewById is generic, so a view found under this ID but of an unrelated class fails
      // with ClassCastException at this assignment before the null check is reached.
      EmptyLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_hxxyl;
      LinearLayout layoutHxxyl = rootView.findViewById(id);
      if (layoutHxxyl == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_ph;
      LinearLayout layoutPh = rootView.findViewById(id);
      if (layoutPh == null) {
        break missingId;
      }

      id = R.id.layout_tmd;
      LinearLayout layoutTmd = rootView.findViewById(id);
      if (layoutTmd == null) {
        break missingId;
      }

      id = R.id.layout_yhhydw;
      LinearLayout layoutYhhydw = rootView.findViewById(id);
      if (layoutYhhydw == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_curr_data_name;
      AppCompatTextView tvCurrDataName = rootView.findViewById(id);
      if (tvCurrDataName == null) {
        break missingId;
      }

      id = R.id.tv_hxxyl;
      AppCompatTextView tvHxxyl = rootView.findViewById(id);
      if (tvHxxyl == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      AppCompatTextView tvPh = rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_rjy;
      AppCompatTextView tvRjy = rootView.findViewById(id);
      if (tvRjy == null) {
        break missingId;
      }

      id = R.id.tv_tmd;
      AppCompatTextView tvTmd = rootView.findViewById(id);
      if (tvTmd == null) {
        break missingId;
      }

      id = R.id.tv_yhhydw;
      AppCompatTextView tvYhhydw = rootView.findViewById(id);
      if (tvYhhydw == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new LayoutOfShuizhiDeviceAnalysisInfoBinding((LinearLayout) rootView, ivAd, ivDevice,
          ivHxxyl, ivLevel, ivPh, ivRjy, ivTmd, ivYhhydw, layoutDeviceInfo, layoutHxxyl, layoutInfo,
          layoutPh, layoutTmd, layoutYhhydw, tvAd, tvCurrDataName, tvHxxyl, tvPh, tvRjy, tvTmd,
          tvYhhydw);
    }
    // getResourceName expands the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
