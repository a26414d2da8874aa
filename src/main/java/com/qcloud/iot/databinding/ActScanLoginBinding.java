/*
 * Binds the act_scan_login layout, whose root is a ThmColorBgLinearLayout, to a ThmButton1, a
 * ThmButton4 and a ThmToolbar. The inflate overloads create the tree and call bind. bind finds the
 * three children by id and builds the holder, or throws for the first id it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton4;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qcloud.iot.R;

public final class ActScanLoginBinding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final ThmButton1 button;

  @NonNull
  public final ThmButton4 secondButton;

  @NonNull
  public final ThmToolbar toolbar;

  public ActScanLoginBinding(@NonNull ThmColorBgLinearLayout rootView,
      @NonNull ThmButton1 button, @NonNull ThmButton4 secondButton,
      @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_scan_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field button is read from login_button, not from an id named button, so searching the
      // layout for the field name will not find it.
      id = R.id.login_button;
      ThmButton1 button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_button;
      ThmButton4 secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ThmColorBgLinearLayout; any
      // other type throws ClassCastException here.
      return new ActScanLoginBinding((ThmColorBgLinearLayout) rootView, button, secondButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
