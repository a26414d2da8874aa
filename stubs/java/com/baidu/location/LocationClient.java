package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Location SDK's LocationClient (the SDK and its location servers are not served): on start
 * it reads the newest last known fix of the device's own location providers (GPS, network, passive), converts it to
 * BD-09 when the option asks for "bd09ll", and reports it once to the registered listeners on the main thread; with
 * no fix (or no location permission) it reports a location of 0, 0. No address lookup: address and POIs are empty.
 */
public final class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocationClientOption getLocOption() { return option; }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        BDLocation result = new BDLocation();
        Location fix = lastKnownFix();
        if (fix != null) {
            LatLng p = new LatLng(fix.getLatitude(), fix.getLongitude());
            if ("bd09ll".equalsIgnoreCase(option.coorType)) p = new CoordinateConverter().coord(p).convert();
            result.setLatitude(p.latitude);
            result.setLongitude(p.longitude);
            result.setLocType(fix.getProvider().equals(LocationManager.GPS_PROVIDER) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(result);
        });
    }

    public void stop() { started = false; }

    private Location lastKnownFix() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: no fix from it
            }
        }
        return best;
    }
}
