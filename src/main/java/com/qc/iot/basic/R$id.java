/*
 * Holds named integer identifiers as static final int fields, one per name, for other code to
 * reference. The fields fall into two groups. Most get a literal on their own declaration line,
 * which makes them compile-time constants that the compiler copies into any class reading them.
 * The group declared from back onward has no initializer and is assigned in the static initializer
 * at the end, so readers fetch those values from this class at run time. The private constructor
 * leaves the class usable only through its static fields.
 */
package com.qc.iot.basic;

/** Application-specific resources. */
public final class R$id {
  /**
   * Private and empty, so no code outside the class can create an instance; every member is
   * static, so an instance would hold no state of its own anyway.
   */
  private R$id() {}

  /**
   * A literal on the declaration line makes this a constant variable, as it does for every field
   * declared this way. A class that reads ALT gets 0x7f0a0000 (2131361792 in decimal) written into
   * its own bytecode. If the literal here changes, such a caller keeps the old number until it is
   * recompiled too.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * The literals stay positive as Java ints because their leading byte 0x7f is below 0x80.
   * CENTER_HORIZONTAL is 0x7f0a0001, one above ALT. It is a separate field from center further
   * down, which holds 0x7f0a00e5.
   */
  public static final int CENTER_HORIZONTAL = 0x7f0a0001;

  public static final int CTRL = 0x7f0a0002;

  /**
   * Java names are case-sensitive, so END (0x7f0a0003) and end (0x7f0a014e) are two fields with
   * different values. Typing the wrong case still compiles and quietly yields the other number.
   */
  public static final int END = 0x7f0a0003;

  /**
   * FILL (0x7f0a0004) and fill (0x7f0a019a) are another pair that differ only in case, so a lookup
   * written with the wrong case gives a value 0x196 away from the intended one.
   */
  public static final int FILL = 0x7f0a0004;

  public static final int FUNCTION = 0x7f0a0005;

  public static final int FixedBehind = 0x7f0a0006;

  public static final int FixedFront = 0x7f0a0007;

  public static final int META = 0x7f0a0008;

  public static final int MatchLayout = 0x7f0a0009;

  /**
   * Values are not contiguous: MatchLayout is 0x7f0a0009 and SHIFT is 0x7f0a000b. Deriving one
   * identifier from another by adding an offset therefore gives a number that no field here holds.
   */
  public static final int SHIFT = 0x7f0a000b;

  /**
   * START (0x7f0a000c) is a compile-time constant, while start (0x7f0a050a) is assigned in the
   * static initializer. So START can be a switch case label or an annotation value, and start
   * cannot, although the names differ only in case.
   */
  public static final int START = 0x7f0a000c;

  public static final int STROKE = 0x7f0a000d;

  public static final int SYM = 0x7f0a000e;

  public static final int Scale = 0x7f0a000f;

  public static final int Translate = 0x7f0a0010;

  /**
   * Sits one below accessibility_custom_action_0, so this field and the thirty-two custom action
   * fields fill the unbroken run 0x7f0a0012 to 0x7f0a0032.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0012;

  /**
   * The thirty-two fields accessibility_custom_action_0 through _31 occupy the thirty-two
   * consecutive values 0x7f0a0013 to 0x7f0a0032. They are ordered by the text of their names, not
   * by their numeric suffix. Adding an index to this value gives the wrong field: 0x7f0a0013 + 2
   * is 0x7f0a0015, which is _10, not _2.
   */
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

  /**
   * Holds 0x7f0a001f, right after _19 (0x7f0a001e) and not after _1 (0x7f0a0014). In text order
   * "2" follows "19", which is why the ten values _10 to _19 come between _1 and _2.
   */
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

  /**
   * The same text ordering puts _3 at 0x7f0a002a, directly after _29 (0x7f0a0029), with _30 and
   * _31 following at 0x7f0a002b and 0x7f0a002c.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a002a;

  public static final int accessibility_custom_action_30 = 0x7f0a002b;

  public static final int accessibility_custom_action_31 = 0x7f0a002c;

  public static final int accessibility_custom_action_4 = 0x7f0a002d;

  public static final int accessibility_custom_action_5 = 0x7f0a002e;

  public static final int accessibility_custom_action_6 = 0x7f0a002f;

  public static final int accessibility_custom_action_7 = 0x7f0a0030;

  public static final int accessibility_custom_action_8 = 0x7f0a0031;

  /**
   * Closes the custom action run at 0x7f0a0032: _4 to _9 take 0x7f0a002d to 0x7f0a0032 because
   * their one-digit suffixes sort after every "3"-prefixed name.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0032;

  /**
   * action0 (0x7f0a0034) through action_text (0x7f0a0045) are consecutive, but actions jumps to
   * 0x7f0a0047. Code that walks this range by incrementing would reach 0x7f0a0046, which no field
   * holds.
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

  public static final int ad_full_id = 0x7f0a0049;

  public static final int ad_small_id = 0x7f0a004a;

  public static final int ad_time = 0x7f0a004b;

  /**
   * add holds 0x7f0a004c and alertTitle 0x7f0a004e. Like other gaps in this list, the skipped
   * value is not held by any field of this class.
   */
  public static final int add = 0x7f0a004c;

