/*
 * Holds a flat table of named int identifiers as public static final fields on one class that
 * cannot be instantiated or subclassed. The class has no methods, state that changes, or required
 * call order; other code only reads these fields by name. The names are in text order, with
 * capitals sorting before lowercase, and the values rise along that order with gaps. So neither an
 * alphabetical neighbour nor a numeric suffix in a name tells a reader what value comes next.
 */
package com.qc.iot.scene.configuration;

/**
 * Each field is a static final int set to a literal, which Java treats as a compile-time constant.
 * Classes that read one get the number copied into their own compiled code. If a value here
 * changes, those classes keep the old number until they are recompiled. Such constants can also
 * serve as switch case labels.
 */
public final class R$id {
  /**
   * Capitalised names come first because uppercase letters sort before lowercase ones. For
   * example, Translate = 2131361808 comes before accessibility_action_clickable_span = 2131361810.
   */
  public static final int ALT = 2131361792;

  public static final int CENTER_HORIZONTAL = 2131361793;

  public static final int CTRL = 2131361794;

  /**
   * END (2131361795) and the lowercase end (2131362126) are separate fields with separate values,
   * because Java names are case-sensitive. Swapping one for the other compiles cleanly but yields
   * a different id. The same holds for FILL/fill and START/start.
   */
  public static final int END = 2131361795;

  public static final int FILL = 2131361796;

  public static final int FUNCTION = 2131361797;

  public static final int FixedBehind = 2131361798;

  public static final int FixedFront = 2131361799;

  public static final int META = 2131361800;

  public static final int MatchLayout = 2131361801;

  /**
   * The values are not contiguous. MatchLayout is 2131361801 and SHIFT is 2131361803, with nothing
   * here at 2131361802. An id cannot be derived from another by adding a fixed offset.
   */
  public static final int SHIFT = 2131361803;

  public static final int START = 2131361804;

  public static final int STROKE = 2131361805;

  public static final int SYM = 2131361806;

  public static final int Scale = 2131361807;

  public static final int Translate = 2131361808;

  public static final int accessibility_action_clickable_span = 2131361810;

  public static final int accessibility_custom_action_0 = 2131361811;

  /**
   * The numbered custom actions follow text order, not numeric order. _1 is 2131361812, then _10
   * through _19 take 2131361813 to 2131361822, and only then does _2 get 2131361823. A loop that
   * adds i to the _0 value would reach _1 correctly but then hit _10, not _2.
   */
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

  /**
   * This is ten above _1 (2131361812), because _10 to _19 sort between them. The same ordering
   * repeats for _3 at 2131361834, after _29 and before _30.
   */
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
   * The bn_ names and the btn_ names further down are distinct fields with distinct values. For
   * example, bn_left is 2131361920 and btn_left is 2131361988, so looking one up never finds the
   * other.
   */
  public static final int bn_add = 2131361904;

  public static final int bn_cancel = 2131361909;

  public static final int bn_cmd = 2131361910;

  public static final int bn_confirm = 2131361912;

  public static final int bn_left = 2131361920;

  public static final int bn_push = 2131361927;

  public static final int bn_refresh = 2131361929;

  public static final int bn_retry = 2131361931;

  public static final int bn_right = 2131361932;

  public static final int bn_save = 2131361934;

  public static final int bottom = 2131361940;

  public static final int bottom_control = 2131361942;

  public static final int bottom_progressbar = 2131361943;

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

  /**
   * The bs_wgt6 group starts at v2 here; there is no bs_wgt6_v1 field in the table. The same is
   * true of bs_wgt7, so code that builds names from a v1 start has nothing to match.
   */
  public static final int bs_wgt6_v2 = 2131361969;

  public static final int bs_wgt6_v3 = 2131361970;

  public static final int bs_wgt6_v4 = 2131361971;

  public static final int bs_wgt6_v5 = 2131361972;

  public static final int bs_wgt7_v2 = 2131361973;

  public static final int bs_wgt7_v3 = 2131361974;

  public static final int bs_wgt7_v4 = 2131361975;

  public static final int bs_wgt7_v5 = 2131361976;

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

  public static final int checked = 2131362029;

  public static final int chronometer = 2131362030;

  public static final int circle = 2131362031;

  public static final int circular = 2131362032;

