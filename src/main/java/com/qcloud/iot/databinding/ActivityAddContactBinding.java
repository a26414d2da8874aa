/*
 * Binds the add-contact layout, giving callers its LinearLayout root plus a save button, two
 * ClearEditText inputs and a notice text view as typed fields. The inflate overloads build the
 * view tree and hand its root to bind, which can also wrap an already inflated tree. bind resolves
 * the four children by id in order and returns a new binding only when every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.ClearEditText;

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final AppCompatTextView tvNoticeRange;

  private ActivityAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull ClearEditText etMobile,
      @NonNull ClearEditText etName, @NonNull AppCompatTextView tvNoticeRange) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvNoticeRange = tvNoticeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done separately so that bind
    // receives the inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order fixes which view an error names. If et_mobile and et_name are both absent,
      // the message reports et_mobile, because the block is left at the first null.
      id = R.id.btn_save;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_notice_range;
      AppCompatTextView tvNoticeRange = rootView.findViewById(id);
      if (tvNoticeRange == null) {
        break missingId;
      }

      return new ActivityAddContactBinding((LinearLayout) rootView, btnSave, etMobile, etName,
          tvNoticeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