  public static final int alertTitle = 0x7f0a004e;

  public static final int always = 0x7f0a0050;

  public static final int app_video_brightness = 0x7f0a0051;

  public static final int app_video_brightness_box = 0x7f0a0052;

  public static final int app_video_brightness_icon = 0x7f0a0053;

  public static final int arc = 0x7f0a0054;

  public static final int async = 0x7f0a0055;

  public static final int auto = 0x7f0a0056;

  /**
   * The two groups share one numeric range. back (0x7f0a0057) and back_tiny (0x7f0a0059) from the
   * static initializer fall between auto (0x7f0a0056) and this field (0x7f0a005a). A new value
   * must be compared with both groups, because Java accepts two fields with equal values without
   * complaint.
   */
  public static final int background_style_default = 0x7f0a005a;

  public static final int background_style_ripple = 0x7f0a005b;

  public static final int background_style_static = 0x7f0a005c;

  public static final int badge_fixed = 0x7f0a005d;

  public static final int badge_shifting = 0x7f0a005e;

  public static final int beginning = 0x7f0a0064;

  public static final int blocking = 0x7f0a006a;

  /**
   * bottom is a compile-time constant at 0x7f0a0094, while bottom_progressbar, three above at
   * 0x7f0a0097, is assigned at class initialization. Names that look related can belong to
   * different groups and behave differently in switch statements.
   */
  public static final int bottom = 0x7f0a0094;

  public static final int bottom_control = 0x7f0a0096;

  /**
   * The btn_ names are split between the groups. btn_album (0x7f0a00b9) and btn_area (0x7f0a00ba)
   * from the static initializer sit just below this field's 0x7f0a00bb, and btn_camera
   * (0x7f0a00bc) just above it.
   */
  public static final int btn_back = 0x7f0a00bb;

  public static final int btn_delete = 0x7f0a00c1;

  public static final int btn_finish = 0x7f0a00c2;

  public static final int btn_left = 0x7f0a00c4;

  public static final int btn_refresh = 0x7f0a00ca;

  public static final int btn_right = 0x7f0a00cd;

  public static final int btn_select = 0x7f0a00ce;

  public static final int buttonPanel = 0x7f0a00de;

  public static final int cancel_action = 0x7f0a00e1;

  public static final int card_view = 0x7f0a00e2;

  /**
   * center (0x7f0a00e5) and CENTER_HORIZONTAL (0x7f0a0001) are unrelated numerically, so neither
   * can be computed from the other.
   */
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
   * container is 0x7f0a0103 and content 0x7f0a0104, while content_layout (0x7f0a0106) in the
   * static group falls between contentPanel (0x7f0a0105) and content_tv (0x7f0a0107).
   */
  public static final int container = 0x7f0a0103;

  public static final int content = 0x7f0a0104;

  public static final int contentPanel = 0x7f0a0105;

  public static final int content_tv = 0x7f0a0107;

  public static final int coordinator = 0x7f0a010e;

  public static final int cover = 0x7f0a0110;

  public static final int custom = 0x7f0a0114;

  public static final int customPanel = 0x7f0a0115;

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

  public static final int dialog_button = 0x7f0a0131;

  public static final int disableHome = 0x7f0a0136;

  public static final int doubleRipple = 0x7f0a0139;

  public static final int duration_image_tip = 0x7f0a013a;

  public static final int duration_progressbar = 0x7f0a013b;

  public static final int dynamic = 0x7f0a013c;

  public static final int edit = 0x7f0a013d;

  public static final int edit_query = 0x7f0a013e;

  public static final int edt_material = 0x7f0a014a;

  /**
   * end at 0x7f0a014e lies between empty_layout (0x7f0a014b) and et_content (0x7f0a0157), both
   * from the static group. This is another case where the two groups interleave.
   */
  public static final int end = 0x7f0a014e;

  public static final int end_padder = 0x7f0a014f;

