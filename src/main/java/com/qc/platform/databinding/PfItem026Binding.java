/*
 * Wraps the pf_item026 layout, whose root is itself a FormView1, in a binding that makes no child
 * lookups; the inflate overloads inflate the layout and pass the root to bind, and both fields end
 * up referring to that one root view.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1;
import com.qc.platform.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class PfItem026Binding implements ViewBinding {
  @NonNull
  public final FormView1 rootView;

  @NonNull
  public final FormView1 formView;

  public PfItem026Binding(@NonNull FormView1 rootView, @NonNull FormView1 formView) {
    this.rootView = rootView;
    this.formView = formView;
  }

  @Override
  @NonNull
  public FormView1 getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItem026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItem026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItem026Binding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, before the cast
    // below, which throws ClassCastException for a root of any type other than FormView1.
    Objects.requireNonNull(rootView, "rootView");

    FormView1 formView = (FormView1) rootView;

    return new PfItem026Binding((FormView1) rootView, formView);
  }
}
