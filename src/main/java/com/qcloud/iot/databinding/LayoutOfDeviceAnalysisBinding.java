/*
 * Holds typed references to every child of the device-analysis layout, whose root is a
 * LinearLayout: a checkbox, container views, four risk radio buttons with their RadioGroup, three
 * selector text views, a CursorView, an AAChartView and several labels. Either inflate method
 * inflates the layout resource and passes the tree to bind. bind resolves all twenty-five ids one
 * by one and builds the holder through the private constructor only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. Fields are final and set once, so a
 * holder always points at one fixed view tree.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.iot.widgets.customview.CursorView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

/**
 * 设备分析 - 设备详情-曲线数据
 */
public final class LayoutOfDeviceAnalysisBinding implements ViewBinding {
    /**
     * Kept private so the only access to the root is getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox btn30Day;

    /**
     * These three are typed as ConstraintLayout containers rather than button widgets, so bind
     * accepts them only if the layout declares a ConstraintLayout or a subclass under each id.
     */
    @NonNull
    public final ConstraintLayout btnDataSource;

    @NonNull
    public final ConstraintLayout btnDeviceIndex;

    @NonNull
    public final ConstraintLayout btnDeviceName;

    /**
     * The four risk buttons are looked up one by one under the root; bind does not check that they
     * sit inside rgRisk.
     */
    @NonNull
    public final AppCompatRadioButton btnRiskAll;

    @NonNull
    public final AppCompatRadioButton btnRiskCenter;

    @NonNull
    public final AppCompatRadioButton btnRiskHigh;

    @NonNull
    public final AppCompatRadioButton btnRiskLow;

    /**
     * These three are typed as AppCompatTextView, so the layout must declare that class or a
     * subclass for each id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btnSelectDate;

    @NonNull
    public final AppCompatTextView btnSelectMonth;

    @NonNull
    public final AppCompatTextView btnSelectTime;

    @NonNull
    public final CursorView cursorView;

    /**
     * Typed as plain View, so a view of any class carrying this id is accepted, and callers get
     * only View members without a cast.
     */
    @NonNull
    public final View dividingLine1;

    @NonNull
    public final View guideline;

    @NonNull
    public final ConstraintLayout layoutCustomDeviceInfo;

    @NonNull
    public final EmptyLayout layoutMonitor;

    @NonNull
    public final ConstraintLayout layoutTime;

    /**
     * An AAChartView from the AAChartModel charting library. bind needs it present like any other
     * child, so a layout variant without the chart cannot be bound.
     */
    @NonNull
    public final AAChartView lineChart;

    @NonNull
    public final RadioGroup rgRisk;

    @NonNull
    public final AppCompatTextView tvAllData;

    @NonNull
    public final AppCompatTextView tvDataSource;

    @NonNull
    public final AppCompatTextView tvDeviceIndex;