  /**
   * The exo_ fields run without a break from exo_ad_overlay at 0x7f0a0165 to exo_vr at 0x7f0a0195,
   * following the text order of their names.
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

  public static final int forever = 0x7f0a01c8;

  public static final int fragment_container_view_tag = 0x7f0a01d2;

  /**
   * full_id (0x7f0a01d8) and fullscreen (0x7f0a01d9) are adjacent in value, but only full_id is a
   * compile-time constant. fullscreen is assigned in the static initializer.
   */
  public static final int full_id = 0x7f0a01d8;

  public static final int ghost_view = 0x7f0a01dc;

  public static final int ghost_view_holder = 0x7f0a01dd;

  public static final int glide_custom_view_target_tag = 0x7f0a01de;

  public static final int gone = 0x7f0a01df;

  public static final int group_divider = 0x7f0a01e1;

  public static final int home = 0x7f0a01ea;

  public static final int homeAsUp = 0x7f0a01eb;

  public static final int horizontal = 0x7f0a01ec;

  public static final int hvp_photo_picker_preview_content = 0x7f0a01ed;

  public static final int hvp_photo_preview_content = 0x7f0a01ee;

  public static final int icon = 0x7f0a01f8;

  public static final int icon_check_change = 0x7f0a01f9;

  public static final int icon_check_invisible = 0x7f0a01fa;

  public static final int icon_group = 0x7f0a01fb;

  public static final int ifRoom = 0x7f0a0200;

  public static final int ijkLib__relativeLayout = 0x7f0a0201;

  /**
   * image is 0x7f0a025a, while image_view (0x7f0a0260) comes from the static group. The values
   * between them are shared by image_icon (0x7f0a025c) and image_list (0x7f0a025d) in this group.
   */
  public static final int image = 0x7f0a025a;

  public static final int image_icon = 0x7f0a025c;

  public static final int image_list = 0x7f0a025d;

  public static final int img_camera = 0x7f0a0265;

  public static final int img_folder_photo = 0x7f0a0266;

  public static final int img_photo = 0x7f0a0267;

  public static final int info = 0x7f0a026a;

  public static final int invisible = 0x7f0a026e;

  public static final int italic = 0x7f0a026f;

  public static final int item_photo_picker_preview_title = 0x7f0a027f;

  public static final int item_photo_picker_title = 0x7f0a0280;

  public static final int item_photo_preview_title = 0x7f0a0281;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0282;

  public static final int iv_background = 0x7f0a028b;

  public static final int iv_download = 0x7f0a0299;

  public static final int iv_fixed_icon = 0x7f0a029c;

  public static final int iv_gif = 0x7f0a029f;

  public static final int iv_header_down_arrow = 0x7f0a02a0;

  public static final int iv_header_loading = 0x7f0a02a1;

  public static final int iv_image = 0x7f0a02a4;

  public static final int iv_material_clean = 0x7f0a02ac;

  public static final int iv_material_icon = 0x7f0a02ad;

  public static final int iv_photo = 0x7f0a02b0;

  public static final int iv_photo_picker_arrow = 0x7f0a02b1;

  public static final int iv_photo_preview_download = 0x7f0a02b2;

  public static final int iv_select_icon = 0x7f0a02be;

  public static final int iv_shifting_icon = 0x7f0a02c0;

  public static final int jump_ad = 0x7f0a02cf;

  public static final int keyboard_wrapper_id = 0x7f0a02d0;

  public static final int labeled = 0x7f0a02d1;

  public static final int largeLabel = 0x7f0a02d2;

  public static final int layout_bar_container = 0x7f0a02df;

  public static final int layout_bar_overLay = 0x7f0a02e0;

  public static final int layout_camera = 0x7f0a02e2;

  public static final int layout_fixed_container = 0x7f0a02e5;

  public static final int layout_fixed_icon_container = 0x7f0a02e6;

  public static final int layout_item_container = 0x7f0a02ea;

  public static final int layout_photo = 0x7f0a02ef;

  public static final int layout_progress_container = 0x7f0a02f2;

  public static final int layout_second = 0x7f0a02f7;

  public static final int layout_shifting_container = 0x7f0a02f8;

  public static final int layout_shifting_icon_container = 0x7f0a02f9;

  public static final int layout_title = 0x7f0a02fc;

  public static final int left = 0x7f0a0303;

  /**
   * line3 (0x7f0a030c) is a compile-time constant, while line, line1 and line2 (0x7f0a0309 to
   * 0x7f0a030b) are assigned at class initialization, although the four values are consecutive.
   */
  public static final int line3 = 0x7f0a030c;

  public static final int listMode = 0x7f0a0315;

  public static final int list_folder = 0x7f0a0319;

  public static final int list_item = 0x7f0a031a;

  public static final int list_photo = 0x7f0a031b;

