/*
 * Binds the layout_of_add_data_scene_rule layout to typed, final view fields so callers need no
 * lookups of their own. An instance comes from inflate, which inflates the layout and passes the
 * root to bind, or from bind called directly on a view that already holds this layout. bind looks
 * up all eighteen child views by id and builds the binding only after every lookup succeeds, so a
 * built binding never holds a null view. Otherwise it throws an exception naming the first id it
 * could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qc.support.widget.CenterTextView;
import com.qcloud.qclib.widget.customview.ClearEditText;
import com.qcloud.qclib.widget.customview.NumberEditText;

/**
 * Instances are immutable holders: every reference is set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class LayoutOfAddDataSceneRuleBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is what findViewById returned for the matching id in bind,
   * searching the root and its descendants; bind throws before construction on any miss, so none
   * of them is null.
   */
  @NonNull
  public final AppCompatTextView btnAddDo;

  @NonNull
  public final AppCompatTextView btnAddEffectTime;

  @NonNull
  public final AppCompatTextView btnAddIf;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatCheckBox cbOnce;

  @NonNull
  public final ConstraintLayout cbOnceLayout;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final NumberEditText etTime;

  @NonNull
  public final AppCompatImageView ivStartStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView listDo;

  @NonNull
  public final RecyclerView listEffectTime;

  @NonNull
  public final RecyclerView listIf;

  @NonNull
  public final CenterTextView tv1;

  @NonNull
  public final CenterTextView tv2;

  @NonNull
  public final CenterTextView tv3;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvOnce;

  /**
   * Only stores the references and checks nothing, so the non-null guarantee rests entirely on
   * bind having checked each lookup first.
   */
  private LayoutOfAddDataSceneRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddDo, @NonNull AppCompatTextView btnAddEffectTime,
      @NonNull AppCompatTextView btnAddIf, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatCheckBox cbOnce, @NonNull ConstraintLayout cbOnceLayout,
      @NonNull ClearEditText etName, @NonNull NumberEditText etTime,
      @NonNull AppCompatImageView ivStartStatus, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView listDo, @NonNull RecyclerView listEffectTime,
      @NonNull RecyclerView listIf, @NonNull CenterTextView tv1,
      @NonNull CenterTextView tv2, @NonNull CenterTextView tv3,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvOnce) {
    this.rootView = rootView;
    this.btnAddDo = btnAddDo;
    this.btnAddEffectTime = btnAddEffectTime;
    this.btnAddIf = btnAddIf;
    this.btnSave = btnSave;
    this.cbOnce = cbOnce;
    this.cbOnceLayout = cbOnceLayout;
    this.etName = etName;
    this.etTime = etTime;
    this.ivStartStatus = ivStartStatus;
    this.layoutTime = layoutTime;
    this.listDo = listDo;
    this.listEffectTime = listEffectTime;
    this.listIf = listIf;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMinute = tvMinute;
    this.tvOnce = tvOnce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the root's layout_
   * attributes in the XML go unused; prefer the three-argument form when the container is known.
   */
  @NonNull
  public static LayoutOfAddDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddDataSceneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params that suit the container, but
    // attachToRoot is false, so the call returns the layout's own root rather than parent, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_of_add_data_scene_rule, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so true
    // must come with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddDataSceneRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so when several views are missing only the earliest is reported;
    // for example, if both et_name and tv1 are absent, the message names et_name, because its
    // check breaks out first.
    missingId: {
      id = R.id.btn_add_do;
      AppCompatTextView btnAddDo = rootView.findViewById(id);
      if (btnAddDo == null) {
        break missingId;
      }

      id = R.id.btn_add_effect_time;
      AppCompatTextView btnAddEffectTime = rootView.findViewById(id);
      if (btnAddEffectTime == null) {
        break missingId;
      }

      id = R.id.btn_add_if;
      AppCompatTextView btnAddIf = rootView.findViewById(id);
      if (btnAddIf == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_once;
      AppCompatCheckBox cbOnce = rootView.findViewById(id);
      if (cbOnce == null) {
        break missingId;
      }

      id = R.id.cb_once_layout;
      ConstraintLayout cbOnceLayout = rootView.findViewById(id);
      if (cbOnceLayout == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_time;
      NumberEditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_start_status;
      AppCompatImageView ivStartStatus = rootView.findViewById(id);
      if (ivStartStatus == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.list_do;
      RecyclerView listDo = rootView.findViewById(id);
      if (listDo == null) {
        break missingId;
      }

      id = R.id.list_effect_time;
      RecyclerView listEffectTime = rootView.findViewById(id);
      if (listEffectTime == null) {
        break missingId;
      }

      id = R.id.list_if;
      RecyclerView listIf = rootView.findViewById(id);
      if (listIf == null) {
        break missingId;
      }

      id = R.id.tv1;
      CenterTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CenterTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      CenterTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_once;
      AppCompatTextView tvOnce = rootView.findViewById(id);
      if (tvOnce == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new LayoutOfAddDataSceneRuleBinding((LinearLayout) rootView, btnAddDo, btnAddEffectTime,
          btnAddIf, btnSave, cbOnce, cbOnceLayout, etName, etTime, ivStartStatus, layoutTime,
          listDo, listEffectTime, listIf, tv1, tv2, tv3, tvMinute, tvOnce);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/btn_add_do, so the message shows a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
