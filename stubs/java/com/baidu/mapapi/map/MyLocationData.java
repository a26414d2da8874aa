package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK's MyLocationData (the SDK is not served): one user location fix, built by its Builder. */
public class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;

    MyLocationData(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        direction = b.direction;
    }

    public static class Builder {
        private double latitude, longitude;
        private float accuracy, direction;

        public Builder latitude(double latitude) { this.latitude = latitude; return this; }

        public Builder longitude(double longitude) { this.longitude = longitude; return this; }

        public Builder accuracy(float accuracy) { this.accuracy = accuracy; return this; }

        public Builder direction(float direction) { this.direction = direction; return this; }

        public MyLocationData build() { return new MyLocationData(this); }
    }
}