  public static final int list_photo_folder = 0x7f0a031c;

  public static final int ll_root = 0x7f0a031f;

  public static final int masked = 0x7f0a035b;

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
   * parentPanel (0x7f0a039d) sits one above parent (0x7f0a039c) from the static group, and
   * parent_matrix and parent_view follow at 0x7f0a039e and 0x7f0a039f.
   */
  public static final int parentPanel = 0x7f0a039d;

  public static final int parent_matrix = 0x7f0a039e;

  public static final int parent_view = 0x7f0a039f;

  public static final int percent = 0x7f0a03a1;

  public static final int pin = 0x7f0a0486;

  public static final int preview_layout = 0x7f0a0496;

  public static final int process_img = 0x7f0a0497;

  public static final int progress_circular = 0x7f0a0499;

  public static final int progress_horizontal = 0x7f0a049a;

  public static final int progress_view = 0x7f0a049c;

  public static final int radio = 0x7f0a04a0;

  public static final int rect = 0x7f0a04a1;

  public static final int rectangle = 0x7f0a04a2;

  public static final int render_view = 0x7f0a04ae;

  public static final int right = 0x7f0a04b0;

  public static final int right_icon = 0x7f0a04b3;

  public static final int right_side = 0x7f0a04b4;

  public static final int rl_photo_picker_preview_choose = 0x7f0a04b6;

  public static final int rll_options = 0x7f0a04b7;

  public static final int rootView = 0x7f0a04b8;

  public static final int round_rect = 0x7f0a04b9;

  public static final int save_non_transition_alpha = 0x7f0a04bc;

  public static final int save_overlay_view = 0x7f0a04bd;

  public static final int screen = 0x7f0a04cc;

  public static final int scrollIndicatorDown = 0x7f0a04ce;

  public static final int scrollIndicatorUp = 0x7f0a04cf;

  public static final int scrollView = 0x7f0a04d0;

  public static final int scrollable = 0x7f0a04d2;

  public static final int search_badge = 0x7f0a04d3;

  public static final int search_bar = 0x7f0a04d4;

  public static final int search_button = 0x7f0a04d5;

  public static final int search_close_btn = 0x7f0a04d6;

  public static final int search_edit_frame = 0x7f0a04d7;

  public static final int search_go_btn = 0x7f0a04d8;

  public static final int search_mag_icon = 0x7f0a04da;

  public static final int search_plate = 0x7f0a04db;

  public static final int search_src_text = 0x7f0a04dc;

  public static final int search_voice_btn = 0x7f0a04dd;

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

  /**
   * small_id (0x7f0a04f2) directly follows small_close (0x7f0a04f1) from the static group, so the
   * numeric order alone does not show which group a field belongs to.
   */
  public static final int small_id = 0x7f0a04f2;

  public static final int snackbar_action = 0x7f0a04f3;

  public static final int snackbar_text = 0x7f0a04f4;

  public static final int sp_wgt1_v1 = 0x7f0a04f7;

  public static final int sp_wgt1_v2 = 0x7f0a04f8;

  public static final int sp_wgt2_v1 = 0x7f0a04f9;

  public static final int sp_wgt2_v2 = 0x7f0a04fa;

  public static final int sp_wgt2_v3 = 0x7f0a04fb;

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

  public static final int status_bar_latest_event_content = 0x7f0a050b;

  public static final int stretch = 0x7f0a0527;

  public static final int submenuarrow = 0x7f0a0528;

  public static final int submit_area = 0x7f0a0529;

  public static final int surfaceView = 0x7f0a052a;

  public static final int surface_view = 0x7f0a052c;

  public static final int swipe = 0x7f0a052d;

  public static final int system = 0x7f0a0539;

  public static final int tabMode = 0x7f0a053a;

  public static final int tag_accessibility_actions = 0x7f0a053c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a053d;

  public static final int tag_accessibility_heading = 0x7f0a053e;

  public static final int tag_accessibility_pane_title = 0x7f0a053f;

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

  public static final int time = 0x7f0a0560;

  /**
   * titleDividerNoCustom is 0x7f0a0562, one above title (0x7f0a0561) from the static group.
   */
  public static final int titleDividerNoCustom = 0x7f0a0562;

  public static final int title_container = 0x7f0a0563;

  public static final int title_template = 0x7f0a0565;

  public static final int toast_icon = 0x7f0a0567;

  public static final int toast_root = 0x7f0a0568;

  public static final int toast_text = 0x7f0a0569;

  public static final int top = 0x7f0a056b;

  public static final int topPanel = 0x7f0a056c;

  public static final int touch_outside = 0x7f0a0570;

  public static final int transition_current_scene = 0x7f0a0571;

