/*
 * Maps each string name to a fixed int identifier, held as public static final int constants in
 * one class that has no instances. There is no behaviour and no mutable state: callers only read a
 * field. In this listing the values rise strictly from top to bottom, so every value is unique.
 * The names run in ASCII order, with uppercase before lowercase and underscore before letters. The
 * numbers are not dense: runs of consecutive values are broken by gaps, so a value can't be worked
 * out from a name's position.
 */
package com.qc.iot.scene.configuration;

/**
 * Marked final so it can't be subclassed; together with the private constructor it serves only as
 * a holder of constants. Each field is static final with a constant initializer, which makes it a
 * compile-time constant. The Java compiler copies such a number into every class that reads it, so
 * a changed value here reaches other classes only after they are recompiled as well. The same
 * property lets these fields stand as case labels in a switch, and because all values differ, no
 * two labels clash.
 */
public final class R$string {
    /**
     * Smallest value in the class, 2131886080; every later field is larger. Uppercase names such
     * as this one and the TrackType and VideoView groups come first because uppercase letters sort
     * before lowercase in ASCII.
     */
    public static final int N_A = 2131886080;
    /**
     * The six TrackType values run without a gap from 2131886081 to 2131886086, one apart, in the
     * alphabetical order of their suffixes: audio, metadata, subtitle, timedtext, unknown, video.
     */
    public static final int TrackType_audio = 2131886081;
    public static final int TrackType_metadata = 2131886082;
    public static final int TrackType_subtitle = 2131886083;
    public static final int TrackType_timedtext = 2131886084;
    public static final int TrackType_unknown = 2131886085;
    public static final int TrackType_video = 2131886086;
    /**
     * Ordering is by character, not by number. The suffix 16_9 comes before 4_3 because the
     * character 1 sorts before 4, so 16_9 gets 2131886087 and 4_3 gets 2131886088.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131886087;
    public static final int VideoView_ar_4_3_fit_parent = 2131886088;
    public static final int VideoView_ar_aspect_fill_parent = 2131886089;
    public static final int VideoView_ar_aspect_fit_parent = 2131886090;
    public static final int VideoView_ar_aspect_wrap_content = 2131886091;
    public static final int VideoView_ar_match_parent = 2131886092;
    public static final int VideoView_error_button = 2131886093;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;
    public static final int VideoView_error_text_unknown = 2131886095;
    /**
     * Among the player names, AndroidMediaPlayer, IjkExoMediaPlayer and IjkMediaPlayer sort before
     * none because uppercase letters precede lowercase; IjkExo precedes IjkMedia because E sorts
     * before M. The four take 2131886096 through 2131886099.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131886096;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;
    public static final int VideoView_player_IjkMediaPlayer = 2131886098;
    public static final int VideoView_player_none = 2131886099;
    public static final int VideoView_render_none = 2131886100;
    public static final int VideoView_render_surface_view = 2131886101;
    public static final int VideoView_render_texture_view = 2131886102;
    /**
     * a_cache, at 2131886103, comes before every abc_ name because the underscore sorts before the
     * letter b; the same rule places v_cache ahead of vdec at the end of the class.
     */
    public static final int a_cache = 2131886103;
    /**
     * The abc_ names take 27 consecutive values, 2131886104 to 2131886130, compared character by
     * character. For example, abc_activity_chooser_view_see_all precedes
     * abc_activitychooserview_choose_application because an underscore sorts before c.
     */
    public static final int abc_action_bar_home_description = 2131886104;
    public static final int abc_action_bar_up_description = 2131886105;
    public static final int abc_action_menu_overflow_description = 2131886106;
    public static final int abc_action_mode_done = 2131886107;
    public static final int abc_activity_chooser_view_see_all = 2131886108;
    public static final int abc_activitychooserview_choose_application = 2131886109;
    public static final int abc_capital_off = 2131886110;
    public static final int abc_capital_on = 2131886111;
    public static final int abc_menu_alt_shortcut_label = 2131886112;
    public static final int abc_menu_ctrl_shortcut_label = 2131886113;
    public static final int abc_menu_delete_shortcut_label = 2131886114;
    public static final int abc_menu_enter_shortcut_label = 2131886115;
    public static final int abc_menu_function_shortcut_label = 2131886116;
    public static final int abc_menu_meta_shortcut_label = 2131886117;
    public static final int abc_menu_shift_shortcut_label = 2131886118;
    public static final int abc_menu_space_shortcut_label = 2131886119;
    public static final int abc_menu_sym_shortcut_label = 2131886120;
    public static final int abc_prepend_shortcut_label = 2131886121;
    public static final int abc_search_hint = 2131886122;
    public static final int abc_searchview_description_clear = 2131886123;
    public static final int abc_searchview_description_query = 2131886124;
    public static final int abc_searchview_description_search = 2131886125;
    public static final int abc_searchview_description_submit = 2131886126;
    public static final int abc_searchview_description_voice = 2131886127;
    public static final int abc_shareactionprovider_share_with = 2131886128;
    public static final int abc_shareactionprovider_share_with_application = 2131886129;
    public static final int abc_toolbar_collapse_description = 2131886130;
    /**
     * First gap in the sequence: app_name is 2131886131 and the next field is 2131886145, a
     * difference of 14, so the 13 values in between have no field here. Code that walks a range of
     * these numbers must not expect each one to be declared.
     */
    public static final int app_name = 2131886131;
    /**
     * Follows app_name even though app_name is shorter, because the underscore after app sorts
     * before the letter b.
     */
    public static final int appbar_scrolling_view_behavior = 2131886145;
    public static final int bottom_sheet_behavior = 2131886146;
    /**
     * The btn_ values are sparse: btn_cancel through btn_confirm are consecutive at 2131886152 to
     * 2131886155, and btn_no and btn_ok sit at 2131886171 and 2131886172. The values between
     * btn_confirm and btn_finish (2131886156 to 2131886163) have no field, and the same holds for
     * the other gaps in the group.
     */
    public static final int btn_cancel = 2131886152;
    public static final int btn_change_to_energy = 2131886153;
    public static final int btn_change_to_normal = 2131886154;
    public static final int btn_confirm = 2131886155;
    public static final int btn_finish = 2131886164;
    public static final int btn_no = 2131886171;
    public static final int btn_ok = 2131886172;
    public static final int btn_refresh = 2131886178;
    public static final int btn_retry = 2131886180;
    public static final int btn_set = 2131886182;
    public static final int btn_yes = 2131886188;
    public static final int character_counter_content_description = 2131886189;
    public static final int character_counter_pattern = 2131886190;
    public static final int close = 2131886191;
    /**
     * The ten customactivityoncrash_error_activity values run consecutively from 2131886192 to
     * 2131886201: the last minus the first is 9, the count minus one.
     */
    public static final int customactivityoncrash_error_activity_close_app = 2131886192;
    public static final int customactivityoncrash_error_activity_error_details = 2131886193;
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131886194;
    public static final int customactivityoncrash_error_activity_error_details_close = 2131886195;
    public static final int customactivityoncrash_error_activity_error_details_copied = 2131886196;
    public static final int customactivityoncrash_error_activity_error_details_copy = 2131886197;
    public static final int customactivityoncrash_error_activity_error_details_title = 2131886198;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131886199;
    public static final int customactivityoncrash_error_activity_restart_app = 2131886200;
    public static final int customactivityoncrash_error_activity_unknown_exception = 2131886201;
    /**
     * The four down_load_str values are consecutive, 2131886213 to 2131886216; the 11 values
     * 2131886202 to 2131886212 before them have no field.
     */
    public static final int down_load_str001 = 2131886213;
    public static final int down_load_str002 = 2131886214;
    public static final int down_load_str003 = 2131886215;
    public static final int down_load_str004 = 2131886216;
    public static final int exit = 2131886217;
    /**
     * From here the exo_ names run without a gap, from 2131886218 through exo_track_unknown at
     * 2131886268: 51 consecutive values.
     */
    public static final int exo_controls_cc_disabled_description = 2131886218;
    public static final int exo_controls_cc_enabled_description = 2131886219;
    public static final int exo_controls_custom_playback_speed = 2131886220;
    public static final int exo_controls_fastforward_description = 2131886221;
    public static final int exo_controls_fullscreen_enter_description = 2131886222;
    public static final int exo_controls_fullscreen_exit_description = 2131886223;
    public static final int exo_controls_hide = 2131886224;
    public static final int exo_controls_next_description = 2131886225;
    public static final int exo_controls_overflow_hide_description = 2131886226;
    public static final int exo_controls_overflow_show_description = 2131886227;
    public static final int exo_controls_pause_description = 2131886228;
    public static final int exo_controls_play_description = 2131886229;
    public static final int exo_controls_playback_speed = 2131886230;
    public static final int exo_controls_playback_speed_normal = 2131886231;
    public static final int exo_controls_previous_description = 2131886232;
    public static final int exo_controls_repeat_all_description = 2131886233;
    public static final int exo_controls_repeat_off_description = 2131886234;
    public static final int exo_controls_repeat_one_description = 2131886235;
    public static final int exo_controls_rewind_description = 2131886236;
    public static final int exo_controls_seek_bar_description = 2131886237;
    public static final int exo_controls_settings_description = 2131886238;
    public static final int exo_controls_show = 2131886239;
    public static final int exo_controls_shuffle_off_description = 2131886240;
    public static final int exo_controls_shuffle_on_description = 2131886241;
    public static final int exo_controls_stop_description = 2131886242;
    public static final int exo_controls_time_placeholder = 2131886243;
    public static final int exo_controls_vr_description = 2131886244;
    public static final int exo_download_completed = 2131886245;
    public static final int exo_download_description = 2131886246;
    public static final int exo_download_downloading = 2131886247;
    public static final int exo_download_failed = 2131886248;
    public static final int exo_download_notification_channel_name = 2131886249;
    public static final int exo_download_removing = 2131886250;
    public static final int exo_item_list = 2131886251;
    public static final int exo_track_bitrate = 2131886252;
    public static final int exo_track_mono = 2131886253;
    public static final int exo_track_resolution = 2131886254;
    public static final int exo_track_role_alternate = 2131886255;
    public static final int exo_track_role_closed_captions = 2131886256;
    public static final int exo_track_role_commentary = 2131886257;
    public static final int exo_track_role_supplementary = 2131886258;
    public static final int exo_track_selection_auto = 2131886259;
    public static final int exo_track_selection_none = 2131886260;
    public static final int exo_track_selection_title_audio = 2131886261;
    public static final int exo_track_selection_title_text = 2131886262;
    public static final int exo_track_selection_title_video = 2131886263;
    public static final int exo_track_stereo = 2131886264;
    public static final int exo_track_surround = 2131886265;
    public static final int exo_track_surround_5_point_1 = 2131886266;
    public static final int exo_track_surround_7_point_1 = 2131886267;
    public static final int exo_track_unknown = 2131886268;
    public static final int fab_transformation_scrim_behavior = 2131886269;
    public static final int fab_transformation_sheet_behavior = 2131886270;
    public static final int fps = 2131886271;
    public static final int has_loaded_finish = 2131886272;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886273;
    /**
     * hint_input is 2131886275 and hint_input_search_city is 2131886290, 15 apart. The shorter
     * name sorts first because a name that is a prefix of another comes before it. 2131886274,
     * between hide_bottom_view_on_scroll_behavior and hint_input, also has no field.
     */
    public static final int hint_input = 2131886275;
    public static final int hint_input_search_city = 2131886290;
    public static final int icon = 2131886307;
    /**
     * ijkplayer_dummy sits between icon and indicator because j sorts after c and before n in the
     * second character.
     */
    public static final int ijkplayer_dummy = 2131886308;
    public static final int indicator = 2131886309;
    public static final int jump_ad = 2131886314;
    public static final int load_by_loosen = 2131886315;
    public static final int load_by_pull_up = 2131886316;
    public static final int loading = 2131886317;
    public static final int media_information = 2131886318;
    /**
     * The double underscore makes mi__selected_audio_track and mi__selected_video_track sort
     * before mi_bit_rate, since the second underscore is compared with b and comes first. The mi_
     * group then runs consecutively up to mi_type at 2131886334.
     */
    public static final int mi__selected_audio_track = 2131886319;
    public static final int mi__selected_video_track = 2131886320;
    public static final int mi_bit_rate = 2131886321;
    public static final int mi_channels = 2131886322;
    public static final int mi_codec = 2131886323;
    public static final int mi_frame_rate = 2131886324;
    public static final int mi_language = 2131886325;
    public static final int mi_length = 2131886326;
    public static final int mi_media = 2131886327;
    public static final int mi_pixel_format = 2131886328;
    public static final int mi_player = 2131886329;
    public static final int mi_profile_level = 2131886330;
    public static final int mi_resolution = 2131886331;
    public static final int mi_sample_rate = 2131886332;
    public static final int mi_stream_fmt1 = 2131886333;
    public static final int mi_type = 2131886334;
    /**
     * money is a prefix of money_str, so it sorts first at 2131886335, with money_str one above
     * it.
     */
    public static final int money = 2131886335;
    public static final int money_str = 2131886336;
    public static final int mtrl_chip_close_icon_content_description = 2131886337;
    public static final int no_net = 2131886338;
    public static final int no_url = 2131886339;
    /**
     * At 2131886343 this is four above no_url at 2131886339, so 2131886340 to 2131886342 have no
     * field.
     */
    public static final int password_toggle_content_description = 2131886343;
    public static final int path_password_eye = 2131886344;
    public static final int path_password_eye_mask_strike_through = 2131886345;
    public static final int path_password_eye_mask_visible = 2131886346;
    public static final int path_password_strike_through = 2131886347;
    /**
     * The eleven ps_ values run from 2131886348 to 2131886358, directly after
     * path_password_strike_through at 2131886347.
     */
    public static final int ps_all_image = 2131886348;
    public static final int ps_choose = 2131886349;
    public static final int ps_confirm = 2131886350;
    public static final int ps_download_img_failure = 2131886351;
    public static final int ps_not_support_crop = 2131886352;
    public static final int ps_not_support_take_photo = 2131886353;
    public static final int ps_save_img_failure = 2131886354;
    public static final int ps_save_img_success_folder = 2131886355;
    public static final int ps_take_picture = 2131886356;
    public static final int ps_toast_photo_picker_max = 2131886357;
    public static final int ps_view_photo = 2131886358;
    /**
     * The pull_ names take 17 consecutive values, 2131886359 to 2131886375. The component and
     * content entries sort ahead of footer, and every footer entry ahead of header, by their first
     * differing letter.
     */
    public static final int pull_component_falsify = 2131886359;
    public static final int pull_content_empty = 2131886360;
    public static final int pull_footer_failed = 2131886361;
    public static final int pull_footer_finish = 2131886362;
    public static final int pull_footer_loading = 2131886363;
    public static final int pull_footer_nothing = 2131886364;
    public static final int pull_footer_pulling = 2131886365;
    public static final int pull_footer_refreshing = 2131886366;
    public static final int pull_footer_release = 2131886367;
    public static final int pull_header_failed = 2131886368;
    public static final int pull_header_finish = 2131886369;
    public static final int pull_header_loading = 2131886370;
    public static final int pull_header_pulling = 2131886371;
    public static final int pull_header_refreshing = 2131886372;
    public static final int pull_header_release = 2131886373;
    public static final int pull_header_secondary = 2131886374;
    public static final int pull_header_update = 2131886375;
    /**
     * qclib_str_0001 is 2131886376 and recent is 2131886378, so 2131886377 is skipped.
     */
    public static final int qclib_str_0001 = 2131886376;
    public static final int recent = 2131886378;
    /**
     * refresh_by_drop_down and refresh_by_loosen precede refreshing because an underscore sorts
     * before i.
     */
    public static final int refresh_by_drop_down = 2131886379;
    public static final int refresh_by_loosen = 2131886380;
    public static final int refreshing = 2131886381;
    public static final int sample = 2131886382;
    /**
     * The sce_con_str_n values form one unbroken run: n0001 is 2131886393 and n0170 is 2131886562,
     * a span of 169. So in this listing a suffix k maps to 2131886393 plus k minus 1. For example,
     * n0100 gives 2131886393 + 99 = 2131886492, the value declared for it. The zero-padded
     * four-digit suffix keeps character order equal to numeric order, which is why the run stays
     * sorted. Any code relying on this arithmetic depends on every value in the run staying as
     * listed.
     */
    public static final int sce_con_str_n0001 = 2131886393;
    public static final int sce_con_str_n0002 = 2131886394;
    public static final int sce_con_str_n0003 = 2131886395;
    public static final int sce_con_str_n0004 = 2131886396;
    public static final int sce_con_str_n0005 = 2131886397;
    public static final int sce_con_str_n0006 = 2131886398;
    public static final int sce_con_str_n0007 = 2131886399;
    public static final int sce_con_str_n0008 = 2131886400;
    public static final int sce_con_str_n0009 = 2131886401;
    public static final int sce_con_str_n0010 = 2131886402;
    public static final int sce_con_str_n0011 = 2131886403;
    public static final int sce_con_str_n0012 = 2131886404;
    public static final int sce_con_str_n0013 = 2131886405;
    public static final int sce_con_str_n0014 = 2131886406;
    public static final int sce_con_str_n0015 = 2131886407;
    public static final int sce_con_str_n0016 = 2131886408;
    public static final int sce_con_str_n0017 = 2131886409;
    public static final int sce_con_str_n0018 = 2131886410;
    public static final int sce_con_str_n0019 = 2131886411;
    public static final int sce_con_str_n0020 = 2131886412;
    public static final int sce_con_str_n0021 = 2131886413;
    public static final int sce_con_str_n0022 = 2131886414;
    public static final int sce_con_str_n0023 = 2131886415;
    public static final int sce_con_str_n0024 = 2131886416;
    public static final int sce_con_str_n0025 = 2131886417;
    public static final int sce_con_str_n0026 = 2131886418;
    public static final int sce_con_str_n0027 = 2131886419;
    public static final int sce_con_str_n0028 = 2131886420;
    public static final int sce_con_str_n0029 = 2131886421;
    public static final int sce_con_str_n0030 = 2131886422;
    public static final int sce_con_str_n0031 = 2131886423;
    public static final int sce_con_str_n0032 = 2131886424;
    public static final int sce_con_str_n0033 = 2131886425;
    public static final int sce_con_str_n0034 = 2131886426;
    public static final int sce_con_str_n0035 = 2131886427;
    public static final int sce_con_str_n0036 = 2131886428;
    public static final int sce_con_str_n0037 = 2131886429;
    public static final int sce_con_str_n0038 = 2131886430;
    public static final int sce_con_str_n0039 = 2131886431;
    public static final int sce_con_str_n0040 = 2131886432;
    public static final int sce_con_str_n0041 = 2131886433;
    public static final int sce_con_str_n0042 = 2131886434;
    public static final int sce_con_str_n0043 = 2131886435;
    public static final int sce_con_str_n0044 = 2131886436;
    public static final int sce_con_str_n0045 = 2131886437;
    public static final int sce_con_str_n0046 = 2131886438;
    public static final int sce_con_str_n0047 = 2131886439;
    public static final int sce_con_str_n0048 = 2131886440;
    public static final int sce_con_str_n0049 = 2131886441;
    public static final int sce_con_str_n0050 = 2131886442;
    public static final int sce_con_str_n0051 = 2131886443;
    public static final int sce_con_str_n0052 = 2131886444;
    public static final int sce_con_str_n0053 = 2131886445;
    public static final int sce_con_str_n0054 = 2131886446;
    public static final int sce_con_str_n0055 = 2131886447;
    public static final int sce_con_str_n0056 = 2131886448;
    public static final int sce_con_str_n0057 = 2131886449;
    public static final int sce_con_str_n0058 = 2131886450;
    public static final int sce_con_str_n0059 = 2131886451;
    public static final int sce_con_str_n0060 = 2131886452;
    public static final int sce_con_str_n0061 = 2131886453;
    public static final int sce_con_str_n0062 = 2131886454;
    public static final int sce_con_str_n0063 = 2131886455;
    public static final int sce_con_str_n0064 = 2131886456;
    public static final int sce_con_str_n0065 = 2131886457;
    public static final int sce_con_str_n0066 = 2131886458;
    public static final int sce_con_str_n0067 = 2131886459;
    public static final int sce_con_str_n0068 = 2131886460;
    public static final int sce_con_str_n0069 = 2131886461;
    public static final int sce_con_str_n0070 = 2131886462;
    public static final int sce_con_str_n0071 = 2131886463;
    public static final int sce_con_str_n0072 = 2131886464;
    public static final int sce_con_str_n0073 = 2131886465;
    public static final int sce_con_str_n0074 = 2131886466;
    public static final int sce_con_str_n0075 = 2131886467;
    public static final int sce_con_str_n0076 = 2131886468;
    public static final int sce_con_str_n0077 = 2131886469;
    public static final int sce_con_str_n0078 = 2131886470;
    public static final int sce_con_str_n0079 = 2131886471;
    public static final int sce_con_str_n0080 = 2131886472;
    public static final int sce_con_str_n0081 = 2131886473;
    public static final int sce_con_str_n0082 = 2131886474;
    public static final int sce_con_str_n0083 = 2131886475;
    public static final int sce_con_str_n0084 = 2131886476;
    public static final int sce_con_str_n0085 = 2131886477;
    public static final int sce_con_str_n0086 = 2131886478;
    public static final int sce_con_str_n0087 = 2131886479;
    public static final int sce_con_str_n0088 = 2131886480;
    public static final int sce_con_str_n0089 = 2131886481;
    public static final int sce_con_str_n0090 = 2131886482;
    public static final int sce_con_str_n0091 = 2131886483;
    public static final int sce_con_str_n0092 = 2131886484;
    public static final int sce_con_str_n0093 = 2131886485;
    public static final int sce_con_str_n0094 = 2131886486;
    public static final int sce_con_str_n0095 = 2131886487;
    public static final int sce_con_str_n0096 = 2131886488;
    public static final int sce_con_str_n0097 = 2131886489;
    public static final int sce_con_str_n0098 = 2131886490;
    public static final int sce_con_str_n0099 = 2131886491;
    /**
     * Midpoint check of the run: 2131886492 minus 2131886393 is 99, one less than the suffix 100.
     */
    public static final int sce_con_str_n0100 = 2131886492;
    public static final int sce_con_str_n0101 = 2131886493;
    public static final int sce_con_str_n0102 = 2131886494;
    public static final int sce_con_str_n0103 = 2131886495;
    public static final int sce_con_str_n0104 = 2131886496;
    public static final int sce_con_str_n0105 = 2131886497;
    public static final int sce_con_str_n0106 = 2131886498;
    public static final int sce_con_str_n0107 = 2131886499;
    public static final int sce_con_str_n0108 = 2131886500;
    public static final int sce_con_str_n0109 = 2131886501;
    public static final int sce_con_str_n0110 = 2131886502;
    public static final int sce_con_str_n0111 = 2131886503;
    public static final int sce_con_str_n0112 = 2131886504;
    public static final int sce_con_str_n0113 = 2131886505;
    public static final int sce_con_str_n0114 = 2131886506;
    public static final int sce_con_str_n0115 = 2131886507;
    public static final int sce_con_str_n0116 = 2131886508;
    public static final int sce_con_str_n0117 = 2131886509;
    public static final int sce_con_str_n0118 = 2131886510;
    public static final int sce_con_str_n0119 = 2131886511;
    public static final int sce_con_str_n0120 = 2131886512;
    public static final int sce_con_str_n0121 = 2131886513;
    public static final int sce_con_str_n0122 = 2131886514;
    public static final int sce_con_str_n0123 = 2131886515;
    public static final int sce_con_str_n0124 = 2131886516;
    public static final int sce_con_str_n0125 = 2131886517;
    public static final int sce_con_str_n0126 = 2131886518;
    public static final int sce_con_str_n0127 = 2131886519;
    public static final int sce_con_str_n0128 = 2131886520;
    public static final int sce_con_str_n0129 = 2131886521;
    public static final int sce_con_str_n0130 = 2131886522;
    public static final int sce_con_str_n0131 = 2131886523;
    public static final int sce_con_str_n0132 = 2131886524;
    public static final int sce_con_str_n0133 = 2131886525;
    public static final int sce_con_str_n0134 = 2131886526;
    public static final int sce_con_str_n0135 = 2131886527;
    public static final int sce_con_str_n0136 = 2131886528;
    public static final int sce_con_str_n0137 = 2131886529;
    public static final int sce_con_str_n0138 = 2131886530;
    public static final int sce_con_str_n0139 = 2131886531;
    public static final int sce_con_str_n0140 = 2131886532;
    public static final int sce_con_str_n0141 = 2131886533;
    public static final int sce_con_str_n0142 = 2131886534;
    public static final int sce_con_str_n0143 = 2131886535;
    public static final int sce_con_str_n0144 = 2131886536;
    public static final int sce_con_str_n0145 = 2131886537;
    public static final int sce_con_str_n0146 = 2131886538;
    public static final int sce_con_str_n0147 = 2131886539;
    public static final int sce_con_str_n0148 = 2131886540;
    public static final int sce_con_str_n0149 = 2131886541;
    public static final int sce_con_str_n0150 = 2131886542;
    public static final int sce_con_str_n0151 = 2131886543;
    public static final int sce_con_str_n0152 = 2131886544;
    public static final int sce_con_str_n0153 = 2131886545;
    public static final int sce_con_str_n0154 = 2131886546;
    public static final int sce_con_str_n0155 = 2131886547;
    public static final int sce_con_str_n0156 = 2131886548;
    public static final int sce_con_str_n0157 = 2131886549;
    public static final int sce_con_str_n0158 = 2131886550;
    public static final int sce_con_str_n0159 = 2131886551;
    public static final int sce_con_str_n0160 = 2131886552;
    public static final int sce_con_str_n0161 = 2131886553;
    public static final int sce_con_str_n0162 = 2131886554;
    public static final int sce_con_str_n0163 = 2131886555;
    public static final int sce_con_str_n0164 = 2131886556;
    public static final int sce_con_str_n0165 = 2131886557;
    public static final int sce_con_str_n0166 = 2131886558;
    public static final int sce_con_str_n0167 = 2131886559;
    public static final int sce_con_str_n0168 = 2131886560;
    public static final int sce_con_str_n0169 = 2131886561;
    public static final int sce_con_str_n0170 = 2131886562;
    /**
     * Follows the sce_con_str run because sce sorts before sea. Its value, 2131886563, is one
     * above n0170, so the numbers continue without a gap into the next names.
     */
    public static final int search_menu_title = 2131886563;
    public static final int settings = 2131886564;
    public static final int show_info = 2131886565;
    public static final int status_bar_notification_info_overflow = 2131886566;
    /**
     * Largest gap in the class: status_bar_notification_info_overflow is 2131886566 and
     * tip_call_tel is 2131886851, a difference of 285, so the 284 values between them have no
     * field here. From this point on the values are sparse; for example, tip_no_data is 2131886873
     * and tip_no_net is 2131886874.
     */
    public static final int tip_call_tel = 2131886851;
    public static final int tip_no_data = 2131886873;
    public static final int tip_no_net = 2131886874;
    public static final int tip_search_empty = 2131886883;
    /**
     * tips_not_wifi comes after every tip_ name because the underscore in tip_ sorts before s. Its
     * cancel and confirm variants follow at 2131886889 and 2131886890.
     */
    public static final int tips_not_wifi = 2131886888;
    public static final int tips_not_wifi_cancel = 2131886889;
    public static final int tips_not_wifi_confirm = 2131886890;
    public static final int title_main = 2131886907;
    /**
     * The toast values 2131886915, 2131886917 and 2131886921 are not adjacent; 2131886916 and
     * 2131886918 to 2131886920 have no field.
     */
    public static final int toast_change_to_energy_disallow = 2131886915;
    public static final int toast_get_picture_failure = 2131886917;
    public static final int toast_message = 2131886921;
    /**
     * toggle_player through vdec take six consecutive values, 2131886925 to 2131886930.
     */
    public static final int toggle_player = 2131886925;
    public static final int toggle_ratio = 2131886926;
    public static final int toggle_render = 2131886927;
    public static final int tracks = 2131886928;
    public static final int v_cache = 2131886929;
    /**
     * Last and largest value, 2131886930. It is still below the int maximum of 2147483647, so
     * every constant here is positive and fits a signed int.
     */
    public static final int vdec = 2131886930;

    /**
     * Private and never called inside the class, so the shown code creates no instance; every
     * member is static and is read through the class name.
     */
    private R$string() {
    }
}
