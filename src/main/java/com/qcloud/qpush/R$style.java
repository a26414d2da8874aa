/*
 * Holds int resource ids for two style resources as constants.
 */
package com.qcloud.qpush;

public final class R$style {
    public static final int JPushDialogStyle = 2131951873;
    public static final int JPushTheme = 2131951874;

    private R$style() {
    }
}
