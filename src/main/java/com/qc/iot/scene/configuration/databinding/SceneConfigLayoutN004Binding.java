/*
 * Abstract binding for layout scene_config_layout_n004 that holds fourteen view references and a
 * ConfigActivity.Vm. Its static inflate and bind overloads build an instance through
 * ViewDataBinding and cast it to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and setVm is left to a subclass.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.basic.widget.style1.ThemeRadioButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.widget.ConfigRadioGroup;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2B;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigLayoutN004Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public final LinearLayoutCompat groupLayout;

  public final AsteriskTextView titleTextView;

  public final FormView1 firstFormView;

  public final FormView1 secondFormView;

  public final AsteriskTextView subtitleTextView;

  public final ThmSwitchButton enableSwitch;

  public final ConfigRadioGroup optionRadioGroup;

  public final ThemeRadioButton firstRadioButton;

  public final ThemeRadioButton secondRadioButton;

  public final FormView2B bizFormView;

  public final FormView1 thirdFormView;

  /**
   * The view model a concrete binding reads; only setVm in a subclass is meant to assign it.
   */
  public ConfigActivity.Vm mVm;

  /**
   * Copies each view handed in by a subclass; _localFieldCount is the number of observables that
   * subclass tracks.
   */
  public SceneConfigLayoutN004Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      View dividerView, LinearLayoutCompat groupLayout, AsteriskTextView titleTextView,
      FormView1 firstFormView, FormView1 secondFormView, AsteriskTextView subtitleTextView,
      ThmSwitchButton enableSwitch, ConfigRadioGroup optionRadioGroup,
      ThemeRadioButton firstRadioButton, ThemeRadioButton secondRadioButton,
      FormView2B bizFormView, FormView1 thirdFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.groupLayout = groupLayout;
    this.titleTextView = titleTextView;
    this.firstFormView = firstFormView;
    this.secondFormView = secondFormView;
    this.subtitleTextView = subtitleTextView;
    this.enableSwitch = enableSwitch;
    this.optionRadioGroup = optionRadioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.bizFormView = bizFormView;
    this.thirdFormView = thirdFormView;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setVm(ConfigActivity.Vm vm);

  /**
   * Inflates under root, attaching to it only if attachToRoot is true.
   */
  public static SceneConfigLayoutN004Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static SceneConfigLayoutN004Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigLayoutN004Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.scene_config_layout_n004 and builds its binding. The cast
    // assumes that binding is this type.
    return (SceneConfigLayoutN004Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n004, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigLayoutN004Binding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated views stand alone.
    return (SceneConfigLayoutN004Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n004, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static SceneConfigLayoutN004Binding bind(View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigLayoutN004Binding bind(View view, Object component) {
    // Resolves the binding for this layout id on the view and casts it to this type.
    return (SceneConfigLayoutN004Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_layout_n004);
  }
}