  public static final int transition_layout_save = 0x7f0a0572;

  public static final int transition_position = 0x7f0a0573;

  public static final int transition_scene_layoutid_cache = 0x7f0a0574;

  public static final int transition_transform = 0x7f0a0575;

  public static final int tv_camera_name = 0x7f0a0583;

  public static final int tv_current = 0x7f0a0596;

  public static final int tv_duration = 0x7f0a05a6;

  public static final int tv_fixed_name = 0x7f0a05ac;

  public static final int tv_folder_count = 0x7f0a05ad;

  public static final int tv_folder_name = 0x7f0a05ae;

  public static final int tv_header_state = 0x7f0a05b0;

  public static final int tv_hour = 0x7f0a05b3;

  public static final int tv_image_size = 0x7f0a05b5;

  public static final int tv_indicator = 0x7f0a05b6;

  public static final int tv_material_error = 0x7f0a05bd;

  public static final int tv_material_hint = 0x7f0a05be;

  public static final int tv_material_wordcount = 0x7f0a05bf;

  public static final int tv_minute = 0x7f0a05c1;

  public static final int tv_photo_picker_preview_choose = 0x7f0a05d0;

  public static final int tv_photo_picker_preview_submit = 0x7f0a05d1;

  public static final int tv_photo_picker_preview_title = 0x7f0a05d2;

  public static final int tv_photo_picker_submit = 0x7f0a05d3;

  public static final int tv_photo_picker_title = 0x7f0a05d4;

  public static final int tv_photo_preview_title = 0x7f0a05d5;

  public static final int tv_second = 0x7f0a05e1;

  public static final int tv_shifting_title = 0x7f0a05e5;

  public static final int tv_tip = 0x7f0a0605;

  public static final int unchecked = 0x7f0a061b;

  public static final int uniform = 0x7f0a061c;

  public static final int unlabeled = 0x7f0a061d;

  public static final int up = 0x7f0a061e;

  public static final int useLogo = 0x7f0a061f;

  /**
   * v3 (0x7f0a0630) is the only one of v1, v2 and v3 with an inline literal. v1 (0x7f0a0620) and
   * v2 (0x7f0a062b) are assigned in the static initializer, so only v3 is usable as a case label,
   * and the three values are not consecutive.
   */
  public static final int v3 = 0x7f0a0630;

  public static final int vertical = 0x7f0a0644;

  public static final int vg_background = 0x7f0a0645;

  public static final int video_decoder_gl_surface_view = 0x7f0a0646;

  public static final int viewStub = 0x7f0a064d;

  public static final int view_offset_helper = 0x7f0a064f;

  public static final int view_tree_lifecycle_owner = 0x7f0a0651;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0652;

  public static final int view_tree_view_model_store_owner = 0x7f0a0653;

  public static final int visible = 0x7f0a0655;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0656;

  public static final int volume_progressbar = 0x7f0a0657;

  public static final int vp_image = 0x7f0a0658;

  public static final int wave = 0x7f0a0659;

  /**
   * wgt3v1 (0x7f0a0704) follows wgt39v2 (0x7f0a0703) from the static group, because "39" sorts
   * before "3v" in text order. wgt3v2 then jumps to 0x7f0a0707.
   */
  public static final int wgt3v1 = 0x7f0a0704;

  public static final int wgt3v2 = 0x7f0a0707;

  /**
   * wheel_second (0x7f0a077b) sits among the wheel_ fields of the static group: wheel_month is
   * 0x7f0a077a just below, and wheel_year is 0x7f0a077d just above wheel_view.
   */
  public static final int wheel_second = 0x7f0a077b;

  public static final int wheel_view = 0x7f0a077c;

  public static final int when_playing = 0x7f0a077e;

  public static final int widget_container = 0x7f0a077f;

  public static final int withText = 0x7f0a0780;

  public static final int wrap = 0x7f0a0781;

  public static final int wrap_content = 0x7f0a0782;

  /**
   * zoom holds 0x7f0a0784, the highest value in the class, and ALT holds the lowest at 0x7f0a0000.
   * Every field lies between them.
   */
  public static final int zoom = 0x7f0a0784;

  /**
   * Declared final with no initializer, so Java's definite-assignment rules require the static
   * initializer to assign it exactly once. Without a literal it is not a constant expression, so
   * it cannot be a switch case label or an annotation value. Each read from another class goes
   * through the field at run time, and the first such read triggers initialization of R$id.
   */
  public static final int back;

  /**
   * back_tiny is assigned 0x7f0a0059, two above back (0x7f0a0057). Like every field in this group,
   * its value comes from the static initializer, so a change there reaches callers without
   * recompiling them.
   */
  public static final int back_tiny;

