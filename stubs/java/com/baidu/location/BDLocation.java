package com.baidu.location;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu Location SDK's BDLocation: one location result (0, 0 when there was no fix). */
public final class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude, longitude;
    private int locType = TypeCriteriaException;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public int getLocType() { return locType; }

    /** The stand-in's fixes carry no accuracy radius nor direction. */
    public float getRadius() { return 0f; }

    public float getDirection() { return 0f; }

    public void setLocType(int type) { locType = type; }

    /** No address lookup in the stand-in. */
    public String getAddrStr() { return null; }

    public List<Poi> getPoiList() { return Collections.emptyList(); }
}
