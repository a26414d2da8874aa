/*
 * Binds the device-analysis info layout, a LinearLayout root holding three image views, several
 * container views, a separate LinearLayout for a map, and text views for values and addresses.
 * inflate turns the layout resource into a tree and hands it to bind. bind finds all fifteen
 * children by id in a fixed order and passes them to the private constructor, which stores them in
 * final fields. If any child is missing, no holder is built, and bind throws with the name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

/**
 * 设备分析 - 设备详情-基本信息
 */
public final class LayoutOfDeviceAnalysisInfoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final AppCompatImageView ivDevice1;

    @NonNull
    public final AppCompatImageView ivDevice2;

    @NonNull
    public final EmptyLayout layoutDeviceInfo;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutPicture;

    /**
     * A LinearLayout found by id under the root, distinct from rootView. bind fails if the layout
     * declares another class for map_container.
     */
    @NonNull
    public final LinearLayout mapContainer;

    @NonNull
    public final AppCompatTextView tvChargeMan;

    @NonNull
    public final AppCompatTextView tvCurrDeviceData;

    /**
     * Five separate value text views, each required by bind, so the layout must declare all five
     * ids even if a caller fills only some.
     */
    @NonNull
    public final AppCompatTextView tvDeviceValueI;

    @NonNull
    public final AppCompatTextView tvDeviceValueIi;

    @NonNull
    public final AppCompatTextView tvDeviceValueIii;

    @NonNull
    public final AppCompatTextView tvDeviceValueIv;

    @NonNull
    public final AppCompatTextView tvDeviceValueV;

    @NonNull
    public final AppCompatTextView tvInstallAddress;

    /**
     * Private, so instances come only from bind. Most parameters are AppCompatTextView, so the
     * order here must match the call in bind exactly, because a swapped pair would still compile.
     */
    private LayoutOfDeviceAnalysisInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDevice1,
            @NonNull AppCompatImageView ivDevice2, @NonNull EmptyLayout layoutDeviceInfo,
            @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPicture,
            @NonNull LinearLayout mapContainer, @NonNull AppCompatTextView tvChargeMan,
            @NonNull AppCompatTextView tvCurrDeviceData, @NonNull AppCompatTextView tvDeviceValueI,
            @NonNull AppCompatTextView tvDeviceValueIi, @NonNull AppCompatTextView tvDeviceValueIii,
            @NonNull AppCompatTextView tvDeviceValueIv, @NonNull AppCompatTextView tvDeviceValueV,
            @NonNull AppCompatTextView tvInstallAddress) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivDevice1 = ivDevice1;
        this.ivDevice2 = ivDevice2;
        this.layoutDeviceInfo = layoutDeviceInfo;
        this.layoutInfo = layoutInfo;
        this.layoutPicture = layoutPicture;
        this.mapContainer = mapContainer;
        this.tvChargeMan = tvChargeMan;
        this.tvCurrDeviceData = tvCurrDeviceData;
        this.tvDeviceValueI = tvDeviceValueI;
        this.tvDeviceValueIi = tvDeviceValueIi;
        this.tvDeviceValueIii = tvDeviceValueIii;
        this.tvDeviceValueIv = tvDeviceValueIv;
        this.tvDeviceValueV = tvDeviceValueV;
        this.tvInstallAddress = tvInstallAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfDeviceAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's root, and
        // attaching happens below only on request. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_of_device_analysis_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfDeviceAnalysisInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so when a null result breaks out of this labeled
        // block, id still names the view that failed, and the later lookups are skipped.
        missingId: {
            id = R.id.iv_device;
            AppCompatImageView ivDevice = rootView.findViewById(id);
            if (ivDevice == null) {
                break missingId;
            }

            // The ids iv_device_1 and iv_device_2 must match the layout's android:id values
            // exactly; a renamed id resolves to null and ends the binding here.
            id = R.id.iv_device_1;
            AppCompatImageView ivDevice1 = rootView.findViewById(id);
            if (ivDevice1 == null) {
                break missingId;
            }

            id = R.id.iv_device_2;
            AppCompatImageView ivDevice2 = rootView.findViewById(id);
            if (ivDevice2 == null) {
                break missingId;
            }

            id = R.id.layout_device_info;
            EmptyLayout layoutDeviceInfo = rootView.findViewById(id);
            if (layoutDeviceInfo == null) {
                break missingId;
            }

            id = R.id.layout_info;
            ConstraintLayout layoutInfo = rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_picture;
            ConstraintLayout layoutPicture = rootView.findViewById(id);
            if (layoutPicture == null) {
                break missingId;
            }

            id = R.id.map_container;
            LinearLayout mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.tv_charge_man;
            AppCompatTextView tvChargeMan = rootView.findViewById(id);
            if (tvChargeMan == null) {
                break missingId;
            }

            id = R.id.tv_curr_device_data;
            AppCompatTextView tvCurrDeviceData = rootView.findViewById(id);
            if (tvCurrDeviceData == null) {
                break missingId;
            }

            id = R.id.tv_device_value_i;
            AppCompatTextView tvDeviceValueI = rootView.findViewById(id);
            if (tvDeviceValueI == null) {
                break missingId;
            }

            id = R.id.tv_device_value_ii;
            AppCompatTextView tvDeviceValueIi = rootView.findViewById(id);
            if (tvDeviceValueIi == null) {
                break missingId;
            }

            id = R.id.tv_device_value_iii;
            AppCompatTextView tvDeviceValueIii = rootView.findViewById(id);
            if (tvDeviceValueIii == null) {
                break missingId;
            }

            id = R.id.tv_device_value_iv;
            AppCompatTextView tvDeviceValueIv = rootView.findViewById(id);
            if (tvDeviceValueIv == null) {
                break missingId;
            }

            id = R.id.tv_device_value_v;
            AppCompatTextView tvDeviceValueV = rootView.findViewById(id);
            if (tvDeviceValueV == null) {
                break missingId;
            }

            id = R.id.tv_install_address;
            AppCompatTextView tvInstallAddress = rootView.findViewById(id);
            if (tvInstallAddress == null) {
                break missingId;
            }

            // Requires the bound view itself to be a LinearLayout; any other root class throws
            // ClassCastException at this cast.
            return new LayoutOfDeviceAnalysisInfoBinding((LinearLayout) rootView, ivDevice,
                    ivDevice1, ivDevice2, layoutDeviceInfo, layoutInfo, layoutPicture, mapContainer,
                    tvChargeMan, tvCurrDeviceData, tvDeviceValueI, tvDeviceValueIi, tvDeviceValueIii,
                    tvDeviceValueIv, tvDeviceValueV, tvInstallAddress);
        }
        // Reached only through a break. For example, if the three image views resolve but
        // layout_device_info is absent, id holds R.id.layout_device_info and the message ends with
        // package:id/layout_device_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