  public static final int bar_layout;

  /**
   * bn_add, bn_cancel, bn_confirm, bn_left, bn_retry and bn_right are assigned 0x7f0a0070 to
   * 0x7f0a008c. These values leave gaps between them that no field of this class fills.
   */
  public static final int bn_add;

  public static final int bn_cancel;

  public static final int bn_confirm;

  public static final int bn_left;

  public static final int bn_retry;

  public static final int bn_right;

  public static final int bottom_progressbar;

  /**
   * The thirty-three bs_ fields take the consecutive values 0x7f0a0098 to 0x7f0a00b8 (0xb8 - 0x98
   * + 1 = 33), ordered by the text of their names.
   */
  public static final int bs_itm5_v1;

  public static final int bs_itm5_v2;

  public static final int bs_itm5_v3;

  public static final int bs_itm5_v4;

  public static final int bs_itm8_v1;

  public static final int bs_itm8_v2;

  public static final int bs_wgt15_v1;

  public static final int bs_wgt15_v2;

  public static final int bs_wgt18_v1;

  public static final int bs_wgt18_v2;

  public static final int bs_wgt21_v1;

  public static final int bs_wgt21_v2;

  public static final int bs_wgt21_v3;

  public static final int bs_wgt21_v4;

  public static final int bs_wgt21_v5;

  public static final int bs_wgt21_v6;

  public static final int bs_wgt22_v1;

  public static final int bs_wgt22_v2;

  public static final int bs_wgt22_v3;

  public static final int bs_wgt22_v4;

  public static final int bs_wgt22_v5;

  public static final int bs_wgt22_v6;

  public static final int bs_wgt23_v1;

  public static final int bs_wgt23_v2;

  public static final int bs_wgt23_v3;

  /**
   * Because "6" sorts after "23" in text order, bs_wgt6_v2 is assigned 0x7f0a00b1, one above
   * bs_wgt23_v3 at 0x7f0a00b0, even though 6 is the smaller number.
   */
  public static final int bs_wgt6_v2;

  public static final int bs_wgt6_v3;

  public static final int bs_wgt6_v4;

  public static final int bs_wgt6_v5;

  public static final int bs_wgt7_v2;

  public static final int bs_wgt7_v3;

  public static final int bs_wgt7_v4;

  public static final int bs_wgt7_v5;

  /**
   * btn_album gets 0x7f0a00b9, the value right after bs_wgt7_v5 (0x7f0a00b8). The static group
   * continues the bs_ run without a gap.
   */
  public static final int btn_album;

  public static final int btn_area;

  public static final int btn_camera;

  public static final int btn_cancel;

  public static final int btn_city;

  public static final int btn_confirm;

  /**
   * btn_province (0x7f0a00c9) and btn_refresh (0x7f0a00ca) are adjacent values but lie in
   * different groups: only btn_refresh is a compile-time constant.
   */
  public static final int btn_province;

  public static final int btn_town;

  public static final int content_layout;

  public static final int current;

  public static final int empty_layout;

  public static final int et_content;

  public static final int et_search;

  public static final int frame_layout;

  public static final int fullscreen;

  public static final int guideline;

  public static final int ib_left;

  public static final int ib_right;

  public static final int ib_right2;

  public static final int image_view;

  public static final int iv_arrow;

  public static final int iv_close;

  public static final int iv_delete;

  public static final int iv_placeholder;

  public static final int iv_right;

  public static final int iv_search;

  public static final int iv_thumbnail;

  public static final int layout_bottom;

  public static final int layout_day;

  public static final int layout_empty;

  public static final int layout_hour;

  public static final int layout_minute;

  public static final int layout_month;

  public static final int layout_top;

  public static final int layout_year;

  /**
   * line, line1 and line2 take 0x7f0a0309 to 0x7f0a030b and line3 continues at 0x7f0a030c. The run
   * crosses from this group into the inline constants.
   */
  public static final int line;

  public static final int line1;

  public static final int line2;

  public static final int linear_layout;

  public static final int list_content;

  public static final int loading;

  public static final int loading_layout;

  public static final int lock_screen;

  public static final int parent;

  public static final int progress;

  public static final int pull_refresh;

  public static final int recycler_view;

  public static final int refresh_layout;

  public static final int refresh_view;

  public static final int search_layout;

  public static final int small_close;

  public static final int space;

  /**
   * start gets 0x7f0a050a. It is a different field from START (0x7f0a000c), which is a
   * compile-time constant.
   */
  public static final int start;

  public static final int status_bar_placeholder;

  public static final int surface_container;

  public static final int switch_button;

