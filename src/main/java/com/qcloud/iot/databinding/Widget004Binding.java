/*
 * Binds twenty-one child views of a layout that the caller has already inflated to final fields.
 * The views mix platform and AppCompat views with FitWidthTextView, ThmSwitchButton, ThmThumbView
 * and ThmButton4 controls. The caller hands the root to bind, the only way this class locates
 * views. bind resolves each id in a fixed order and either returns a binding with every field set
 * or throws a NullPointerException naming the first id not found. The looked-up ids, not the field
 * names, decide which view lands in which field.
 */
package com.qcloud.iot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.fitwidth.widget.FitWidthTextView;
import com.huawei.hms.scankit.R;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.ThmThumbView;

public final class Widget004Binding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final FitWidthTextView firstFitWidthText;

  @NonNull
  public final FitWidthTextView secondFitWidthText;

  @NonNull
  public final FitWidthTextView thirdFitWidthText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final ThmButton4 firstButton;

  @NonNull
  public final ThmButton4 secondButton;

  @NonNull
  public final FitWidthTextView fourthFitWidthText;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type: five
   * AppCompatImageView, five AppCompatTextView, four FitWidthTextView and two ThmButton4. Swapping
   * two views of the same type still compiles but puts views in the wrong fields.
   */
  public Widget004Binding(@NonNull View root, @NonNull ConstraintLayout container,
      @NonNull View line,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatTextView firstTextView,
      @NonNull FitWidthTextView firstFitWidthText, @NonNull FitWidthTextView secondFitWidthText,
      @NonNull FitWidthTextView thirdFitWidthText, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull ThmSwitchButton switchButton, @NonNull ThmThumbView thumbView,
      @NonNull ThmButton4 firstButton,
      @NonNull ThmButton4 secondButton, @NonNull FitWidthTextView fourthFitWidthText,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView fourthImageView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatImageView fifthImageView, @NonNull AppCompatTextView fifthTextView) {
    this.root = root;
    this.container = container;
    this.line = line;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.firstFitWidthText = firstFitWidthText;
    this.secondFitWidthText = secondFitWidthText;
    this.thirdFitWidthText = thirdFitWidthText;
    this.linearLayout = linearLayout;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.switchButton = switchButton;
    this.thumbView = thumbView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fourthFitWidthText = fourthFitWidthText;
    this.secondTextView = secondTextView;
    this.fourthImageView = fourthImageView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthImageView = fifthImageView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Widget004Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Ids are checked in character order rather than numeric order: wgt10v2 comes after wgt10v19
      // and before wgt10v20, and wgt10v4 comes after wgt10v30. If wgt10v2 and wgt10v20 are both
      // missing, the message names wgt10v2.
      id = R.id.constraint_layout;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.wgt10v10;
      AppCompatImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.wgt10v11;
      AppCompatTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.wgt10v12;
      FitWidthTextView firstFitWidthText = rootView.findViewById(id);
      if (firstFitWidthText == null) {
        break missingId;
      }

      id = R.id.wgt10v13;
      FitWidthTextView secondFitWidthText = rootView.findViewById(id);
      if (secondFitWidthText == null) {
        break missingId;
      }

      id = R.id.wgt10v14;
      FitWidthTextView thirdFitWidthText = rootView.findViewById(id);
      if (thirdFitWidthText == null) {
        break missingId;
      }

      id = R.id.wgt10v15;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.wgt10v16;
      AppCompatImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.wgt10v17;
      AppCompatImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.wgt10v19;
      ThmSwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // thumbView is looked up here, after wgt10v19, so a missing wgt10v2 is reported only when
      // every earlier id was found.
      id = R.id.wgt10v2;
      ThmThumbView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.wgt10v20;
      ThmButton4 firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.wgt10v21;
      ThmButton4 secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.wgt10v26;
      FitWidthTextView fourthFitWidthText = rootView.findViewById(id);
      if (fourthFitWidthText == null) {
        break missingId;
      }

      id = R.id.wgt10v27;
      AppCompatTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.wgt10v30;
      AppCompatImageView fourthImageView = rootView.findViewById(id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.wgt10v4;
      AppCompatTextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.wgt10v6;
      AppCompatTextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.wgt10v8;
      AppCompatImageView fifthImageView = rootView.findViewById(id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.wgt10v9;
      AppCompatTextView fifthTextView = rootView.findViewById(id);
      if (fifthTextView == null) {
        break missingId;
      }

      // rootView becomes root without a cast, so bind accepts any View that contains all
      // twenty-one ids.
      return new Widget004Binding(rootView, container, line, firstImageView, firstTextView,
          firstFitWidthText, secondFitWidthText, thirdFitWidthText, linearLayout, secondImageView,
          thirdImageView, switchButton, thumbView, firstButton, secondButton, fourthFitWidthText,
          secondTextView, fourthImageView, thirdTextView,
          fourthTextView, fifthImageView, fifthTextView);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
