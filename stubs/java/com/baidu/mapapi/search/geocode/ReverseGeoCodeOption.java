package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's ReverseGeoCodeOption: the point to look up and how many places to return. */
public class ReverseGeoCodeOption {
    LatLng location;
    int version, radius, pageNum, pageSize;

    public ReverseGeoCodeOption location(LatLng location) { this.location = location; return this; }

    public ReverseGeoCodeOption newVersion(int version) { this.version = version; return this; }

    public ReverseGeoCodeOption radius(int radius) { this.radius = radius; return this; }

    public ReverseGeoCodeOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }

    public ReverseGeoCodeOption pageSize(int pageSize) { this.pageSize = pageSize; return this; }
}
