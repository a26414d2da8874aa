/*
 * Gives typed access to twelve views of layout scene_config_activity_n029 and creates that binding
 * through the data binding library. The views include three ConstraintLayout containers, two
 * LinearLayoutCompat groups, a FrameLayout, a FormView1, two FormView2A forms, a switch, an
 * asterisk subtitle and a title. Static factories pass the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result here, with the non-deprecated forms supplying the default
 * binding component. Each field is assigned once in the constructor.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN029Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Typed FormView1, unlike formView2 and formView3, which are FormView2A.
   */
  @NonNull
  public final FormView1 formView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final FormView2A formView2;

  @NonNull
  public final FormView2A formView3;

  @NonNull
  public final AsteriskTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view parameters are positional, and any subclass must pass them in this order; note that
   * constraintLayout2 comes after layout1. A change here must be mirrored at each super call.
   * _localFieldCount sizes the library's observed-field table.
   */
  public SceneConfigActivityN029Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout1, FormView1 formView, FrameLayout frameLayout,
      ThmSwitchButton switchButton, LinearLayoutCompat layout1, ConstraintLayout constraintLayout2,
      LinearLayoutCompat layout2, FormView2A formView2, FormView2A formView3,
      AsteriskTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.formView = formView;
    this.frameLayout = frameLayout;
    this.switchButton = switchButton;
    this.layout1 = layout1;
    this.constraintLayout2 = constraintLayout2;
    this.layout2 = layout2;
    this.formView2 = formView2;
    this.formView3 = formView3;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN029Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing hierarchy; the cast works only when the library yields this type for
    // scene_config_activity_n029.
    return (SceneConfigActivityN029Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n029);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN029Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // LayoutInflater rules apply: attachToRoot true adds the hierarchy to root, while root with
    // false only provides layout parameters.
    return (SceneConfigActivityN029Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n029, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN029Binding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the XML root's layout parameters are ignored and the returned view is
    // unattached.
    return (SceneConfigActivityN029Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n029, null, false, bindingComponent);
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it explicitly and
   * accept null.
   */
  @NonNull
  public static SceneConfigActivityN029Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN029Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN029Binding inflate(@NonNull LayoutInflater inflater) {
    // Suited to callers with no container yet; prefer the three-argument form when a parent exists
    // so its layout parameters apply.
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
