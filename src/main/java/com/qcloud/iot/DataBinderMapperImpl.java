/*
 * Maps this module's two data-binding layouts to their binding classes, leaving every other layout
 * to the mappers from collectDependencies. getDataBinder turns a layout id into a small index
 * through idToLayoutIndex, then checks the root view's tag against the layout's expected tag
 * before building the binding; getLayoutId goes the other way through LayoutTagMap. Both tables
 * and the tag strings in getDataBinder must be kept in step when a layout is added.
 */
package com.qcloud.iot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.qcloud.iot.databinding.Dialog007BindingImpl;
import com.qcloud.iot.databinding.Dialog012BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means not a layout of this module and the
   * indexes start at 1.
   */
  public static final SparseIntArray idToLayoutIndex = new SparseIntArray(2);

  // layout id -> index: 1 = dialog007, 2 = dialog012
  static {
    idToLayoutIndex.put(com.qcloud.iot.R.layout.dialog007, 1);
    idToLayoutIndex.put(com.qcloud.iot.R.layout.dialog_012, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qc.iot.scene.configuration.DataBinderMapperImpl());
    result.add(new com.qcloud.qclib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id from another module gives 0, the check below fails and the method returns
    // null.
    int localizedLayoutId = idToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other tag throws instead of returning null.
          if ("layout/dialog007_0".equals(tag)) {
            return new Dialog007BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog007 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_012_0".equals(tag)) {
            return new Dialog012BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_012 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null in every case that does not throw; it only throws when a known
    // layout's first view lacks a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = idToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0
            && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // An unknown tag, like a null one, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  public static class LayoutTagMap  {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/dialog007_0", com.qcloud.iot.R.layout.dialog007);
      tagToLayoutId.put("layout/dialog_012_0", com.qcloud.iot.R.layout.dialog_012);
    }
  }
}
