/*
 * Holds int resource ids for the push SDK's drawables, as constants on a class that cannot be
 * instantiated.
 */
package com.qcloud.qpush;

public final class R$drawable {
    /**
     * These static final ints are inlined into any class that reads them, so a change of id needs
     * those classes recompiled.
     */
    public static final int jpush_btn_blue_bg = 2131231019;
    public static final int jpush_btn_grey_bg = 2131231020;
    public static final int jpush_cancel_btn_bg = 2131231021;
    public static final int jpush_close = 2131231022;
    public static final int jpush_ic_richpush_actionbar_back = 2131231023;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231024;
    public static final int jpush_interstitial_bg = 2131231025;
    public static final int jpush_richpush_btn_selector = 2131231026;
    public static final int jpush_richpush_progressbar = 2131231027;

    private R$drawable() {
    }
}
