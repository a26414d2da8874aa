/*
 * Holds int resource ids for the push SDK's layout files, as inlined constants on a
 * non-instantiable class.
 */
package com.qcloud.qpush;

public final class R$layout {
    public static final int jpush_banner = 2131558613;
    public static final int jpush_full = 2131558614;
    public static final int jpush_interstitial = 2131558615;
    public static final int jpush_popwin_layout = 2131558616;
    public static final int jpush_webview_layout = 2131558617;

    private R$layout() {
    }
}
