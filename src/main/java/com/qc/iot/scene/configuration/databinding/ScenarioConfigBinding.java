/*
 * Binds the check image and text of the scenario_config layout under a root view. inflate binds
 * from the parent when the layout is attached and from the new root otherwise. bind requires both
 * views and throws if either is missing.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.scene.configuration.R;

/**
 * The check image and text of n023's View1 (layout scenario_config, merged into the view).
 */
public final class ScenarioConfigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvText;

  private ScenarioConfigBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenarioConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scenario_config, parent, attachToParent);
    // When attached, inflate returns the parent itself, so the views are found by searching the
    // parent's tree.
    return bind(attachToParent ? parent : root);
  }

  @NonNull
  public static ScenarioConfigBinding bind(@NonNull View rootView) {
    AppCompatImageView ivCheck = rootView.findViewById(R.id.iv_check);
    AppCompatTextView tvText = rootView.findViewById(R.id.tv_text);
    // When both views are missing, the message names iv_check, since that id is tested first.
    if (ivCheck == null || tvText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ivCheck == null ? R.id.iv_check : R.id.tv_text)));
    }
    return new ScenarioConfigBinding(rootView, ivCheck, tvText);
  }
}
