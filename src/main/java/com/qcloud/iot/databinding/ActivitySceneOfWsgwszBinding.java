/*
 * Gives typed access to the views of the activity_scene_of_wsgwsz layout. Inflating through either
 * inflate overload leads to bind, which looks up fourteen child views by ID and stops at the first
 * one missing. When all are found, bind passes them to the private constructor; the instance then
 * exposes them as final fields, and getRoot returns the root bind was given. The fields hold six
 * NumberEditText inputs, a Min and a Max for each of ad, ph and zl, plus their text views, btnSave
 * and a toolbar.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.customview.NumberEditText;

public final class ActivitySceneOfWsgwszBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final NumberEditText etAdMax;

  @NonNull
  public final NumberEditText etAdMin;

  @NonNull
  public final NumberEditText etPhMax;

  @NonNull
  public final NumberEditText etPhMin;

  @NonNull
  public final NumberEditText etZlMax;

  @NonNull
  public final NumberEditText etZlMin;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Each of ad, ph and zl has two text views, a plain one and an Index one.
   */
  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvAdIndex;

  @NonNull
  public final AppCompatTextView tvPh;

  @NonNull
  public final AppCompatTextView tvPhIndex;

  @NonNull
  public final AppCompatTextView tvZl;

  @NonNull
  public final AppCompatTextView tvZlIndex;

  /**
   * Only bind calls this, after checking every argument, so no field is ever null.
   */
  private ActivitySceneOfWsgwszBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull NumberEditText etAdMax,
      @NonNull NumberEditText etAdMin, @NonNull NumberEditText etPhMax,
      @NonNull NumberEditText etPhMin, @NonNull NumberEditText etZlMax,
      @NonNull NumberEditText etZlMin, @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvAdIndex, @NonNull AppCompatTextView tvPh,
      @NonNull AppCompatTextView tvPhIndex, @NonNull AppCompatTextView tvZl,
      @NonNull AppCompatTextView tvZlIndex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAdMax = etAdMax;
    this.etAdMin = etAdMin;
    this.etPhMax = etPhMax;
    this.etPhMin = etPhMin;
    this.etZlMax = etZlMax;
    this.etZlMin = etZlMin;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvAdIndex = tvAdIndex;
    this.tvPh = tvPh;
    this.tvPhIndex = tvPhIndex;
    this.tvZl = tvZl;
    this.tvZlIndex = tvZlIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfWsgwszBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfWsgwszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies LayoutParams, and
    // attachToParent true then needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scene_of_wsgwsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfWsgwszBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check below breaks out of this block; falling past its end happens only on
    // failure, and the success path returns from inside.
    missingId: {
      // Setting id before each lookup keeps the current ID available to the failure code; with
      // et_zl_min absent, id is R.id.et_zl_min when the break runs.
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_ad_max;
      NumberEditText etAdMax = rootView.findViewById(id);
      if (etAdMax == null) {
        break missingId;
      }

      id = R.id.et_ad_min;
      NumberEditText etAdMin = rootView.findViewById(id);
      if (etAdMin == null) {
        break missingId;
      }

      id = R.id.et_ph_max;
      NumberEditText etPhMax = rootView.findViewById(id);
      if (etPhMax == null) {
        break missingId;
      }

      id = R.id.et_ph_min;
      NumberEditText etPhMin = rootView.findViewById(id);
      if (etPhMin == null) {
        break missingId;
      }

      id = R.id.et_zl_max;
      NumberEditText etZlMax = rootView.findViewById(id);
      if (etZlMax == null) {
        break missingId;
      }

      id = R.id.et_zl_min;
      NumberEditText etZlMin = rootView.findViewById(id);
      if (etZlMin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_index;
      AppCompatTextView tvAdIndex = rootView.findViewById(id);
      if (tvAdIndex == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      AppCompatTextView tvPh = rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_ph_index;
      AppCompatTextView tvPhIndex = rootView.findViewById(id);
      if (tvPhIndex == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      AppCompatTextView tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      id = R.id.tv_zl_index;
      AppCompatTextView tvZlIndex = rootView.findViewById(id);
      if (tvZlIndex == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the layout's root element; a different root throws
      // ClassCastException.
      return new ActivitySceneOfWsgwszBinding((LinearLayout) rootView, btnSave, etAdMax, etAdMin,
          etPhMax, etPhMin, etZlMax, etZlMin, toolbar, tvAd, tvAdIndex, tvPh, tvPhIndex, tvZl,
          tvZlIndex);
    }
    // Resolves the numeric ID to its package:type/entry name, so in the example above the message
    // shows id/et_zl_min rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
