/*
 * Wraps the layout_of_tu_rang_attr layout, whose root is a LinearLayout, and exposes twelve of its
 * child views as final fields: four LinearLayouts, four AppCompatImageViews and four
 * AppCompatTextViews, named for the high/low combinations. A caller gets an instance from inflate,
 * which builds the view tree from the layout resource and passes its root to bind, or from bind on
 * a tree it already has. bind looks up every child in a fixed order and builds the object only
 * when all twelve are found. Past construction the instance only holds these references and has no
 * other state.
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
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class LayoutOfTuRangAttrBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot; it is the same view object that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHighHigh;

  @NonNull
  public final LinearLayout btnHighLow;

  @NonNull
  public final LinearLayout btnLowHigh;

  @NonNull
  public final LinearLayout btnLowLow;

  @NonNull
  public final AppCompatImageView ivHighHigh;

  @NonNull
  public final AppCompatImageView ivHighLow;

  @NonNull
  public final AppCompatImageView ivLowHigh;

  @NonNull
  public final AppCompatImageView ivLowLow;

  @NonNull
  public final AppCompatTextView tvHighHighValue;

  @NonNull
  public final AppCompatTextView tvHighLowValue;

  @NonNull
  public final AppCompatTextView tvLowHighValue;

  @NonNull
  public final AppCompatTextView tvLowLowValue;

  /**
   * Only bind calls this private constructor, and bind reaches it only after every lookup
   * succeeded, so no field can be null.
   */
  private LayoutOfTuRangAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHighHigh, @NonNull LinearLayout btnHighLow,
      @NonNull LinearLayout btnLowHigh, @NonNull LinearLayout btnLowLow,
      @NonNull AppCompatImageView ivHighHigh, @NonNull AppCompatImageView ivHighLow,
      @NonNull AppCompatImageView ivLowHigh, @NonNull AppCompatImageView ivLowLow,
      @NonNull AppCompatTextView tvHighHighValue, @NonNull AppCompatTextView tvHighLowValue,
      @NonNull AppCompatTextView tvLowHighValue, @NonNull AppCompatTextView tvLowLowValue) {
    this.rootView = rootView;
    this.btnHighHigh = btnHighHigh;
    this.btnHighLow = btnHighLow;
    this.btnLowHigh = btnLowHigh;
    this.btnLowLow = btnLowLow;
    this.ivHighHigh = ivHighHigh;
    this.ivHighLow = ivHighLow;
    this.ivLowHigh = ivLowHigh;
    this.ivLowLow = ivLowLow;
    this.tvHighHighValue = tvHighHighValue;
    this.tvHighLowValue = tvHighLowValue;
    this.tvLowHighValue = tvLowHighValue;
    this.tvLowLowValue = tvLowLowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfTuRangAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfTuRangAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent rather than the layout's own root, and bind
    // would then search and cast the wrong view. Passing parent still lets it supply layout params
    // for the root.
    View root = inflater.inflate(R.layout.layout_of_tu_rang_attr, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfTuRangAttrBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so whichever break leaves the block, id still names the
    // view that was absent. For example, if btn_high_high and btn_high_low are found but
    // btn_low_high is not, id holds R.id.btn_low_high and the exception reports that name.
    missingId: {
      id = R.id.btn_high_high;
      // findViewById checks rootView itself and then its descendants. A match with the right id
      // but another type fails at the cast with ClassCastException instead of reaching the
      // missing-view message.
      LinearLayout btnHighHigh = (LinearLayout) rootView.findViewById(id);
      if (btnHighHigh == null) {
        break missingId;
      }

      id = R.id.btn_high_low;
      LinearLayout btnHighLow = (LinearLayout) rootView.findViewById(id);
      if (btnHighLow == null) {
        break missingId;
      }

      id = R.id.btn_low_high;
      LinearLayout btnLowHigh = (LinearLayout) rootView.findViewById(id);
      if (btnLowHigh == null) {
        break missingId;
      }

      id = R.id.btn_low_low;
      LinearLayout btnLowLow = (LinearLayout) rootView.findViewById(id);
      if (btnLowLow == null) {
        break missingId;
      }

      id = R.id.iv_high_high;
      AppCompatImageView ivHighHigh = (AppCompatImageView) rootView.findViewById(id);
      if (ivHighHigh == null) {
        break missingId;
      }

      id = R.id.iv_high_low;
      AppCompatImageView ivHighLow = (AppCompatImageView) rootView.findViewById(id);
      if (ivHighLow == null) {
        break missingId;
      }

      id = R.id.iv_low_high;
      AppCompatImageView ivLowHigh = (AppCompatImageView) rootView.findViewById(id);
      if (ivLowHigh == null) {
        break missingId;
      }

      id = R.id.iv_low_low;
      AppCompatImageView ivLowLow = (AppCompatImageView) rootView.findViewById(id);
      if (ivLowLow == null) {
        break missingId;
      }

      id = R.id.tv_high_high_value;
      AppCompatTextView tvHighHighValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvHighHighValue == null) {
        break missingId;
      }

      id = R.id.tv_high_low_value;
      AppCompatTextView tvHighLowValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvHighLowValue == null) {
        break missingId;
      }

      id = R.id.tv_low_high_value;
      AppCompatTextView tvLowHighValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvLowHighValue == null) {
        break missingId;
      }

      id = R.id.tv_low_low_value;
      AppCompatTextView tvLowLowValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvLowLowValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException.
      return new LayoutOfTuRangAttrBinding((LinearLayout) rootView, btnHighHigh, btnHighLow,
          btnLowHigh, btnLowLow, ivHighHigh, ivHighLow, ivLowHigh, ivLowLow, tvHighHighValue,
          tvHighLowValue, tvLowHighValue, tvLowLowValue);
    }
    // Converts the numeric id into its full resource name so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
