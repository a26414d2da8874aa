package com.qcloud.iot.singleton;

import com.github.aachartmodel.aainfographics.aatools.AAGradientColor;
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The older charts' shared look: the series line width, the line colours in the order series take them, and the
 * area fills (each a line colour fading to transparent downwards: 1 green, 2 red, 3 yellow).
 */
public class ChartHelper {

    public static final ChartHelper instance = new ChartHelper();

    public static ChartHelper getInstance() {
        return instance;
    }

    private final List<Object> lineColorList = Arrays.asList("#4ECFC0", "#FF107D", "#FAC26B", "#9966FF", "#179FC5", "#676DFF");

    private final Map<String, Object> linearGradient1 = fade("#4ECFC0");

    private final Map<String, Object> linearGradient2 = fade("#FF107D");

    private final Map<String, Object> linearGradient3 = fade("#FAC26B");

    private ChartHelper() {
    }

    private static Map<String, Object> fade(String color) {
        return AAGradientColor.INSTANCE.linearGradient(AALinearGradientDirection.ToBottom,
                new Object[]{new Object[]{0, color + "80"}, new Object[]{1, color + "00"}});
    }

    public float getLineWidth() {
        return 2f;
    }

    public List<Object> getLineColorList() {
        return lineColorList;
    }

    public Map<String, Object> getLinearGradient1() {
        return linearGradient1;
    }

    public Map<String, Object> getLinearGradient2() {
        return linearGradient2;
    }

    public Map<String, Object> getLinearGradient3() {
        return linearGradient3;
    }
}