  public static final int collapseActionView = 2131362039;

  public static final int comet = 2131362040;

  public static final int commit = 2131362041;

  public static final int constraint_layout = 2131362042;

  public static final int constraint_layout1 = 2131362043;

  public static final int constraint_layout2 = 2131362044;

  public static final int constraint_layout3 = 2131362045;

  public static final int constraint_layout4 = 2131362046;

  public static final int constraint_layout_1 = 2131362047;

  public static final int constraint_layout_2 = 2131362048;

  public static final int constraint_layout_3 = 2131362049;

  public static final int constraint_layout_4 = 2131362050;

  public static final int container = 2131362051;

  public static final int content = 2131362052;

  public static final int contentPanel = 2131362053;

  public static final int content_layout = 2131362054;

  public static final int content_tv = 2131362055;

  public static final int control1 = 2131362057;

  public static final int control2 = 2131362058;

  public static final int control3 = 2131362059;

  public static final int control_view = 2131362061;

  public static final int coordinator = 2131362062;

  public static final int cover = 2131362064;

  public static final int current = 2131362067;

  public static final int custom = 2131362068;

  public static final int customPanel = 2131362069;

  public static final int customactivityoncrash_error_activity_image = 2131362070;

  public static final int customactivityoncrash_error_activity_more_info_button = 2131362071;

  public static final int customactivityoncrash_error_activity_restart_button = 2131362072;

  public static final int cvc = 2131362073;

  public static final int dataBinding = 2131362074;

  public static final int decor_content_parent = 2131362075;

  public static final int default_activity_button = 2131362076;

  public static final int design_bottom_sheet = 2131362077;

  public static final int design_menu_item_action_area = 2131362078;

  public static final int design_menu_item_action_area_stub = 2131362079;

  public static final int design_menu_item_text = 2131362080;

  public static final int design_navigation_view = 2131362081;

  public static final int dev_wgt3_v1 = 2131362082;

  public static final int dev_wgt3_v2 = 2131362083;

  public static final int dev_wgt8_v3 = 2131362084;

  public static final int dev_wgt8_v4 = 2131362085;

  public static final int dev_wgt8_v5 = 2131362086;

  public static final int dev_wgt8_v6 = 2131362087;

  public static final int dialog_button = 2131362097;

  public static final int disableHome = 2131362102;

  public static final int dividing_line_horizontal = 2131362103;

  public static final int dividing_line_vertical = 2131362104;

  public static final int doubleRipple = 2131362105;

  public static final int duration_image_tip = 2131362106;

  public static final int duration_progressbar = 2131362107;

  public static final int dynamic = 2131362108;

  public static final int edit = 2131362109;

  public static final int edit_query = 2131362110;

  public static final int edit_text = 2131362111;

  public static final int edit_text_1 = 2131362112;

  /**
   * edit_text_11 (2131362113) sits between edit_text_1 and edit_text_2 because the names sort as
   * text. edit_text_10 is absent, so the series is not a dense range.
   */
  public static final int edit_text_11 = 2131362113;

  public static final int edit_text_2 = 2131362114;

  public static final int edit_text_3 = 2131362115;

  public static final int edit_text_4 = 2131362116;

  public static final int edit_text_5 = 2131362117;

  public static final int edit_text_6 = 2131362118;

  public static final int edit_text_7 = 2131362119;

  public static final int edit_text_8 = 2131362120;

  public static final int edit_text_9 = 2131362121;

  public static final int edt_material = 2131362122;

  public static final int empty_layout = 2131362123;

  public static final int end = 2131362126;

  public static final int end_padder = 2131362127;

  public static final int et_content = 2131362135;

  public static final int et_search = 2131362145;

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

  public static final int filter_criteria_view = 2131362206;

  public static final int fingerDragHelper = 2131362210;

  public static final int fit = 2131362211;

  public static final int fixed = 2131362212;

  public static final int fixed_height = 2131362213;

  public static final int fixed_width = 2131362214;

  public static final int fl_material_clean = 2131362215;

  public static final int fl_material_content = 2131362216;

  public static final int fl_material_edittext = 2131362217;

  public static final int fm_control_iv_left = 2131362223;

  public static final int fm_control_iv_left1 = 2131362224;

  public static final int fm_control_iv_left2 = 2131362225;

