/*
 * Holds the view tree of the pf_frag004 layout, whose top element is itself the one referenced
 * view. bind does no child lookup: it checks for null, casts the root to FrameLayout and stores it
 * in both fields.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qc.platform.R;

public final class PfFrag004Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public PfFrag004Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFrag004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFrag004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_frag004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFrag004Binding bind(@NonNull View rootView) {
    // Without this check a null root would get through the cast unnoticed, since casting null
    // succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout and rootView end up as the same object, so either field reaches the layout's top
    // FrameLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new PfFrag004Binding((FrameLayout) rootView, frameLayout);
  }
}
