/*
 * Orders SortItems by ascending sortKey, ignoring the other fields. For keys 3 and 7, compare
 * returns -4, so the item with key 3 comes first.
 */
package app.push.sort;

import java.util.Comparator;

/**
 * 排序元素比较器
 */
public class SortItemComparator implements Comparator<SortItem> {
    //在数组排序时 左侧元素会作为此方法的第一个参数传入
    @Override
    public int compare(SortItem lhs, SortItem rhs) {
        return lhs.sortKey - rhs.sortKey;
    }
}