  public static final int fm_control_iv_right = 2131362226;

  public static final int fm_control_iv_right3 = 2131362227;

  public static final int fm_control_iv_right4 = 2131362228;

  public static final int fm_control_left = 2131362229;

  public static final int fm_control_left1 = 2131362230;

  public static final int fm_control_left2 = 2131362231;

  public static final int fm_control_middle = 2131362232;

  public static final int fm_control_right = 2131362233;

  public static final int fm_control_right3 = 2131362234;

  public static final int fm_control_right4 = 2131362235;

  public static final int fm_left = 2131362236;

  public static final int fm_left1 = 2131362237;

  public static final int fm_left2 = 2131362238;

  public static final int fm_right = 2131362239;

  public static final int fm_right3 = 2131362240;

  public static final int fm_right4 = 2131362241;

  public static final int fm_tv_left = 2131362242;

  public static final int fm_tv_left1 = 2131362243;

  public static final int fm_tv_left2 = 2131362244;

  public static final int fm_tv_right = 2131362245;

  public static final int fm_tv_right3 = 2131362246;

  public static final int fm_tv_right4 = 2131362247;

  public static final int forever = 2131362248;

  public static final int form1 = 2131362250;

  public static final int form2 = 2131362251;

  public static final int fragment_container_view_tag = 2131362258;

  public static final int frame_layout = 2131362260;

  public static final int full_id = 2131362264;

  public static final int fullscreen = 2131362265;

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

  public static final int ib_left = 2131362292;

  public static final int ib_right = 2131362294;

  public static final int ib_right2 = 2131362295;

  public static final int icon = 2131362296;

  public static final int icon_check_change = 2131362297;

  public static final int icon_check_invisible = 2131362298;

  public static final int icon_group = 2131362299;

  public static final int ifRoom = 2131362304;

  public static final int ijkLib__relativeLayout = 2131362305;

  public static final int im10v1 = 2131362306;

  public static final int im10v10 = 2131362307;

  public static final int im10v11 = 2131362308;

  public static final int im10v12 = 2131362309;

  public static final int im10v13 = 2131362310;

  public static final int im10v15 = 2131362311;

  public static final int im10v2 = 2131362312;

  public static final int im10v3 = 2131362313;

  public static final int im10v5 = 2131362314;

  public static final int im10v6 = 2131362315;

  public static final int im10v7 = 2131362316;

  public static final int im10v8 = 2131362317;

  public static final int im10v9 = 2131362318;

  public static final int im11v0 = 2131362319;

  public static final int im11v1 = 2131362320;

  public static final int im11v2 = 2131362321;

  public static final int im11v3 = 2131362322;

  public static final int im11v4 = 2131362323;

  public static final int im13v0 = 2131362324;

  public static final int im13v2 = 2131362325;

  public static final int im13v3 = 2131362326;

  public static final int im13v6 = 2131362327;

  public static final int im1v0 = 2131362328;

  public static final int im1v1 = 2131362329;

  public static final int im1v10 = 2131362330;

  public static final int im1v2 = 2131362331;

  public static final int im1v3 = 2131362332;

  public static final int im2v0 = 2131362337;

  public static final int im2v1 = 2131362338;

  public static final int im2v2 = 2131362339;

  public static final int im3v0 = 2131362341;

  public static final int im3v2 = 2131362343;

  public static final int im3v3 = 2131362344;

  public static final int im3v5 = 2131362346;

  public static final int im3v6 = 2131362347;

  public static final int im4v1 = 2131362348;

  public static final int im4v2 = 2131362349;

  public static final int im5v0 = 2131362350;

  public static final int im5v1 = 2131362351;

  public static final int im5v2 = 2131362352;

  public static final int im5v3 = 2131362353;

  public static final int im5v4 = 2131362354;

  public static final int im6v11 = 2131362356;

  public static final int im6v12 = 2131362357;

  public static final int im6v13 = 2131362358;

  public static final int im6v14 = 2131362359;

  public static final int im6v15 = 2131362360;

  public static final int im6v16 = 2131362361;

  public static final int im6v17 = 2131362362;

  public static final int im6v18 = 2131362363;

  public static final int im6v2 = 2131362364;

  public static final int im6v3 = 2131362365;

  public static final int im6v5 = 2131362366;

