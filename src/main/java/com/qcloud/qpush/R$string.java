/*
 * Holds int resource ids for four string resources, exposed as constants on a class that cannot be
 * instantiated.
 */
package com.qcloud.qpush;

public final class R$string {
    public static final int jg_channel_name_p_default = 2131886310;
    public static final int jg_channel_name_p_high = 2131886311;
    public static final int jg_channel_name_p_low = 2131886312;
    public static final int jg_channel_name_p_min = 2131886313;

    private R$string() {
    }
}
