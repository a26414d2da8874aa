package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

import java.io.InputStream;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptorFactory: marker icons from a bitmap, a drawable resource or an
 * asset, read through the context the app gave SDKInitializer; null when the picture cannot be read, as the SDK does.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        Context ctx = SDKInitializer.getContext();
        return ctx == null ? null : fromBitmap(BitmapFactory.decodeResource(ctx.getResources(), resId));
    }

    public static BitmapDescriptor fromAsset(String path) {
        Context ctx = SDKInitializer.getContext();
        if (ctx == null) return null;
        try (InputStream in = ctx.getAssets().open(path)) {
            return fromBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            return null;
        }
    }
}