  public static final int im6v7 = 2131362367;

  public static final int im6v8 = 2131362368;

  public static final int im6v9 = 2131362369;

  public static final int im7v0 = 2131362370;

  public static final int im7v1 = 2131362371;

  public static final int im7v2 = 2131362372;

  public static final int im7v3 = 2131362373;

  public static final int im8v0 = 2131362374;

  public static final int im8v1 = 2131362375;

  public static final int im8v2 = 2131362376;

  public static final int im8v3 = 2131362377;

  public static final int im8v4 = 2131362378;

  public static final int im8v5 = 2131362379;

  public static final int im8v6 = 2131362380;

  public static final int im9v1 = 2131362381;

  public static final int im9v10 = 2131362382;

  public static final int im9v11 = 2131362383;

  public static final int im9v12 = 2131362384;

  public static final int im9v13 = 2131362385;

  public static final int im9v15 = 2131362386;

  public static final int im9v2 = 2131362387;

  public static final int im9v3 = 2131362388;

  public static final int im9v5 = 2131362389;

  public static final int im9v6 = 2131362390;

  public static final int im9v7 = 2131362391;

  public static final int im9v8 = 2131362392;

  public static final int im9v9 = 2131362393;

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

  public static final int item1 = 2131362416;

  public static final int item2 = 2131362423;

  public static final int item3 = 2131362424;

  public static final int item4 = 2131362425;

  public static final int item5 = 2131362426;

  public static final int item6 = 2131362427;

  public static final int item_photo_picker_preview_title = 2131362431;

  public static final int item_photo_picker_title = 2131362432;

  public static final int item_photo_preview_title = 2131362433;

  public static final int item_touch_helper_previous_elevation = 2131362434;

  public static final int iv_arrow = 2131362437;

  public static final int iv_arrow1 = 2131362438;

  public static final int iv_arrow2 = 2131362439;

  public static final int iv_arrow3 = 2131362440;

  public static final int iv_background = 2131362443;

  public static final int iv_check_1 = 2131362445;

  public static final int iv_check_2 = 2131362446;

  public static final int iv_check_3 = 2131362447;

  public static final int iv_check_4 = 2131362448;

  public static final int iv_close = 2131362450;

  public static final int iv_delete = 2131362453;

  public static final int iv_dev = 2131362455;

  public static final int iv_download = 2131362457;

  public static final int iv_fixed_icon = 2131362460;

  public static final int iv_gif = 2131362463;

  public static final int iv_header_down_arrow = 2131362464;

  public static final int iv_header_loading = 2131362465;

  public static final int iv_image = 2131362468;

  public static final int iv_material_clean = 2131362476;

  public static final int iv_material_icon = 2131362477;

  public static final int iv_photo = 2131362480;

  public static final int iv_photo_picker_arrow = 2131362481;

  public static final int iv_photo_preview_download = 2131362482;

  public static final int iv_placeholder = 2131362484;

  public static final int iv_right = 2131362486;

  public static final int iv_search = 2131362489;

  public static final int iv_select_icon = 2131362494;

  public static final int iv_shifting_icon = 2131362496;

  public static final int iv_status = 2131362497;

  public static final int iv_switch = 2131362498;

  public static final int iv_thumbnail = 2131362500;

  public static final int jump_ad = 2131362511;

  public static final int keyboard_wrapper_id = 2131362512;

  public static final int labeled = 2131362513;

  public static final int largeLabel = 2131362514;

  public static final int layout_1 = 2131362523;

  public static final int layout_2 = 2131362524;

  public static final int layout_bar_container = 2131362527;

  public static final int layout_bar_overLay = 2131362528;

  public static final int layout_bottom = 2131362529;

  public static final int layout_camera = 2131362530;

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

  public static final int line4 = 2131362573;

  public static final int linear_layout = 2131362576;

  public static final int linear_layout1 = 2131362577;

  public static final int linear_layout2 = 2131362578;

  public static final int linear_layout3 = 2131362579;

  public static final int linear_layout4 = 2131362580;

  public static final int listMode = 2131362581;

  public static final int list_content = 2131362583;

  public static final int list_folder = 2131362585;

  public static final int list_item = 2131362586;

  public static final int list_photo = 2131362587;

  public static final int list_photo_folder = 2131362588;

