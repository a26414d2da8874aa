package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's RouteParaOption: start, end and end name of a route to open. */
public class RouteParaOption {
    LatLng start;
    LatLng end;
    String endName;

    public RouteParaOption startPoint(LatLng point) {
        start = point;
        return this;
    }

    public RouteParaOption endPoint(LatLng point) {
        end = point;
        return this;
    }

    public RouteParaOption endName(String name) {
        endName = name;
        return this;
    }
}