    @NonNull
    public final AppCompatTextView tvDeviceMonitorData;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView txBubble;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind
     * exactly, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private LayoutOfDeviceAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox btn30Day, @NonNull ConstraintLayout btnDataSource,
            @NonNull ConstraintLayout btnDeviceIndex, @NonNull ConstraintLayout btnDeviceName,
            @NonNull AppCompatRadioButton btnRiskAll, @NonNull AppCompatRadioButton btnRiskCenter,
            @NonNull AppCompatRadioButton btnRiskHigh, @NonNull AppCompatRadioButton btnRiskLow,
            @NonNull AppCompatTextView btnSelectDate, @NonNull AppCompatTextView btnSelectMonth,
            @NonNull AppCompatTextView btnSelectTime, @NonNull CursorView cursorView,
            @NonNull View dividingLine1, @NonNull View guideline,
            @NonNull ConstraintLayout layoutCustomDeviceInfo, @NonNull EmptyLayout layoutMonitor,
            @NonNull ConstraintLayout layoutTime, @NonNull AAChartView lineChart,
            @NonNull RadioGroup rgRisk, @NonNull AppCompatTextView tvAllData,
            @NonNull AppCompatTextView tvDataSource, @NonNull AppCompatTextView tvDeviceIndex,
            @NonNull AppCompatTextView tvDeviceMonitorData, @NonNull AppCompatTextView tvDeviceName,
            @NonNull AppCompatTextView txBubble) {
        this.rootView = rootView;
        this.btn30Day = btn30Day;
        this.btnDataSource = btnDataSource;
        this.btnDeviceIndex = btnDeviceIndex;
        this.btnDeviceName = btnDeviceName;
        this.btnRiskAll = btnRiskAll;
        this.btnRiskCenter = btnRiskCenter;
        this.btnRiskHigh = btnRiskHigh;
        this.btnRiskLow = btnRiskLow;
        this.btnSelectDate = btnSelectDate;
        this.btnSelectMonth = btnSelectMonth;
        this.btnSelectTime = btnSelectTime;
        this.cursorView = cursorView;
        this.dividingLine1 = dividingLine1;
        this.guideline = guideline;
        this.layoutCustomDeviceInfo = layoutCustomDeviceInfo;
        this.layoutMonitor = layoutMonitor;
        this.layoutTime = layoutTime;
        this.lineChart = lineChart;
        this.rgRisk = rgRisk;
        this.tvAllData = tvAllData;
        this.tvDataSource = tvDataSource;
        this.tvDeviceIndex = tvDeviceIndex;
        this.tvDeviceMonitorData = tvDeviceMonitorData;
        this.tvDeviceName = tvDeviceName;
        this.txBubble = txBubble;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast, not a copy.
        return rootView;
    }

    @NonNull
    public static LayoutOfDeviceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfDeviceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here, and attaching is always deferred, so the
        // inflater returns the layout's own root. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_of_device_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfDeviceAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so when a lookup returns null and breaks out of
        // this labeled block, id still holds the id that failed, and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.btn_30_day;
            AppCompatCheckBox btn30Day = rootView.findViewById(id);
            if (btn30Day == null) {
                break missingId;
            }

            id = R.id.btn_data_source;
            ConstraintLayout btnDataSource = rootView.findViewById(id);
            if (btnDataSource == null) {
                break missingId;
            }

            id = R.id.btn_device_index;
            ConstraintLayout btnDeviceIndex = rootView.findViewById(id);
            if (btnDeviceIndex == null) {
                break missingId;
            }

            id = R.id.btn_device_name;
            ConstraintLayout btnDeviceName = rootView.findViewById(id);
            if (btnDeviceName == null) {
                break missingId;
            }

            id = R.id.btn_risk_all;
            AppCompatRadioButton btnRiskAll = rootView.findViewById(id);
            if (btnRiskAll == null) {
                break missingId;
            }

            id = R.id.btn_risk_center;
            AppCompatRadioButton btnRiskCenter = rootView.findViewById(id);
            if (btnRiskCenter == null) {
                break missingId;
            }

            id = R.id.btn_risk_high;
            AppCompatRadioButton btnRiskHigh = rootView.findViewById(id);
            if (btnRiskHigh == null) {
                break missingId;
            }

            id = R.id.btn_risk_low;
            AppCompatRadioButton btnRiskLow = rootView.findViewById(id);
            if (btnRiskLow == null) {
                break missingId;
            }

            // These ids mix styles (btn_selectDate and btn_selectMonth beside btn_select_time),
            // and each must match the layout's android:id exactly, or the lookup returns null.
            id = R.id.btn_selectDate;
            AppCompatTextView btnSelectDate = rootView.findViewById(id);
            if (btnSelectDate == null) {
                break missingId;
            }

            id = R.id.btn_selectMonth;
            AppCompatTextView btnSelectMonth = rootView.findViewById(id);
            if (btnSelectMonth == null) {
                break missingId;
            }

            id = R.id.btn_select_time;
            AppCompatTextView btnSelectTime = rootView.findViewById(id);
            if (btnSelectTime == null) {
                break missingId;
            }

            id = R.id.cursor_view;
            CursorView cursorView = rootView.findViewById(id);
            if (cursorView == null) {
                break missingId;
            }

            id = R.id.dividing_line_1;
            View dividingLine1 = rootView.findViewById(id);
            if (dividingLine1 == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layout_custom_device_info;
            ConstraintLayout layoutCustomDeviceInfo = rootView.findViewById(id);
            if (layoutCustomDeviceInfo == null) {
                break missingId;
            }

            id = R.id.layout_monitor;
            EmptyLayout layoutMonitor = rootView.findViewById(id);
            if (layoutMonitor == null) {
                break missingId;
            }

            id = R.id.layout_time;
            ConstraintLayout layoutTime = rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.line_chart;
            AAChartView lineChart = rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.rg_risk;
            RadioGroup rgRisk = rootView.findViewById(id);
            if (rgRisk == null) {
                break missingId;
            }

            id = R.id.tv_all_data;
            AppCompatTextView tvAllData = rootView.findViewById(id);
            if (tvAllData == null) {
                break missingId;
            }

            id = R.id.tv_data_source;
            AppCompatTextView tvDataSource = rootView.findViewById(id);
            if (tvDataSource == null) {
                break missingId;
            }

            id = R.id.tv_device_index;
            AppCompatTextView tvDeviceIndex = rootView.findViewById(id);
            if (tvDeviceIndex == null) {
                break missingId;
            }

            id = R.id.tv_device_monitor_data;
            AppCompatTextView tvDeviceMonitorData = rootView.findViewById(id);
            if (tvDeviceMonitorData == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tx_bubble;
            AppCompatTextView txBubble = rootView.findViewById(id);
            if (txBubble == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout itself; a root of
            // another type throws ClassCastException here even after all twenty-five children were
            // found.
            return new LayoutOfDeviceAnalysisBinding((LinearLayout) rootView, btn30Day, btnDataSource,
                    btnDeviceIndex, btnDeviceName, btnRiskAll, btnRiskCenter, btnRiskHigh,
                    btnRiskLow, btnSelectDate, btnSelectMonth, btnSelectTime, cursorView,
                    dividingLine1, guideline, layoutCustomDeviceInfo, layoutMonitor, layoutTime,
                    lineChart, rgRisk, tvAllData, tvDataSource, tvDeviceIndex, tvDeviceMonitorData,
                    tvDeviceName, txBubble);
        }
        // Reached only through a break. For example, if everything up to cursor_view resolves but
        // dividing_line_1 is absent, id holds R.id.dividing_line_1 and the message ends with
        // package:id/dividing_line_1. Only the first missing id is reported, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