  public static final int ll_root = 2131362591;

  public static final int loading = 2131362593;

  public static final int loading_layout = 2131362594;

  public static final int lock_screen = 2131362598;

  public static final int lyt1v0 = 2131362605;

  public static final int lyt1v10 = 2131362606;

  public static final int lyt1v11 = 2131362607;

  public static final int lyt1v2 = 2131362608;

  public static final int lyt1v4 = 2131362609;

  public static final int lyt1v6 = 2131362610;

  public static final int lyt1v8 = 2131362611;

  public static final int lyt1v9 = 2131362612;

  public static final int lyt2v0 = 2131362613;

  public static final int lyt2v10 = 2131362614;

  public static final int lyt2v14 = 2131362615;

  public static final int lyt2v2 = 2131362616;

  public static final int lyt2v4 = 2131362617;

  public static final int lyt2v6 = 2131362618;

  public static final int lyt2v8 = 2131362619;

  public static final int lyt3v0 = 2131362620;

  public static final int lyt3v10 = 2131362621;

  public static final int lyt3v12 = 2131362622;

  public static final int lyt3v2 = 2131362623;

  public static final int lyt3v4 = 2131362624;

  public static final int lyt3v8 = 2131362625;

  public static final int lyt4v0 = 2131362626;

  public static final int lyt4v1 = 2131362627;

  public static final int lyt4v11 = 2131362628;

  public static final int lyt4v14 = 2131362629;

  public static final int lyt4v15 = 2131362630;

  public static final int lyt4v16 = 2131362631;

  public static final int lyt4v2 = 2131362632;

  public static final int lyt4v3 = 2131362633;

  public static final int lyt4v4 = 2131362634;

  public static final int lyt4v6 = 2131362635;

  public static final int lyt4v8 = 2131362636;

  public static final int lyt7v0 = 2131362637;

  public static final int lyt7v1 = 2131362638;

  public static final int lyt7v10 = 2131362639;

  public static final int lyt7v11 = 2131362640;

  public static final int lyt7v2 = 2131362641;

  public static final int lyt7v3 = 2131362642;

  public static final int lyt7v4 = 2131362643;

  public static final int lyt7v5 = 2131362644;

  public static final int lyt7v6 = 2131362645;

  public static final int lyt7v7 = 2131362646;

  public static final int lyt7v8 = 2131362647;

  public static final int lyt7v9 = 2131362648;

  public static final int masked = 2131362651;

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

  public static final int mediacontroller_play_pause = 2131362671;

  public static final int mediacontroller_seekbar = 2131362672;

  public static final int mediacontroller_time_current = 2131362673;

  public static final int mediacontroller_time_total = 2131362674;

  public static final int message = 2131362675;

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

  public static final int notificationImage = 2131362694;

  public static final int notificationPercent = 2131362695;

  public static final int notificationProgress = 2131362696;

  public static final int notificationTitle = 2131362697;

  public static final int notification_background = 2131362698;

  public static final int notification_main_column = 2131362699;

  public static final int notification_main_column_container = 2131362700;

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
   * There is a large gap here. percent is 2131362721 and pin is 2131362950, a jump of 229 between
   * neighbouring names, which again shows that the numbers are not packed.
   */
  public static final int pin = 2131362950;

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

  public static final int recycler_view1 = 2131362980;

  public static final int recycler_view2 = 2131362981;

  public static final int recycler_view3 = 2131362982;

  public static final int recycler_view_1 = 2131362983;

  public static final int recycler_view_2 = 2131362984;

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

  public static final int save_button = 2131363003;

  public static final int save_non_transition_alpha = 2131363004;

  public static final int save_overlay_view = 2131363005;

  public static final int screen = 2131363020;

  public static final int scrollIndicatorDown = 2131363022;

  public static final int scrollIndicatorUp = 2131363023;

  public static final int scrollView = 2131363024;

  public static final int scroll_view = 2131363025;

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

  public static final int seek_bar = 2131363038;

  public static final int seek_bar_layout = 2131363043;

  public static final int select_dialog_listview = 2131363044;

  public static final int select_view = 2131363046;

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

  public static final int status_view = 2131363085;

  public static final int status_view0 = 2131363086;

  public static final int status_view1 = 2131363087;

  public static final int status_view10 = 2131363088;