  public static final int tab_choose;

  public static final int tag_layout;

  public static final int thumb;

  public static final int title;

  public static final int toolbar;

  public static final int total;

  public static final int tv_all;

  public static final int tv_content;

  public static final int tv_day;

  public static final int tv_hint;

  public static final int tv_left;

  public static final int tv_month;

  public static final int tv_off;

  public static final int tv_on;

  public static final int tv_right;

  public static final int tv_search;

  public static final int tv_title;

  public static final int tv_value;

  public static final int tv_year;

  public static final int v1;

  public static final int v2;

  public static final int video_player;

  /**
   * The wgt fields here (wgt11v1 at 0x7f0a066f through wgt39v2 at 0x7f0a0703) spread over a wide
   * range with large gaps. For example, wgt1v1 is 0x7f0a06c0 and wgt2v2 is 0x7f0a06f2.
   */
  public static final int wgt11v1;

  public static final int wgt11v2;

  public static final int wgt14v1;

  public static final int wgt14v2;

  public static final int wgt14v3;

  public static final int wgt1v1;

  public static final int wgt2v2;

  public static final int wgt39v1;

  public static final int wgt39v2;

  /**
   * The five wheel_ fields in this group get 0x7f0a0777 to 0x7f0a077d. wheel_second and wheel_view
   * from the inline group occupy 0x7f0a077b and 0x7f0a077c inside that span.
   */
  public static final int wheel_day;

  public static final int wheel_hour;

  public static final int wheel_minute;

  public static final int wheel_month;

  public static final int wheel_year;

