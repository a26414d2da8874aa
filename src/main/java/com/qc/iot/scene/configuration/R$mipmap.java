/*
 * Holds named int identifiers for the app's Android mipmap image resources, grouped by name prefix
 * such as bs, icon, loading, map, sup and transportation. Every member is a public static final
 * int, and the private constructor blocks instantiation, so the class is used only through its
 * static fields. Most fields get their value in the declaration itself. Two fields get theirs in
 * the static initializer at the end of the class instead.
 */
package com.qc.iot.scene.configuration;

/**
 * Field values increase in the order the fields are declared, from bs_ic001 up to
 * transportation_ic_010, and no two fields share a value. The sequence has gaps, for example
 * between device_mmp1 and ic_041.
 */
public final class R$mipmap {
  /**
   * The bs_ic and bs_img values rise by exactly one per field, whatever the name suffix. For
   * example, bs_ic011 holds 2131689482 and bs_ic020 holds the next value, 2131689483, so the
   * number in a name says nothing about its offset.
   */
  public static final int bs_ic001 = 2131689472;
  
  public static final int bs_ic002 = 2131689473;
  
  public static final int bs_ic003 = 2131689474;
  
  public static final int bs_ic004 = 2131689475;
  
  public static final int bs_ic005 = 2131689476;
  
  public static final int bs_ic006 = 2131689477;
  
  public static final int bs_ic007 = 2131689478;
  
  public static final int bs_ic008 = 2131689479;
  
  public static final int bs_ic009 = 2131689480;
  
  public static final int bs_ic010 = 2131689481;
  
  public static final int bs_ic011 = 2131689482;
  
  public static final int bs_ic020 = 2131689483;
  
  public static final int bs_img001 = 2131689484;
  
  public static final int bs_img002 = 2131689485;
  
  public static final int bs_img003 = 2131689486;
  
  public static final int bs_img004 = 2131689487;
  
  public static final int bs_img005 = 2131689488;
  
  public static final int bs_img006 = 2131689489;
  
  public static final int bs_img007 = 2131689490;
  
  public static final int bs_img008 = 2131689491;
  
  public static final int bs_img009 = 2131689492;
  
  public static final int bs_img010 = 2131689493;
  
  public static final int bs_img011 = 2131689494;
  
  public static final int bs_img012 = 2131689495;
  
  public static final int bs_img013 = 2131689496;
  
  public static final int bs_img014 = 2131689497;
  
  public static final int bs_img015 = 2131689498;
  
  public static final int bs_img016 = 2131689499;
  
  public static final int bs_img017 = 2131689500;
  
  public static final int btn_back = 2131689501;
  
  public static final int device_mmp1 = 2131689502;
  
  /**
   * This field has no initializer, so it is a blank final that the static block must assign
   * exactly once. Because of that it is not a compile-time constant: callers read it when this
   * class initializes rather than having it copied in, and it cannot serve as a switch case label.
   */
  public static final int ic_041;
  
  public static final int ic_044 = 2131689550;
  
  public static final int ic_045 = 2131689551;
  
  /**
   * Same blank-final arrangement as ic_041, with its value set in the static block. Its value
   * 2131689552 sits between ic_045 and icon_action_close.
   */
  public static final int ic_048;
  
  public static final int icon_action_close = 2131689556;
  
  public static final int icon_back_white = 2131689557;
  
  public static final int icon_change = 2131689558;
  
  public static final int icon_delete = 2131689559;
  
  public static final int icon_down_arrow = 2131689560;
  
  public static final int icon_download_new = 2131689561;
  
  public static final int icon_enlarge_video = 2131689562;
  
  public static final int icon_key_bubble = 2131689563;
  
  public static final int icon_key_delete = 2131689564;
  
  public static final int icon_load_failed = 2131689565;
  
  public static final int icon_no_data = 2131689566;
  
  public static final int icon_no_wifi = 2131689567;
  
  public static final int icon_pause_video = 2131689568;
  
  public static final int icon_pause_video_press = 2131689569;
  
  public static final int icon_play_video = 2131689570;
  
  public static final int icon_play_video_press = 2131689571;
  
  public static final int icon_ps_add = 2131689572;
  
  public static final int icon_ps_arrow_down = 2131689573;
  
  public static final int icon_ps_camera = 2131689574;
  
  public static final int icon_ps_cb_checked = 2131689575;
  
  public static final int icon_ps_cb_normal = 2131689576;
  
  public static final int icon_ps_delete = 2131689577;
  
  public static final int icon_ps_download = 2131689578;
  
  public static final int icon_ps_holder_dark = 2131689579;
  
  public static final int icon_ps_holder_light = 2131689580;
  
  public static final int icon_select = 2131689581;
  
  public static final int icon_select_normal = 2131689582;
  
  public static final int icon_select_primary = 2131689583;
  
  public static final int icon_shrink_video = 2131689584;
  
  public static final int icon_toast_error = 2131689585;
  
  public static final int icon_toast_info = 2131689586;
  
  public static final int icon_toast_success = 2131689587;
  
  public static final int icon_toast_warning = 2131689588;
  
  public static final int icon_un_select = 2131689589;
  
  public static final int icon_video_loading = 2131689590;
  
  public static final int img_default_portrait = 2131689608;
  
  /**
   * The loading frames are ordered as strings, so loading10 to loading12 take the values right
   * after loading1, and loading2 comes fifth. Stepping through the frames by value rather than by
   * name gives them out of numeric order.
   */
  public static final int loading1 = 2131689619;
  
  public static final int loading10 = 2131689620;
  
  public static final int loading11 = 2131689621;
  
  public static final int loading12 = 2131689622;
  
  public static final int loading2 = 2131689623;
  
  public static final int loading3 = 2131689624;
  
  public static final int loading4 = 2131689625;
  
  public static final int loading5 = 2131689626;
  
  public static final int loading6 = 2131689627;
  
  public static final int loading7 = 2131689628;
  
  public static final int loading8 = 2131689629;
  
  public static final int loading9 = 2131689630;
  
  public static final int map_ic_001 = 2131689631;
  
  public static final int map_ic_002 = 2131689632;
  
  public static final int map_ic_003 = 2131689633;
  
  public static final int map_ic_004 = 2131689634;
  
  public static final int shadow_bottom = 2131689703;
  
  public static final int shadow_left = 2131689704;
  
  public static final int shadow_right = 2131689705;
  
  public static final int sup_ic_001 = 2131689706;
  
  public static final int sup_ic_002 = 2131689707;
  
  public static final int theme_loading1 = 2131689708;
  
  public static final int theme_loading2 = 2131689709;
  
  public static final int theme_loading3 = 2131689710;
  
  public static final int theme_loading4 = 2131689711;
  
  public static final int transportation_ic_001 = 2131689712;
  
  public static final int transportation_ic_002 = 2131689713;
  
  public static final int transportation_ic_003 = 2131689714;
  
  public static final int transportation_ic_004 = 2131689715;
  
  public static final int transportation_ic_005 = 2131689716;
  
  public static final int transportation_ic_006 = 2131689717;
  
  public static final int transportation_ic_007 = 2131689718;
  
  public static final int transportation_ic_008 = 2131689719;
  
  public static final int transportation_ic_009 = 2131689720;
  
  public static final int transportation_ic_010 = 2131689721;
  
  static {
    // The order of these two assignments does not change any result, since neither value depends
    // on the other. Both are set during class initialization, before any outside code can read
    // either field.
    ic_048 = 2131689552;
    ic_041 = 2131689549;
  }
  
  private R$mipmap() {}
}
