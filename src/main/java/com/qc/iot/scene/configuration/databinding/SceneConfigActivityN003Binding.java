/*
 * Holds typed handles to the views of layout scene_config_activity_n003. They include form rows of
 * three kinds (three FormView1, six FormView2A, six FormView3), two ThemeEditText, an
 * AppCompatEditText, a RegionView, a TitleView1 and five container layouts. The constructor only
 * stores its 25 view arguments, whose order differs from the field order. The static factories
 * inflate or bind the layout through ViewDataBinding and cast the result to this type, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package com.qc.iot.scene.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.iot.scene.configuration.widget.RegionView;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.iot.scene.configuration.widget.WhiteConstraintLayout;

public abstract class SceneConfigActivityN003Binding extends ViewDataBinding {
  /**
   * Filled from slot 20 (R.id.v37); the view with ID R.id.constraint_layout goes to
   * whiteRootLayout instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * formView1A, formView1B and formView1C come from slots 11, 19 and 14 (R.id.v27, R.id.v41 and
   * R.id.v55), so letter order does not follow slot order.
   */
  @NonNull
  public final FormView1 formView1A;

  @NonNull
  public final FormView1 formView1B;

  @NonNull
  public final FormView1 formView1C;

  /**
   * formView2AA to formView2AF come from slots 12, 15, 16, 17, 18 and 10 (R.id.v29, v45, v49, v51,
   * v53 and v63).
   */
  @NonNull
  public final FormView2A formView2AA;

  @NonNull
  public final FormView2A formView2AB;

  @NonNull
  public final FormView2A formView2AC;

  @NonNull
  public final FormView2A formView2AD;

  @NonNull
  public final FormView2A formView2AE;

  @NonNull
  public final FormView2A formView2AF;

  /**
   * formView3A to formView3F come from slots 8, 4, 9, 13, 24 and 2 (R.id.v10, v13, v23, v31, v59
   * and v6).
   */
  @NonNull
  public final FormView3 formView3A;

  @NonNull
  public final FormView3 formView3B;

  @NonNull
  public final FormView3 formView3C;

  @NonNull
  public final FormView3 formView3D;

  @NonNull
  public final FormView3 formView3E;

  @NonNull
  public final FormView3 formView3F;

  /**
   * Filled from slot 3 (R.id.v34).
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutExtra;

  /**
   * Filled from slot 5 (R.id.linear_layout).
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutMain;

  /**
   * Filled from slot 23 (R.id.v36).
   */
  @NonNull
  public final AppCompatEditText appCompatEditText;

  /**
   * Filled from slot 1 (R.id.v1); the matching constructor parameter is annotated nullable.
   */
  @NonNull
  public final RegionView regionView;

  /**
   * Slot 0, the root of the inflated tree; the subclass clears its plain tag.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutRoot;

  /**
   * themeEditTextA and themeEditTextB come from slots 6 and 7 (R.id.v18 and R.id.v20).
   */
  @NonNull
  public final ThemeEditText themeEditTextA;

  @NonNull
  public final ThemeEditText themeEditTextB;

  /**
   * Filled from slot 21 (R.id.v35); its constructor parameter is annotated nullable.
   */
  @NonNull
  public final TitleView1 titleView;

  /**
   * Filled from slot 22 (R.id.constraint_layout); it is not the root, which is linearLayoutRoot.
   */
  @NonNull
  public final WhiteConstraintLayout whiteRootLayout;

  /**
   * Parameter order starts with whiteRootLayout and does not follow field order; every argument
   * must line up by position and type with the cast list in SceneConfigActivityN003BindingImpl.
   */
  public SceneConfigActivityN003Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull WhiteConstraintLayout whiteRootLayout,
      @NonNull LinearLayoutCompat linearLayoutMain, @NonNull LinearLayoutCompat linearLayoutRoot,
      @Nullable RegionView regionView, @NonNull FormView3 formView3A,
      @NonNull FormView3 formView3B, @NonNull ThemeEditText themeEditTextA,
      @NonNull ThemeEditText themeEditTextB, @NonNull FormView3 formView3C,
      @NonNull FormView1 formView1A, @NonNull FormView2A formView2AA, @NonNull FormView3 formView3D,
      @NonNull LinearLayoutCompat linearLayoutExtra, @Nullable TitleView1 titleView,
      @NonNull AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout,
      @NonNull FormView1 formView1B, @NonNull FormView2A formView2AB,
      @NonNull FormView2A formView2AC, @NonNull FormView2A formView2AD,
      @NonNull FormView2A formView2AE, @NonNull FormView1 formView1C,
      @NonNull FormView3 formView3E, @NonNull FormView3 formView3F,
      @NonNull FormView2A formView2AF) {
    // _localFieldCount goes to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.whiteRootLayout = whiteRootLayout;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutRoot = linearLayoutRoot;
    this.regionView = regionView;
    this.formView3A = formView3A;
    this.formView3B = formView3B;
    this.themeEditTextA = themeEditTextA;
    this.themeEditTextB = themeEditTextB;
    this.formView3C = formView3C;
    this.formView1A = formView1A;
    this.formView2AA = formView2AA;
    this.formView3D = formView3D;
    this.linearLayoutExtra = linearLayoutExtra;
    this.titleView = titleView;
    this.appCompatEditText = appCompatEditText;
    this.constraintLayout = constraintLayout;
    this.formView1B = formView1B;
    this.formView2AB = formView2AB;
    this.formView2AC = formView2AC;
    this.formView2AD = formView2AD;
    this.formView2AE = formView2AE;
    this.formView1C = formView1C;
    this.formView3E = formView3E;
    this.formView3F = formView3F;
    this.formView2AF = formView2AF;
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN003Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding produced for R.layout.scene_config_activity_n003 is of this
    // class.
    return (SceneConfigActivityN003Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.scene_config_activity_n003);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN003Binding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the tree is also added to root.
    return (SceneConfigActivityN003Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n003, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SceneConfigActivityN003Binding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the tree has no parent.
    return (SceneConfigActivityN003Binding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_config_activity_n003, null, false, bindingComponent);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. This and both inflate overloads delegate to the deprecated
   * variants.
   */
  @NonNull
  public static SceneConfigActivityN003Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneConfigActivityN003Binding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) reaches inflateInternal(inflater,
    // R.layout.scene_config_activity_n003, null, false, default component).
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
