/*
 * Holds a table of named int ids, each a public static final field of R$id that other code reads
 * by name. Every value shown shares the high half 0x7f0a and differs only in the low 16 bits,
 * which follow the character order of the field names rather than the numbers inside them. Most
 * fields are constant variables with inline values, which Java copies into each class that reads
 * them when that class is compiled. The rest are blank finals filled in once by the static
 * initializer at the end, so reads of those go to R$id at run time and first make it initialize.
 * Nothing writes a field after that, and the class cannot be instantiated.
 */
package com.qc.iot.scene.digital;

/**
 * R$id is final, and its only constructor is private, so it is never subclassed or instantiated;
 * it acts purely as a namespace read as R$id.name. Java names are case-sensitive, so END and end,
 * FILL and fill, START and start are distinct fields with distinct values. For example, FILL is
 * 0x7f0a0004 while fill is 0x7f0a019a. Picking the wrong case still compiles and quietly yields a
 * different id.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 0x7f0a0000, with a zero low half. Names that begin with capitals
   * come first because capitals precede lowercase letters in character order. That is why ALT
   * through Translate span 0x7f0a0000 to 0x7f0a0010, before accessibility_action_clickable_span at
   * 0x7f0a0012.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int CENTER_HORIZONTAL = 0x7f0a0001;

  public static final int CTRL = 0x7f0a0002;

  public static final int END = 0x7f0a0003;

  public static final int FILL = 0x7f0a0004;

  public static final int FUNCTION = 0x7f0a0005;

  public static final int FixedBehind = 0x7f0a0006;

  public static final int FixedFront = 0x7f0a0007;

  public static final int META = 0x7f0a0008;

  public static final int MatchLayout = 0x7f0a0009;

  /**
   * MatchLayout is 0x7f0a0009 and the next field, SHIFT, is 0x7f0a000b, so no field here holds
   * 0x7f0a000a. The low half is therefore not a count of fields, and subtracting 0x7f0a0000 from a
   * value does not give that field's position in this list.
   */
  public static final int SHIFT = 0x7f0a000b;

  public static final int START = 0x7f0a000c;

  public static final int STROKE = 0x7f0a000d;

  public static final int SYM = 0x7f0a000e;

  public static final int Scale = 0x7f0a000f;

  public static final int Translate = 0x7f0a0010;

  /**
   * The numbered accessibility_custom_action fields follow the character order of their names, not
   * numeric order. _0 is 0x7f0a0013 and _1 is 0x7f0a0014; then _10 through _19 fill 0x7f0a0015 to
   * 0x7f0a001e, and only then does _2 take 0x7f0a001f. Computing _0 plus n gives the wrong id for
   * any n above 1: for n = 2 it lands on _10.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0012;

  public static final int accessibility_custom_action_0 = 0x7f0a0013;

  public static final int accessibility_custom_action_1 = 0x7f0a0014;

  public static final int accessibility_custom_action_10 = 0x7f0a0015;

  public static final int accessibility_custom_action_11 = 0x7f0a0016;

  public static final int accessibility_custom_action_12 = 0x7f0a0017;

  public static final int accessibility_custom_action_13 = 0x7f0a0018;

  public static final int accessibility_custom_action_14 = 0x7f0a0019;

  public static final int accessibility_custom_action_15 = 0x7f0a001a;

  public static final int accessibility_custom_action_16 = 0x7f0a001b;

  public static final int accessibility_custom_action_17 = 0x7f0a001c;

  public static final int accessibility_custom_action_18 = 0x7f0a001d;

  public static final int accessibility_custom_action_19 = 0x7f0a001e;

  public static final int accessibility_custom_action_2 = 0x7f0a001f;

  public static final int accessibility_custom_action_20 = 0x7f0a0020;

  public static final int accessibility_custom_action_21 = 0x7f0a0021;

  public static final int accessibility_custom_action_22 = 0x7f0a0022;

  public static final int accessibility_custom_action_23 = 0x7f0a0023;

  public static final int accessibility_custom_action_24 = 0x7f0a0024;

  public static final int accessibility_custom_action_25 = 0x7f0a0025;

  public static final int accessibility_custom_action_26 = 0x7f0a0026;

  public static final int accessibility_custom_action_27 = 0x7f0a0027;

  public static final int accessibility_custom_action_28 = 0x7f0a0028;

  public static final int accessibility_custom_action_29 = 0x7f0a0029;

  public static final int accessibility_custom_action_3 = 0x7f0a002a;

  public static final int accessibility_custom_action_30 = 0x7f0a002b;

  public static final int accessibility_custom_action_31 = 0x7f0a002c;

  public static final int accessibility_custom_action_4 = 0x7f0a002d;

  public static final int accessibility_custom_action_5 = 0x7f0a002e;

  public static final int accessibility_custom_action_6 = 0x7f0a002f;

  public static final int accessibility_custom_action_7 = 0x7f0a0030;

  public static final int accessibility_custom_action_8 = 0x7f0a0031;

  public static final int accessibility_custom_action_9 = 0x7f0a0032;

  /**
   * action0 is 0x7f0a0034, while accessibility_custom_action_9 ends at 0x7f0a0032. No field here
   * holds 0x7f0a0033, so consecutive declarations need not have consecutive values.
   */
  public static final int action0 = 0x7f0a0034;

  public static final int action_bar = 0x7f0a0035;

  public static final int action_bar_activity_content = 0x7f0a0036;

  public static final int action_bar_container = 0x7f0a0037;

  public static final int action_bar_root = 0x7f0a0038;

  public static final int action_bar_spinner = 0x7f0a0039;

  public static final int action_bar_subtitle = 0x7f0a003a;

  public static final int action_bar_title = 0x7f0a003b;

  public static final int action_container = 0x7f0a003c;

  public static final int action_context_bar = 0x7f0a003d;

  public static final int action_divider = 0x7f0a003e;

  public static final int action_image = 0x7f0a003f;

  public static final int action_menu_divider = 0x7f0a0040;

  public static final int action_menu_presenter = 0x7f0a0041;

  public static final int action_mode_bar = 0x7f0a0042;

  public static final int action_mode_bar_stub = 0x7f0a0043;

  public static final int action_mode_close_button = 0x7f0a0044;

  public static final int action_text = 0x7f0a0045;

  public static final int actions = 0x7f0a0047;

  public static final int activity_chooser_view_content = 0x7f0a0048;

  /**
   * ad_full_id (0x7f0a0049), full_id (0x7f0a01d8) and small_id (0x7f0a04f2) are three unrelated
   * values. Code comparing an id against one of them will never match another, even where the
   * names overlap.
   */
  public static final int ad_full_id = 0x7f0a0049;

  public static final int ad_small_id = 0x7f0a004a;

  public static final int ad_time = 0x7f0a004b;

  public static final int add = 0x7f0a004c;

  public static final int alertTitle = 0x7f0a004e;

  public static final int always = 0x7f0a0050;

  public static final int app_video_brightness = 0x7f0a0051;

  public static final int app_video_brightness_box = 0x7f0a0052;

  public static final int app_video_brightness_icon = 0x7f0a0053;

  public static final int arc = 0x7f0a0054;

  public static final int async = 0x7f0a0055;

  public static final int auto = 0x7f0a0056;

  public static final int back = 0x7f0a0057;

  public static final int back_tiny = 0x7f0a0059;

  public static final int background_style_default = 0x7f0a005a;

  public static final int background_style_ripple = 0x7f0a005b;

  public static final int background_style_static = 0x7f0a005c;

  public static final int badge_fixed = 0x7f0a005d;

  public static final int badge_shifting = 0x7f0a005e;

  public static final int bar_layout = 0x7f0a0061;

  public static final int beginning = 0x7f0a0064;

  public static final int blocking = 0x7f0a006a;

  /**
   * bn_add is a blank final: it has no initializer here and receives 0x7f0a0070 in the static
   * block below. Because it is not a constant variable, a read from another class fetches the
   * field at run time and first triggers initialization of R$id. It also cannot appear as a switch
   * case label or an annotation value, since both demand constant expressions.
   */
  public static final int bn_add;

  public static final int bn_add1;

  public static final int bn_add2;

  /**
   * bn_cancel, by contrast, is a constant variable. Its value 0x7f0a0075 is copied into each class
   * that reads it when that class is compiled, and such a read does not initialize R$id. Changing
   * the value here has no effect on readers already compiled until they are compiled again.
   */
  public static final int bn_cancel = 0x7f0a0075;

  public static final int bn_cmd = 0x7f0a0076;

  public static final int bn_confirm = 0x7f0a0078;

  /**
   * bn_delete, bn_detail, bn_edit and bn_execute are declared without values among constant
   * neighbours. Their static-block values (0x7f0a0079, 0x7f0a007a, 0x7f0a007c and 0x7f0a007d)
   * still fit the name order, landing between bn_confirm at 0x7f0a0078 and bn_left at 0x7f0a0080.
   */
  public static final int bn_delete;

  public static final int bn_detail;

  public static final int bn_edit;

  public static final int bn_execute;

  public static final int bn_left = 0x7f0a0080;

  public static final int bn_push = 0x7f0a0087;

  /**
   * bn_record gets 0x7f0a0088 in the static block, between bn_push at 0x7f0a0087 and bn_refresh at
   * 0x7f0a0089. It follows the same ordering as the inline constants even though its value is set
   * later.
   */
  public static final int bn_record;

  public static final int bn_refresh = 0x7f0a0089;

  public static final int bn_retry = 0x7f0a008b;

  public static final int bn_right = 0x7f0a008c;

  public static final int bottom = 0x7f0a0094;

  public static final int bottom_control = 0x7f0a0096;

  public static final int bottom_progressbar = 0x7f0a0097;

  /**
   * The bs_ names compare character by character, so the digits after itm or wgt are not read as
   * numbers. bs_wgt15_v1 is 0x7f0a009e and bs_wgt23_v3 is 0x7f0a00b0, yet bs_wgt6_v2 comes after
   * both at 0x7f0a00b1 because '6' follows '2'.
   */
  public static final int bs_itm5_v1 = 0x7f0a0098;

  public static final int bs_itm5_v2 = 0x7f0a0099;

  public static final int bs_itm5_v3 = 0x7f0a009a;

  public static final int bs_itm5_v4 = 0x7f0a009b;

  public static final int bs_itm8_v1 = 0x7f0a009c;

  public static final int bs_itm8_v2 = 0x7f0a009d;

  public static final int bs_wgt15_v1 = 0x7f0a009e;

  public static final int bs_wgt15_v2 = 0x7f0a009f;

  public static final int bs_wgt18_v1 = 0x7f0a00a0;

  public static final int bs_wgt18_v2 = 0x7f0a00a1;

  public static final int bs_wgt21_v1 = 0x7f0a00a2;

  public static final int bs_wgt21_v2 = 0x7f0a00a3;

  public static final int bs_wgt21_v3 = 0x7f0a00a4;

  public static final int bs_wgt21_v4 = 0x7f0a00a5;

  public static final int bs_wgt21_v5 = 0x7f0a00a6;

  public static final int bs_wgt21_v6 = 0x7f0a00a7;

  public static final int bs_wgt22_v1 = 0x7f0a00a8;

  public static final int bs_wgt22_v2 = 0x7f0a00a9;

  public static final int bs_wgt22_v3 = 0x7f0a00aa;

  public static final int bs_wgt22_v4 = 0x7f0a00ab;

  public static final int bs_wgt22_v5 = 0x7f0a00ac;

  public static final int bs_wgt22_v6 = 0x7f0a00ad;

  public static final int bs_wgt23_v1 = 0x7f0a00ae;

  public static final int bs_wgt23_v2 = 0x7f0a00af;

  public static final int bs_wgt23_v3 = 0x7f0a00b0;

  public static final int bs_wgt6_v2 = 0x7f0a00b1;

  public static final int bs_wgt6_v3 = 0x7f0a00b2;

  public static final int bs_wgt6_v4 = 0x7f0a00b3;

  public static final int bs_wgt6_v5 = 0x7f0a00b4;

  public static final int bs_wgt7_v2 = 0x7f0a00b5;

  public static final int bs_wgt7_v3 = 0x7f0a00b6;

  public static final int bs_wgt7_v4 = 0x7f0a00b7;

  public static final int bs_wgt7_v5 = 0x7f0a00b8;

  /**
   * The btn_ fields are separate from the bn_ fields above them: bn_cancel is 0x7f0a0075 while
   * btn_cancel is 0x7f0a00bd, and bn_confirm is 0x7f0a0078 while btn_confirm is 0x7f0a00bf. A
   * handler testing for one of a pair does not see clicks carrying the other.
   */
  public static final int btn_album = 0x7f0a00b9;

  public static final int btn_area = 0x7f0a00ba;

  public static final int btn_back = 0x7f0a00bb;

  public static final int btn_camera = 0x7f0a00bc;

  public static final int btn_cancel = 0x7f0a00bd;

  public static final int btn_city = 0x7f0a00be;

  public static final int btn_confirm = 0x7f0a00bf;

  public static final int btn_delete = 0x7f0a00c1;

  public static final int btn_finish = 0x7f0a00c2;

  public static final int btn_left = 0x7f0a00c4;

  public static final int btn_province = 0x7f0a00c9;

  public static final int btn_refresh = 0x7f0a00ca;

  public static final int btn_right = 0x7f0a00cd;

  public static final int btn_select = 0x7f0a00ce;

  public static final int btn_town = 0x7f0a00d0;

  public static final int buttonPanel = 0x7f0a00de;

  public static final int cancel_action = 0x7f0a00e1;

  public static final int card_view = 0x7f0a00e2;

  public static final int center = 0x7f0a00e5;

  public static final int change = 0x7f0a00e9;

  public static final int check = 0x7f0a00eb;

  public static final int checkbox = 0x7f0a00ec;

  public static final int checked = 0x7f0a00ed;

  public static final int chronometer = 0x7f0a00ee;

  public static final int circle = 0x7f0a00ef;

  public static final int circular = 0x7f0a00f0;

  public static final int collapseActionView = 0x7f0a00f7;

  public static final int comet = 0x7f0a00f8;

  public static final int commit = 0x7f0a00f9;

  /**
   * constraint_layout is assigned 0x7f0a00fa in the static block, one past commit at 0x7f0a00f9.
   * The next declared field, container, is 0x7f0a0103, and no field here holds the values in
   * between.
   */
  public static final int constraint_layout;

  public static final int container = 0x7f0a0103;

  public static final int content = 0x7f0a0104;

  public static final int contentPanel = 0x7f0a0105;

  public static final int content_layout = 0x7f0a0106;

  public static final int content_tv = 0x7f0a0107;

  public static final int control1 = 0x7f0a0109;

  public static final int control2 = 0x7f0a010a;

  public static final int control3 = 0x7f0a010b;

  public static final int control_view = 0x7f0a010d;

  public static final int coordinator = 0x7f0a010e;

  public static final int cover = 0x7f0a0110;

  public static final int current = 0x7f0a0113;

  public static final int custom = 0x7f0a0114;

  public static final int customPanel = 0x7f0a0115;

  /**
   * The customactivityoncrash fields follow customPanel (0x7f0a0115) at 0x7f0a0116 to 0x7f0a0118.
   * This is because the capital 'P' in customPanel sorts before the lowercase 'a'.
   */
  public static final int customactivityoncrash_error_activity_image = 0x7f0a0116;

  public static final int customactivityoncrash_error_activity_more_info_button = 0x7f0a0117;

  public static final int customactivityoncrash_error_activity_restart_button = 0x7f0a0118;

  public static final int dataBinding = 0x7f0a011a;

  public static final int decor_content_parent = 0x7f0a011b;

  public static final int default_activity_button = 0x7f0a011c;

  public static final int design_bottom_sheet = 0x7f0a011d;

  public static final int design_menu_item_action_area = 0x7f0a011e;

  public static final int design_menu_item_action_area_stub = 0x7f0a011f;

  public static final int design_menu_item_text = 0x7f0a0120;

  public static final int design_navigation_view = 0x7f0a0121;

  /**
   * The dev_wgt fields run without a break from 0x7f0a0122 to 0x7f0a0127: dev_wgt3_v1 and
   * dev_wgt3_v2, then dev_wgt8_v3 through dev_wgt8_v6.
   */
  public static final int dev_wgt3_v1 = 0x7f0a0122;

  public static final int dev_wgt3_v2 = 0x7f0a0123;

  public static final int dev_wgt8_v3 = 0x7f0a0124;

  public static final int dev_wgt8_v4 = 0x7f0a0125;

  public static final int dev_wgt8_v5 = 0x7f0a0126;

  public static final int dev_wgt8_v6 = 0x7f0a0127;

  public static final int dialog_button = 0x7f0a0131;

  public static final int disableHome = 0x7f0a0136;

  public static final int dividing_line_horizontal = 0x7f0a0137;

  public static final int dividing_line_vertical = 0x7f0a0138;

  public static final int doubleRipple = 0x7f0a0139;

  public static final int duration_image_tip = 0x7f0a013a;

  public static final int duration_progressbar = 0x7f0a013b;

  public static final int dynamic = 0x7f0a013c;

  public static final int edit = 0x7f0a013d;

  public static final int edit_query = 0x7f0a013e;

  public static final int edt_material = 0x7f0a014a;

  /**
   * empty_layout (0x7f0a014b, set in the static block) and layout_empty (0x7f0a02e4, inline) are
   * separate fields with separate values. Swapping one for the other compiles but targets a
   * different id.
   */
  public static final int empty_layout;

  public static final int end = 0x7f0a014e;

  public static final int end_padder = 0x7f0a014f;

  public static final int et_content = 0x7f0a0157;

  /**
   * et_content3 is a blank final set to 0x7f0a0158, directly after et_content at 0x7f0a0157.
   * Unlike et_content, it cannot serve as a case label in a switch.
   */
  public static final int et_content3;

  public static final int et_search = 0x7f0a0161;

  /**
   * The exo_ fields take every value from 0x7f0a0165 to 0x7f0a0195 in turn, 49 values with none
   * skipped, in the character order of their names. So exo_ffwd is 0x7f0a0175 and
   * exo_ffwd_with_amount is 0x7f0a0176, since a name that is a prefix of another sorts first.
   */
  public static final int exo_ad_overlay = 0x7f0a0165;

  public static final int exo_artwork = 0x7f0a0166;

  public static final int exo_audio_track = 0x7f0a0167;

  public static final int exo_basic_controls = 0x7f0a0168;

  public static final int exo_bottom_bar = 0x7f0a0169;

  public static final int exo_buffering = 0x7f0a016a;

  public static final int exo_center_controls = 0x7f0a016b;

  public static final int exo_check = 0x7f0a016c;

  public static final int exo_content_frame = 0x7f0a016d;

  public static final int exo_controller = 0x7f0a016e;

  public static final int exo_controller_placeholder = 0x7f0a016f;

  public static final int exo_controls_background = 0x7f0a0170;

  public static final int exo_duration = 0x7f0a0171;

  public static final int exo_error_message = 0x7f0a0172;

  public static final int exo_extra_controls = 0x7f0a0173;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0174;

  public static final int exo_ffwd = 0x7f0a0175;

  public static final int exo_ffwd_with_amount = 0x7f0a0176;

  public static final int exo_fullscreen = 0x7f0a0177;

  public static final int exo_icon = 0x7f0a0178;

  public static final int exo_main_text = 0x7f0a0179;

  public static final int exo_minimal_controls = 0x7f0a017a;

  public static final int exo_minimal_fullscreen = 0x7f0a017b;

  public static final int exo_next = 0x7f0a017c;

  public static final int exo_overflow_hide = 0x7f0a017d;

  public static final int exo_overflow_show = 0x7f0a017e;

  public static final int exo_overlay = 0x7f0a017f;

  public static final int exo_pause = 0x7f0a0180;

  public static final int exo_play = 0x7f0a0181;

  public static final int exo_play_pause = 0x7f0a0182;

  public static final int exo_playback_speed = 0x7f0a0183;

  public static final int exo_position = 0x7f0a0184;

  public static final int exo_prev = 0x7f0a0185;

  public static final int exo_progress = 0x7f0a0186;

  public static final int exo_progress_placeholder = 0x7f0a0187;

  public static final int exo_repeat_toggle = 0x7f0a0188;

  public static final int exo_rew = 0x7f0a0189;

  public static final int exo_rew_with_amount = 0x7f0a018a;

  public static final int exo_settings = 0x7f0a018b;

  public static final int exo_settings_listview = 0x7f0a018c;

  public static final int exo_shuffle = 0x7f0a018d;

  public static final int exo_shutter = 0x7f0a018e;

  public static final int exo_sub_text = 0x7f0a018f;

  public static final int exo_subtitle = 0x7f0a0190;

  public static final int exo_subtitles = 0x7f0a0191;

  public static final int exo_text = 0x7f0a0192;

  public static final int exo_time = 0x7f0a0193;

  public static final int exo_track_selection_view = 0x7f0a0194;

  public static final int exo_vr = 0x7f0a0195;

  public static final int expand_activities_button = 0x7f0a0196;

  public static final int expanded_menu = 0x7f0a0197;

  public static final int faster = 0x7f0a0198;

  public static final int fill = 0x7f0a019a;

  public static final int filled = 0x7f0a019d;

  public static final int fingerDragHelper = 0x7f0a01a2;

  public static final int fit = 0x7f0a01a3;

  public static final int fixed = 0x7f0a01a4;

  public static final int fixed_height = 0x7f0a01a5;

  public static final int fixed_width = 0x7f0a01a6;

  public static final int fl_material_clean = 0x7f0a01a7;

  public static final int fl_material_content = 0x7f0a01a8;

  public static final int fl_material_edittext = 0x7f0a01a9;

  /**
   * Within the fm_control_ group, the iv_ entries sort before the plain left, middle and right
   * ones because 'i' precedes 'l', 'm' and 'r'. So fm_control_iv_left is 0x7f0a01af while
   * fm_control_left is 0x7f0a01b5. Together with the fm_ and fm_tv_ fields after it, the group
   * fills 0x7f0a01af to 0x7f0a01c7 without a break.
   */
  public static final int fm_control_iv_left = 0x7f0a01af;

  public static final int fm_control_iv_left1 = 0x7f0a01b0;

  public static final int fm_control_iv_left2 = 0x7f0a01b1;

  public static final int fm_control_iv_right = 0x7f0a01b2;

  public static final int fm_control_iv_right3 = 0x7f0a01b3;

  public static final int fm_control_iv_right4 = 0x7f0a01b4;

  public static final int fm_control_left = 0x7f0a01b5;

  public static final int fm_control_left1 = 0x7f0a01b6;

  public static final int fm_control_left2 = 0x7f0a01b7;

  public static final int fm_control_middle = 0x7f0a01b8;

  public static final int fm_control_right = 0x7f0a01b9;

  public static final int fm_control_right3 = 0x7f0a01ba;

  public static final int fm_control_right4 = 0x7f0a01bb;

  public static final int fm_left = 0x7f0a01bc;

  public static final int fm_left1 = 0x7f0a01bd;

  public static final int fm_left2 = 0x7f0a01be;

  public static final int fm_right = 0x7f0a01bf;

  public static final int fm_right3 = 0x7f0a01c0;

  public static final int fm_right4 = 0x7f0a01c1;

  public static final int fm_tv_left = 0x7f0a01c2;

  public static final int fm_tv_left1 = 0x7f0a01c3;

  public static final int fm_tv_left2 = 0x7f0a01c4;

  public static final int fm_tv_right = 0x7f0a01c5;

  public static final int fm_tv_right3 = 0x7f0a01c6;

  public static final int fm_tv_right4 = 0x7f0a01c7;

  /**
   * form through form6 are blank finals set to the consecutive values 0x7f0a01c9 to 0x7f0a01cf.
   * forever, declared just below them, is 0x7f0a01c8, lower than form, because 'e' precedes 'm'.
   * Declaration order in this class therefore does not always match value order; only the values
   * matter to readers.
   */
  public static final int form;

  public static final int form1;

  public static final int form2;

  public static final int form3;

  public static final int form4;

  public static final int form5;

  public static final int form6;

  public static final int forever = 0x7f0a01c8;

  public static final int fragment_container_view_tag = 0x7f0a01d2;

  public static final int frame_layout = 0x7f0a01d4;

  public static final int full_id = 0x7f0a01d8;

  public static final int fullscreen = 0x7f0a01d9;

  public static final int ghost_view = 0x7f0a01dc;

  public static final int ghost_view_holder = 0x7f0a01dd;

  public static final int glide_custom_view_target_tag = 0x7f0a01de;

  public static final int gone = 0x7f0a01df;

  public static final int group_divider = 0x7f0a01e1;

  public static final int guideline = 0x7f0a01e3;

  public static final int home = 0x7f0a01ea;

  public static final int homeAsUp = 0x7f0a01eb;

  public static final int horizontal = 0x7f0a01ec;

  public static final int hvp_photo_picker_preview_content = 0x7f0a01ed;

  public static final int hvp_photo_preview_content = 0x7f0a01ee;

  /**
   * ib_delete is a blank final set to 0x7f0a01f3, one below ib_left at 0x7f0a01f4, so it keeps its
   * place in name order.
   */
  public static final int ib_delete;

  public static final int ib_left = 0x7f0a01f4;

  public static final int ib_right = 0x7f0a01f6;

  public static final int ib_right2 = 0x7f0a01f7;

  public static final int icon = 0x7f0a01f8;

  public static final int icon_check_change = 0x7f0a01f9;

  public static final int icon_check_invisible = 0x7f0a01fa;

  public static final int icon_group = 0x7f0a01fb;

  public static final int ifRoom = 0x7f0a0200;

  /**
   * ijkLib__relativeLayout is 0x7f0a0201, and image, the next field, is 0x7f0a025a. The 88 values
   * between them belong to no field here. As with the other breaks, this does not affect code that
   * reads ids by name.
   */
  public static final int ijkLib__relativeLayout = 0x7f0a0201;

  public static final int image = 0x7f0a025a;

  public static final int image_icon = 0x7f0a025c;

  public static final int image_list = 0x7f0a025d;

  public static final int image_view = 0x7f0a0260;

  public static final int img_camera = 0x7f0a0265;

  public static final int img_folder_photo = 0x7f0a0266;

  public static final int img_photo = 0x7f0a0267;

  public static final int indicator_view;

  public static final int info = 0x7f0a026a;

  public static final int interval_layout;

  public static final int invisible = 0x7f0a026e;

  public static final int italic = 0x7f0a026f;

  /**
   * item1 to item15 are blank finals whose static-block values follow character order. item1 is
   * 0x7f0a0270, item10 to item15 take 0x7f0a0271 to 0x7f0a0276, item2 follows at 0x7f0a0277, and
   * item9 is last at 0x7f0a027e. Building item n as item1 + n - 1 gives the wrong id for any n
   * other than 1.
   */
  public static final int item1;

  public static final int item10;

  public static final int item11;

  public static final int item12;

  public static final int item13;

  public static final int item14;

  public static final int item15;

  public static final int item2;

  public static final int item3;

  public static final int item4;

  public static final int item5;

  public static final int item6;

  public static final int item7;

  public static final int item8;

  public static final int item9;

  public static final int item_photo_picker_preview_title = 0x7f0a027f;

  public static final int item_photo_picker_title = 0x7f0a0280;

  public static final int item_photo_preview_title = 0x7f0a0281;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0282;

  public static final int iv_arrow = 0x7f0a0285;

  public static final int iv_background = 0x7f0a028b;

  /**
   * iv_circle, iv_delete and iv_icon are set in the static block to 0x7f0a0291, 0x7f0a0295 and
   * 0x7f0a02a3. Each slots between the inline iv_ neighbours declared around it.
   */
  public static final int iv_circle;

  public static final int iv_close = 0x7f0a0292;

  public static final int iv_delete;

  public static final int iv_dev = 0x7f0a0297;

  public static final int iv_download = 0x7f0a0299;

  public static final int iv_fixed_icon = 0x7f0a029c;

  public static final int iv_gif = 0x7f0a029f;

  public static final int iv_header_down_arrow = 0x7f0a02a0;

  public static final int iv_header_loading = 0x7f0a02a1;

  public static final int iv_icon;

  public static final int iv_image = 0x7f0a02a4;

  public static final int iv_material_clean = 0x7f0a02ac;

  public static final int iv_material_icon = 0x7f0a02ad;

  public static final int iv_photo = 0x7f0a02b0;

  public static final int iv_photo_picker_arrow = 0x7f0a02b1;

  public static final int iv_photo_preview_download = 0x7f0a02b2;

  public static final int iv_placeholder = 0x7f0a02b4;

  public static final int iv_right = 0x7f0a02b6;

  public static final int iv_search = 0x7f0a02b9;

  public static final int iv_select_icon = 0x7f0a02be;

  public static final int iv_shifting_icon = 0x7f0a02c0;

  public static final int iv_status = 0x7f0a02c1;

  public static final int iv_switch = 0x7f0a02c2;

  public static final int iv_thumbnail = 0x7f0a02c4;

  public static final int jump_ad = 0x7f0a02cf;

  public static final int keyboard_wrapper_id = 0x7f0a02d0;

  public static final int labeled = 0x7f0a02d1;

  public static final int largeLabel = 0x7f0a02d2;

  public static final int layout_bar_container = 0x7f0a02df;

  public static final int layout_bar_overLay = 0x7f0a02e0;

  public static final int layout_bottom = 0x7f0a02e1;

  public static final int layout_camera = 0x7f0a02e2;

  /**
   * The layout_ fields named after calendar units follow their names, not calendar order.
   * layout_day is 0x7f0a02e3, layout_hour 0x7f0a02e7, layout_minute 0x7f0a02ed, layout_month
   * 0x7f0a02ee, layout_second 0x7f0a02f7 and layout_year 0x7f0a0302. No unit's id can be computed
   * from another's.
   */
  public static final int layout_day = 0x7f0a02e3;

  public static final int layout_empty = 0x7f0a02e4;

  public static final int layout_fixed_container = 0x7f0a02e5;

  public static final int layout_fixed_icon_container = 0x7f0a02e6;

  public static final int layout_hour = 0x7f0a02e7;

  public static final int layout_item_container = 0x7f0a02ea;

  public static final int layout_minute = 0x7f0a02ed;

  public static final int layout_month = 0x7f0a02ee;

  public static final int layout_photo = 0x7f0a02ef;

  public static final int layout_progress_container = 0x7f0a02f2;

  public static final int layout_second = 0x7f0a02f7;

  public static final int layout_shifting_container = 0x7f0a02f8;

  public static final int layout_shifting_icon_container = 0x7f0a02f9;

  public static final int layout_title = 0x7f0a02fc;

  public static final int layout_top = 0x7f0a02fd;

  public static final int layout_year = 0x7f0a0302;

  public static final int left = 0x7f0a0303;

  /**
   * line, line1 and line2 are blank finals (0x7f0a0309 to 0x7f0a030b), but line3 is the inline
   * constant 0x7f0a030c. A switch can list line3 as a case but must test the other three with if
   * statements, and any compiled reader of line3 keeps its own copy of the value.
   */
  public static final int line;

  public static final int line1;

  public static final int line2;

  public static final int line3 = 0x7f0a030c;

  public static final int linear_layout;

  public static final int linear_layout1;

  public static final int linear_layout2;

  public static final int listMode = 0x7f0a0315;

  public static final int list_content = 0x7f0a0317;

  public static final int list_folder = 0x7f0a0319;

  public static final int list_item = 0x7f0a031a;

  public static final int list_photo = 0x7f0a031b;

  public static final int list_photo_folder = 0x7f0a031c;

  public static final int ll_root = 0x7f0a031f;

  public static final int loading = 0x7f0a0321;

  public static final int loading_layout = 0x7f0a0322;

  public static final int lock_screen = 0x7f0a0326;

  public static final int masked = 0x7f0a035b;

  /**
   * A name that is a prefix of another gets the lower value: md_content is 0x7f0a035f and
   * md_contentListViewFrame is 0x7f0a0360. The md_ fields cover 0x7f0a035c to 0x7f0a036b without a
   * break.
   */
  public static final int md_buttonDefaultNegative = 0x7f0a035c;

  public static final int md_buttonDefaultNeutral = 0x7f0a035d;

  public static final int md_buttonDefaultPositive = 0x7f0a035e;

  public static final int md_content = 0x7f0a035f;

  public static final int md_contentListViewFrame = 0x7f0a0360;

  public static final int md_contentRecyclerView = 0x7f0a0361;

  public static final int md_contentScrollView = 0x7f0a0362;

  public static final int md_control = 0x7f0a0363;

  public static final int md_customViewFrame = 0x7f0a0364;

  public static final int md_icon = 0x7f0a0365;

  public static final int md_label = 0x7f0a0366;

  public static final int md_minMax = 0x7f0a0367;

  public static final int md_promptCheckbox = 0x7f0a0368;

  public static final int md_root = 0x7f0a0369;

  public static final int md_title = 0x7f0a036a;

  public static final int md_titleFrame = 0x7f0a036b;

  public static final int media_actions = 0x7f0a036c;

  public static final int media_controller_compat_view_tag = 0x7f0a036d;

  public static final int mediacontroller_play_pause = 0x7f0a036f;

  public static final int mediacontroller_seekbar = 0x7f0a0370;

  public static final int mediacontroller_time_current = 0x7f0a0371;

  public static final int mediacontroller_time_total = 0x7f0a0372;

  public static final int message = 0x7f0a0373;

  public static final int middle = 0x7f0a0375;

  public static final int mini = 0x7f0a0376;

  public static final int mode_default = 0x7f0a0377;

  public static final int mode_fixed = 0x7f0a0378;

  public static final int mode_fixed_no_title = 0x7f0a0379;

  public static final int mode_shifting = 0x7f0a037a;

  public static final int mode_shifting_no_title = 0x7f0a037b;

  public static final int mtrl_child_content_container = 0x7f0a037e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a037f;

  public static final int multi_choice = 0x7f0a0380;

  public static final int multiply = 0x7f0a0381;

  public static final int navigation_header_container = 0x7f0a0382;

  public static final int never = 0x7f0a0383;

  public static final int none = 0x7f0a0384;

  public static final int normal = 0x7f0a0385;

  public static final int notificationImage = 0x7f0a0386;

  public static final int notificationPercent = 0x7f0a0387;

  public static final int notificationProgress = 0x7f0a0388;

  public static final int notificationTitle = 0x7f0a0389;

  public static final int notification_background = 0x7f0a038a;

  public static final int notification_main_column = 0x7f0a038b;

  public static final int notification_main_column_container = 0x7f0a038c;

  public static final int off = 0x7f0a038e;

  public static final int on = 0x7f0a038f;

  public static final int onAttachStateChangeListener = 0x7f0a0390;

  public static final int onDateChanged = 0x7f0a0391;

  public static final int outline = 0x7f0a0399;

  public static final int packed = 0x7f0a039a;

  public static final int parallax = 0x7f0a039b;

  /**
   * parent is a blank final set to 0x7f0a039c, between parallax at 0x7f0a039b and parentPanel at
   * 0x7f0a039d. parent_matrix and parent_view follow at 0x7f0a039e and 0x7f0a039f, because '_'
   * sorts after 'P' in character order.
   */
  public static final int parent;

  public static final int parentPanel = 0x7f0a039d;

  public static final int parent_matrix = 0x7f0a039e;

  public static final int parent_view = 0x7f0a039f;

  public static final int percent = 0x7f0a03a1;

  /**
   * pin is 0x7f0a0486, while percent, declared just before it, is 0x7f0a03a1. The 228 values
   * between them have no field in this class.
   */
  public static final int pin = 0x7f0a0486;

  public static final int preview_layout = 0x7f0a0496;

  public static final int process_img = 0x7f0a0497;

  public static final int progress = 0x7f0a0498;

  public static final int progress_circular = 0x7f0a0499;

  public static final int progress_horizontal = 0x7f0a049a;

  public static final int progress_view = 0x7f0a049c;

  public static final int pull_refresh = 0x7f0a049e;

  public static final int radio = 0x7f0a04a0;

  public static final int rect = 0x7f0a04a1;

  public static final int rectangle = 0x7f0a04a2;

  /**
   * recycler_view through recycler_view3 are blank finals at 0x7f0a04a3 to 0x7f0a04a6.
   * refresh_layout, also set in the static block, is 0x7f0a04ab, just below the inline
   * refresh_view at 0x7f0a04ac.
   */
  public static final int recycler_view;

  public static final int recycler_view1;

  public static final int recycler_view2;

  public static final int recycler_view3;

  public static final int refresh_layout;

  public static final int refresh_view = 0x7f0a04ac;

  public static final int render_view = 0x7f0a04ae;

  public static final int right = 0x7f0a04b0;

  public static final int right_icon = 0x7f0a04b3;

  public static final int right_side = 0x7f0a04b4;

  public static final int rl_photo_picker_preview_choose = 0x7f0a04b6;

  public static final int rll_options = 0x7f0a04b7;

  public static final int rootView = 0x7f0a04b8;

  public static final int round_rect = 0x7f0a04b9;

  /**
   * save_button is a blank final set to 0x7f0a04bb, one below save_non_transition_alpha at
   * 0x7f0a04bc. It can be compared with == at run time but cannot be a case label.
   */
  public static final int save_button;

  public static final int save_non_transition_alpha = 0x7f0a04bc;

  public static final int save_overlay_view = 0x7f0a04bd;

  /**
   * sb_content4, sb_status and sc_itm11_v1 are blank finals with the consecutive values
   * 0x7f0a04be, 0x7f0a04bf and 0x7f0a04c0. They follow save_overlay_view at 0x7f0a04bd.
   */
  public static final int sb_content4;

  public static final int sb_status;

  public static final int sc_itm11_v1;

  public static final int screen = 0x7f0a04cc;

  public static final int scrollIndicatorDown = 0x7f0a04ce;

  public static final int scrollIndicatorUp = 0x7f0a04cf;

  public static final int scrollView = 0x7f0a04d0;

  /**
   * scrollView (0x7f0a04d0) and scroll_view (0x7f0a04d1) are different fields with adjacent
   * values, because 'V' sorts before '_'. The same holds for surfaceView, surface_container and
   * surface_view further down, so a near-identical spelling still picks a different id.
   */
  public static final int scroll_view = 0x7f0a04d1;

  public static final int scrollable = 0x7f0a04d2;

  public static final int search_badge = 0x7f0a04d3;

  public static final int search_bar = 0x7f0a04d4;

  public static final int search_button = 0x7f0a04d5;

  public static final int search_close_btn = 0x7f0a04d6;

  public static final int search_edit_frame = 0x7f0a04d7;

  public static final int search_go_btn = 0x7f0a04d8;

  public static final int search_layout = 0x7f0a04d9;

  public static final int search_mag_icon = 0x7f0a04da;

  public static final int search_plate = 0x7f0a04db;

  public static final int search_src_text = 0x7f0a04dc;

  public static final int search_voice_btn = 0x7f0a04dd;

  public static final int seek_bar = 0x7f0a04de;

  /**
   * seek_bar is the inline constant 0x7f0a04de, while seek_bar1 to seek_bar4 are blank finals at
   * 0x7f0a04df to 0x7f0a04e2, followed by seek_bar_layout at 0x7f0a04e3. Of these five, only
   * seek_bar is a constant expression.
   */
  public static final int seek_bar1;

  public static final int seek_bar2;

  public static final int seek_bar3;

  public static final int seek_bar4;

  public static final int seek_bar_layout = 0x7f0a04e3;

  public static final int select_dialog_listview = 0x7f0a04e4;

  public static final int selected = 0x7f0a04e7;

  public static final int shortcut = 0x7f0a04e9;

  public static final int showCustom = 0x7f0a04ea;

  public static final int showHome = 0x7f0a04eb;

  public static final int showTitle = 0x7f0a04ec;

  public static final int simpleRipple = 0x7f0a04ed;

  public static final int single_choice = 0x7f0a04ee;

  public static final int slower = 0x7f0a04ef;

  public static final int smallLabel = 0x7f0a04f0;

  public static final int small_close = 0x7f0a04f1;

  public static final int small_id = 0x7f0a04f2;

  public static final int snackbar_action = 0x7f0a04f3;

  public static final int snackbar_text = 0x7f0a04f4;

  public static final int sp_wgt1_v1 = 0x7f0a04f7;

  public static final int sp_wgt1_v2 = 0x7f0a04f8;

  public static final int sp_wgt2_v1 = 0x7f0a04f9;

  public static final int sp_wgt2_v2 = 0x7f0a04fa;

  public static final int sp_wgt2_v3 = 0x7f0a04fb;

  public static final int space = 0x7f0a04fc;

  public static final int spacer = 0x7f0a04fe;

  public static final int special_effects_controller_view_tag = 0x7f0a04ff;

  public static final int spherical_gl_surface_view = 0x7f0a0500;

  public static final int split_action_bar = 0x7f0a0501;

  public static final int spread = 0x7f0a0502;

  public static final int spread_inside = 0x7f0a0503;

  public static final int spw_v1 = 0x7f0a0504;

  public static final int spw_v2 = 0x7f0a0505;

  public static final int src_atop = 0x7f0a0506;

  public static final int src_in = 0x7f0a0507;

  public static final int src_over = 0x7f0a0508;

  public static final int start = 0x7f0a050a;

  public static final int status_bar_latest_event_content = 0x7f0a050b;

  public static final int status_bar_placeholder = 0x7f0a050c;

  /**
   * status_view is 0x7f0a050d and status_view0 is 0x7f0a050e. Then status_view1 is 0x7f0a050f,
   * status_view10 through status_view17 take 0x7f0a0510 to 0x7f0a0517, and status_view2 resumes at
   * 0x7f0a0518, ending with status_view9 at 0x7f0a051f. Mapping an index to one of these must name
   * each field rather than add an offset to status_view0.
   */
  public static final int status_view = 0x7f0a050d;

  public static final int status_view0 = 0x7f0a050e;

  public static final int status_view1 = 0x7f0a050f;

  public static final int status_view10 = 0x7f0a0510;

  public static final int status_view11 = 0x7f0a0511;

  public static final int status_view12 = 0x7f0a0512;

  public static final int status_view13 = 0x7f0a0513;

  public static final int status_view14 = 0x7f0a0514;

  public static final int status_view15 = 0x7f0a0515;

  public static final int status_view16 = 0x7f0a0516;

  public static final int status_view17 = 0x7f0a0517;

  public static final int status_view2 = 0x7f0a0518;

  public static final int status_view3 = 0x7f0a0519;

  public static final int status_view4 = 0x7f0a051a;

  public static final int status_view5 = 0x7f0a051b;

  public static final int status_view6 = 0x7f0a051c;

  public static final int status_view7 = 0x7f0a051d;

  public static final int status_view8 = 0x7f0a051e;

  public static final int status_view9 = 0x7f0a051f;

  public static final int stretch = 0x7f0a0527;

  public static final int submenuarrow = 0x7f0a0528;

  public static final int submit_area = 0x7f0a0529;

  public static final int surfaceView = 0x7f0a052a;

  public static final int surface_container = 0x7f0a052b;

  public static final int surface_view = 0x7f0a052c;

  public static final int swipe = 0x7f0a052d;

  public static final int switch_button = 0x7f0a0536;

  public static final int system = 0x7f0a0539;

  public static final int tabMode = 0x7f0a053a;

  public static final int tab_choose = 0x7f0a053b;

  /**
   * The tag_ fields occupy 0x7f0a053c to 0x7f0a0549 without a break, in name order. That is why
   * tag_layout (0x7f0a0540) sits between tag_accessibility_pane_title and
   * tag_on_apply_window_listener.
   */
  public static final int tag_accessibility_actions = 0x7f0a053c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a053d;

  public static final int tag_accessibility_heading = 0x7f0a053e;

  public static final int tag_accessibility_pane_title = 0x7f0a053f;

  public static final int tag_layout = 0x7f0a0540;

  public static final int tag_on_apply_window_listener = 0x7f0a0541;

  public static final int tag_on_receive_content_listener = 0x7f0a0542;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0543;

  public static final int tag_screen_reader_focusable = 0x7f0a0544;

  public static final int tag_state_description = 0x7f0a0545;

  public static final int tag_transition_group = 0x7f0a0546;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0547;

  public static final int tag_unhandled_key_listeners = 0x7f0a0548;

  public static final int tag_window_insets_animation_callback = 0x7f0a0549;

  public static final int text = 0x7f0a054a;

  public static final int text2 = 0x7f0a054b;

  public static final int textSpacerNoButtons = 0x7f0a054c;

  public static final int textSpacerNoTitle = 0x7f0a054d;

  public static final int textWatcher = 0x7f0a0550;

  public static final int text_input_password_toggle = 0x7f0a0552;

  public static final int text_view = 0x7f0a0554;

  public static final int textinput_counter = 0x7f0a0555;

  public static final int textinput_error = 0x7f0a0556;

  public static final int textinput_helper_text = 0x7f0a0557;

  public static final int texture_view = 0x7f0a0558;

  public static final int thumb = 0x7f0a0559;

  /**
   * thumb_view is a blank final set to 0x7f0a055a, one above the inline thumb at 0x7f0a0559.
   */
  public static final int thumb_view;

  public static final int time = 0x7f0a0560;

  public static final int title = 0x7f0a0561;

  public static final int titleDividerNoCustom = 0x7f0a0562;

  public static final int title_container = 0x7f0a0563;

  public static final int title_template = 0x7f0a0565;

  public static final int title_view = 0x7f0a0566;

  public static final int toast_icon = 0x7f0a0567;

  public static final int toast_root = 0x7f0a0568;

  public static final int toast_text = 0x7f0a0569;

  /**
   * toolbar is a blank final set to 0x7f0a056a, one below the inline top at 0x7f0a056b. Reading it
   * from another class initializes R$id, while reading top does not.
   */
  public static final int toolbar;

  public static final int top = 0x7f0a056b;

  public static final int topPanel = 0x7f0a056c;

  public static final int total = 0x7f0a056e;

  public static final int touch_outside = 0x7f0a0570;

  public static final int transition_current_scene = 0x7f0a0571;

  public static final int transition_layout_save = 0x7f0a0572;

  public static final int transition_position = 0x7f0a0573;

  public static final int transition_scene_layoutid_cache = 0x7f0a0574;

  public static final int transition_transform = 0x7f0a0575;

  public static final int tv_all = 0x7f0a057f;

  public static final int tv_auto;

  public static final int tv_camera_name = 0x7f0a0583;

  /**
   * tv_content through tv_content5 are blank finals. tv_content1 is 0x7f0a0587, but tv_content1_ds
   * is 0x7f0a058b and tv_content2 is 0x7f0a058c. Three values lie between tv_content1 and
   * tv_content1_ds with no field, so tv_contentN cannot be derived from tv_content1.
   */
  public static final int tv_content;

  public static final int tv_content1;

  public static final int tv_content1_ds;

  public static final int tv_content2;

  public static final int tv_content3;

  public static final int tv_content4;

  public static final int tv_content5;

  public static final int tv_current = 0x7f0a0596;

  public static final int tv_day = 0x7f0a0598;

  public static final int tv_duration = 0x7f0a05a6;

  public static final int tv_filter;

  public static final int tv_fixed_name = 0x7f0a05ac;

  public static final int tv_folder_count = 0x7f0a05ad;

  public static final int tv_folder_name = 0x7f0a05ae;

  public static final int tv_header_state = 0x7f0a05b0;

  public static final int tv_hint = 0x7f0a05b1;

  public static final int tv_hour = 0x7f0a05b3;

  public static final int tv_icon;

  public static final int tv_image_size = 0x7f0a05b5;

  public static final int tv_indicator = 0x7f0a05b6;

  public static final int tv_left = 0x7f0a05b9;

  public static final int tv_man;

  public static final int tv_material_error = 0x7f0a05bd;

  public static final int tv_material_hint = 0x7f0a05be;

  public static final int tv_material_wordcount = 0x7f0a05bf;

  public static final int tv_minute = 0x7f0a05c1;

  public static final int tv_month = 0x7f0a05c2;

  public static final int tv_name;

  public static final int tv_off = 0x7f0a05c8;

  public static final int tv_on = 0x7f0a05c9;

  /**
   * tv_percent1 to tv_percent4 are blank finals at 0x7f0a05cb to 0x7f0a05ce. They come before the
   * inline tv_photo_ fields, which start at 0x7f0a05d0.
   */
  public static final int tv_percent1;

  public static final int tv_percent2;

  public static final int tv_percent3;

  public static final int tv_percent4;

  public static final int tv_photo_picker_preview_choose = 0x7f0a05d0;

  public static final int tv_photo_picker_preview_submit = 0x7f0a05d1;

  public static final int tv_photo_picker_preview_title = 0x7f0a05d2;

  public static final int tv_photo_picker_submit = 0x7f0a05d3;

  public static final int tv_photo_picker_title = 0x7f0a05d4;

  public static final int tv_photo_preview_title = 0x7f0a05d5;

  public static final int tv_right = 0x7f0a05dd;

  public static final int tv_rule_number;

  public static final int tv_search = 0x7f0a05e0;

  public static final int tv_second = 0x7f0a05e1;

  public static final int tv_shifting_title = 0x7f0a05e5;

  public static final int tv_time;

  public static final int tv_time1;

  public static final int tv_time2;

  public static final int tv_time4;

  public static final int tv_tip = 0x7f0a0605;

  /**
   * tv_title (0x7f0a0606) and tv_title1 (0x7f0a0607) are inline constants, while tv_title2 to
   * tv_title4 are blank finals at 0x7f0a0608 to 0x7f0a060a. A switch over this family can name
   * only the first two as cases.
   */
  public static final int tv_title = 0x7f0a0606;

  public static final int tv_title1 = 0x7f0a0607;

  public static final int tv_title2;

  public static final int tv_title3;

  public static final int tv_title4;

  /**
   * tv_title_action, tv_title_times and tv_title_trig are blank finals at 0x7f0a060e to
   * 0x7f0a0610. The three values 0x7f0a060b to 0x7f0a060d separate them from tv_title4.
   */
  public static final int tv_title_action;

  public static final int tv_title_times;

  public static final int tv_title_trig;

  public static final int tv_value = 0x7f0a0616;

  public static final int tv_year = 0x7f0a061a;

  public static final int unchecked = 0x7f0a061b;

  public static final int uniform = 0x7f0a061c;

  public static final int unlabeled = 0x7f0a061d;

  public static final int up = 0x7f0a061e;

  public static final int useLogo = 0x7f0a061f;

  /**
   * v1 is a blank final set to 0x7f0a0620, while v2 and v3 are inline constants 0x7f0a062b and
   * 0x7f0a0630. The three are neither consecutive nor all usable as case labels.
   */
  public static final int v1;

  public static final int v2 = 0x7f0a062b;

  public static final int v3 = 0x7f0a0630;

  public static final int vertical = 0x7f0a0644;

  public static final int vg_background = 0x7f0a0645;

  public static final int video_decoder_gl_surface_view = 0x7f0a0646;

  public static final int video_player = 0x7f0a0648;

  public static final int view1 = 0x7f0a0649;

  public static final int view2 = 0x7f0a064a;

  public static final int view3 = 0x7f0a064b;

  public static final int view4 = 0x7f0a064c;

  public static final int viewStub = 0x7f0a064d;

  public static final int view_offset_helper = 0x7f0a064f;

  public static final int view_pager;

  public static final int view_tree_lifecycle_owner = 0x7f0a0651;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0652;

  public static final int view_tree_view_model_store_owner = 0x7f0a0653;

  public static final int visible = 0x7f0a0655;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0656;

  public static final int volume_progressbar = 0x7f0a0657;

  public static final int vp_image = 0x7f0a0658;

  public static final int wave = 0x7f0a0659;

  /**
   * The wgt fields compare character by character. wgt11v1 (0x7f0a066f) and wgt14v1 (0x7f0a0678)
   * come before wgt1v1 (0x7f0a06c0), and wgt39v1 (0x7f0a0702) comes before wgt3v1 (0x7f0a0704),
   * because a digit precedes the letter v.
   */
  public static final int wgt11v1 = 0x7f0a066f;

  public static final int wgt11v2 = 0x7f0a0670;

  public static final int wgt14v1 = 0x7f0a0678;

  public static final int wgt14v2 = 0x7f0a0679;

  public static final int wgt14v3 = 0x7f0a067a;

  public static final int wgt1v1 = 0x7f0a06c0;

  public static final int wgt2v2 = 0x7f0a06f2;

  public static final int wgt39v1 = 0x7f0a0702;

  public static final int wgt39v2 = 0x7f0a0703;

  public static final int wgt3v1 = 0x7f0a0704;

  public static final int wgt3v2 = 0x7f0a0707;

  /**
   * The wheel_ fields run without a break from wheel_day at 0x7f0a0777 to wheel_year at
   * 0x7f0a077d, in name order. So wheel_view (0x7f0a077c) sits between wheel_second and
   * wheel_year, and no unit lies at a fixed offset from another.
   */
  public static final int wheel_day = 0x7f0a0777;

  public static final int wheel_hour = 0x7f0a0778;

  public static final int wheel_minute = 0x7f0a0779;

  public static final int wheel_month = 0x7f0a077a;

  public static final int wheel_second = 0x7f0a077b;

  public static final int wheel_view = 0x7f0a077c;

  public static final int wheel_year = 0x7f0a077d;

  public static final int when_playing = 0x7f0a077e;

  public static final int widget_container = 0x7f0a077f;

  public static final int withText = 0x7f0a0780;

  public static final int wrap = 0x7f0a0781;

  public static final int wrap_content = 0x7f0a0782;

  /**
   * zoom holds the highest value in this class, 0x7f0a0784. No field holds 0x7f0a0783, the value
   * after wrap_content at 0x7f0a0782.
   */
  public static final int zoom = 0x7f0a0784;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // Each blank final declared above must be assigned exactly once in this block. Dropping an
    // assignment, assigning a field twice, or assigning one elsewhere is a compile error. The
    // block runs once, when R$id is initialized on the first read of one of these fields; reads of
    // the inline constants do not start it. No assignment reads another field, so the statement
    // order has no effect on the results.
    bn_add = 0x7f0a0070;
    bn_add1 = 0x7f0a0071;
    bn_add2 = 0x7f0a0072;
    bn_delete = 0x7f0a0079;
    bn_detail = 0x7f0a007a;
    bn_edit = 0x7f0a007c;
    bn_execute = 0x7f0a007d;
    bn_record = 0x7f0a0088;
    constraint_layout = 0x7f0a00fa;
    empty_layout = 0x7f0a014b;
    et_content3 = 0x7f0a0158;
    form = 0x7f0a01c9;
    form1 = 0x7f0a01ca;
    form2 = 0x7f0a01cb;
    form3 = 0x7f0a01cc;
    form4 = 0x7f0a01cd;
    form5 = 0x7f0a01ce;
    form6 = 0x7f0a01cf;
    ib_delete = 0x7f0a01f3;
    indicator_view = 0x7f0a0269;
    interval_layout = 0x7f0a026d;
    // The item assignments keep the declaration order: item1, then item10 to item15, then item2 to
    // item9. The values on consecutive lines therefore rise by one, from 0x7f0a0270 to 0x7f0a027e,
    // fifteen in all.
    item1 = 0x7f0a0270;
    item10 = 0x7f0a0271;
    item11 = 0x7f0a0272;
    item12 = 0x7f0a0273;
    item13 = 0x7f0a0274;
    item14 = 0x7f0a0275;
    item15 = 0x7f0a0276;
    item2 = 0x7f0a0277;
    item3 = 0x7f0a0278;
    item4 = 0x7f0a0279;
    item5 = 0x7f0a027a;
    item6 = 0x7f0a027b;
    item7 = 0x7f0a027c;
    item8 = 0x7f0a027d;
    item9 = 0x7f0a027e;
    iv_circle = 0x7f0a0291;
    iv_delete = 0x7f0a0295;
    iv_icon = 0x7f0a02a3;
    line = 0x7f0a0309;
    line1 = 0x7f0a030a;
    line2 = 0x7f0a030b;
    linear_layout = 0x7f0a0310;
    linear_layout1 = 0x7f0a0311;
    linear_layout2 = 0x7f0a0312;
    parent = 0x7f0a039c;
    recycler_view = 0x7f0a04a3;
    recycler_view1 = 0x7f0a04a4;
    recycler_view2 = 0x7f0a04a5;
    recycler_view3 = 0x7f0a04a6;
    refresh_layout = 0x7f0a04ab;
    save_button = 0x7f0a04bb;
    sb_content4 = 0x7f0a04be;
    sb_status = 0x7f0a04bf;
    sc_itm11_v1 = 0x7f0a04c0;
    // seek_bar1 to seek_bar4 take the four consecutive values 0x7f0a04df to 0x7f0a04e2. Their
    // digit suffixes happen to line up because no two-digit suffix exists among them.
    seek_bar1 = 0x7f0a04df;
    seek_bar2 = 0x7f0a04e0;
    seek_bar3 = 0x7f0a04e1;
    seek_bar4 = 0x7f0a04e2;
    thumb_view = 0x7f0a055a;
    toolbar = 0x7f0a056a;
    tv_auto = 0x7f0a0582;
    tv_content = 0x7f0a0586;
    tv_content1 = 0x7f0a0587;
    tv_content1_ds = 0x7f0a058b;
    tv_content2 = 0x7f0a058c;
    tv_content3 = 0x7f0a058d;
    tv_content4 = 0x7f0a058e;
    tv_content5 = 0x7f0a058f;
    tv_filter = 0x7f0a05ab;
    tv_icon = 0x7f0a05b4;
    tv_man = 0x7f0a05bc;
    tv_name = 0x7f0a05c3;
    tv_percent1 = 0x7f0a05cb;
    tv_percent2 = 0x7f0a05cc;
    tv_percent3 = 0x7f0a05cd;
    tv_percent4 = 0x7f0a05ce;
    tv_rule_number = 0x7f0a05df;
    // tv_time, tv_time1, tv_time2 and tv_time4 take the consecutive values 0x7f0a0601 to
    // 0x7f0a0604. So tv_time4 sits directly after tv_time2, and a suffix digit does not predict
    // the value.
    tv_time = 0x7f0a0601;
    tv_time1 = 0x7f0a0602;
    tv_time2 = 0x7f0a0603;
    tv_time4 = 0x7f0a0604;
    tv_title2 = 0x7f0a0608;
    tv_title3 = 0x7f0a0609;
    tv_title4 = 0x7f0a060a;
    tv_title_action = 0x7f0a060e;
    tv_title_times = 0x7f0a060f;
    tv_title_trig = 0x7f0a0610;
    v1 = 0x7f0a0620;
    // view_pager is the last assignment and gets 0x7f0a0650, just below the inline
    // view_tree_lifecycle_owner at 0x7f0a0651.
    view_pager = 0x7f0a0650;
  }

  /**
   * The private constructor blocks instantiation from outside. Since nothing here calls it, R$id
   * is only ever used through its static fields.
   */
  private R$id() {}
}
