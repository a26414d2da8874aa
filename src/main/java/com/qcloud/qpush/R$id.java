/*
 * Holds int resource ids for views used in the push SDK's layouts, so code can refer to each view
 * by a constant.
 */
package com.qcloud.qpush;

public final class R$id {
    /**
     * Being static final ints, these values are copied into every class that reads them at compile
     * time; if the ids are regenerated without recompiling those classes, they keep the old
     * numbers.
     */
    public static final int actionbarLayoutId = 2131361862;
    public static final int banner = 2131361887;
    public static final int banner_content = 2131361888;
    public static final int bg_view = 2131361894;
    public static final int btn_countdown = 2131361984;
    public static final int btn_one = 2131361990;
    public static final int btn_parent_view = 2131361991;
    public static final int btn_two = 2131362001;
    public static final int content_view = 2131362056;
    public static final int countdown_container = 2131362063;
    public static final int frame = 2131362259;
    public static final int image = 2131362394;
    public static final int image_close = 2131362395;
    public static final int image_only = 2131362398;
    public static final int image_small = 2131362399;
    public static final int imgRichpushBtnBack = 2131362401;
    public static final int imgView = 2131362402;
    public static final int img_bottom_close = 2131362403;
    public static final int img_top_close = 2131362408;
    public static final int margeview = 2131362650;
    public static final int popLayoutId = 2131362955;
    public static final int pushPrograssBar = 2131362975;
    public static final int rlRichpushTitleBar = 2131362997;
    public static final int text_content = 2131363153;
    public static final int text_title = 2131363155;
    public static final int tvRichpushTitle = 2131363194;
    public static final int wvPopwin = 2131363715;

    /**
     * The private constructor keeps the class a pure holder of constants that is never
     * instantiated.
     */
    private R$id() {
    }
}
