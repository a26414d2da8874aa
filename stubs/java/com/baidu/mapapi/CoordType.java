package com.baidu.mapapi;

/** Stand-in for the Baidu Map SDK's CoordType: the coordinate systems a point can be given in. */
public enum CoordType {
    BD09LL, GCJ02
}
