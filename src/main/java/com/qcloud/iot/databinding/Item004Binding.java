/*
 * Binds a larger list-item layout to typed fields: two buttons, a flow layout, a thumbnail and
 * image views, nested layouts, a FullTextView, two text views and a CardView. bind takes the root
 * itself as contentLayout and finds fifteen children by id in a fixed order. It aborts with an
 * exception naming the first id it cannot find. inflate uses a literal integer layout id and
 * passes the root to bind, which needs a ConstraintLayout root.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.scankit.R;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmThumbView;
import com.qc.iot.widget.FakeFlowLayout;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class Item004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * button1 comes from R.id.bn_business and button2 from R.id.bn_device.
   */
  @NonNull
  public final ThmButton4 button1;

  @NonNull
  public final ThmButton4 button2;

  /**
   * This is the root itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FakeFlowLayout flowLayout;

  /**
   * imageView1, imageView2 and imageView3 come from R.id.iv_location, R.id.iv_play and
   * R.id.iv_video. thumbView comes from R.id.iv_thumbnail.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ThmThumbView thumbView;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Found with R.id.line as a plain View without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * constraintLayout1 comes from R.id.media_layout and constraintLayout2 from R.id.parent.
   * findViewById checks the root before its children, so if the root carries that id the root is
   * returned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Found with R.id.tv_content. textView1 and textView2 come from R.id.tv_date and R.id.tv_name.
   */
  @NonNull
  public final FullTextView fullText;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Found with R.id.video_layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Parameters share types in runs, such as three image views and two text views. A reordered call
   * still compiles but pairs each view with another field.
   */
  public Item004Binding(@NonNull ConstraintLayout rootView, @NonNull ThmButton4 button1,
      @NonNull ThmButton4 button2, @NonNull ConstraintLayout contentLayout,
      @NonNull FakeFlowLayout flowLayout, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull ThmThumbView thumbView,
      @NonNull AppCompatImageView imageView3, @NonNull View divider,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FullTextView fullText, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.thumbView = thumbView;
    this.imageView3 = imageView3;
    this.divider = divider;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.fullText = fullText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item004Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal must be the id of the layout that holds all fifteen ids bind looks for,
    // or bind throws.
    View root = inflater.inflate(2131558600, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item004Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id naming that view, so only the first missing id in this
    // order is reported.
    missingId: {
      id = R.id.bn_business;
      ThmButton4 button1 = (ThmButton4) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.bn_device;
      ThmButton4 button2 = (ThmButton4) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // Setting contentLayout leaves id untouched, so a later failure still reports that later
      // lookup's own id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flow_layout;
      FakeFlowLayout flowLayout = (FakeFlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView imageView1 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView imageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ThmThumbView thumbView = (ThmThumbView) rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView imageView3 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FullTextView fullText = (FullTextView) rootView.findViewById(id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView textView2 = (AppCompatTextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.video_layout;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. That covers contentLayout
      // too, which was cast the same way earlier.
      return new Item004Binding((ConstraintLayout) rootView, button1, button2, contentLayout,
          flowLayout, imageView1, imageView2, thumbView, imageView3, divider, constraintLayout1,
          constraintLayout2, fullText, textView1, textView2, cardView);
    }
    // Converts the missing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
