/*
 * Binds a ConstraintLayout root holding a TitleView1 and one text view to typed fields. bind looks
 * up the two ids in order and throws with the resource name of the first missing one. Both inflate
 * overloads route through it.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfItem010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Keeps the given references; no lookup or null check happens here.
   */
  public PfItem010Binding(@NonNull ConstraintLayout rootView, @NonNull TitleView1 titleView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem010Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem010Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast comes before the lookups; the root is cast to ConstraintLayout only when the
      // binding is built.
      id = R.id.pf_itm10_v1;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pf_itm10_v2;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new PfItem010Binding((ConstraintLayout) rootView, titleView, textView);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName supplies the
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
