/*
 * Binds the two buttons, a ThmButton2 and a ThmButton1, that the bs_widget005 layout adds to a
 * caller-supplied parent. inflate attaches the layout to parent and binds against parent, which
 * becomes rootView.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;

import java.util.Objects;

public final class BsWidget005Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ThmButton2 leftButton;

  @NonNull
  public final ThmButton1 rightButton;

  public BsWidget005Binding(@NonNull View rootView, @NonNull ThmButton2 leftButton,
      @NonNull ThmButton1 rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget005Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with NullPointerException before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget005, parent);
    return bind(parent);
  }

  @NonNull
  public static BsWidget005Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left button is looked up first; if both buttons are absent, only bn_left is reported,
      // because the first break ends the block.
      id = R.id.bn_left;
      ThmButton2 leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.bn_right;
      ThmButton1 rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so any root type containing both ids is accepted.
      return new BsWidget005Binding(rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
