/*
 * Plain data for one sortable entry; SortItemComparator orders entries by sortKey.
 */
package app.push.sort;

//排序元素类
public class SortItem {
    //排序字段，数字类型
    public int  sortKey;
    public CharSequence label;
    public int priority;
    public Object payload;
}
