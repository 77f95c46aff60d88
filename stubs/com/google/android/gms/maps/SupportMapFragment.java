// Stand-in for Google Maps' SupportMapFragment (play-services-maps needs Google Play services, which
// this host lacks): a plain view that draws each marker of its GoogleMap where the camera puts it
// (its icon, or a dot), and hands taps to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) {
            view.post(() -> callback.onMapReady(map));
        }
    }

    /** The map is handed over once the fragment's view exists, on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            getView().post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    private static final class MapView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GoogleMap map;

        MapView(Context context) {
            super(context);
            // Only a flat background and the markers are drawn, whereas the library draws map
            // tiles under them.
            setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
            paint.setColor(Color.rgb(0x1E, 0x5A, 0xA8));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Projection projection = map.getProjection();
            for (Marker marker : map.markers()) {
                Point point = projection.toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIconBitmap();
                if (icon != null) {
                    canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), null);
                } else {
                    canvas.drawCircle(point.x, point.y, 12, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every finger lift counts as a tap, even at the end of a drag, and there are no pan
            // or zoom gestures, unlike the library's map.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.onTap((int) event.getX(), (int) event.getY(), 48);
            }
            return true;
        }
    }
}
