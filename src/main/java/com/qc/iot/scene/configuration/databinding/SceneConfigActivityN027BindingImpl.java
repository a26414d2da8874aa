/*
 * Concrete binding for scene_config_activity_n027: it resolves the layout's views into a 25-slot
 * array, casts them into the parent's fields and keeps one dirty flag. The two-argument
 * constructor calls mapBindings with sViewsWithIds and passes the array to the second constructor;
 * slot 0 holds the root and slots 1 to 24 come from the id table. invalidateAll marks the binding
 * dirty and requests a rebind, whose executeBindings only clears the flag, since nothing is bound
 * to data.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN027BindingImpl extends SceneConfigActivityN027Binding {

  /**
   * Nonzero means a pass is pending. The -1 start is replaced by 1 in the constructor and reset to
   * 0 by executeBindings, each time under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public SceneConfigActivityN027BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the root slot plus 24 mapped ids; giving a new id slot 25 needs this raised to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN027BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, while slots follow sViewsWithIds. The four
    // numbered sets occupy consecutive slots: set k has its container at 3 + 4k, check box at 4 +
    // 4k, title at 5 + 4k and description at 6 + 4k, so set 4 uses 19, 20, 21 and 22.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (com.qc.iot.basic.widget.ThmCheckBox) bindings[8]
        , (com.qc.iot.basic.widget.ThmCheckBox) bindings[12]
        , (com.qc.iot.basic.widget.ThmCheckBox) bindings[16]
        , (com.qc.iot.basic.widget.ThmCheckBox) bindings[20]
        , (com.qc.iot.basic.widget.ThmSwitchButton) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (com.qc.support.widget.AsteriskTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (com.qc.iot.scene.configuration.widget.RegionView) bindings[1]
        , (com.qc.iot.scene.configuration.widget.FormView2A) bindings[2]
        , (com.qc.iot.basic.widget.ConfigRecyclerView) bindings[24]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last, so the first pass is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // After the flag write, so the requested pass finds pending work.
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No fields are observed, so every id returns false and no rebind follows.
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }


  /**
   * Null tells mapBindings there are no included layouts to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    SparseIntArray view2 = new SparseIntArray();
    view2.put(R.id.v1, 1);
    view2.put(R.id.v3, 2);
    view2.put(R.id.tv_sub_title_1, 3);
    view2.put(R.id.iv_switch, 4);
    view2.put(R.id.constraint_layout, 5);
    view2.put(R.id.tv_sub_title_2, 6);
    view2.put(R.id.constraint_layout_1, 7);
    view2.put(R.id.iv_check_1, 8);
    view2.put(R.id.tv_title1, 9);
    view2.put(R.id.tv_des_1, 10);
    view2.put(R.id.constraint_layout_2, 11);
    view2.put(R.id.iv_check_2, 12);
    view2.put(R.id.tv_title2, 13);
    view2.put(R.id.tv_des_2, 14);
    view2.put(R.id.constraint_layout_3, 15);
    view2.put(R.id.iv_check_3, 16);
    view2.put(R.id.tv_title3, 17);
    view2.put(R.id.tv_des_3, 18);
    view2.put(R.id.constraint_layout_4, 19);
    view2.put(R.id.iv_check_4, 20);
    view2.put(R.id.tv_title4, 21);
    view2.put(R.id.tv_des_4, 22);
    view2.put(R.id.recycler_view, 23);
    view2.put(R.id.v4, 24);
    sViewsWithIds = view2;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value; this binding has no variables.
    return true;
  }
}
