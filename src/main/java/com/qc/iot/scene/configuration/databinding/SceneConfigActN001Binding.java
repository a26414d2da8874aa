/*
 * Declares typed references to the views of layout scene_config_act_n001 (a save button, six form
 * rows of which five are FormView1 and one is FormView3, a container, an editable thumbnail view,
 * a toolbar and a title text) together with static factories for that layout. Each deprecated
 * factory calls ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.scene_config_act_n001 and an explicit component, then casts the result to this type.
 * The shown subclass SceneConfigActN001BindingImpl finds the views by ID and passes them to the
 * constructor, which stores them once in final fields.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmThumbEditableView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.support.widget.AsteriskTextView;

/**
 * Adding a view field means adding a constructor parameter here and a matching cast argument in
 * SceneConfigActN001BindingImpl, at the same position and with the same type.
 */
public abstract class SceneConfigActN001Binding extends ViewDataBinding {
  @NonNull
  public final ThmButton1 bnSave;

  @NonNull
  public final FormView1 item1;

  @NonNull
  public final FormView1 item2;

  @NonNull
  public final FormView1 item3;

  @NonNull
  public final FormView1 item4;

  @NonNull
  public final FormView3 item5;

  @NonNull
  public final FormView1 item6;

  /**
   * Filled from the view with ID R.id.parent, slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final ThmThumbEditableView thumbView;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Filled from the view with ID R.id.tv_title1, slot 9 of the subclass's bindings array.
   */
  @NonNull
  public final AsteriskTextView titleText;

  public SceneConfigActN001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ThmButton1 bnSave, @NonNull FormView1 item1, @NonNull FormView1 item2,
      @NonNull FormView1 item3, @NonNull FormView1 item4, @NonNull FormView3 item5,
      @NonNull FormView1 item6, @NonNull LinearLayoutCompat parentLayout,
      @NonNull ThmThumbEditableView thumbView, @NonNull ThmToolbar toolbar,
      @NonNull AsteriskTextView titleText) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, which matches its
    // onFieldChange observing nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSave = bnSave;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.parentLayout = parentLayout;
    this.thumbView = thumbView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActN001Binding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding produced for this layout ID is of this class; bind(view)
    // reaches here with the default component.
    return (SceneConfigActN001Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_act_n001);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActN001Binding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters; with true, the inflated tree is also added to root.
    return (SceneConfigActN001Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_act_n001, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActN001Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like inflateWithAttach with root null and attachToRoot false, so the tree has no
    // parent and no parent-derived layout parameters.
    return (SceneConfigActN001Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_act_n001, null, false, bindingComponent);
  }

  /**
   * The overloads without a component all pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Keep the two
   * sets in step.
   */
  @NonNull
  public static SceneConfigActN001Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActN001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActN001Binding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflateNoRoot(inflater, default component), then
    // inflateInternal(inflater, R.layout.scene_config_act_n001, null, false, default component).
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
