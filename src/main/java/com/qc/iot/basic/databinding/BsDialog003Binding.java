/*
 * Binds layout bs_dialog003, a ConstraintLayout root holding a TitleView1, a TitleView2 and two
 * AppCompatTextViews, to final fields. Both inflate methods lead to bind, which casts the root,
 * then looks up four ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.basic.widget.TitleView2;

public final class BsDialog003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootCompat;

  /**
   * Looked up under id tv_content, so the field name and the id differ.
   */
  @NonNull
  public final TitleView2 content;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Looked up under id tv_title and typed as TitleView1, so a different class on that id fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final TitleView1 title;

  public BsDialog003Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCompat, @NonNull TitleView2 content,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull TitleView1 title) {
    this.rootView = rootView;
    this.rootCompat = rootCompat;
    this.content = content;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialog003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialog003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout params; attaching by hand keeps the inflated root as
    // bind's input, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_dialog003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialog003Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup and outside the null checks, so a root that is not a
      // ConstraintLayout throws ClassCastException at once.
      ConstraintLayout rootCompat = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TitleView2 content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BsDialog003Binding((ConstraintLayout) rootView, rootCompat, content, tvLeft,
          tvRight, title);
    }
    // Runs only after a break; id is the first of tv_content, tv_left, tv_right and tv_title found
    // missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
