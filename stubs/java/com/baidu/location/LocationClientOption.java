package com.baidu.location;

/** Stand-in for the Baidu Location SDK's LocationClientOption: what a location request asks for. */
public final class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    /**
     * Only coorType is read by LocationClient here; the other settings are kept but change
     * nothing, unlike the SDK.
     */
    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress, needDescribe, needDirect, openGps, onceLocation, needPoiList, needPoiRegion;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }

    public void setCoorType(String type) { coorType = type; }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public void setIsNeedLocationDescribe(boolean need) { needDescribe = need; }

    public void setNeedDeviceDirect(boolean need) { needDirect = need; }

    public void setOpenGps(boolean open) { openGps = open; }

    public boolean isOpenGps() { return openGps; }

    public void setOnceLocation(boolean once) { onceLocation = once; }

    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }

    public boolean isNeedPoiRegion() { return needPoiRegion; }

    public void setNeedPoiRegion(boolean need) { needPoiRegion = need; }
}
