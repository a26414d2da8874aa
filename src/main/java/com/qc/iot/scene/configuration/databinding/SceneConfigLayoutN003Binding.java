/*
 * Abstract binding for layout scene_config_layout_n003 that holds seven bound views and a
 * ConfigActivity.Vm. Its static inflate and bind overloads build an instance through
 * ViewDataBinding and cast it to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it, and subclasses
 * supply setVm.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2B;

public abstract class SceneConfigLayoutN003Binding extends ViewDataBinding {
  public final FormView1 companyNameView;

  public final LinearLayoutCompat containerLayout;

  public final FormView1 unregisterTipView;

  public final FormView1 blacklistTipView;

  public final FormView1 volumeView;

  public final FormView2B isShowNameView;

  public final FormView1 verifyTipView;

  /**
   * The view model the concrete binding reads. The subclass's setVm writes it; this class only
   * declares it.
   */
  public ConfigActivity.Vm mVm;

  /**
   * Stores the views a subclass unpacked from its bindings array; _localFieldCount is how many
   * observables that subclass tracks.
   */
  public SceneConfigLayoutN003Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FormView1 companyNameView, LinearLayoutCompat containerLayout, FormView1 unregisterTipView,
      FormView1 blacklistTipView, FormView1 volumeView, FormView2B isShowNameView,
      FormView1 verifyTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameView = companyNameView;
    this.containerLayout = containerLayout;
    this.unregisterTipView = unregisterTipView;
    this.blacklistTipView = blacklistTipView;
    this.volumeView = volumeView;
    this.isShowNameView = isShowNameView;
    this.verifyTipView = verifyTipView;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setVm(ConfigActivity.Vm vm);

  /**
   * Inflates under root, attaching to it only if attachToRoot is true.
   */
  public static SceneConfigLayoutN003Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static SceneConfigLayoutN003Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigLayoutN003Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.scene_config_layout_n003 and builds its binding. The cast
    // assumes that binding is this type.
    return (SceneConfigLayoutN003Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n003, root, attachToRoot, component);
  }

  @Deprecated
  public static SceneConfigLayoutN003Binding inflate(LayoutInflater inflater,
      Object component) {
    return (SceneConfigLayoutN003Binding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_layout_n003, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SceneConfigLayoutN003Binding bind(View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConfigLayoutN003Binding bind(View view, Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (SceneConfigLayoutN003Binding) ViewDataBinding.bind(component, view, R.layout.scene_config_layout_n003);
  }
}
