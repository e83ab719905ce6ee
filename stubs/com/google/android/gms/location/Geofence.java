// Stand-in for play-services-location's Geofence: a circular region and the transitions to report for it.
package com.google.android.gms.location;

public final class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;
    public static final long NEVER_EXPIRE = -1L;

    private final String requestId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int transitionTypes;
    private final long expirationTime;
    private final int loiteringDelay;

    private Geofence(Builder b) {
        requestId = b.requestId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        transitionTypes = b.transitionTypes;
        expirationTime = b.expirationDuration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + b.expirationDuration;
        loiteringDelay = b.loiteringDelay;
    }

    public String getRequestId() { return requestId; }
    double getLatitude() { return latitude; }
    double getLongitude() { return longitude; }
    float getRadius() { return radius; }
    int getTransitionTypes() { return transitionTypes; }
    long getExpirationTime() { return expirationTime; }
    int getLoiteringDelay() { return loiteringDelay; }

    public static final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius = -1f;
        private int transitionTypes;
        /**
         * Defaults to 0 with no check, so a geofence built without setExpirationDuration expires
         * at once and is dropped at the next position, while Play services' build() throws
         * "Expiration not set." instead.
         */
        private long expirationDuration = 0L;
        private int loiteringDelay;

        public Builder setRequestId(String requestId) { this.requestId = requestId; return this; }
        public Builder setExpirationDuration(long durationMillis) { this.expirationDuration = durationMillis; return this; }
        public Builder setTransitionTypes(int transitionTypes) { this.transitionTypes = transitionTypes; return this; }
        public Builder setLoiteringDelay(int loiteringDelayMs) { this.loiteringDelay = loiteringDelayMs; return this; }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
            if (radius <= 0f) throw new IllegalArgumentException("Geofence region not set.");
            return new Geofence(this);
        }
    }
}
