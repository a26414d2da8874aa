/*
 * Binds the act_about layout, keeping four child views in final fields next to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to bind.
 * bind can also be called directly on an already inflated root. If a child is missing, bind throws
 * a NullPointerException that names its ID.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmToolbar;

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView secondaryTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ThmToolbar toolbar;

  @NonNull
  public final AppCompatTextView textView;

  public ActAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView secondaryTextView, @NonNull AppCompatImageView imageView,
      @NonNull ThmToolbar toolbar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the view is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found.
    // btn_privacy_policy is checked first and tv_filing last, which decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.btn_privacy_policy;
      // The field secondaryTextView is bound from btn_privacy_policy, and the field textView from
      // tv_filing.
      AppCompatTextView secondaryTextView = (AppCompatTextView) rootView.findViewById(id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = (ThmToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filing;
      AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new ActAboutBinding((ConstraintLayout) rootView, secondaryTextView, imageView, toolbar,
          textView);
    }
    // Only reached by break; the failing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