  public static final int status_view11 = 2131363089;

  public static final int status_view12 = 2131363090;

  public static final int status_view13 = 2131363091;

  public static final int status_view14 = 2131363092;

  public static final int status_view15 = 2131363093;

  public static final int status_view16 = 2131363094;

  public static final int status_view17 = 2131363095;

  public static final int status_view2 = 2131363096;

  public static final int status_view3 = 2131363097;

  public static final int status_view4 = 2131363098;

  public static final int status_view5 = 2131363099;

  public static final int status_view6 = 2131363100;

  public static final int status_view7 = 2131363101;

  public static final int status_view8 = 2131363102;

  public static final int status_view9 = 2131363103;

  public static final int stretch = 2131363111;

  public static final int submenuarrow = 2131363112;

  public static final int submit_area = 2131363113;

  public static final int surfaceView = 2131363114;

  public static final int surface_container = 2131363115;

  public static final int surface_view = 2131363116;

  public static final int swipe = 2131363117;

  public static final int switch_button = 2131363126;

  public static final int system = 2131363129;

  public static final int tabMode = 2131363130;

  public static final int tab_choose = 2131363131;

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

  public static final int thumb_view = 2131363162;

  public static final int time = 2131363168;

  public static final int title = 2131363169;

  public static final int titleDividerNoCustom = 2131363170;

  public static final int title_container = 2131363171;

  public static final int title_template = 2131363173;

  public static final int title_view = 2131363174;

  public static final int toast_icon = 2131363175;

  public static final int toast_root = 2131363176;

  public static final int toast_text = 2131363177;

  public static final int toolbar = 2131363178;

  public static final int top = 2131363179;

  public static final int topPanel = 2131363180;

  public static final int total = 2131363182;

  public static final int touch_outside = 2131363184;

  public static final int transition_current_scene = 2131363185;

  public static final int transition_layout_save = 2131363186;

  public static final int transition_position = 2131363187;

  public static final int transition_scene_layoutid_cache = 2131363188;

  public static final int transition_transform = 2131363189;

  public static final int tv_all = 2131363199;

  public static final int tv_camera_name = 2131363203;

  public static final int tv_content = 2131363206;

  public static final int tv_content1 = 2131363207;

  public static final int tv_content2 = 2131363212;

  public static final int tv_content3 = 2131363213;

  public static final int tv_current = 2131363222;

  public static final int tv_day = 2131363224;

  public static final int tv_des_1 = 2131363226;

  public static final int tv_des_2 = 2131363227;

  public static final int tv_des_3 = 2131363228;

  public static final int tv_des_4 = 2131363229;

  public static final int tv_duration = 2131363238;

  public static final int tv_filter = 2131363243;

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

  public static final int tv_reset = 2131363292;

  public static final int tv_right = 2131363293;

  public static final int tv_search = 2131363296;

  public static final int tv_second = 2131363297;

  public static final int tv_select_1 = 2131363298;

  public static final int tv_select_2 = 2131363299;

  public static final int tv_shifting_title = 2131363301;

  public static final int tv_size = 2131363303;

  public static final int tv_sub_title = 2131363309;

  public static final int tv_sub_title_1 = 2131363322;

  public static final int tv_sub_title_2 = 2131363323;

  public static final int tv_sub_title_3 = 2131363324;

  public static final int tv_sub_title_4 = 2131363325;

  public static final int tv_sub_title_5 = 2131363326;

  public static final int tv_sub_title_6 = 2131363327;

  public static final int tv_sub_title_7 = 2131363328;

  public static final int tv_time = 2131363329;

  public static final int tv_tip = 2131363333;

  public static final int tv_title = 2131363334;

  public static final int tv_title1 = 2131363335;

  public static final int tv_title2 = 2131363336;

  public static final int tv_title3 = 2131363337;

  public static final int tv_title4 = 2131363338;

  public static final int tv_title_1 = 2131363340;

  public static final int tv_title_2 = 2131363341;

  public static final int tv_until = 2131363347;

  public static final int tv_until_3 = 2131363348;

  public static final int tv_value = 2131363350;

  public static final int tv_year = 2131363354;

  public static final int unchecked = 2131363355;

  public static final int uniform = 2131363356;

  public static final int unlabeled = 2131363357;

