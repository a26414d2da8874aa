/*
 * Wraps the add-record layout, whose root is a LinearLayout, so callers reach its remark input,
 * picture view and text views through typed final fields instead of repeated lookups. Either
 * inflate method turns the layout resource into a view tree and hands it to bind, which finds each
 * child by id and builds the holder through the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. A holder exists only once all nine children have been
 * found.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.AddPictureView;

/**
 * 新增记录
 */
public final class LayoutOfAddRecordBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is private and exposed only through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etRemark;

    @NonNull
    public final AddPictureView layoutPic;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvArea;

    @NonNull
    public final AppCompatTextView tvDeviceCode;

    @NonNull
    public final AppCompatTextView tvDeviceModel;

    @NonNull
    public final AppCompatTextView tvDeviceType;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvRemarkNum;

    /**
     * Private, so instances come only from bind, which passes each argument only after finding it
     * as a non-null view under rootView.
     */
    private LayoutOfAddRecordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText etRemark,
            @NonNull AddPictureView layoutPic, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvDeviceCode,
            @NonNull AppCompatTextView tvDeviceModel, @NonNull AppCompatTextView tvDeviceType,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRemarkNum) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.layoutPic = layoutPic;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvDeviceCode = tvDeviceCode;
        this.tvDeviceModel = tvDeviceModel;
        this.tvDeviceType = tvDeviceType;
        this.tvName = tvName;
        this.tvRemarkNum = tvRemarkNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfAddRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attaching is always
        // left to the next step, so the inflater returns the layout's own root rather than the
        // parent. Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_of_add_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfAddRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id holding the first view that was not found, and the later lookups are skipped.
        missingId: {
            id = R.id.et_remark;
            AppCompatEditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.layout_pic;
            AddPictureView layoutPic = rootView.findViewById(id);
            if (layoutPic == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_area;
            AppCompatTextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            AppCompatTextView tvDeviceCode = rootView.findViewById(id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_device_model;
            AppCompatTextView tvDeviceModel = rootView.findViewById(id);
            if (tvDeviceModel == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            AppCompatTextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark_num;
            AppCompatTextView tvRemarkNum = rootView.findViewById(id);
            if (tvRemarkNum == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new LayoutOfAddRecordBinding((LinearLayout) rootView, etRemark, layoutPic,
                    tvAddress, tvArea, tvDeviceCode, tvDeviceModel, tvDeviceType, tvName,
                    tvRemarkNum);
        }
        // Reached only through a break. For example, if the first three views exist but tv_area
        // does not, id holds R.id.tv_area and the message ends with its full resource name in the
        // form package:id/tv_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
