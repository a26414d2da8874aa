package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Baidu Map SDK's BaiduMapRoutePlan: hands the route to the Baidu Maps app through a
 * baidumap:// link, as the SDK does; throws when no installed app takes the link.
 */
public class BaiduMapRoutePlan {
    public static void openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        if (option.start == null || option.end == null) throw new IllegalArgumentException("start and end points are required");
        Uri uri = Uri.parse("baidumap://map/walknavi?origin=" + option.start.latitude + "," + option.start.longitude
                + "&destination=" + option.end.latitude + "," + option.end.longitude
                + (option.endName == null ? "" : "&destination_name=" + Uri.encode(option.endName)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) throw new IllegalStateException("Baidu Maps app not installed");
        context.startActivity(intent);
    }
}
