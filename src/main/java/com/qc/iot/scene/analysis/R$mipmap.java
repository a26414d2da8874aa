/*
 * Holds integer identifiers for image resources, one public static final int per name, which
 * callers pass to Android calls such as ImageView.setImageResource or Resources.getDrawable to
 * load the picture. There is no state and no method, so no call order matters. The values rise
 * with the names in character order, not with the digits inside the names, and some neighbouring
 * names skip values. Because every field is a compile-time constant, Java copies its value into
 * each class that reads it, so a changed value here only reaches callers that are compiled again.
 */
package com.qc.iot.scene.analysis;

/**
 * Final, with the private constructor at the end, so it can be neither subclassed nor
 * instantiated, and the static fields are its only usable members.
 */
public final class R$mipmap {
  /**
   * The lowest value in this class, 2131689472; each field below is higher than the one before it,
   * so no two names here share an identifier.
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
  
  /**
   * bs_ic020 takes 2131689483, one above bs_ic011 at 2131689482, so the number in a name gives no
   * offset from which an identifier could be computed; look each one up by its field name.
   */
  public static final int bs_ic020 = 2131689483;
  
  /**
   * The bs_img group runs without a gap from 2131689484 for bs_img001 to 2131689500 for bs_img017.
   */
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
   * The value jumps from 2131689502 for device_mmp1 to 2131689556 here, so code must not assume
   * that the values between two neighbouring fields name anything in this class.
   */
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
  
  /**
   * This is three above icon_select at 2131689581, so 2131689582 and 2131689583 have no field
   * here.
   */
  public static final int icon_shrink_video = 2131689584;
  
  public static final int icon_toast_error = 2131689585;
  
  public static final int icon_toast_info = 2131689586;
  
  public static final int icon_toast_success = 2131689587;
  
  public static final int icon_toast_warning = 2131689588;
  
  public static final int icon_un_select = 2131689589;
  
  public static final int icon_video_loading = 2131689590;
  
  public static final int img_default_portrait = 2131689608;
  
  public static final int live_img001 = 2131689609;
  
  public static final int live_img002 = 2131689610;
  
  public static final int live_img003 = 2131689611;
  
  public static final int live_img004 = 2131689612;
  
  public static final int live_img005 = 2131689613;
  
  public static final int live_img006 = 2131689614;
  
  public static final int live_img007 = 2131689615;
  
  /**
   * live_img009 follows live_img007 at the next value, 2131689616; there is no live_img008, so
   * indexing the group by the digit in its names would miss.
   */
  public static final int live_img009 = 2131689616;
  
  public static final int live_img010 = 2131689617;
  
  public static final int live_img011 = 2131689618;
  
  public static final int loading1 = 2131689619;
  
  /**
   * Names sort by character, so loading10 at 2131689620 sits between loading1 at 2131689619 and
   * loading2 at 2131689623; stepping through these values in order yields frames 1, 10, 11, 12, 2
   * and so on, not 1 to 12.
   */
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
  
  /**
   * sc_9_ic_001 comes before sc_ic_001 because the character '9' sorts before 'i'; the group then
   * stops at 2131689641 and sc_ic_001 starts at 2131689645.
   */
  public static final int sc_9_ic_001 = 2131689640;
  
  public static final int sc_9_ic_002 = 2131689641;
  
  public static final int sc_ic_001 = 2131689645;
  
  public static final int sc_ic_002 = 2131689646;
  
  public static final int sc_ic_003 = 2131689647;
  
  public static final int sc_ic_004 = 2131689648;
  
  public static final int sc_ic_005 = 2131689649;
  
  public static final int sc_ic_006 = 2131689650;
  
  public static final int sc_ic_007 = 2131689651;
  
  public static final int sc_ic_008 = 2131689652;
  
  public static final int sc_ic_009 = 2131689653;
  
  public static final int sc_ic_010 = 2131689654;
  
  public static final int sc_ic_011 = 2131689655;
  
  public static final int sc_ic_012 = 2131689656;
  
  public static final int sc_ic_013 = 2131689657;
  
  public static final int sc_ic_014 = 2131689658;
  
  public static final int sc_ic_015 = 2131689659;
  
  public static final int sc_ic_016 = 2131689660;
  
  public static final int sc_ic_017 = 2131689661;
  
  public static final int sc_ic_018 = 2131689662;
  
  public static final int sc_ic_019 = 2131689663;
  
  public static final int sc_ic_020 = 2131689664;
  
  public static final int sc_ic_021 = 2131689665;
  
  public static final int sc_ic_022 = 2131689666;
  
  public static final int sc_ic_023 = 2131689667;
  
  public static final int sc_ic_024 = 2131689668;
  
  public static final int sc_ic_025 = 2131689669;
  
  public static final int sc_ic_026 = 2131689670;
  
  public static final int sc_ic_027 = 2131689671;
  
  public static final int sc_ic_028 = 2131689672;
  
  public static final int sc_ic_029 = 2131689673;
  
  public static final int sc_ic_030 = 2131689674;
  
  public static final int sc_ic_031 = 2131689675;
  
  public static final int sc_ic_032 = 2131689676;
  
  public static final int sc_ic_033 = 2131689677;
  
  public static final int sc_ic_034 = 2131689678;
  
  public static final int sc_ic_035 = 2131689679;
  
  public static final int sc_ic_036 = 2131689680;
  
  public static final int sc_ic_037 = 2131689681;
  
  public static final int sc_ic_038 = 2131689682;
  
  public static final int sc_ic_039 = 2131689683;
  
  public static final int sc_ic_040 = 2131689684;
  
  public static final int sc_ic_041 = 2131689685;
  
  public static final int sc_ic_042 = 2131689686;
  
  public static final int sc_ic_043 = 2131689687;
  
  /**
   * sc_ic_046 follows sc_ic_043 at the next value, 2131689688; there are no sc_ic_044 or sc_ic_045
   * fields.
   */
  public static final int sc_ic_046 = 2131689688;
  
  public static final int sc_ic_047 = 2131689689;
  
  public static final int sc_ic_048 = 2131689690;
  
  public static final int sc_ic_049 = 2131689691;
  
  public static final int sc_ic_050 = 2131689692;
  
  public static final int sc_ic_051 = 2131689693;
  
  public static final int sc_ic_052 = 2131689694;
  
  public static final int sc_ic_053 = 2131689695;
  
  public static final int sc_ic_054 = 2131689696;
  
  public static final int sc_ic_055 = 2131689697;
  
  public static final int sc_ic_056 = 2131689698;
  
  public static final int sc_ic_057 = 2131689699;
  
  public static final int sc_ic_058 = 2131689700;
  
  public static final int sc_ic_059 = 2131689701;
  
  public static final int sc_ic_060 = 2131689702;
  
  public static final int shadow_bottom = 2131689703;
  
  public static final int shadow_left = 2131689704;
  
  public static final int shadow_right = 2131689705;
  
  public static final int sup_ic_001 = 2131689706;
  
  public static final int sup_ic_002 = 2131689707;
  
  /**
   * Only four theme_loading entries exist, 2131689708 to 2131689711, unlike the twelve plain
   * loading entries above.
   */
  public static final int theme_loading1 = 2131689708;
  
  public static final int theme_loading2 = 2131689709;
  
  public static final int theme_loading3 = 2131689710;
  
  public static final int theme_loading4 = 2131689711;
  
  /**
   * The highest values here belong to the transportation_ic group, which runs without a gap from
   * 2131689712 to 2131689721.
   */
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
  
  /**
   * Private, so no instance of this holder can be created from outside it.
   */
  private R$mipmap() {}
}
