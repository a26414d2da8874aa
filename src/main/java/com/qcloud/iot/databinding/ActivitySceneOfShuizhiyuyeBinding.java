/*
 * Maps the activity_scene_of_shuizhiyuye layout onto typed, non-null fields so callers use its
 * views directly instead of looking each one up. Either inflate overload builds the view tree and
 * passes its root to bind. Bind finds all twenty child views by ID, checks that each exists and
 * hands them to the private constructor, and getRoot later returns that same root. Every field is
 * final and set once, so an instance stays tied to one inflated tree. A layout missing any of
 * these IDs fails inside bind with a NullPointerException that names the ID, not later at first
 * use.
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

public final class ActivitySceneOfShuizhiyuyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Nine NumberEditText inputs follow: ph, shuiWen and tmd each have a Min and a Max field, ad and
   * yxsy have only a Max, and rjy has only a Min.
   */
  @NonNull
  public final NumberEditText etAdMax;

  @NonNull
  public final NumberEditText etPhMax;

  @NonNull
  public final NumberEditText etPhMin;

  @NonNull
  public final NumberEditText etRjyMin;

  @NonNull
  public final NumberEditText etShuiWenMax;

  @NonNull
  public final NumberEditText etShuiWenMin;

  @NonNull
  public final NumberEditText etTmdMax;

  @NonNull
  public final NumberEditText etTmdMin;

  @NonNull
  public final NumberEditText etYxsyMax;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Nine text views follow; ph, shuiWen and tmd each have an Index view besides their plain one.
   */
  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvPh;

  @NonNull
  public final AppCompatTextView tvPhIndex;

  @NonNull
  public final AppCompatTextView tvRjy;

  @NonNull
  public final AppCompatTextView tvShuiWen;

  @NonNull
  public final AppCompatTextView tvShuiWenIndex;

  @NonNull
  public final AppCompatTextView tvTmd;

  @NonNull
  public final AppCompatTextView tvTmdIndex;

  @NonNull
  public final AppCompatTextView tvYxsy;

  /**
   * Private and called only from bind, so each instance holds views that bind has already checked
   * for null.
   */
  private ActivitySceneOfShuizhiyuyeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull NumberEditText etAdMax,
      @NonNull NumberEditText etPhMax, @NonNull NumberEditText etPhMin,
      @NonNull NumberEditText etRjyMin, @NonNull NumberEditText etShuiWenMax,
      @NonNull NumberEditText etShuiWenMin, @NonNull NumberEditText etTmdMax,
      @NonNull NumberEditText etTmdMin, @NonNull NumberEditText etYxsyMax,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvPh, @NonNull AppCompatTextView tvPhIndex,
      @NonNull AppCompatTextView tvRjy, @NonNull AppCompatTextView tvShuiWen,
      @NonNull AppCompatTextView tvShuiWenIndex, @NonNull AppCompatTextView tvTmd,
      @NonNull AppCompatTextView tvTmdIndex, @NonNull AppCompatTextView tvYxsy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAdMax = etAdMax;
    this.etPhMax = etPhMax;
    this.etPhMin = etPhMin;
    this.etRjyMin = etRjyMin;
    this.etShuiWenMax = etShuiWenMax;
    this.etShuiWenMin = etShuiWenMin;
    this.etTmdMax = etTmdMax;
    this.etTmdMin = etTmdMin;
    this.etYxsyMax = etYxsyMax;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvPh = tvPh;
    this.tvPhIndex = tvPhIndex;
    this.tvRjy = tvRjy;
    this.tvShuiWen = tvShuiWen;
    this.tvShuiWenIndex = tvShuiWenIndex;
    this.tvTmd = tvTmd;
    this.tvTmdIndex = tvTmdIndex;
    this.tvYxsy = tvYxsy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneOfShuizhiyuyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root's layout_ attributes are not turned
    // into LayoutParams; the caller attaches getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneOfShuizhiyuyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout_
    // attributes become LayoutParams for it. Attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_of_shuizhiyuye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneOfShuizhiyuyeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it; only a run
    // where every view is found reaches the return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found; if et_ph_min and et_tmd_max were both absent, the checks stop at et_ph_min and only
      // that ID is reported.
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type, so a view with this ID but an incompatible class throws
      // ClassCastException instead.
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_ad_max;
      NumberEditText etAdMax = rootView.findViewById(id);
      if (etAdMax == null) {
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

      id = R.id.et_rjy_min;
      NumberEditText etRjyMin = rootView.findViewById(id);
      if (etRjyMin == null) {
        break missingId;
      }

      id = R.id.et_shuiWen_max;
      NumberEditText etShuiWenMax = rootView.findViewById(id);
      if (etShuiWenMax == null) {
        break missingId;
      }

      id = R.id.et_shuiWen_min;
      NumberEditText etShuiWenMin = rootView.findViewById(id);
      if (etShuiWenMin == null) {
        break missingId;
      }

      id = R.id.et_tmd_max;
      NumberEditText etTmdMax = rootView.findViewById(id);
      if (etTmdMax == null) {
        break missingId;
      }

      id = R.id.et_tmd_min;
      NumberEditText etTmdMin = rootView.findViewById(id);
      if (etTmdMin == null) {
        break missingId;
      }

      id = R.id.et_yxsy_max;
      NumberEditText etYxsyMax = rootView.findViewById(id);
      if (etYxsyMax == null) {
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

      id = R.id.tv_rjy;
      AppCompatTextView tvRjy = rootView.findViewById(id);
      if (tvRjy == null) {
        break missingId;
      }

      id = R.id.tv_shui_wen;
      AppCompatTextView tvShuiWen = rootView.findViewById(id);
      if (tvShuiWen == null) {
        break missingId;
      }

      id = R.id.tv_shui_wen_index;
      AppCompatTextView tvShuiWenIndex = rootView.findViewById(id);
      if (tvShuiWenIndex == null) {
        break missingId;
      }

      id = R.id.tv_tmd;
      AppCompatTextView tvTmd = rootView.findViewById(id);
      if (tvTmd == null) {
        break missingId;
      }

      id = R.id.tv_tmd_index;
      AppCompatTextView tvTmdIndex = rootView.findViewById(id);
      if (tvTmdIndex == null) {
        break missingId;
      }

      id = R.id.tv_yxsy;
      AppCompatTextView tvYxsy = rootView.findViewById(id);
      if (tvYxsy == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here even after every lookup passed.
      return new ActivitySceneOfShuizhiyuyeBinding((LinearLayout) rootView, btnSave, etAdMax,
          etPhMax, etPhMin, etRjyMin, etShuiWenMax, etShuiWenMin, etTmdMax, etTmdMin, etYxsyMax,
          toolbar, tvAd, tvPh, tvPhIndex, tvRjy, tvShuiWen, tvShuiWenIndex, tvTmd, tvTmdIndex,
          tvYxsy);
    }
    // getResourceName gives the package:type/entry form, so for the et_ph_min case above the
    // message ends in id/et_ph_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
