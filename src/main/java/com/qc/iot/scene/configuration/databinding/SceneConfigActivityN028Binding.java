/*
 * Gives typed access to the seven views of layout scene_config_activity_n028: a root
 * LinearLayoutCompat, a container, a region view, a FormView1, a switch, an asterisk subtitle and
 * a ConfigRecyclerView list. Static factories pass the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type, with the non-deprecated ones adding the
 * default binding component. The fields are set once in the constructor from views a subclass has
 * already located.
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ConfigRecyclerView;
import com.qc.iot.basic.widget.ThmSwitchButton;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.RegionView;
import com.qc.support.widget.AsteriskTextView;

public abstract class SceneConfigActivityN028Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FormView1 formView;

  @NonNull
  public final ThmSwitchButton switchButton;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ConfigRecyclerView recyclerView;

  @NonNull
  public final AsteriskTextView subTitle1;

  @NonNull
  public final RegionView regionView;

  /**
   * View parameters are positional: the subclass fills them in this order from its slot array, so
   * a change here must be repeated in every super call. _localFieldCount sizes the library's
   * observed-field table.
   */
  public SceneConfigActivityN028Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, FormView1 formView,
      ThmSwitchButton switchButton, LinearLayoutCompat rootLayout, ConfigRecyclerView recyclerView,
      AsteriskTextView subTitle1, RegionView regionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.formView = formView;
    this.switchButton = switchButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.subTitle1 = subTitle1;
    this.regionView = regionView;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN028Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing hierarchy rather than inflating; the cast succeeds only if the library
    // returns this type for scene_config_activity_n028.
    return (SceneConfigActivityN028Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n028);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN028Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the result to root, and root alone supplies
    // only layout parameters.
    return (SceneConfigActivityN028Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n028, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN028Binding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, XML root layout parameters are not applied and the caller must attach the
    // returned view.
    return (SceneConfigActivityN028Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n028, null, false, bindingComponent);
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads accept null there.
   */
  @NonNull
  public static SceneConfigActivityN028Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN028Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN028Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
