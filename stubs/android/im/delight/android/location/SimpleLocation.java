// Stand-in for Android-SimpleLocation (im.delight.android.location, JitPack only, not served by
// Maven Central): the newest last known location of the enabled providers, 0 when there is none
// (or when location permission is missing).
package im.delight.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class SimpleLocation {
    private final LocationManager locationManager;

    public SimpleLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public double getLatitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLongitude();
    }

    private Location lastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // no location permission for this provider
            }
        }
        return best;
    }
}
