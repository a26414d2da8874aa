/*
 * Concrete binding for scene_config_activity_n003 that locates 24 views by ID, plus the root, and
 * passes them to the parent constructor. mapBindings fills a 25-slot array using sViewsWithIds.
 * The array constructor then casts each slot to the type the parent expects, in the parent's
 * parameter order rather than slot order. No variables or expressions are bound: mDirtyFlags is
 * guarded by synchronized(this), set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.iot.scene.configuration.R;
import com.qc.iot.scene.configuration.widget.FormView1;
import com.qc.iot.scene.configuration.widget.FormView2A;
import com.qc.iot.scene.configuration.widget.FormView3;
import com.qc.iot.scene.configuration.widget.RegionView;
import com.qc.iot.scene.configuration.widget.TitleView1;
import com.qc.iot.scene.configuration.widget.WhiteConstraintLayout;

public class SceneConfigActivityN003BindingImpl extends SceneConfigActivityN003Binding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Each entry maps a view ID to its slot, and the number must match the index cast in the array
   * constructor; for example R.id.v6 goes to slot 2 and is read back as formView3F, the
   * second-to-last argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v1, 1);
    sViewsWithIds.put(R.id.v6, 2);
    sViewsWithIds.put(R.id.v34, 3);
    sViewsWithIds.put(R.id.v13, 4);
    sViewsWithIds.put(R.id.linear_layout, 5);
    sViewsWithIds.put(R.id.v18, 6);
    sViewsWithIds.put(R.id.v20, 7);
    sViewsWithIds.put(R.id.v10, 8);
    sViewsWithIds.put(R.id.v23, 9);
    sViewsWithIds.put(R.id.v63, 10);
    sViewsWithIds.put(R.id.v27, 11);
    sViewsWithIds.put(R.id.v29, 12);
    sViewsWithIds.put(R.id.v31, 13);
    sViewsWithIds.put(R.id.v55, 14);
    sViewsWithIds.put(R.id.v45, 15);
    sViewsWithIds.put(R.id.v49, 16);
    sViewsWithIds.put(R.id.v51, 17);
    sViewsWithIds.put(R.id.v53, 18);
    sViewsWithIds.put(R.id.v41, 19);
    sViewsWithIds.put(R.id.v37, 20);
    sViewsWithIds.put(R.id.v35, 21);
    sViewsWithIds.put(R.id.constraint_layout, 22);
    sViewsWithIds.put(R.id.v36, 23);
    sViewsWithIds.put(R.id.v59, 24);
  }

  public SceneConfigActivityN003BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is root slot 0 plus the 24 ID entries numbered 1 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public SceneConfigActivityN003BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument, whiteRootLayout, is slot 22 (R.id.constraint_layout), while slot 0, the
    // root, is the third argument, linearLayoutRoot. If the table or this list is changed alone, a
    // slot is cast to the wrong view: this throws ClassCastException when the types differ and
    // gives a field the wrong view when they match.
    super(bindingComponent, root, 0
        , (WhiteConstraintLayout) bindings[22]
        , (LinearLayoutCompat) bindings[5]
        , (LinearLayoutCompat) bindings[0]
        , (RegionView) bindings[1]
        , (FormView3) bindings[8]
        , (FormView3) bindings[4]
        , (ThemeEditText) bindings[6]
        , (ThemeEditText) bindings[7]
        , (FormView3) bindings[9]
        , (FormView1) bindings[11]
        , (FormView2A) bindings[12]
        , (FormView3) bindings[13]
        , (LinearLayoutCompat) bindings[3]
        , (TitleView1) bindings[21]
        , (AppCompatEditText) bindings[23]
        , (ConstraintLayout) bindings[20]
        , (FormView1) bindings[19]
        , (FormView2A) bindings[15]
        , (FormView2A) bindings[16]
        , (FormView2A) bindings[17]
        , (FormView2A) bindings[18]
        , (FormView1) bindings[14]
        , (FormView3) bindings[24]
        , (FormView3) bindings[2]
        , (FormView2A) bindings[10]
        );
    // linearLayoutRoot is slot 0, the root, so its plain tag is cleared before setRootTag records
    // this binding on root.
    this.linearLayoutRoot.setTag(null);

    setRootTag(root);
    // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 1 and a
    // rebind is requested.
    invalidateAll();
  }

  // True while the dirty flags are still set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty, then calls L().
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind has ViewDataBinding run the pending bindings later instead of calling
    // executeBindings at once.
    requestRebind();
  }

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, which matches the 0 local fields passed to the parent.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any ID and stores nothing, since this class keeps no variables.
    return true;
  }
}
