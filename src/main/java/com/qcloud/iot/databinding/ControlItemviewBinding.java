package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/**
 * The type Control itemview binding.
 */
public final class ControlItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ControlItemviewBinding(@NonNull LinearLayout rootView, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate control itemview binding.
   *
   * @param inflater the inflater
   * @return the control itemview binding
   */
  @NonNull
  public static ControlItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate control itemview binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the control itemview binding
   */
  @NonNull
  public static ControlItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.control_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind control itemview binding.
   *
   * @param rootView the root view
   * @return the control itemview binding
   */
  @NonNull
  public static ControlItemviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run txt1 then txt2. If both are absent, only txt1 is named in the exception.
    missingId: {
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ControlItemviewBinding((LinearLayout) rootView, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
