/*
 * Integer identifiers for string resources, held as compile-time constants that Android code
 * passes to lookups such as Context.getString(int) to fetch the matching text. Field names run in
 * ASCII order, with uppercase before lowercase and underscore before letters, and the values rise
 * in that same order, though not always by one. Because each field is a static final int set from
 * a literal, the Java compiler copies the number into every class that reads it, so a changed
 * value reaches only callers that are recompiled.
 */
package com.qc.iot.basic;

/**
 * The class is final and declares only static constants plus a private constructor, so it serves
 * purely as a namespace and can neither be subclassed nor instantiated from outside.
 */
public final class R$string {
  /**
   * N_A sorts first because uppercase letters precede lowercase ones in ASCII, and its value,
   * 2131886080, is the lowest here; every later field holds a larger number.
   */
  public static final int N_A = 2131886080;

  /**
   * The six TrackType_ entries hold consecutive values, 2131886081 through 2131886086, ordered by
   * suffix: audio, metadata, subtitle, timedtext, unknown, video.
   */
  public static final int TrackType_audio = 2131886081;

  public static final int TrackType_metadata = 2131886082;

  public static final int TrackType_subtitle = 2131886083;

  public static final int TrackType_timedtext = 2131886084;

  public static final int TrackType_unknown = 2131886085;

  public static final int TrackType_video = 2131886086;

  /**
   * Within the VideoView_ar_ group, digit suffixes sort before letters, so 16_9 (2131886087) and
   * 4_3 (2131886088) come ahead of the aspect_ and match_parent entries, which continue the run to
   * 2131886092.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131886087;

  public static final int VideoView_ar_4_3_fit_parent = 2131886088;

  public static final int VideoView_ar_aspect_fill_parent = 2131886089;

  public static final int VideoView_ar_aspect_fit_parent = 2131886090;

  public static final int VideoView_ar_aspect_wrap_content = 2131886091;

  public static final int VideoView_ar_match_parent = 2131886092;

  /**
   * The VideoView_error_ entries take 2131886093 to 2131886095; the player and render groups that
   * follow carry the run on without gaps up to 2131886102.
   */
  public static final int VideoView_error_button = 2131886093;

  public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;

  public static final int VideoView_error_text_unknown = 2131886095;

  public static final int VideoView_player_AndroidMediaPlayer = 2131886096;

  public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;

  public static final int VideoView_player_IjkMediaPlayer = 2131886098;

  public static final int VideoView_player_none = 2131886099;

  public static final int VideoView_render_none = 2131886100;

  public static final int VideoView_render_surface_view = 2131886101;

  public static final int VideoView_render_texture_view = 2131886102;

  /**
   * a_cache precedes every abc_ name because the underscore (code 95) sorts before the letter b
   * (code 98); the same rule places v_cache before vdec at the end of the class.
   */
  public static final int a_cache = 2131886103;

  /**
   * The 27 abc_ entries form one unbroken run, from 2131886104 here to 2131886130 at
   * abc_toolbar_collapse_description.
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

  public static final int app_name = 2131886131;

  /**
   * app_name is 2131886131, but this field jumps to 2131886145, a step of 14, so no caller may
   * derive one identifier by adding an offset to another.
   */
  public static final int appbar_scrolling_view_behavior = 2131886145;

  public static final int bottom_sheet_behavior = 2131886146;

  /**
   * The btn_ values are not consecutive: btn_cancel through btn_confirm run 2131886152 to
   * 2131886155, then btn_finish is 2131886164 and btn_yes 2131886188, so each must be read through
   * its own field.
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
   * The ten customactivityoncrash_ entries occupy 2131886192 through 2131886201 with no gaps.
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
   * down_load_str001 to down_load_str004 are consecutive, 2131886213 to 2131886216, and sort by
   * their zero-padded numeric suffix.
   */
  public static final int down_load_str001 = 2131886213;

  public static final int down_load_str002 = 2131886214;

  public static final int down_load_str003 = 2131886215;

  public static final int down_load_str004 = 2131886216;

  public static final int exit = 2131886217;

  /**
   * The 27 exo_controls_ entries run unbroken from 2131886218 to 2131886244; play_description
   * sorts before playback_speed because the underscore precedes the letter b.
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

  /**
   * The exo_download_ entries take 2131886245 to 2131886250, exo_item_list takes 2131886251, and
   * the exo_track_ entries carry on from 2131886252 to 2131886268.
   */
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

