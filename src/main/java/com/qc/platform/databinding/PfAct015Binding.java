/*
 * Connects the pf_act015 layout to typed fields. inflate creates the tree from that layout and
 * hands the root to bind. bind checks for 21 children by ID, in a fixed order, and passes them to
 * the constructor. Besides form rows, the layout includes a ConstraintLayout, five ThumbView
 * slots, a save button, and text views split into titles and contents; tvTitle1 is a TitleView1
 * rather than an AppCompatTextView. Callers can also use bind alone on a tree inflated elsewhere,
 * provided its root is a ThmColorBgLinearLayout.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView1B;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.FormView2D;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;
import com.qc.platform.widget.ThumbView;

/**
 * Holds final references only; once built, no field is reassigned, and nothing here watches the
 * tree for changes.
 */
public final class PfAct015Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FormView1A item1;

  @NonNull
  public final FormView1B item2;

  @NonNull
  public final FormView2D item3;

  @NonNull
  public final FormView2D item4;

  @NonNull
  public final FormView1B item5;

  @NonNull
  public final FormView2D item6;

  @NonNull
  public final FormView2A item7;

  @NonNull
  public final FormView2A item8;

  @NonNull
  public final FormView1C item9;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThumbView thumbView1;

  @NonNull
  public final ThumbView thumbView2;

  @NonNull
  public final ThumbView thumbView3;

  @NonNull
  public final ThumbView thumbView4;

  @NonNull
  public final ThumbView thumbView5;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final TitleView1 tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Accepts the views without validation. Only bind guarantees they are non-null, so direct
   * callers must make sure of that themselves.
   */
  public PfAct015Binding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FormView1A item1,
      @NonNull FormView1B item2, @NonNull FormView2D item3, @NonNull FormView2D item4,
      @NonNull FormView1B item5, @NonNull FormView2D item6, @NonNull FormView2A item7,
      @NonNull FormView2A item8, @NonNull FormView1C item9, @NonNull LinearLayoutCompat linearLayout,
      @NonNull SaveButton saveButton, @NonNull ThumbView thumbView1,
      @NonNull ThumbView thumbView2, @NonNull ThumbView thumbView3, @NonNull ThumbView thumbView4,
      @NonNull ThumbView thumbView5, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull TitleView1 tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
    this.thumbView1 = thumbView1;
    this.thumbView2 = thumbView2;
    this.thumbView3 = thumbView3;
    this.thumbView4 = thumbView4;
    this.thumbView5 = thumbView5;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    // Returns the root passed to bind, already typed as ThmColorBgLinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static PfAct015Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot. A non-null parent only supplies layout params here,
    // and the inflater returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.pf_act015, parent, false);
    // Attaching is done by hand after inflating. A true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct015Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a fully successful run
    // reaches the return inside it. id always holds the ID tried last, which is the one reported.
    missingId: {
      id = R.id.constraint_layout;
      // ConstraintLayout is checked first, so if it and other views are both absent, the error
      // names constraint_layout.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      // The type on the left decides the cast applied to findViewById's result. If the view under
      // this ID is not a FormView1A, this line throws ClassCastException, not the missing-view
      // error.
      FormView1A item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView1B item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView2D item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2D item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView1B item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView2D item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      FormView2A item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      FormView2A item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      FormView1C item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.thumb_view1;
      ThumbView thumbView1 = rootView.findViewById(id);
      if (thumbView1 == null) {
        break missingId;
      }

      id = R.id.thumb_view2;
      ThumbView thumbView2 = rootView.findViewById(id);
      if (thumbView2 == null) {
        break missingId;
      }

      id = R.id.thumb_view3;
      ThumbView thumbView3 = rootView.findViewById(id);
      if (thumbView3 == null) {
        break missingId;
      }

      id = R.id.thumb_view4;
      ThumbView thumbView4 = rootView.findViewById(id);
      if (thumbView4 == null) {
        break missingId;
      }

      id = R.id.thumb_view5;
      ThumbView thumbView5 = rootView.findViewById(id);
      if (thumbView5 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      // Unlike the other text fields, tv_title1 must be a TitleView1. The assignment casts to that
      // class, so a plain text view under this ID fails with ClassCastException.
      TitleView1 tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups have succeeded. The root itself is never looked up; it
      // is cast straight to ThmColorBgLinearLayout, so a layout with a different root class fails
      // here.
      return new PfAct015Binding((ThmColorBgLinearLayout) rootView, constraintLayout, item1, item2,
          item3, item4, item5, item6, item7, item8, item9, linearLayout, saveButton, thumbView1,
          thumbView2, thumbView3, thumbView4, thumbView5, tvContent1, tvContent2, tvTitle1,
          tvTitle2);
    }
    // Converts the numeric ID of the failed lookup into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException; no binding object is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
