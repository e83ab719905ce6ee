// Stand-in for play-services-location's GeofencingClient: records the registered geofences, watches the
// positions Android's LocationManager reports, and sends a geofence's PendingIntent when a position
// enters or leaves it (or when told to report a transition or an outage).
package com.google.android.gms.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeofencingClient {
    private static GeofencingClient instance;

    private final Context context;
    /** Registered geofences by request id. */
    private final Map<String, Registered> geofences = new LinkedHashMap<>();
    private final LocationListener listener = this::onLocation;
    private boolean listening;

    private static final class Registered {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        /** null until a position is known. */
        Boolean inside;

        Registered(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }

    private GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized GeofencingClient get(Context context) {
        // one client for the running application (a new application, as in each test, gets its own)
        if (instance == null || instance.context != context.getApplicationContext()) instance = new GeofencingClient(context);
        return instance;
    }

    public synchronized Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        // Only ACCESS_FINE_LOCATION is checked, whereas Play services, for apps targeting Android
        // 10 or later, also needs ACCESS_BACKGROUND_LOCATION.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION)));
        }
        for (Geofence geofence : request.getGeofences()) {
            geofences.put(geofence.getRequestId(), new Registered(geofence, pendingIntent, request.getInitialTrigger()));
        }
        startListening();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> removeGeofences(List<String> requestIds) {
        geofences.keySet().removeAll(requestIds);
        if (geofences.isEmpty()) stopListening();
        return Tasks.forResult(null);
    }

    /** The ids of the geofences registered now. */
    public synchronized List<String> getRegisteredIds() {
        return Collections.unmodifiableList(new ArrayList<>(geofences.keySet()));
    }

    /** Reports a transition of a registered geofence to its PendingIntent, as Play services would. */
    public synchronized void fireTransition(String requestId, int transition, Location location) {
        // A test hook with no Play services counterpart; it sends the transition even when the
        // geofence did not ask for that type.
        Registered r = geofences.get(requestId);
        if (r == null) throw new IllegalArgumentException("No geofence registered as " + requestId);
        send(r, new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, new ArrayList<>(Collections.singletonList(requestId)))
                .putExtra(GeofencingEvent.EXTRA_LOCATION, location));
    }

    /** Reports that geofencing stopped working (location turned off): every geofence gets GEOFENCE_NOT_AVAILABLE and is dropped. */
    public synchronized void fireNotAvailable() {
        for (Registered r : geofences.values()) {
            send(r, new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
        }
        geofences.clear();
        stopListening();
    }

    private void send(Registered r, Intent fillIn) {
        try {
            r.pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            geofences.values().remove(r);
        }
    }

    private synchronized void onLocation(Location location) {
        Iterator<Registered> it = geofences.values().iterator();
        List<Object[]> fire = new ArrayList<>();
        while (it.hasNext()) {
            Registered r = it.next();
            if (r.geofence.getExpirationTime() < System.currentTimeMillis()) { it.remove(); continue; }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), r.geofence.getLatitude(), r.geofence.getLongitude(), distance);
            boolean inside = distance[0] <= r.geofence.getRadius();
            // Only enter and exit are ever reported: the loitering delay is ignored and
            // GEOFENCE_TRANSITION_DWELL is never sent, unlike Play services, which reports dwell
            // once the delay has passed.
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean report;
            if (r.inside == null) {
                // the first position: reported only if the request asked for that initial trigger
                report = (r.initialTrigger & (inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT)) != 0;
            } else {
                report = r.inside != inside;
            }
            r.inside = inside;
            if (report && (r.geofence.getTransitionTypes() & transition) != 0) fire.add(new Object[]{r.geofence.getRequestId(), transition});
        }
        // Each geofence gets an intent of its own, while Play services can list several geofences
        // triggered together in one event.
        for (Object[] f : fire) fireTransition((String) f[0], (Integer) f[1], location);
    }

    @SuppressLint("MissingPermission")
    private void startListening() {
        if (listening) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        }
        listening = true;
    }

    private void stopListening() {
        if (!listening) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(listener);
        listening = false;
    }
}