  /**
   * exo_track_surround (2131886265) sits directly before this field (2131886266) because a name
   * that is a prefix of another sorts first.
   */
  public static final int exo_track_surround_5_point_1 = 2131886266;

  public static final int exo_track_surround_7_point_1 = 2131886267;

  public static final int exo_track_unknown = 2131886268;

  public static final int fab_transformation_scrim_behavior = 2131886269;

  public static final int fab_transformation_sheet_behavior = 2131886270;

  public static final int fps = 2131886271;

  public static final int has_loaded_finish = 2131886272;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886273;

  public static final int hint_input = 2131886275;

  /**
   * hint_input is 2131886275 while this field is 2131886290, a step of 15 between alphabetic
   * neighbours.
   */
  public static final int hint_input_search_city = 2131886290;

  public static final int icon = 2131886307;

  public static final int ijkplayer_dummy = 2131886308;

  public static final int indicator = 2131886309;

  public static final int jump_ad = 2131886314;

  /**
   * load_by_loosen and load_by_pull_up precede loading because the underscore sorts before the
   * letter i.
   */
  public static final int load_by_loosen = 2131886315;

  public static final int load_by_pull_up = 2131886316;

  public static final int loading = 2131886317;

  public static final int media_information = 2131886318;

  /**
   * The double underscore makes mi__selected_audio_track sort ahead of mi_bit_rate; the 16 mi_
   * entries run unbroken from 2131886319 to 2131886334.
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

  public static final int money = 2131886335;

  public static final int money_str = 2131886336;

  public static final int mtrl_chip_close_icon_content_description = 2131886337;

  public static final int no_net = 2131886338;

  public static final int no_url = 2131886339;

  public static final int password_toggle_content_description = 2131886343;

  public static final int path_password_eye = 2131886344;

  public static final int path_password_eye_mask_strike_through = 2131886345;

  public static final int path_password_eye_mask_visible = 2131886346;

  public static final int path_password_strike_through = 2131886347;

  /**
   * The eleven ps_ entries occupy 2131886348 to 2131886358 in sequence.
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
   * The 17 pull_ entries run from 2131886359 to 2131886375; pull_component_falsify comes before
   * pull_content_empty since m precedes n.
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
   * qclib_str_0001 is 2131886376 and recent is 2131886378, so the step here is two.
   */
  public static final int qclib_str_0001 = 2131886376;

  public static final int recent = 2131886378;

  /**
   * The refresh_by_ names precede refreshing because the underscore sorts before the letter i.
   */
  public static final int refresh_by_drop_down = 2131886379;

  public static final int refresh_by_loosen = 2131886380;

  public static final int refreshing = 2131886381;

  public static final int sample = 2131886382;

  /**
   * sample is 2131886382 and this field is 2131886563, a step of 181.
   */
  public static final int search_menu_title = 2131886563;

  public static final int settings = 2131886564;

  public static final int show_info = 2131886565;

  public static final int status_bar_notification_info_overflow = 2131886566;

  /**
   * The tip_ values are scattered: 2131886851, 2131886873, 2131886874 and 2131886883; the tips_
   * names follow because the underscore sorts before the letter s.
   */
  public static final int tip_call_tel = 2131886851;

  public static final int tip_no_data = 2131886873;

  public static final int tip_no_net = 2131886874;

  public static final int tip_search_empty = 2131886883;

  public static final int tips_not_wifi = 2131886888;

  public static final int tips_not_wifi_cancel = 2131886889;

  public static final int tips_not_wifi_confirm = 2131886890;

  /**
   * title_main is 2131886907; the toast_ entries after it take 2131886915, 2131886917 and
   * 2131886921.
   */
  public static final int title_main = 2131886907;

  public static final int toast_change_to_energy_disallow = 2131886915;

  public static final int toast_get_picture_failure = 2131886917;

  public static final int toast_message = 2131886921;

  /**
   * The three toggle_ entries are consecutive, 2131886925 to 2131886927, and tracks, v_cache and
   * vdec continue to 2131886930.
   */
  public static final int toggle_player = 2131886925;

  public static final int toggle_ratio = 2131886926;

  public static final int toggle_render = 2131886927;

  public static final int tracks = 2131886928;

  public static final int v_cache = 2131886929;

  /**
   * vdec is both last by name and highest by value, 2131886930.
   */
  public static final int vdec = 2131886930;

  /**
   * An empty private constructor, so the static fields are the only way to use this class.
   */
  private R$string() {
  }
}