  static {
    // Runs once, when the JVM initializes R$id, and assigns each blank final in the order written.
    // Each statement assigns a literal and reads no other field, so the order does not change any
    // result. Removing a line leaves that field unassigned, which the compiler rejects.
    back = 0x7f0a0057;
    back_tiny = 0x7f0a0059;
    bar_layout = 0x7f0a0061;
    bn_add = 0x7f0a0070;
    bn_cancel = 0x7f0a0075;
    bn_confirm = 0x7f0a0078;
    bn_left = 0x7f0a0080;
    bn_retry = 0x7f0a008b;
    bn_right = 0x7f0a008c;
    bottom_progressbar = 0x7f0a0097;
    // The bs_itm5 fields get four consecutive values, 0x7f0a0098 to 0x7f0a009b, and bs_itm8_v1
    // continues at 0x7f0a009c. The bs_ run has no gaps up to bs_wgt7_v5.
    bs_itm5_v1 = 0x7f0a0098;
    bs_itm5_v2 = 0x7f0a0099;
    bs_itm5_v3 = 0x7f0a009a;
    bs_itm5_v4 = 0x7f0a009b;
    bs_itm8_v1 = 0x7f0a009c;
    bs_itm8_v2 = 0x7f0a009d;
    bs_wgt15_v1 = 0x7f0a009e;
    bs_wgt15_v2 = 0x7f0a009f;
    bs_wgt18_v1 = 0x7f0a00a0;
    bs_wgt18_v2 = 0x7f0a00a1;
    bs_wgt21_v1 = 0x7f0a00a2;
    bs_wgt21_v2 = 0x7f0a00a3;
    bs_wgt21_v3 = 0x7f0a00a4;
    bs_wgt21_v4 = 0x7f0a00a5;
    bs_wgt21_v5 = 0x7f0a00a6;
    bs_wgt21_v6 = 0x7f0a00a7;
    bs_wgt22_v1 = 0x7f0a00a8;
    bs_wgt22_v2 = 0x7f0a00a9;
    bs_wgt22_v3 = 0x7f0a00aa;
    bs_wgt22_v4 = 0x7f0a00ab;
    bs_wgt22_v5 = 0x7f0a00ac;
    bs_wgt22_v6 = 0x7f0a00ad;
    bs_wgt23_v1 = 0x7f0a00ae;
    bs_wgt23_v2 = 0x7f0a00af;
    bs_wgt23_v3 = 0x7f0a00b0;
    // bs_wgt6_v2 gets 0x7f0a00b1, right after bs_wgt23_v3 above. The text order of the names, not
    // their numbers, decides the sequence.
    bs_wgt6_v2 = 0x7f0a00b1;
    bs_wgt6_v3 = 0x7f0a00b2;
    bs_wgt6_v4 = 0x7f0a00b3;
    bs_wgt6_v5 = 0x7f0a00b4;
    bs_wgt7_v2 = 0x7f0a00b5;
    bs_wgt7_v3 = 0x7f0a00b6;
    bs_wgt7_v4 = 0x7f0a00b7;
    bs_wgt7_v5 = 0x7f0a00b8;
    btn_album = 0x7f0a00b9;
    btn_area = 0x7f0a00ba;
    btn_camera = 0x7f0a00bc;
    btn_cancel = 0x7f0a00bd;
    btn_city = 0x7f0a00be;
    btn_confirm = 0x7f0a00bf;
    btn_province = 0x7f0a00c9;
    btn_town = 0x7f0a00d0;
    content_layout = 0x7f0a0106;
    current = 0x7f0a0113;
    empty_layout = 0x7f0a014b;
    et_content = 0x7f0a0157;
    et_search = 0x7f0a0161;
    frame_layout = 0x7f0a01d4;
    fullscreen = 0x7f0a01d9;
    guideline = 0x7f0a01e3;
    ib_left = 0x7f0a01f4;
    ib_right = 0x7f0a01f6;
    ib_right2 = 0x7f0a01f7;
    image_view = 0x7f0a0260;
    iv_arrow = 0x7f0a0285;
    iv_close = 0x7f0a0292;
    iv_delete = 0x7f0a0295;
    iv_placeholder = 0x7f0a02b4;
    iv_right = 0x7f0a02b6;
    iv_search = 0x7f0a02b9;
    iv_thumbnail = 0x7f0a02c4;
    layout_bottom = 0x7f0a02e1;
    layout_day = 0x7f0a02e3;
    layout_empty = 0x7f0a02e4;
    layout_hour = 0x7f0a02e7;
    layout_minute = 0x7f0a02ed;
    layout_month = 0x7f0a02ee;
    layout_top = 0x7f0a02fd;
    layout_year = 0x7f0a0302;
    // line through line2 are assigned 0x7f0a0309, 0x7f0a030a and 0x7f0a030b, which sit directly
    // below the inline line3 (0x7f0a030c).
    line = 0x7f0a0309;
    line1 = 0x7f0a030a;
    line2 = 0x7f0a030b;
    linear_layout = 0x7f0a0310;
    list_content = 0x7f0a0317;
    loading = 0x7f0a0321;
    loading_layout = 0x7f0a0322;
    lock_screen = 0x7f0a0326;
    parent = 0x7f0a039c;
    progress = 0x7f0a0498;
    pull_refresh = 0x7f0a049e;
    recycler_view = 0x7f0a04a3;
    refresh_layout = 0x7f0a04ab;
    refresh_view = 0x7f0a04ac;
    search_layout = 0x7f0a04d9;
    small_close = 0x7f0a04f1;
    space = 0x7f0a04fc;
    start = 0x7f0a050a;
    status_bar_placeholder = 0x7f0a050c;
    surface_container = 0x7f0a052b;
    switch_button = 0x7f0a0536;
    tab_choose = 0x7f0a053b;
    tag_layout = 0x7f0a0540;
    thumb = 0x7f0a0559;
    title = 0x7f0a0561;
    toolbar = 0x7f0a056a;
    total = 0x7f0a056e;
    tv_all = 0x7f0a057f;
    tv_content = 0x7f0a0586;
    tv_day = 0x7f0a0598;
    tv_hint = 0x7f0a05b1;
    tv_left = 0x7f0a05b9;
    tv_month = 0x7f0a05c2;
    tv_off = 0x7f0a05c8;
    tv_on = 0x7f0a05c9;
    tv_right = 0x7f0a05dd;
    tv_search = 0x7f0a05e0;
    tv_title = 0x7f0a0606;
    tv_value = 0x7f0a0616;
    tv_year = 0x7f0a061a;
    // v1 is assigned 0x7f0a0620 and v2 0x7f0a062b: eleven apart, not one. Their sibling v3 is the
    // inline constant 0x7f0a0630.
    v1 = 0x7f0a0620;
    v2 = 0x7f0a062b;
    video_player = 0x7f0a0648;
    wgt11v1 = 0x7f0a066f;
    wgt11v2 = 0x7f0a0670;
    wgt14v1 = 0x7f0a0678;
    wgt14v2 = 0x7f0a0679;
    wgt14v3 = 0x7f0a067a;
    wgt1v1 = 0x7f0a06c0;
    wgt2v2 = 0x7f0a06f2;
    wgt39v1 = 0x7f0a0702;
    wgt39v2 = 0x7f0a0703;
    wheel_day = 0x7f0a0777;
    wheel_hour = 0x7f0a0778;
    wheel_minute = 0x7f0a0779;
    wheel_month = 0x7f0a077a;
    // The last assignment. Once it completes, class initialization has finished and every field in
    // both groups holds its final value, which no code can reassign since all are final.
    wheel_year = 0x7f0a077d;
  }
}
