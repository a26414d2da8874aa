package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address and nearby places of a point. */
public class ReverseGeoCodeResult extends SearchResult {
    public String getAddress() { return null; }

    public List<PoiInfo> getPoiList() { return Collections.emptyList(); }
}
