/*
 * Binds two text views inflated from widget_option_layout directly into a caller-supplied parent.
 * Unlike the other layouts, the binding's root is that parent, and bind searches the parent's
 * whole subtree for the title and content ids.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class WidgetOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView optionLayoutContent;

  @NonNull
  public final AppCompatTextView optionLayoutTitle;

  private WidgetOptionLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView optionLayoutContent,
      @NonNull AppCompatTextView optionLayoutTitle) {
    this.rootView = rootView;
    this.optionLayoutContent = optionLayoutContent;
    this.optionLayoutTitle = optionLayoutTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent because parent is non-null,
    // so parent, not a new view, becomes the root passed to bind.
    inflater.inflate(R.layout.widget_option_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOptionLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.option_layout_content;
      AppCompatTextView optionLayoutContent = rootView.findViewById(id);
      if (optionLayoutContent == null) {
        break missingId;
      }

      id = R.id.option_layout_title;
      AppCompatTextView optionLayoutTitle = rootView.findViewById(id);
      if (optionLayoutTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since here it is the caller's container,
      // whatever its type.
      return new WidgetOptionLayoutBinding(rootView, optionLayoutContent, optionLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
