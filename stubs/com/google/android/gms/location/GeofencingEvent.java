// Stand-in for play-services-location's GeofencingEvent: reads a geofence report out of the intent the geofencing client sent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_GEOFENCE_IDS = "com.google.android.gms.location.EXTRA_GEOFENCE_IDS";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.EXTRA_TRIGGERING_LOCATION";

    private final int errorCode;
    private final int transition;
    private final List<String> triggeringIds;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<String> triggeringIds, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringIds = triggeringIds;
        this.triggeringLocation = triggeringLocation;
    }

    /** The event in the intent (error code -1 when it reports no error), or null without an intent. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) return null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getIntExtra(EXTRA_TRANSITION, -1),
                ids != null ? ids : new ArrayList<String>(), intent.getParcelableExtra(EXTRA_LOCATION));
    }

    public int getErrorCode() { return errorCode; }
    public int getGeofenceTransition() { return transition; }
    /**
     * Play services' GeofencingEvent gives getTriggeringGeofences, a list of Geofence objects, and
     * this stub gives only their request ids.
     */
    public List<String> getTriggeringGeofenceIds() { return triggeringIds; }
    public Location getTriggeringLocation() { return triggeringLocation; }
}
