// Stand-in for Google Maps' GoogleMap: keeps the markers, circles and camera position, tells the click
// listener where the user tapped, and has its view redrawn when they change.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMapClickListener onMapClickListener;
    private final Runnable onChange;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        onChange.run();
    }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        onChange.run();
        return circle;
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
        onChange.run();
    }

    List<Marker> markers() { return Collections.unmodifiableList(markers); }
    List<Circle> circles() { return Collections.unmodifiableList(circles); }

    /** A tap on the map at this point. */
    void click(LatLng latLng) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(latLng);
    }
}