  public static final int up = 2131363358;

  public static final int useLogo = 2131363359;

  /**
   * The single-letter v series sorts as text: v1, v10 through v19, then v2, v20, v23 and so on.
   * The suffixes are sparse, for example v20 then v23 then v27. Their values still rise one by one
   * along that order, from 2131363360 to 2131363395.
   */
  public static final int v1 = 2131363360;

  public static final int v10 = 2131363361;

  public static final int v11 = 2131363362;

  public static final int v12 = 2131363363;

  public static final int v13 = 2131363364;

  public static final int v14 = 2131363365;

  public static final int v15 = 2131363366;

  public static final int v16 = 2131363367;

  public static final int v17 = 2131363368;

  public static final int v18 = 2131363369;

  public static final int v19 = 2131363370;

  public static final int v2 = 2131363371;

  public static final int v20 = 2131363372;

  public static final int v23 = 2131363373;

  public static final int v27 = 2131363374;

  public static final int v29 = 2131363375;

  public static final int v3 = 2131363376;

  public static final int v31 = 2131363377;

  public static final int v34 = 2131363378;

  public static final int v35 = 2131363379;

  public static final int v36 = 2131363380;

  public static final int v37 = 2131363381;

  public static final int v4 = 2131363382;

  public static final int v41 = 2131363383;

  public static final int v45 = 2131363384;

  public static final int v49 = 2131363385;

  public static final int v5 = 2131363386;

  public static final int v51 = 2131363387;

  public static final int v53 = 2131363388;

  public static final int v55 = 2131363389;

  public static final int v59 = 2131363390;

  public static final int v6 = 2131363391;

  public static final int v63 = 2131363392;

  public static final int v7 = 2131363393;

  public static final int v8 = 2131363394;

  public static final int v9 = 2131363395;

  public static final int vertical = 2131363396;

  public static final int vg_background = 2131363397;

  public static final int video_decoder_gl_surface_view = 2131363398;

  public static final int video_player = 2131363400;

  public static final int view1 = 2131363401;

  public static final int view2 = 2131363402;

  public static final int view3 = 2131363403;

  public static final int view4 = 2131363404;

  public static final int viewStub = 2131363405;

  public static final int view_4 = 2131363406;

  public static final int view_offset_helper = 2131363407;

  public static final int view_tree_lifecycle_owner = 2131363409;

  public static final int view_tree_saved_state_registry_owner = 2131363410;

  public static final int view_tree_view_model_store_owner = 2131363411;

  public static final int visible = 2131363413;

  public static final int visible_removing_fragment_view_tag = 2131363414;

  public static final int volume_progressbar = 2131363415;

  public static final int vp_image = 2131363416;

  public static final int wave = 2131363417;

  public static final int wgt11v1 = 2131363439;

  public static final int wgt11v2 = 2131363440;

  public static final int wgt14v1 = 2131363448;

  public static final int wgt14v2 = 2131363449;

  public static final int wgt14v3 = 2131363450;

  /**
   * wgt1v1 (2131363520) comes after wgt14v3 (2131363450) because the character '4' sorts before
   * 'v'. The wgt families are therefore spread out in value and interleaved by name, not grouped
   * by their numeric prefix.
   */
  public static final int wgt1v1 = 2131363520;

  public static final int wgt1v2 = 2131363521;

  public static final int wgt1v3 = 2131363522;

  public static final int wgt2v1 = 2131363564;

  public static final int wgt2v2 = 2131363570;

  public static final int wgt2v3 = 2131363571;

  public static final int wgt2v4 = 2131363572;

  public static final int wgt39v1 = 2131363586;

  public static final int wgt39v2 = 2131363587;

  public static final int wgt3v1 = 2131363588;

  public static final int wgt3v10 = 2131363589;

  public static final int wgt3v11 = 2131363590;

  public static final int wgt3v2 = 2131363591;

  public static final int wgt3v3 = 2131363592;

  public static final int wgt3v4 = 2131363593;

  public static final int wgt3v6 = 2131363595;

  public static final int wgt3v7 = 2131363596;

  public static final int wgt3v8 = 2131363597;

  public static final int wgt3v9 = 2131363598;

  public static final int wgt4v1 = 2131363601;

  public static final int wgt4v10 = 2131363602;

