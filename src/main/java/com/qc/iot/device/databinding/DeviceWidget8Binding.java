/*
 * Holds typed references to four views under one root: two FormView1A fields, a ThmButton2 and a
 * ThmButton1, named after their ids dev_wgt8_v3 to dev_wgt8_v6. bind looks them up in that order
 * and throws a NullPointerException naming the first absent id. Otherwise it builds the binding,
 * and getRoot returns the searched root.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.ThmButton1;
import com.qc.iot.basic.widget.ThmButton2;
import com.qc.iot.device.R;

public final class DeviceWidget8Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FormView1A devWgt8V3;

  @NonNull
  public final FormView1A devWgt8V4;

  @NonNull
  public final ThmButton2 devWgt8V5;

  @NonNull
  public final ThmButton1 devWgt8V6;

  /**
   * Stores the references as given without null or type checks.
   */
  public DeviceWidget8Binding(@NonNull View rootView, @NonNull FormView1A devWgt8V3,
      @NonNull FormView1A devWgt8V4, @NonNull ThmButton2 devWgt8V5,
      @NonNull ThmButton1 devWgt8V6) {
    this.rootView = rootView;
    this.devWgt8V3 = devWgt8V3;
    this.devWgt8V4 = devWgt8V4;
    this.devWgt8V5 = devWgt8V5;
    this.devWgt8V6 = devWgt8V6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceWidget8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order v3, v4, v5, v6 decides which id is named when more than one is absent, since
      // the first null breaks out.
      id = R.id.dev_wgt8_v3;
      FormView1A devWgt8V3 = rootView.findViewById(id);
      if (devWgt8V3 == null) {
        break missingId;
      }

      id = R.id.dev_wgt8_v4;
      FormView1A devWgt8V4 = rootView.findViewById(id);
      if (devWgt8V4 == null) {
        break missingId;
      }

      id = R.id.dev_wgt8_v5;
      // A view under dev_wgt8_v5 of any class other than ThmButton2 causes a ClassCastException
      // here, not the missing-id exception.
      ThmButton2 devWgt8V5 = rootView.findViewById(id);
      if (devWgt8V5 == null) {
        break missingId;
      }

      id = R.id.dev_wgt8_v6;
      ThmButton1 devWgt8V6 = rootView.findViewById(id);
      if (devWgt8V6 == null) {
        break missingId;
      }

      return new DeviceWidget8Binding(rootView, devWgt8V3, devWgt8V4, devWgt8V5, devWgt8V6);
    }
    // Reached only via a break, with id still holding the failed lookup; getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
