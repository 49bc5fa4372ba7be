/*
 * Gets one location fix. prepare creates the main-thread Handler, then getLocation asks each
 * enabled provider for updates and schedules a timeout. Whichever comes first, a fix or the
 * timeout's fallback to the last known location, goes through deliver. deliver stops both sources
 * and hands the location to the LocationResult.
 */
package com.mm.clapping.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 取一次位置：向开着的定位源（GPS、网络）要一次定位；超时还没有，就交出最新的上次已知位置（可能为 null）。
 * 结果只交一次，在主线程。调用方须已有定位权限。
 */
public class LocationResolver {
    private Handler handler;
    private LocationManager manager;
    private LocationResult result;
    /**
     * Set by the first delivery and never cleared, so one instance reports at most once.
     */
    private boolean done;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // Picks the newer last-known fix. If gps is null, network is used even if it is also
            // null. If both are present, network at time 2000 beats gps at 1000; otherwise gps
            // wins.
            deliver(gps == null || (network != null && network.getTime() > gps.getTime()) ? network : gps);
        }
    };

    public void prepare() {
        handler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    public void getLocation(Context context, LocationResult result, long timeoutMillis) {
        this.result = result;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        }
        // handler is null unless prepare ran before this call.
        handler.postDelayed(timeout, timeoutMillis);
    }

    private void deliver(Location location) {
        if (done) return;
        done = true;
        handler.removeCallbacks(timeout);
        // Stopping both the timeout and the updates frees the providers once a result is out.
        manager.removeUpdates(listener);
        result.gotLocation(location);
    }

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
