/*
 * Binds the "mine" screen's layout to typed, final view fields. inflate inflates the layout and
 * hands its root to bind, and bind finds nineteen children by id in one fixed order before it
 * builds the binding. Several field names do not match their ids: buttons, dividers and text views
 * are numbered in lookup order. The per-field comments give the mapping. The first id that cannot
 * be found aborts binding with an exception that names it, and the root must be a
 * ConstraintLayout.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton2;
import com.qc.iot.widget.OptionView;
import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found with R.id.bn1. option2 comes from R.id.bn3, while bn2 and bn4 fill linearLayout1 and
   * linearLayout2.
   */
  @NonNull
  public final OptionView option1;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final OptionView option2;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  /**
   * Found with R.id.bn8, the only button this binding holds.
   */
  @NonNull
  public final ThmButton2 button;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * imageView1, imageView2 and imageView3 come from R.id.iv_arrow, R.id.iv_avatar and R.id.iv_bg,
   * in that order.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * The child with R.id.layout_user. It is a different view from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found with R.id.option_layout, the third LinearLayoutCompat after bn2 and bn4.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout3;

  /**
   * divider1, divider2 and divider3 are plain Views from R.id.placeholder, R.id.red_dot and
   * R.id.status_bar_placeholder. The field names alone do not say which is which.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final View divider3;

  /**
   * textView1 to textView4 come from R.id.tv_address, R.id.tv_title8, R.id.tv_user_name and
   * R.id.tv_version, in that order.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * The parameters follow the order of the fields and of bind's lookups. Swapping two parameters
   * of the same type, such as two of the four text views, still compiles but stores each view
   * under the other field.
   */
  public FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull OptionView option1,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull OptionView option2,
      @NonNull LinearLayoutCompat linearLayout2, @NonNull ThmButton2 button,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayout3,
      @NonNull View divider1, @NonNull View divider2, @NonNull PullRefreshLayout refreshLayout,
      @NonNull View divider3, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.option1 = option1;
    this.linearLayout1 = linearLayout1;
    this.option2 = option2;
    this.linearLayout2 = linearLayout2;
    this.button = button;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.constraintLayout = constraintLayout;
    this.linearLayout3 = linearLayout3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.refreshLayout = refreshLayout;
    this.divider3 = divider3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only shapes the layout params, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id naming that view, so the message reports the first
    // missing id in lookup order, not every missing one.
    missingId: {
      id = R.id.bn1;
      OptionView option1 = (OptionView) rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.bn2;
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.bn3;
      OptionView option2 = (OptionView) rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.bn4;
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.bn8;
      ThmButton2 button = (ThmButton2) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView imageView1 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView imageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView imageView3 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // There is no cast on the three plain View lookups, so any view type carrying these ids is
      // accepted.
      id = R.id.placeholder;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      AppCompatTextView textView2 = (AppCompatTextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView textView3 = (AppCompatTextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView textView4 = (AppCompatTextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast here and throws ClassCastException if the inflated or supplied root is
      // not a ConstraintLayout.
      return new FragMineBinding((ConstraintLayout) rootView, option1, linearLayout1, option2,
          linearLayout2, button, frameLayout, imageView1, imageView2, imageView3, constraintLayout,
          linearLayout3, divider1, divider2, refreshLayout, divider3, textView1, textView2,
          textView3, textView4);
    }
    // Converts the failing int id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
