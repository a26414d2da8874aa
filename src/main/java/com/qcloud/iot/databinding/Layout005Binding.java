/*
 * Binds layout005, a LinearLayout root holding three sections, by handing each section to its own
 * binding class. bind finds each section's root view by id and passes it to that class's bind. A
 * Layout005Binding therefore only exists once all three nested bindings have been built.
 */
package com.qcloud.iot.databinding;

import com.qcloud.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class Layout005Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the view found at R.id.layout1, not a view itself; its own fields reach
   * that section's children.
   */
  @NonNull
  public final Layout006Binding wUi;

  @NonNull
  public final Layout007Binding wUiAlertLl;

  @NonNull
  public final Layout001Binding wingsUiSwitchView;

  public Layout005Binding(@NonNull LinearLayout rootView, @NonNull Layout006Binding wUi,
      @NonNull Layout007Binding wUiAlertLl, @NonNull Layout001Binding wingsUiSwitchView) {
    this.rootView = rootView;
    this.wUi = wUi;
    this.wUiAlertLl = wUiAlertLl;
    this.wingsUiSwitchView = wingsUiSwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout005Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      // Found as a plain View because the nested bind decides its concrete type and its required
      // children.
      View wUi = rootView.findViewById(id);
      if (wUi == null) {
        break missingId;
      }
      // Called before the next lookup, and anything it throws passes straight through. A failure
      // inside this section therefore surfaces before layout2 is checked and without this method's
      // message.
      Layout006Binding binding_wUi = Layout006Binding.bind(wUi);

      id = R.id.layout2;
      View wUiAlertLl = rootView.findViewById(id);
      if (wUiAlertLl == null) {
        break missingId;
      }
      Layout007Binding binding_wUiAlertLl = Layout007Binding.bind(wUiAlertLl);

      id = R.id.layout3;
      View wingsUiSwitchView = rootView.findViewById(id);
      if (wingsUiSwitchView == null) {
        break missingId;
      }
      // Layout001Binding.bind casts this view to WhiteRoundedLinearLayout and checks its nine ids,
      // throwing its own NullPointerException that names the child if one is absent.
      Layout001Binding binding_wingsUiSwitchView = Layout001Binding.bind(wingsUiSwitchView);

      return new Layout005Binding((LinearLayout) rootView, binding_wUi, binding_wUiAlertLl,
          binding_wingsUiSwitchView);
    }
    // Reached only when layout1, layout2 or layout3 is itself absent; views missing inside a
    // section are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
