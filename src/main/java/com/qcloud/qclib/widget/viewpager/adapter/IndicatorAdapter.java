/*
 * Supplies the tab count and tab views, and keeps Runnable observers that notifyDataSetChanged
 * runs so views built from it can rebuild.
 */
package com.qcloud.qclib.widget.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives an indicator its tabs: how many, and the view of each.
 */
public abstract class IndicatorAdapter {
    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public void notifyDataSetChanged() {
        // The copy lets an observer unregister itself during the run.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
