package com.qc.iot.scene.configuration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.k.e_2;

import com.qc.iot.scene.configuration.R;

public class SceneConfigActivityN040BindingImpl extends SceneConfigActivityN040Binding {

  public static final ViewDataBinding.j_2 includes = null;

  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    // Slot 0 is the root LinearLayoutCompat, which is passed last. item1 at 1 becomes regionView,
    // and item2 and item3 become formView1 and formView2.
    viewIdIndexes.put(R.id.item1, 1);
    viewIdIndexes.put(R.id.item2, 2);
    viewIdIndexes.put(R.id.item3, 3);
  }

  /**
   * All bits are set until the constructor's C() call sets the flags to 0x1.
   */
  public long dirtyFlags = -1L;
  public SceneConfigActivityN040BindingImpl(e_2 bindingComponent, View root) {
    // 4 is slot 0 plus three mapped ids.
    this(bindingComponent, root, F(bindingComponent, root, 4, includes, viewIdIndexes));
  }
  public SceneConfigActivityN040BindingImpl(e_2 component, View view, Object[] objects) {
    super(component, view, 0
        , (com.qc.iot.scene.configuration.widget.RegionView) objects[1]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[2]
        , (com.qc.iot.scene.configuration.widget.FormView2A) objects[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) objects[0]
        );
    this.linearLayout.setTag(null);
    M(view);
    // Runs after the fields are assigned, so L() sees a fully built binding.
    C();
  }

  @Override
  public void q() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean A() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void C() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    L();
  }

  @Override
  public boolean H(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
