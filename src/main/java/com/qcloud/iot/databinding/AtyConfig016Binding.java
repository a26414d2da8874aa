/*
 * Binds the aty_config016 layout, whose LinearLayoutCompat root holds a toolbar, one v-numbered
 * text view and two nested parts. Each nested part is found as a plain View and handed to its own
 * binding class's bind. The resulting binding objects, not the views themselves, are stored in
 * cg16v1 and cg16v2. As in the other bindings, the first missing id ends the process with a
 * NullPointerException naming that id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;

public final class AtyConfig016Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayoutCompat, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field holds a binding object rather than a view; the views inside that part are reached
   * through it.
   */
  @NonNull
  public final LayoutConfig016Part2Binding cg16v1;

  @NonNull
  public final LayoutConfig016Part4Binding cg16v2;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView v1;

  private AtyConfig016Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutConfig016Part2Binding cg16v1, @NonNull LayoutConfig016Part4Binding cg16v2,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView v1) {
    this.rootView = rootView;
    this.cg16v1 = cg16v1;
    this.cg16v2 = cg16v2;
    this.toolbar = toolbar;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyConfig016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyConfig016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_config016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach; addView requires a non-null parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static AtyConfig016Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups go cg16v1, cg16v2, toolbar, v1, so a missing nested part is reported before a
    // missing toolbar.
    missingId: {
      id = R.id.cg16v1;
      // The view is typed as plain View because only the nested binding's bind looks inside it.
      View cg16v1 = rootView.findViewById(id);
      if (cg16v1 == null) {
        break missingId;
      }
      // The nested bind runs straight away, before toolbar and v1 are checked, so anything it
      // throws surfaces ahead of those checks.
      LayoutConfig016Part2Binding binding_cg16v1 = LayoutConfig016Part2Binding.bind(cg16v1);

      id = R.id.cg16v2;
      View cg16v2 = rootView.findViewById(id);
      if (cg16v2 == null) {
        break missingId;
      }
      LayoutConfig016Part4Binding binding_cg16v2 = LayoutConfig016Part4Binding.bind(cg16v2);

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      AppCompatTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their views.
      return new AtyConfig016Binding((LinearLayoutCompat) rootView, binding_cg16v1, binding_cg16v2,
          toolbar, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
