/*
 * Holds a fixed table of named int identifiers, one public static final field per name, each set
 * from an int literal. Nothing here is computed at run time, and the class has no methods, so it
 * carries no state beyond these constants and needs no order of calls. The names are listed in
 * case-sensitive character order, with names starting in uppercase first. The values rise strictly
 * down the list, so every value is distinct and a name's position also tells its relative value.
 */
package com.qc.live;

/**
 * The dollar sign is a legal identifier character, so R$id is the full simple name of this type
 * and every reference must spell it with the dollar sign. Marking the class final stops any class
 * from extending it and adding further fields under this type.
 */
public final class R$id {
    /**
     * Each field is a compile-time constant because it is static, final, of type int and set from
     * a literal. Code in other classes that reads one gets the number copied in when that code is
     * compiled, so editing a value here only reaches classes that are compiled again. The same
     * property lets these names be used as switch case labels and annotation values, and because
     * all values differ, no two of them can clash as case labels.
     */
    public static final int ALT = 2131361792;
    public static final int CENTER_HORIZONTAL = 2131361793;
    public static final int CTRL = 2131361794;
    /**
     * END (2131361795) and end (2131362126) are separate fields with different values, as are
     * START (2131361804) and start (2131363082), and FILL (2131361796) and fill (2131362202). Java
     * names are case-sensitive, so picking the wrong case still compiles but yields a different
     * identifier. CENTER_HORIZONTAL (2131361793) likewise has nothing in common with center
     * (2131362021).
     */
    public static final int END = 2131361795;
    public static final int FILL = 2131361796;
    public static final int FUNCTION = 2131361797;
    /**
     * FixedBehind follows FUNCTION because the list sorts by character code, and every uppercase
     * letter comes before every lowercase one ('U' is 85, 'i' is 105). The same rule puts
     * MatchLayout after META and Scale after SYM. It also places the whole block of
     * uppercase-initial names, ending at Translate, ahead of accessibility_action_clickable_span.
     */
    public static final int FixedBehind = 2131361798;
    public static final int FixedFront = 2131361799;
    public static final int META = 2131361800;
    public static final int MatchLayout = 2131361801;
    public static final int P = 2131361802;
    public static final int SHIFT = 2131361803;
    public static final int START = 2131361804;
    public static final int STROKE = 2131361805;
    public static final int SYM = 2131361806;
    public static final int Scale = 2131361807;
    public static final int Translate = 2131361808;
    /**
     * The value 2131361809, between Translate and this field, is not assigned to any field here.
     * Gaps like this occur throughout the table, so the values do not form a dense range. A name
     * cannot be found by stepping through consecutive numbers.
     */
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The 32 custom action fields, suffixes 0 through 31, take the unbroken run 2131361811 to
     * 2131361842, ordered by the string form of their names rather than by number. So _0 is
     * 2131361811, _1 is 2131361812, and then _10 is 2131361813. Adding N to the value of _0 gives
     * the matching field for N of 0 or 1 but already fails for N = 2: 2131361813 is _10, while _2
     * is 2131361823. Reaching them by index needs an explicit name-to-field mapping, not
     * arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * action0 is 2131361844, with 2131361843 left unused after accessibility_custom_action_9. From
     * here to action_text (2131361861) the 18 action-prefixed fields are consecutive. actions then
     * resumes at 2131361863, leaving another unused number in between.
     */
    public static final int action0 = 2131361844;
    public static final int action_bar = 2131361845;
    public static final int action_bar_activity_content = 2131361846;
    public static final int action_bar_container = 2131361847;
    public static final int action_bar_root = 2131361848;
    public static final int action_bar_spinner = 2131361849;
    public static final int action_bar_subtitle = 2131361850;
    public static final int action_bar_title = 2131361851;
    public static final int action_container = 2131361852;
    public static final int action_context_bar = 2131361853;
    public static final int action_divider = 2131361854;
    public static final int action_image = 2131361855;
    public static final int action_menu_divider = 2131361856;
    public static final int action_menu_presenter = 2131361857;
    public static final int action_mode_bar = 2131361858;
    public static final int action_mode_bar_stub = 2131361859;
    public static final int action_mode_close_button = 2131361860;
    public static final int action_text = 2131361861;
    public static final int actions = 2131361863;
    public static final int activity_chooser_view_content = 2131361864;
    /**
     * ad_full_id, ad_small_id and ad_time are consecutive (2131361865 to 2131361867). full_id
     * (2131362264) and small_id (2131363058) are different fields with different values, so the
     * ad_ prefix is part of each name's identity and cannot be dropped.
     */
    public static final int ad_full_id = 2131361865;
    public static final int ad_small_id = 2131361866;
    public static final int ad_time = 2131361867;
    public static final int add = 2131361868;
    public static final int alertTitle = 2131361870;
    public static final int always = 2131361872;
    public static final int app_video_brightness = 2131361873;
    public static final int app_video_brightness_box = 2131361874;
    public static final int app_video_brightness_icon = 2131361875;
    public static final int arc = 2131361876;
    public static final int async = 2131361877;
    public static final int auto = 2131361878;
    public static final int back = 2131361879;
    public static final int back_tiny = 2131361881;
    public static final int background_style_default = 2131361882;
    public static final int background_style_ripple = 2131361883;
    public static final int background_style_static = 2131361884;
    public static final int badge_fixed = 2131361885;
    public static final int badge_shifting = 2131361886;
    public static final int bar_layout = 2131361889;
    public static final int beginning = 2131361892;
    public static final int blocking = 2131361898;
    /**
     * bn_ and btn_ are separate families with no shared values. bn_cancel is 2131361909 while
     * btn_cancel is 2131361981, and bn_confirm is 2131361912 while btn_confirm is 2131361983. A
     * value compared against one spelling never equals the other.
     */
    public static final int bn_add = 2131361904;
    public static final int bn_cancel = 2131361909;
    public static final int bn_confirm = 2131361912;
    public static final int bn_left = 2131361920;
    public static final int bn_retry = 2131361931;
    public static final int bn_right = 2131361932;
    public static final int bottom = 2131361940;
    public static final int bottom_control = 2131361942;
    public static final int bottom_progressbar = 2131361943;
    /**
     * The 33 bs_ fields form one unbroken run from 2131361944 to 2131361976, ordered as strings,
     * so bs_wgt15 precedes bs_wgt6 because '1' sorts before '6'. The groups do not all start at
     * the same suffix: bs_wgt6 and bs_wgt7 begin at _v2, while every other bs_ group begins at
     * _v1. Code that builds names from v1 upward would ask for fields that are not defined.
     */
    public static final int bs_itm5_v1 = 2131361944;
    public static final int bs_itm5_v2 = 2131361945;
    public static final int bs_itm5_v3 = 2131361946;
    public static final int bs_itm5_v4 = 2131361947;
    public static final int bs_itm8_v1 = 2131361948;
    public static final int bs_itm8_v2 = 2131361949;
    public static final int bs_wgt15_v1 = 2131361950;
    public static final int bs_wgt15_v2 = 2131361951;
    public static final int bs_wgt18_v1 = 2131361952;
    public static final int bs_wgt18_v2 = 2131361953;
    public static final int bs_wgt21_v1 = 2131361954;
    public static final int bs_wgt21_v2 = 2131361955;
    public static final int bs_wgt21_v3 = 2131361956;
    public static final int bs_wgt21_v4 = 2131361957;
    public static final int bs_wgt21_v5 = 2131361958;
    public static final int bs_wgt21_v6 = 2131361959;
    public static final int bs_wgt22_v1 = 2131361960;
    public static final int bs_wgt22_v2 = 2131361961;
    public static final int bs_wgt22_v3 = 2131361962;
    public static final int bs_wgt22_v4 = 2131361963;
    public static final int bs_wgt22_v5 = 2131361964;
    public static final int bs_wgt22_v6 = 2131361965;
    public static final int bs_wgt23_v1 = 2131361966;
    public static final int bs_wgt23_v2 = 2131361967;
    public static final int bs_wgt23_v3 = 2131361968;
    public static final int bs_wgt6_v2 = 2131361969;
    public static final int bs_wgt6_v3 = 2131361970;
    public static final int bs_wgt6_v4 = 2131361971;
    public static final int bs_wgt6_v5 = 2131361972;
    public static final int bs_wgt7_v2 = 2131361973;
    public static final int bs_wgt7_v3 = 2131361974;
    public static final int bs_wgt7_v4 = 2131361975;
    public static final int bs_wgt7_v5 = 2131361976;
    /**
     * The btn_ values are sparse. btn_delete (2131361985) follows btn_confirm (2131361983), and
     * btn_right (2131361997) follows btn_refresh (2131361994), so neighbours in the list are not
     * always one apart. Values between them belong to no field here.
     */
    public static final int btn_album = 2131361977;
    public static final int btn_area = 2131361978;
    public static final int btn_back = 2131361979;
    public static final int btn_camera = 2131361980;
    public static final int btn_cancel = 2131361981;
    public static final int btn_city = 2131361982;
    public static final int btn_confirm = 2131361983;
    public static final int btn_delete = 2131361985;
    public static final int btn_finish = 2131361986;
    public static final int btn_left = 2131361988;
    public static final int btn_province = 2131361993;
    public static final int btn_refresh = 2131361994;
    public static final int btn_right = 2131361997;
    public static final int btn_select = 2131361998;
    public static final int btn_town = 2131362000;
    public static final int buttonPanel = 2131362014;
    public static final int cancel_action = 2131362017;
    public static final int card_view = 2131362018;
    public static final int center = 2131362021;
    public static final int change = 2131362025;
    public static final int check = 2131362027;
    public static final int checkbox = 2131362028;
    /**
     * checked (2131362029) and unchecked (2131363355) sit far apart because the table sorts by
     * name. A name and its opposite, such as on and off or selected and unchecked, have no numeric
     * link.
     */
    public static final int checked = 2131362029;
    public static final int chronometer = 2131362030;
    public static final int circle = 2131362031;
    public static final int circular = 2131362032;
    public static final int collapseActionView = 2131362039;
    public static final int comet = 2131362040;
    public static final int commit = 2131362041;
    public static final int container = 2131362051;
    public static final int content = 2131362052;
    public static final int contentPanel = 2131362053;
    public static final int content_layout = 2131362054;
    public static final int content_tv = 2131362055;
    public static final int control_layout = 2131362060;
    public static final int coordinator = 2131362062;
    /**
     * cover, cover1 and cover2 are consecutive (2131362064 to 2131362066), so cover plus N gives
     * coverN for N of 1 and 2. That holds only because no other name sorts between them; line and
     * line1 to line3 (2131362569 to 2131362572) and text and text2 work the same way for the same
     * reason.
     */
    public static final int cover = 2131362064;
    public static final int cover1 = 2131362065;
    public static final int cover2 = 2131362066;
    public static final int current = 2131362067;
    public static final int custom = 2131362068;
    public static final int customPanel = 2131362069;
    public static final int customactivityoncrash_error_activity_image = 2131362070;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131362071;
    public static final int customactivityoncrash_error_activity_restart_button = 2131362072;
    public static final int dataBinding = 2131362074;
    public static final int decor_content_parent = 2131362075;
    public static final int default_activity_button = 2131362076;
    public static final int design_bottom_sheet = 2131362077;
    public static final int design_menu_item_action_area = 2131362078;
    public static final int design_menu_item_action_area_stub = 2131362079;
    public static final int design_menu_item_text = 2131362080;
    public static final int design_navigation_view = 2131362081;
    public static final int dialog_button = 2131362097;
    public static final int disableHome = 2131362102;
    public static final int doubleRipple = 2131362105;
    public static final int duration_image_tip = 2131362106;
    public static final int duration_progressbar = 2131362107;
    public static final int dynamic = 2131362108;
    public static final int edit = 2131362109;
    public static final int edit_query = 2131362110;
    public static final int edt_material = 2131362122;
    public static final int empty_layout = 2131362123;
    public static final int end = 2131362126;
    public static final int end_padder = 2131362127;
    public static final int error_layout = 2131362130;
    public static final int et_content = 2131362135;
    public static final int et_search = 2131362145;
    /**
     * The 49 exo_ fields fill the run 2131362149 to 2131362197 with no other name mixed in. Within
     * this block, exo_ad_overlay's value plus a field's zero-based alphabetical index gives that
     * field: exo_play, at index 28, is 2131362149 + 28 = 2131362177. Among the fields of this
     * class, a range test from exo_ad_overlay to exo_vr inclusive matches exactly these names.
     */
    public static final int exo_ad_overlay = 2131362149;
    public static final int exo_artwork = 2131362150;
    public static final int exo_audio_track = 2131362151;
    public static final int exo_basic_controls = 2131362152;
    public static final int exo_bottom_bar = 2131362153;
    public static final int exo_buffering = 2131362154;
    public static final int exo_center_controls = 2131362155;
    public static final int exo_check = 2131362156;
    public static final int exo_content_frame = 2131362157;
    public static final int exo_controller = 2131362158;
    public static final int exo_controller_placeholder = 2131362159;
    public static final int exo_controls_background = 2131362160;
    public static final int exo_duration = 2131362161;
    public static final int exo_error_message = 2131362162;
    public static final int exo_extra_controls = 2131362163;
    public static final int exo_extra_controls_scroll_view = 2131362164;
    public static final int exo_ffwd = 2131362165;
    public static final int exo_ffwd_with_amount = 2131362166;
    public static final int exo_fullscreen = 2131362167;
    public static final int exo_icon = 2131362168;
    public static final int exo_main_text = 2131362169;
    public static final int exo_minimal_controls = 2131362170;
    public static final int exo_minimal_fullscreen = 2131362171;
    public static final int exo_next = 2131362172;
    public static final int exo_overflow_hide = 2131362173;
    public static final int exo_overflow_show = 2131362174;
    public static final int exo_overlay = 2131362175;
    public static final int exo_pause = 2131362176;
    public static final int exo_play = 2131362177;
    public static final int exo_play_pause = 2131362178;
    public static final int exo_playback_speed = 2131362179;
    public static final int exo_position = 2131362180;
    public static final int exo_prev = 2131362181;
    public static final int exo_progress = 2131362182;
    public static final int exo_progress_placeholder = 2131362183;
    public static final int exo_repeat_toggle = 2131362184;
    public static final int exo_rew = 2131362185;
    public static final int exo_rew_with_amount = 2131362186;
    public static final int exo_settings = 2131362187;
    public static final int exo_settings_listview = 2131362188;
    public static final int exo_shuffle = 2131362189;
    public static final int exo_shutter = 2131362190;
    public static final int exo_sub_text = 2131362191;
    public static final int exo_subtitle = 2131362192;
    public static final int exo_subtitles = 2131362193;
    public static final int exo_text = 2131362194;
    public static final int exo_time = 2131362195;
    public static final int exo_track_selection_view = 2131362196;
    public static final int exo_vr = 2131362197;
    public static final int expand_activities_button = 2131362198;
    public static final int expanded_menu = 2131362199;
    public static final int faster = 2131362200;
    public static final int fill = 2131362202;
    public static final int filled = 2131362205;
    public static final int fingerDragHelper = 2131362210;
    public static final int fit = 2131362211;
    public static final int fixed = 2131362212;
    public static final int fixed_height = 2131362213;
    public static final int fixed_width = 2131362214;
    public static final int fl_material_clean = 2131362215;
    public static final int fl_material_content = 2131362216;
    public static final int fl_material_edittext = 2131362217;
    public static final int forever = 2131362248;
    public static final int fragment_container_view_tag = 2131362258;
    public static final int frame_layout = 2131362260;
    public static final int full_id = 2131362264;
    /**
     * fullscreen (2131362265), exo_fullscreen (2131362167), exo_minimal_fullscreen (2131362171)
     * and iv_full_screen (2131362462) are four distinct values. None is an alias of another, so a
     * value matched against one never matches the rest.
     */
    public static final int fullscreen = 2131362265;
    public static final int function_layout = 2131362267;
    public static final int ghost_view = 2131362268;
    public static final int ghost_view_holder = 2131362269;
    public static final int glide_custom_view_target_tag = 2131362270;
    public static final int gone = 2131362271;
    public static final int group_divider = 2131362273;
    public static final int guideline = 2131362275;
    public static final int home = 2131362282;
    public static final int homeAsUp = 2131362283;
    public static final int horizontal = 2131362284;
    public static final int hvp_photo_picker_preview_content = 2131362285;
    public static final int hvp_photo_preview_content = 2131362286;
    /**
     * ib_right2 (2131362295) is the next value after ib_right (2131362294). ib_left is 2131362292,
     * and 2131362293 is unused, so the three ib_ fields do not form one contiguous run.
     */
    public static final int ib_left = 2131362292;
    public static final int ib_right = 2131362294;
    public static final int ib_right2 = 2131362295;
    public static final int icon = 2131362296;
    public static final int icon_check_change = 2131362297;
    public static final int icon_check_invisible = 2131362298;
    public static final int icon_group = 2131362299;
    public static final int ifRoom = 2131362304;
    /**
     * ijkLib__relativeLayout keeps its double underscore and mixed case, and references must match
     * that spelling exactly. The next field, image, follows only after a jump from 2131362305 to
     * 2131362394.
     */
    public static final int ijkLib__relativeLayout = 2131362305;
    public static final int image = 2131362394;
    public static final int image_icon = 2131362396;
    public static final int image_list = 2131362397;
    public static final int image_view = 2131362400;
    public static final int img_camera = 2131362405;
    public static final int img_folder_photo = 2131362406;
    public static final int img_photo = 2131362407;
    public static final int info = 2131362410;
    public static final int invisible = 2131362414;
    public static final int italic = 2131362415;
    public static final int item_photo_picker_preview_title = 2131362431;
    public static final int item_photo_picker_title = 2131362432;
    public static final int item_photo_preview_title = 2131362433;
    public static final int item_touch_helper_previous_elevation = 2131362434;
    /**
     * The iv_ family overlaps other names without sharing values. iv_image is 2131362468 while
     * image_view is 2131362400 and image is 2131362394. iv_photo is 2131362480 while img_photo is
     * 2131362407.
     */
    public static final int iv_arrow = 2131362437;
    public static final int iv_back = 2131362442;
    public static final int iv_background = 2131362443;
    public static final int iv_close = 2131362450;
    public static final int iv_delete = 2131362453;
    public static final int iv_download = 2131362457;
    public static final int iv_error = 2131362458;
    public static final int iv_fixed_icon = 2131362460;
    public static final int iv_full_screen = 2131362462;
    public static final int iv_gif = 2131362463;
    public static final int iv_header_down_arrow = 2131362464;
    public static final int iv_header_loading = 2131362465;
    public static final int iv_image = 2131362468;
    public static final int iv_left = 2131362471;
    public static final int iv_material_clean = 2131362476;
    public static final int iv_material_icon = 2131362477;
    public static final int iv_photo = 2131362480;
    public static final int iv_photo_picker_arrow = 2131362481;
    public static final int iv_photo_preview_download = 2131362482;
    public static final int iv_placeholder = 2131362484;
    public static final int iv_right = 2131362486;
    public static final int iv_search = 2131362489;
    public static final int iv_select_icon = 2131362494;
    public static final int iv_shadow = 2131362495;
    public static final int iv_shifting_icon = 2131362496;
    public static final int iv_thumbnail = 2131362500;
    public static final int iv_zoom_in = 2131362507;
    public static final int iv_zoom_out = 2131362508;
    public static final int joystick_layout = 2131362509;
    public static final int joystick_view = 2131362510;
    public static final int jump_ad = 2131362511;
    public static final int keyboard_wrapper_id = 2131362512;
    public static final int labeled = 2131362513;
    public static final int largeLabel = 2131362514;
    public static final int layout_bar_container = 2131362527;
    public static final int layout_bar_overLay = 2131362528;
    public static final int layout_bottom = 2131362529;
    public static final int layout_camera = 2131362530;
    /**
     * The time-unit families layout_, tv_ and wheel_ each have year, month, day, hour, minute and
     * second fields. Their values follow alphabetical order (day, hour, minute, month, second,
     * year), not unit size. The layout_ ones are not even consecutive: layout_day is 2131362531,
     * layout_hour 2131362535 and layout_year 2131362562.
     */
    public static final int layout_day = 2131362531;
    public static final int layout_empty = 2131362532;
    public static final int layout_fixed_container = 2131362533;
    public static final int layout_fixed_icon_container = 2131362534;
    public static final int layout_hour = 2131362535;
    public static final int layout_item_container = 2131362538;
    public static final int layout_minute = 2131362541;
    public static final int layout_month = 2131362542;
    public static final int layout_photo = 2131362543;
    public static final int layout_progress_container = 2131362546;
    public static final int layout_second = 2131362551;
    public static final int layout_shifting_container = 2131362552;
    public static final int layout_shifting_icon_container = 2131362553;
    public static final int layout_title = 2131362556;
    public static final int layout_top = 2131362557;
    public static final int layout_year = 2131362562;
    public static final int left = 2131362563;
    public static final int line = 2131362569;
    public static final int line1 = 2131362570;
    public static final int line2 = 2131362571;
    public static final int line3 = 2131362572;
    public static final int linear_layout = 2131362576;
    public static final int listMode = 2131362581;
    public static final int list_content = 2131362583;
    public static final int list_folder = 2131362585;
    public static final int list_item = 2131362586;
    public static final int list_photo = 2131362587;
    public static final int list_photo_folder = 2131362588;
    public static final int live_layout = 2131362589;
    public static final int live_view = 2131362590;
    public static final int ll_root = 2131362591;
    public static final int loading = 2131362593;
    public static final int loading_layout = 2131362594;
    public static final int loading_view_parent = 2131362596;
    public static final int lock_screen = 2131362598;
    public static final int masked = 2131362651;
    /**
     * The 16 md_ fields run without a gap from 2131362652 to 2131362667. md_buttonDefaultNegative,
     * Neutral and Positive are the first three, in alphabetical order, so their values do not
     * encode any button meaning.
     */
    public static final int md_buttonDefaultNegative = 2131362652;
    public static final int md_buttonDefaultNeutral = 2131362653;
    public static final int md_buttonDefaultPositive = 2131362654;
    public static final int md_content = 2131362655;
    public static final int md_contentListViewFrame = 2131362656;
    public static final int md_contentRecyclerView = 2131362657;
    public static final int md_contentScrollView = 2131362658;
    public static final int md_control = 2131362659;
    public static final int md_customViewFrame = 2131362660;
    public static final int md_icon = 2131362661;
    public static final int md_label = 2131362662;
    public static final int md_minMax = 2131362663;
    public static final int md_promptCheckbox = 2131362664;
    public static final int md_root = 2131362665;
    public static final int md_title = 2131362666;
    public static final int md_titleFrame = 2131362667;
    public static final int media_actions = 2131362668;
    public static final int media_controller_compat_view_tag = 2131362669;
    /**
     * The number 2131362670, between media_controller_compat_view_tag and
     * mediacontroller_play_pause, belongs to no field. The underscore after media sorts before
     * 'c', so the compat tag lies outside the four-value mediacontroller_ run despite its similar
     * name.
     */
    public static final int mediacontroller_play_pause = 2131362671;
    public static final int mediacontroller_seekbar = 2131362672;
    public static final int mediacontroller_time_current = 2131362673;
    public static final int mediacontroller_time_total = 2131362674;
    public static final int message = 2131362675;
    public static final int message_layout = 2131362676;
    public static final int middle = 2131362677;
    public static final int mini = 2131362678;
    public static final int mode_default = 2131362679;
    public static final int mode_fixed = 2131362680;
    public static final int mode_fixed_no_title = 2131362681;
    public static final int mode_shifting = 2131362682;
    public static final int mode_shifting_no_title = 2131362683;
    public static final int mtrl_child_content_container = 2131362686;
    public static final int mtrl_internal_children_alpha_tag = 2131362687;
    public static final int multi_choice = 2131362688;
    public static final int multiply = 2131362689;
    public static final int navigation_header_container = 2131362690;
    public static final int never = 2131362691;
    public static final int none = 2131362692;
    public static final int normal = 2131362693;
    /**
     * The notification fields split into two runs. The camel-case ones, notificationImage to
     * notificationTitle, hold 2131362694 to 2131362697. The underscore ones,
     * notification_background to notification_main_column_container, hold 2131362698 to
     * 2131362700. They split this way because uppercase letters sort before '_'.
     */
    public static final int notificationImage = 2131362694;
    public static final int notificationPercent = 2131362695;
    public static final int notificationProgress = 2131362696;
    public static final int notificationTitle = 2131362697;
    public static final int notification_background = 2131362698;
    public static final int notification_main_column = 2131362699;
    public static final int notification_main_column_container = 2131362700;
    /**
     * off and on are adjacent at 2131362702 and 2131362703, while tv_off and tv_on are 2131363272
     * and 2131363273. The two pairs share no value.
     */
    public static final int off = 2131362702;
    public static final int on = 2131362703;
    public static final int onAttachStateChangeListener = 2131362704;
    public static final int onDateChanged = 2131362705;
    public static final int outline = 2131362713;
    public static final int packed = 2131362714;
    public static final int parallax = 2131362715;
    public static final int parent = 2131362716;
    public static final int parentPanel = 2131362717;
    public static final int parent_matrix = 2131362718;
    public static final int parent_view = 2131362719;
    public static final int percent = 2131362721;
    /**
     * pin starts at 2131362950, a jump of 229 from percent (2131362721), the widest gap between
     * neighbouring values in this table.
     */
    public static final int pin = 2131362950;
    public static final int play_layout = 2131362952;
    public static final int player_view = 2131362954;
    public static final int preview_layout = 2131362966;
    public static final int process_img = 2131362967;
    public static final int progress = 2131362968;
    public static final int progress_circular = 2131362969;
    public static final int progress_horizontal = 2131362970;
    public static final int progress_view = 2131362972;
    public static final int pull_refresh = 2131362974;
    public static final int radio = 2131362976;
    public static final int rect = 2131362977;
    public static final int rectangle = 2131362978;
    public static final int recycler_view = 2131362979;
    public static final int refresh_layout = 2131362987;
    public static final int refresh_view = 2131362988;
    public static final int render_view = 2131362990;
    public static final int right = 2131362992;
    public static final int right_icon = 2131362995;
    public static final int right_side = 2131362996;
    public static final int rl_photo_picker_preview_choose = 2131362998;
    public static final int rll_options = 2131362999;
    public static final int rootView = 2131363000;
    public static final int round_rect = 2131363001;
    public static final int save_non_transition_alpha = 2131363004;
    public static final int save_overlay_view = 2131363005;
    public static final int screen = 2131363020;
    public static final int scrollIndicatorDown = 2131363022;
    public static final int scrollIndicatorUp = 2131363023;
    public static final int scrollView = 2131363024;
    public static final int scrollable = 2131363026;
    public static final int search_badge = 2131363027;
    public static final int search_bar = 2131363028;
    public static final int search_button = 2131363029;
    public static final int search_close_btn = 2131363030;
    public static final int search_edit_frame = 2131363031;
    public static final int search_go_btn = 2131363032;
    public static final int search_layout = 2131363033;
    public static final int search_mag_icon = 2131363034;
    public static final int search_plate = 2131363035;
    public static final int search_src_text = 2131363036;
    public static final int search_voice_btn = 2131363037;
    public static final int select_dialog_listview = 2131363044;
    public static final int selected = 2131363047;
    public static final int shortcut = 2131363049;
    public static final int showCustom = 2131363050;
    public static final int showHome = 2131363051;
    public static final int showTitle = 2131363052;
    public static final int simpleRipple = 2131363053;
    public static final int single_choice = 2131363054;
    public static final int slower = 2131363055;
    public static final int smallLabel = 2131363056;
    public static final int small_close = 2131363057;
    public static final int small_id = 2131363058;
    public static final int snackbar_action = 2131363059;
    public static final int snackbar_text = 2131363060;
    /**
     * sp_wgt1_v1 to sp_wgt2_v3 are five consecutive values, 2131363063 to 2131363067. spw_v1 and
     * spw_v2 come later at 2131363076 and 2131363077, after space, spacer and several other
     * s-names, so spw_ is a separate family and not part of the sp_wgt run.
     */
    public static final int sp_wgt1_v1 = 2131363063;
    public static final int sp_wgt1_v2 = 2131363064;
    public static final int sp_wgt2_v1 = 2131363065;
    public static final int sp_wgt2_v2 = 2131363066;
    public static final int sp_wgt2_v3 = 2131363067;
    public static final int space = 2131363068;
    public static final int spacer = 2131363070;
    public static final int special_effects_controller_view_tag = 2131363071;
    public static final int spherical_gl_surface_view = 2131363072;
    public static final int split_action_bar = 2131363073;
    public static final int spread = 2131363074;
    public static final int spread_inside = 2131363075;
    public static final int spw_v1 = 2131363076;
    public static final int spw_v2 = 2131363077;
    public static final int src_atop = 2131363078;
    public static final int src_in = 2131363079;
    public static final int src_over = 2131363080;
    public static final int start = 2131363082;
    public static final int status_bar_latest_event_content = 2131363083;
    public static final int status_bar_placeholder = 2131363084;
    public static final int stretch = 2131363111;
    public static final int submenuarrow = 2131363112;
    public static final int submit_area = 2131363113;
    /**
     * surfaceView (2131363114) and surface_view (2131363116) are two different fields, with
     * surface_container between them. The camel-case and underscore spellings are not
     * interchangeable, and texture_view (2131363160) and render_view (2131362990) are separate
     * values again.
     */
    public static final int surfaceView = 2131363114;
    public static final int surface_container = 2131363115;
    public static final int surface_view = 2131363116;
    public static final int swipe = 2131363117;
    public static final int switch_button = 2131363126;
    public static final int system = 2131363129;
    public static final int tabMode = 2131363130;
    public static final int tab_choose = 2131363131;
    /**
     * The 14 tag_ fields are consecutive, 2131363132 to 2131363145, and tab_choose just before
     * them is 2131363131. Among the fields of this class, a range test from
     * tag_accessibility_actions to tag_window_insets_animation_callback inclusive matches exactly
     * these 14 names.
     */
    public static final int tag_accessibility_actions = 2131363132;
    public static final int tag_accessibility_clickable_spans = 2131363133;
    public static final int tag_accessibility_heading = 2131363134;
    public static final int tag_accessibility_pane_title = 2131363135;
    public static final int tag_layout = 2131363136;
    public static final int tag_on_apply_window_listener = 2131363137;
    public static final int tag_on_receive_content_listener = 2131363138;
    public static final int tag_on_receive_content_mime_types = 2131363139;
    public static final int tag_screen_reader_focusable = 2131363140;
    public static final int tag_state_description = 2131363141;
    public static final int tag_transition_group = 2131363142;
    public static final int tag_unhandled_key_event_manager = 2131363143;
    public static final int tag_unhandled_key_listeners = 2131363144;
    public static final int tag_window_insets_animation_callback = 2131363145;
    public static final int text = 2131363146;
    public static final int text2 = 2131363147;
    public static final int textSpacerNoButtons = 2131363148;
    public static final int textSpacerNoTitle = 2131363149;
    public static final int textWatcher = 2131363152;
    public static final int text_input_password_toggle = 2131363154;
    public static final int text_view = 2131363156;
    public static final int textinput_counter = 2131363157;
    public static final int textinput_error = 2131363158;
    public static final int textinput_helper_text = 2131363159;
    public static final int texture_view = 2131363160;
    public static final int thumb = 2131363161;
    public static final int time = 2131363168;
    public static final int title = 2131363169;
    public static final int titleDividerNoCustom = 2131363170;
    public static final int title_container = 2131363171;
    public static final int title_template = 2131363173;
    public static final int toast_icon = 2131363175;
    public static final int toast_root = 2131363176;
    public static final int toast_text = 2131363177;
    public static final int toolbar = 2131363178;
    public static final int top = 2131363179;
    public static final int topPanel = 2131363180;
    public static final int total = 2131363182;
    public static final int touchIv = 2131363183;
    public static final int touch_outside = 2131363184;
    public static final int transition_current_scene = 2131363185;
    public static final int transition_layout_save = 2131363186;
    public static final int transition_position = 2131363187;
    public static final int transition_scene_layoutid_cache = 2131363188;
    public static final int transition_transform = 2131363189;
    /**
     * The tv_ fields are spread thinly from 2131363199 to 2131363354, with many unused numbers in
     * between, for example from tv_content (2131363206) to tv_current (2131363222). No other field
     * of this class falls in that span, but a range test over it would also accept numbers that no
     * field here names.
     */
    public static final int tv_all = 2131363199;
    public static final int tv_camera_name = 2131363203;
    public static final int tv_content = 2131363206;
    public static final int tv_current = 2131363222;
    public static final int tv_day = 2131363224;
    public static final int tv_duration = 2131363238;
    public static final int tv_error = 2131363240;
    public static final int tv_fixed_name = 2131363244;
    public static final int tv_folder_count = 2131363245;
    public static final int tv_folder_name = 2131363246;
    public static final int tv_header_state = 2131363248;
    public static final int tv_hint = 2131363249;
    public static final int tv_hour = 2131363251;
    public static final int tv_image_size = 2131363253;
    public static final int tv_indicator = 2131363254;
    public static final int tv_left = 2131363257;
    public static final int tv_material_error = 2131363261;
    public static final int tv_material_hint = 2131363262;
    public static final int tv_material_wordcount = 2131363263;
    public static final int tv_minute = 2131363265;
    public static final int tv_month = 2131363266;
    public static final int tv_off = 2131363272;
    public static final int tv_on = 2131363273;
    public static final int tv_photo_picker_preview_choose = 2131363280;
    public static final int tv_photo_picker_preview_submit = 2131363281;
    public static final int tv_photo_picker_preview_title = 2131363282;
    public static final int tv_photo_picker_submit = 2131363283;
    public static final int tv_photo_picker_title = 2131363284;
    public static final int tv_photo_preview_title = 2131363285;
    public static final int tv_right = 2131363293;
    public static final int tv_search = 2131363296;
    public static final int tv_second = 2131363297;
    public static final int tv_shifting_title = 2131363301;
    public static final int tv_tip = 2131363333;
    public static final int tv_title = 2131363334;
    public static final int tv_value = 2131363350;
    public static final int tv_year = 2131363354;
    public static final int unchecked = 2131363355;
    public static final int uniform = 2131363356;
    public static final int unlabeled = 2131363357;
    public static final int up = 2131363358;
    public static final int useLogo = 2131363359;
    public static final int v1 = 2131363360;
    public static final int v2 = 2131363371;
    public static final int v3 = 2131363376;
    public static final int vertical = 2131363396;
    public static final int vg_background = 2131363397;
    public static final int video_decoder_gl_surface_view = 2131363398;
    public static final int video_layout = 2131363399;
    public static final int video_player = 2131363400;
    public static final int viewStub = 2131363405;
    public static final int view_offset_helper = 2131363407;
    public static final int view_tree_lifecycle_owner = 2131363409;
    public static final int view_tree_saved_state_registry_owner = 2131363410;
    public static final int view_tree_view_model_store_owner = 2131363411;
    public static final int visible = 2131363413;
    public static final int visible_removing_fragment_view_tag = 2131363414;
    public static final int volume_progressbar = 2131363415;
    public static final int vp_image = 2131363416;
    public static final int wave = 2131363417;
    /**
     * The wgt fields without an underscore sort as strings. wgt11v1 (2131363439) and wgt14v1
     * (2131363448) come before wgt1v1 (2131363520), and wgt39v1 (2131363586) comes before wgt3v1
     * (2131363588). wgt3v2 is 2131363591, not 2131363589, so even a v1 and v2 pair need not be
     * adjacent.
     */
    public static final int wgt11v1 = 2131363439;
    public static final int wgt11v2 = 2131363440;
    public static final int wgt14v1 = 2131363448;
    public static final int wgt14v2 = 2131363449;
    public static final int wgt14v3 = 2131363450;
    public static final int wgt1v1 = 2131363520;
    public static final int wgt2v2 = 2131363570;
    public static final int wgt39v1 = 2131363586;
    public static final int wgt39v2 = 2131363587;
    public static final int wgt3v1 = 2131363588;
    public static final int wgt3v2 = 2131363591;
    /**
     * Unlike the layout_ and tv_ time-unit fields, the seven wheel_ fields are consecutive,
     * 2131363703 to 2131363709. wheel_view sorts between wheel_second and wheel_year, so wheel_day
     * + 5 is wheel_view (2131363708), not wheel_year.
     */
    public static final int wheel_day = 2131363703;
    public static final int wheel_hour = 2131363704;
    public static final int wheel_minute = 2131363705;
    public static final int wheel_month = 2131363706;
    public static final int wheel_second = 2131363707;
    public static final int wheel_view = 2131363708;
    public static final int wheel_year = 2131363709;
    public static final int when_playing = 2131363710;
    public static final int widget_container = 2131363711;
    public static final int withText = 2131363712;
    public static final int wrap = 2131363713;
    public static final int wrap_content = 2131363714;
    /**
     * zoom holds 2131363716, the largest value in the table; wrap_content (2131363714) precedes
     * it, and 2131363715 is unused. Every value lies between ALT's 2131361792 and this one. All
     * values are positive and below Integer.MAX_VALUE, so a zero or negative number can never
     * equal any of them.
     */
    public static final int zoom = 2131363716;

    /**
     * The private constructor is the only constructor, so no other class can create an instance.
     * All use goes through the static fields, which need no object.
     */
    private R$id() {
    }
}
