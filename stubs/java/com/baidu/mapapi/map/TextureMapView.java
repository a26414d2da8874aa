package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu Map SDK's TextureMapView (the SDK is not served; a map renderer is not rebuilt): a plain view that
 * shows the markers, points and lines put on its map around the camera's centre (see MapSurface), no tiles.
 */
public class TextureMapView extends FrameLayout {
    private final MapSurface surface;
    private boolean scaleControl = true, zoomControls = true;

    public TextureMapView(Context context) {
        super(context);
        surface = new MapSurface(this);
    }

    /** As a layout inflates it. */
    public TextureMapView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        surface = new MapSurface(this);
    }

    public BaiduMap getMap() { return surface.map; }

    public void showScaleControl(boolean show) { scaleControl = show; }

    public void showZoomControls(boolean show) { zoomControls = show; }

    public void setMapCustomStylePath(String path) { }

    public void setMapCustomStyleEnable(boolean enable) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { surface.map.clear(); }

    public void onSaveInstanceState(Bundle out) { surface.saveState(out); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surface.map.onAttached();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        surface.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return surface.onTouch(event);
    }
}
