/*
 * Binds the fragment_record layout: a LinearLayout root holding a FixedIndicatorView, a
 * CustomToolbar and a ViewPager, each looked up by ID. inflate builds the tree and delegates to
 * bind. bind checks the three IDs in field order and throws on the first one missing, naming that
 * ID.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.toolbar.CustomToolbar;
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView fivRecord;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager vpRecord;

  private FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView fivRecord, @NonNull CustomToolbar toolbar,
      @NonNull ViewPager vpRecord) {
    this.rootView = rootView;
    this.fivRecord = fivRecord;
    this.toolbar = toolbar;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if fiv_record and toolbar are found but
    // vp_record is not, the message afterwards names vp_record.
    int id;
    missingId: {
      id = R.id.fiv_record;
      FixedIndicatorView fivRecord = rootView.findViewById(id);
      if (fivRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager vpRecord = rootView.findViewById(id);
      if (vpRecord == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views, and the root must be a
      // LinearLayout or the cast throws.
      return new FragmentRecordBinding((LinearLayout) rootView, fivRecord, toolbar, vpRecord);
    }
    // The ID is resolved to its resource name so the exception text is readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
