// Stand-in for play-services-location's LocationServices: hands out the geofencing client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return GeofencingClient.get(context);
    }
}
