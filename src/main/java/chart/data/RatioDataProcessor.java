/*
 * Adds a percentage series to the chart list built by ChartDataMapper. It finds the series keyed
 * keys[1] and keys[2] and divides the second by the first point by point, giving a value times 100
 * cut to two decimals. The result goes in as a series keyed keys[4] in place of the list's last
 * entry, reusing the keys[1] x axis. If any step throws, the parent's entries are returned
 * unchanged.
 */
package chart.data;

import com.qc.iot.scene.analysis.entity.ChartDataDto;
import com.qc.iot.scene.analysis.entity.XYAxisDto;

import app.scene.chart2.ChartDataMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RatioDataProcessor extends ChartDataMapper {


    /**
     * Passes null as the parent's second argument; invoke reads keys at indexes 1, 2 and 4, so the
     * list needs at least five entries.
     */
    public RatioDataProcessor(List<String> keys) {
        super(keys, null);
    }

    /**
     * 按 keys[1] 与 keys[2] 对应的数据逐点计算百分比 (keys[2] 的值 * 100 / keys[1] 的值)，
     * 结果以 keys[4] 为键替换列表中的最后一项
     */
    @Override
    public List<ChartDataDto> invoke(Object data) {
        List<String> keys = getKeys();

        List<ChartDataDto> chartDataDtoList = super.invoke(data);
        // Works on a copy so the parent's list is left as it was; if the parent returns null,
        // addAll throws and the empty copy is returned.
        List<ChartDataDto> dataDtos = new ArrayList<>(0);
        // 已有数据
        try {

            dataDtos.addAll(chartDataDtoList);

            // 每个 key 的 Y 轴数据与合计
            XYAxisDto DS_AxisDto = null;
            List<Float> X_DSList = null;
            float Count_DS = 0;
            List<Float> X_TSList = null;
            float Count_TS = 0;

            String key1 = keys.get(1);
            String key2 = keys.get(2);

            // If a key matches more than one entry, the last match wins; if either key is absent,
            // its list stays null and the size check below throws into the catch.
            for (int i = 0; i < chartDataDtoList.size(); i++) {
                ChartDataDto refer = chartDataDtoList.get(i);
                String mKey = refer.getMKey();
                if (key1.equals(mKey)) {
                    XYAxisDto mxyAxisDto = refer.getMXYAxisDto();
                    DS_AxisDto = mxyAxisDto;
                    X_DSList = mxyAxisDto.getYAxis();
                    Count_DS = mxyAxisDto.getCount();
                } else if (key2.equals(mKey)) {
                    XYAxisDto mxyAxisDto = refer.getMXYAxisDto();
                    X_TSList = mxyAxisDto.getYAxis();
                    Count_TS = mxyAxisDto.getCount();
                }

            }

            // 取两组数据的公共长度
            int length = Math.min(X_DSList.size(), X_TSList.size());

            List<Float> ratios = new ArrayList<>(0);
            // Only indexes present in both series get a ratio, so sizes 7 and 5 give 5 ratios.
            for (int i = 0; i < length; i++) {
                float y1 = X_DSList.get(i);
                float y2 = X_TSList.get(i);
                float ratio = 0;
                // A zero in either series gives 0 instead of dividing; BigDecimal division by zero
                // would throw.
                if (y1 != 0 && y2 != 0) {
                    ratio = ratioPercent(y2, y1).floatValue();
                }
                ratios.add(ratio);
            }

            float Count_Ratio = 0;
            if (Count_DS != 0 && Count_TS != 0) {
                Count_Ratio = ratioPercent(Count_TS, Count_DS).floatValue();
            }
            // 生成数据
            XYAxisDto xyAxisDto = new XYAxisDto();
            // The x axis comes from the keys[1] series and may have more labels than there are
            // ratios.
            xyAxisDto.setXAxis(DS_AxisDto.getXAxis());
            xyAxisDto.setYAxis(ratios);
            xyAxisDto.setCount(Count_Ratio);

            ChartDataDto chartDataDto = new ChartDataDto();
            chartDataDto.setMXYAxisDto(xyAxisDto);
            chartDataDto.setMKey(keys.get(4));
            // The last entry is dropped whatever its key; on an empty list this throws and the
            // catch returns the copy.
            dataDtos.remove(dataDtos.size() - 1);

            dataDtos.add(chartDataDto);
            return dataDtos;
        } catch (Exception e) {
            // 拦截错误，返回已有数据
            e.printStackTrace();
        }
        return dataDtos;
    }

    public final BigDecimal ratioPercent(float v, float v2) {
        // Float.toString keeps the float's short decimal form, so 1 over 3 gives 1 × 100 / 3 =
        // 33.33 with the rest cut off, not rounded.
        BigDecimal ratio = new BigDecimal(Float.toString(v))
                .multiply(new BigDecimal(Integer.valueOf(100)))
                .divide(new BigDecimal(Float.toString(v2)), 2, BigDecimal.ROUND_DOWN)
                ;
        return ratio;
    }
}