  public static final int wgt4v11 = 2131363603;

  public static final int wgt4v12 = 2131363604;

  public static final int wgt4v13 = 2131363605;

  public static final int wgt4v2 = 2131363606;

  public static final int wgt4v3 = 2131363607;

  public static final int wgt4v4 = 2131363608;

  public static final int wgt4v6 = 2131363609;

  public static final int wgt4v7 = 2131363610;

  public static final int wgt4v8 = 2131363611;

  public static final int wgt4v9 = 2131363612;

  public static final int wgt5v1 = 2131363613;

  public static final int wgt5v2 = 2131363614;

  public static final int wgt5v3 = 2131363615;

  public static final int wgt5v4 = 2131363616;

  public static final int wgt5v5 = 2131363617;

  public static final int wgt5v6 = 2131363618;

  public static final int wgt5v7 = 2131363619;

  public static final int wgt6v1 = 2131363620;

  public static final int wgt6v10 = 2131363621;

  public static final int wgt6v11 = 2131363622;

  public static final int wgt6v13 = 2131363623;

  public static final int wgt6v14 = 2131363624;

  public static final int wgt6v15 = 2131363625;

  public static final int wgt6v16 = 2131363626;

  public static final int wgt6v17 = 2131363627;

  public static final int wgt6v18 = 2131363628;

  public static final int wgt6v2 = 2131363629;

  public static final int wgt6v3 = 2131363630;

  public static final int wgt6v4 = 2131363631;

  public static final int wgt6v5 = 2131363632;

  public static final int wgt6v6 = 2131363633;

  public static final int wgt6v7 = 2131363634;

  public static final int wgt6v9 = 2131363635;

  public static final int wgt7v0 = 2131363636;

  public static final int wgt7v1 = 2131363637;

  public static final int wgt7v10 = 2131363638;

  public static final int wgt7v12 = 2131363640;

  public static final int wgt7v14 = 2131363641;

  public static final int wgt7v16 = 2131363643;

  public static final int wgt7v18 = 2131363645;

  /**
   * wgt7v2 is 2131363647, two above wgt7v18 (2131363645). It follows the v1x names in text order,
   * not v1 directly.
   */
  public static final int wgt7v2 = 2131363647;

  public static final int wgt7v20 = 2131363648;

  public static final int wgt7v22 = 2131363650;

  public static final int wgt7v24 = 2131363651;

  public static final int wgt7v26 = 2131363652;

  public static final int wgt7v28 = 2131363653;

  public static final int wgt7v30 = 2131363655;

  public static final int wgt7v32 = 2131363656;

  public static final int wgt7v34 = 2131363657;

  public static final int wgt7v36 = 2131363658;

  public static final int wgt7v38 = 2131363659;

  public static final int wgt7v4 = 2131363660;

  public static final int wgt7v40 = 2131363661;

  public static final int wgt7v42 = 2131363662;

  public static final int wgt7v44 = 2131363663;

  public static final int wgt7v46 = 2131363664;

  public static final int wgt7v48 = 2131363665;

  public static final int wgt7v50 = 2131363667;

  public static final int wgt7v53 = 2131363668;

  public static final int wgt7v56 = 2131363669;

  public static final int wgt7v59 = 2131363670;

  public static final int wgt7v6 = 2131363671;

  public static final int wgt7v8 = 2131363673;

  public static final int wgt8v0 = 2131363675;

  public static final int wgt8v1 = 2131363676;

  public static final int wgt8v11 = 2131363677;

  public static final int wgt8v13 = 2131363678;

  public static final int wgt8v15 = 2131363679;

  public static final int wgt8v18 = 2131363680;

  public static final int wgt8v19 = 2131363681;

  public static final int wgt8v21 = 2131363683;

  public static final int wgt8v24 = 2131363684;

  public static final int wgt8v3 = 2131363685;

  public static final int wgt8v5 = 2131363687;

  public static final int wgt8v7 = 2131363688;

  public static final int wgt8v9 = 2131363689;

  public static final int wgt9v1 = 2131363690;

  public static final int wgt9v2 = 2131363691;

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

  public static final int zoom = 2131363716;

  /**
   * The private constructor and the final class together mean no instance or subclass can exist.
   * The fields are reached only through the class name.
   */
  private R$id() {}
}
