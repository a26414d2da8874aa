/*
 * Gives typed access to the ten child views of the layout_of_add_device_alarm_info layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and bind can also wrap a
 * hierarchy inflated elsewhere. bind fetches each view by id in a fixed order and stops at the
 * first one missing, turning its id into a readable name for the exception. The binding is built
 * only after all ten lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

/**
 * All state is final and fixed at construction; the class adds no behaviour beyond lookup and
 * storage.
 */
public final class LayoutOfAddDeviceAlarmInfoBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the exact view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are filled from the lookups in bind and are never null once an instance exists,
   * since any failed lookup throws first.
   */
  @NonNull
  public final AppCompatTextView btnAddContact;

  @NonNull
  public final AppCompatTextView btnSetAlarmModel;

  @NonNull
  public final AppCompatTextView btnSetNoticeTimes;

  @NonNull
  public final AppCompatTextView btnSetPreAlarm;

  @NonNull
  public final AppCompatImageView ivMessageNotice;

  @NonNull
  public final AppCompatImageView ivVoiceNotice;

  @NonNull
  public final RecyclerView listContact;

  @NonNull
  public final AppCompatTextView tvMessageNotice;

  @NonNull
  public final AppCompatTextView tvVoiceNotice;

  @NonNull
  public final AppCompatTextView tvWorkingScene;

  /**
   * Private, so bind is the only path to an instance and its checks cannot be skipped.
   */
  private LayoutOfAddDeviceAlarmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddContact, @NonNull AppCompatTextView btnSetAlarmModel,
      @NonNull AppCompatTextView btnSetNoticeTimes, @NonNull AppCompatTextView btnSetPreAlarm,
      @NonNull AppCompatImageView ivMessageNotice, @NonNull AppCompatImageView ivVoiceNotice,
      @NonNull RecyclerView listContact, @NonNull AppCompatTextView tvMessageNotice,
      @NonNull AppCompatTextView tvVoiceNotice, @NonNull AppCompatTextView tvWorkingScene) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnSetAlarmModel = btnSetAlarmModel;
    this.btnSetNoticeTimes = btnSetNoticeTimes;
    this.btnSetPreAlarm = btnSetPreAlarm;
    this.ivMessageNotice = ivMessageNotice;
    this.ivVoiceNotice = ivVoiceNotice;
    this.listContact = listContact;
    this.tvMessageNotice = tvMessageNotice;
    this.tvVoiceNotice = tvVoiceNotice;
    this.tvWorkingScene = tvWorkingScene;
  }

  /**
   * Returns the root LinearLayout held by this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no container and no attaching; the root's XML layout params are
   * not applied because there is no parent to generate them.
   */
  @NonNull
  public static LayoutOfAddDeviceAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfAddDeviceAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToRoot false the result is the
    // inflated root itself, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.layout_of_add_device_alarm_info, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfAddDeviceAlarmInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides which id the message names when more than one view is
    // missing.
    missingId: {
      id = R.id.btn_add_contact;
      AppCompatTextView btnAddContact = rootView.findViewById(id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_set_alarm_model;
      AppCompatTextView btnSetAlarmModel = rootView.findViewById(id);
      if (btnSetAlarmModel == null) {
        break missingId;
      }

      id = R.id.btn_set_notice_times;
      AppCompatTextView btnSetNoticeTimes = rootView.findViewById(id);
      if (btnSetNoticeTimes == null) {
        break missingId;
      }

      id = R.id.btn_set_pre_alarm;
      AppCompatTextView btnSetPreAlarm = rootView.findViewById(id);
      if (btnSetPreAlarm == null) {
        break missingId;
      }

      id = R.id.iv_message_notice;
      AppCompatImageView ivMessageNotice = rootView.findViewById(id);
      if (ivMessageNotice == null) {
        break missingId;
      }

      id = R.id.iv_voice_notice;
      AppCompatImageView ivVoiceNotice = rootView.findViewById(id);
      if (ivVoiceNotice == null) {
        break missingId;
      }

      id = R.id.list_contact;
      RecyclerView listContact = rootView.findViewById(id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.tv_message_notice;
      AppCompatTextView tvMessageNotice = rootView.findViewById(id);
      if (tvMessageNotice == null) {
        break missingId;
      }

      id = R.id.tv_voice_notice;
      AppCompatTextView tvVoiceNotice = rootView.findViewById(id);
      if (tvVoiceNotice == null) {
        break missingId;
      }

      id = R.id.tv_working_scene;
      AppCompatTextView tvWorkingScene = rootView.findViewById(id);
      if (tvWorkingScene == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout and throws ClassCastException if it is
      // not.
      return new LayoutOfAddDeviceAlarmInfoBinding((LinearLayout) rootView, btnAddContact,
          btnSetAlarmModel, btnSetNoticeTimes, btnSetPreAlarm, ivMessageNotice, ivVoiceNotice,
          listContact, tvMessageNotice, tvVoiceNotice, tvWorkingScene);
    }
    // Turns the int id left by the failed step into its package:type/entry name, for example one
    // ending in id/list_contact.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the name of the missing view; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
