/*
 * Binds the three child views that the bs_widget003 layout adds to a caller-supplied parent, which
 * then serves as the root. inflate attaches the layout content directly to parent and binds
 * against parent itself, so rootView is whatever ViewGroup the caller passed. bind can also be
 * called on any existing view that contains the three ids.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.SwitchButton;

import java.util.Objects;

public final class BsWidget003Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView offText;

  @NonNull
  public final AppCompatTextView onText;

  public BsWidget003Binding(@NonNull View rootView, @NonNull SwitchButton switchButton,
      @NonNull AppCompatTextView offText, @NonNull AppCompatTextView onText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.offText = offText;
    this.onText = onText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget003Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException carrying the message parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent for them.
    inflater.inflate(R.layout.bs_widget003, parent);
    return bind(parent);
  }

  @NonNull
  public static BsWidget003Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_off;
      AppCompatTextView offText = rootView.findViewById(id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.tv_on;
      AppCompatTextView onText = rootView.findViewById(id);
      if (onText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View type as the root as long as
      // all three ids resolve under it.
      return new BsWidget003Binding(rootView, switchButton, offText, onText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
