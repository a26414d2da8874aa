package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Part of the Baidu map-view stand-in (MapView, TextureMapView): no tiles; a plain surface that draws the map's
 * overlays around the camera's centre in web-Mercator pixels (markers as their icon or a dot, lines, multi-points),
 * shows one line of text saying what it shows, and hands a tap to the nearest marker or multi-point within reach.
 */
final class MapSurface {
    private static final float TAP_REACH = 48f;
    final BaiduMap map;
    private final FrameLayout view;
    private final TextView label;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    MapSurface(FrameLayout view) {
        this.view = view;
        view.setWillNotDraw(false);
        view.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE1));
        label = new TextView(view.getContext());
        label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        label.setPadding(16, 16, 16, 16);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        map = new BaiduMap(view, this::refresh);
        refresh();
    }

    private void refresh() {
        int markers = 0, points = 0, lines = 0;
        for (Overlay o : map.overlays) {
            if (o instanceof Marker) markers++;
            else if (o instanceof MultiPoint) points += ((MultiPoint) o).items.size();
            else if (o instanceof Polyline) lines++;
        }
        MapStatus s = map.getMapStatus();
        label.setText(String.format(Locale.ROOT, "Map stand-in: centre %.5f, %.5f, zoom %.1f; %d markers, %d points, %d lines",
                s.target == null ? 0 : s.target.latitude, s.target == null ? 0 : s.target.longitude, s.zoom,
                markers, points, lines));
        view.invalidate();
    }

    /** Screen position of a point for the current camera. */
    PointF toScreen(LatLng p) {
        MapStatus s = map.getMapStatus();
        double scale = 256 * Math.pow(2, s.zoom);
        LatLng c = s.target == null ? p : s.target;
        float x = (float) ((p.longitude - c.longitude) / 360.0 * scale) + view.getWidth() / 2f;
        float y = (float) ((MapStatusUpdate.mercatorY(p.latitude) - MapStatusUpdate.mercatorY(c.latitude)) * scale)
                + view.getHeight() / 2f;
        return new PointF(x, y);
    }

    void draw(Canvas canvas) {
        for (Overlay o : new ArrayList<>(map.overlays)) {
            if (o instanceof Polyline) {
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                paint.setStrokeWidth(6f);
                PointF prev = null;
                for (LatLng p : ((Polyline) o).getPoints()) {
                    PointF q = toScreen(p);
                    if (prev != null) canvas.drawLine(prev.x, prev.y, q.x, q.y, paint);
                    prev = q;
                }
            } else if (o instanceof Marker) {
                Marker m = (Marker) o;
                // The marker's rotate value is not applied when drawing, unlike the SDK's map,
                // which turns the icon.
                drawIcon(canvas, toScreen(m.getPosition()), m.getIcon(), Color.rgb(0xE5, 0x39, 0x35));
            } else if (o instanceof MultiPoint) {
                MultiPoint mp = (MultiPoint) o;
                for (MultiPointItem item : mp.items) drawIcon(canvas, toScreen(item.getPoint()), mp.icon, Color.rgb(0x43, 0xA0, 0x47));
            }
        }
    }

    private void drawIcon(Canvas canvas, PointF at, BitmapDescriptor icon, int color) {
        Bitmap b = icon == null ? null : icon.getBitmap();
        if (b != null && !b.isRecycled()) {
            canvas.drawBitmap(b, at.x - b.getWidth() / 2f, at.y - b.getHeight(), null);
        } else {
            paint.setColor(color);
            canvas.drawCircle(at.x, at.y, 12f, paint);
        }
    }

    /**
     * Only taps are handled: a drag or pinch never pans or zooms the camera, unlike the SDK's map
     * view.
     */
    boolean onTouch(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return true;
        }
        if (e.getAction() != MotionEvent.ACTION_UP) return true;
        if (Math.hypot(e.getX() - downX, e.getY() - downY) > TAP_REACH) return true;
        Overlay best = null;
        MultiPointItem bestItem = null;
        double bestDistance = TAP_REACH;
        for (Overlay o : map.overlays) {
            if (o instanceof Marker) {
                double d = distance(e, toScreen(((Marker) o).getPosition()));
                if (d <= bestDistance) { best = o; bestItem = null; bestDistance = d; }
            } else if (o instanceof MultiPoint) {
                for (MultiPointItem item : ((MultiPoint) o).items) {
                    double d = distance(e, toScreen(item.getPoint()));
                    if (d <= bestDistance) { best = o; bestItem = item; bestDistance = d; }
                }
            }
        }
        if (best instanceof Marker && map.markerClickListener != null) {
            map.markerClickListener.onMarkerClick((Marker) best);
        } else if (bestItem != null && map.multiPointClickListener != null) {
            map.multiPointClickListener.onMultiPointClick((MultiPoint) best, bestItem);
        }
        return true;
    }

    private static double distance(MotionEvent e, PointF p) {
        return Math.hypot(e.getX() - p.x, e.getY() - p.y);
    }

    void saveState(Bundle out) {
        MapStatus s = map.getMapStatus();
        if (s.target != null) {
            out.putDouble("map_lat", s.target.latitude);
            out.putDouble("map_lng", s.target.longitude);
        }
        out.putFloat("map_zoom", s.zoom);
    }
}
