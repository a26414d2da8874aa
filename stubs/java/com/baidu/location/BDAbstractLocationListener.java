package com.baidu.location;

/** Stand-in for the Baidu Location SDK's BDAbstractLocationListener: receives a location result. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
