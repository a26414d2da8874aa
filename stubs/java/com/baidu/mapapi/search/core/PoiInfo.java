package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu Map SDK's PoiInfo: a named place. */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
}
