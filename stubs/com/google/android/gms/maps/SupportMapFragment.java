// Stand-in for Google Maps' SupportMapFragment: shows a plain placeholder map (grid, markers, circles
// around the camera position, in Web-Mercator projection) and hands its GoogleMap to onMapReady.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final double TILE = 256.0;
    private static final double EARTH_RADIUS_M = 6378137.0;

    private MapView view;
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) callback.onMapReady(map);
        else waiting.add(callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new MapView(inflater.getContext());
        map = new GoogleMap(view::invalidate);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    /** World pixel x, y of a point at a zoom (Web Mercator). */
    private static double[] toWorld(LatLng p, float zoom) {
        double scale = TILE * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return new double[]{(p.longitude + 180.0) / 360.0 * scale, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale};
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double scale = TILE * Math.pow(2, zoom);
        double lng = x / scale * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    @SuppressLint("ViewConstructor")
    private final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        MapView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            setBackgroundColor(Color.rgb(229, 227, 223));
        }

        /** Screen x, y of a point, for the current camera. */
        private float[] toScreen(LatLng p, CameraPosition camera) {
            double[] world = toWorld(p, camera.zoom);
            double[] center = toWorld(camera.target, camera.zoom);
            return new float[]{(float) (getWidth() / 2.0 + (world[0] - center[0]) * density), (float) (getHeight() / 2.0 + (world[1] - center[1]) * density)};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) return;
            CameraPosition camera = map.getCameraPosition();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.rgb(200, 198, 194));
            float step = 64f * density;
            for (float x = 0; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
            for (float y = 0; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
            for (Circle circle : map.circles()) {
                float[] c = toScreen(circle.getCenter(), camera);
                // metres per world pixel at this latitude and zoom
                double metresPerPixel = 2 * Math.PI * EARTH_RADIUS_M * Math.cos(Math.toRadians(circle.getCenter().latitude)) / (TILE * Math.pow(2, camera.zoom));
                float r = (float) (circle.getRadius() / metresPerPixel * density);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(c[0], c[1], r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2f * density);
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(c[0], c[1], r, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(234, 67, 53));
            for (Marker marker : map.markers()) {
                float[] m = toScreen(marker.getPosition(), camera);
                canvas.drawCircle(m[0], m[1] - 12f * density, 8f * density, paint);
                canvas.drawLine(m[0], m[1] - 12f * density, m[0], m[1], paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map == null) return false;
            // Every touch that ends counts as a tap, a drag included, and there is no pan or pinch
            // zoom as on a Google map.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                CameraPosition camera = map.getCameraPosition();
                double[] center = toWorld(camera.target, camera.zoom);
                map.click(fromWorld(center[0] + (event.getX() - getWidth() / 2.0) / density,
                        center[1] + (event.getY() - getHeight() / 2.0) / density, camera.zoom));
            }
            return true;
        }
    }
}
