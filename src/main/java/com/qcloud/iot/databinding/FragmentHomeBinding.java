/*
 * Collects the twenty-one required views of fragment_home into one object: a keyword field and
 * search button, four LinearLayout buttons, weather image and texts, a toolbar, two EmptyLayout
 * holders, a RecyclerView inside a refresh container, and an included title layout. inflate
 * creates the ConstraintLayout-rooted tree and passes it to bind. bind walks the ids in a fixed
 * order, wraps the included title view in its own nested binding, and throws NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null field.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.ClearEditText;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next three are typed LinearLayout, so btn_company, btn_device_mode,
   * btn_device_status and btn_device_type must name LinearLayout elements or subclasses, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCompany;

  @NonNull
  public final LinearLayout btnDeviceMode;

  @NonNull
  public final LinearLayout btnDeviceStatus;

  @NonNull
  public final LinearLayout btnDeviceType;

  @NonNull
  public final AppCompatTextView btnDoSearch;

  /**
   * bind only requires that et_keyword resolve to a ClearEditText or a subclass.
   */
  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivWeather;

  /**
   * layout_empty and layout_map are two separate EmptyLayout holders, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final EmptyLayout layoutMap;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Nested binding for the included title layout; its child views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutOfHomeTitleBinding layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutWeather;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listContent;

  /**
   * Found by id pull_refresh as a descendant, not taken from the root, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final AppCompatTextView tvDeviceTemp;

  @NonNull
  public final AppCompatTextView tvDeviceTempUnit;

  @NonNull
  public final AppCompatTextView tvDeviceWeather;

  /**
   * A TextView of this layout, separate from anything the nested layoutTitle binding exposes.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCompany, @NonNull LinearLayout btnDeviceMode,
      @NonNull LinearLayout btnDeviceStatus, @NonNull LinearLayout btnDeviceType,
      @NonNull AppCompatTextView btnDoSearch, @NonNull ClearEditText etKeyword,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivWeather,
      @NonNull EmptyLayout layoutEmpty, @NonNull EmptyLayout layoutMap,
      @NonNull LinearLayout layoutScreen, @NonNull LinearLayout layoutSearch,
      @NonNull LayoutOfHomeTitleBinding layoutTitle, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout layoutWeather, @NonNull RecyclerView listContent,
      @NonNull PullRefreshLayout pullRefresh, @NonNull AppCompatTextView tvDeviceTemp,
      @NonNull AppCompatTextView tvDeviceTempUnit, @NonNull AppCompatTextView tvDeviceWeather,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnDeviceMode = btnDeviceMode;
    this.btnDeviceStatus = btnDeviceStatus;
    this.btnDeviceType = btnDeviceType;
    this.btnDoSearch = btnDoSearch;
    this.etKeyword = etKeyword;
    this.ivArrowDown = ivArrowDown;
    this.ivWeather = ivWeather;
    this.layoutEmpty = layoutEmpty;
    this.layoutMap = layoutMap;
    this.layoutScreen = layoutScreen;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.layoutWeather = layoutWeather;
    this.listContent = listContent;
    this.pullRefresh = pullRefresh;
    this.tvDeviceTemp = tvDeviceTemp;
    this.tvDeviceTempUnit = tvDeviceTempUnit;
    this.tvDeviceWeather = tvDeviceWeather;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from it without attaching;
    // the explicit addView below attaches, and a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the id that failed, so only
    // the first missing view is reported and the views after it are never looked up.
    missingId: {
      id = R.id.btn_company;
      LinearLayout btnCompany = rootView.findViewById(id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_device_mode;
      LinearLayout btnDeviceMode = rootView.findViewById(id);
      if (btnDeviceMode == null) {
        break missingId;
      }

      id = R.id.btn_device_status;
      LinearLayout btnDeviceStatus = rootView.findViewById(id);
      if (btnDeviceStatus == null) {
        break missingId;
      }

      id = R.id.btn_device_type;
      LinearLayout btnDeviceType = rootView.findViewById(id);
      if (btnDeviceType == null) {
        break missingId;
      }

      id = R.id.btn_do_search;
      AppCompatTextView btnDoSearch = rootView.findViewById(id);
      if (btnDoSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      ClearEditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_map;
      EmptyLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = rootView.findViewById(id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only LayoutOfHomeTitleBinding.bind uses it; if it is
      // missing, that nested call is never reached.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar and later lookups, so any exception it raises
      // surfaces before those ids are checked.
      LayoutOfHomeTitleBinding binding_layoutTitle = LayoutOfHomeTitleBinding.bind(layoutTitle);

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      LinearLayout layoutWeather = rootView.findViewById(id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      PullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.tv_device_temp;
      AppCompatTextView tvDeviceTemp = rootView.findViewById(id);
      if (tvDeviceTemp == null) {
        break missingId;
      }

      id = R.id.tv_device_temp_unit;
      AppCompatTextView tvDeviceTempUnit = rootView.findViewById(id);
      if (tvDeviceTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_device_weather;
      AppCompatTextView tvDeviceWeather = rootView.findViewById(id);
      if (tvDeviceWeather == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding, not the raw title view, is
      // what gets stored in layoutTitle.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCompany, btnDeviceMode,
          btnDeviceStatus, btnDeviceType, btnDoSearch, etKeyword, ivArrowDown, ivWeather,
          layoutEmpty, layoutMap, layoutScreen, layoutSearch, binding_layoutTitle, layoutToolbar,
          layoutWeather, listContent, pullRefresh, tvDeviceTemp, tvDeviceTempUnit, tvDeviceWeather,
          tvTitle);
    }
    // For example, if every id up to layout_search resolves but layout_title is absent, id equals
    // R.id.layout_title here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
