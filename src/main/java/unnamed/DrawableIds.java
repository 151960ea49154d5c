/*
 * Table of drawable resource ids kept as static int constants. Some entries copy a field of the
 * generated R class, others hold literal ids, and four are blank finals set in the static block.
 * Literal initializers are compile-time constants that the compiler inlines into every class
 * reading them, so changing one needs those readers recompiled too.
 */
package unnamed;

import jp.quatenex.line.androig.R;

public final class DrawableIds {
   /** Fully transparent fill (the color resource, which loads as a drawable too). */
   public static final int transparent = R.color.transparent;
   /** Photo viewer (gallery) drawable, from the generated R. */
   public static final int selector_info_icon = R.drawable.selector_info_icon;
   /**
    * Literal ids start here. Unlike the R-based entries, they do not follow resource changes, so
    * each number holds only for the resource table it came from.
    */
   public static final int ad_img_shadow = 2130837588;
   /**
    * The three button_r17 state ids are consecutive, and selector_button_r17 further down has its
    * own, distant id.
    */
   public static final int button_r17_disable = 2130837833;
   public static final int button_r17_normal = 2130837834;
   public static final int button_r17_pressed = 2130837835;
   /**
    * From here to video_equalizer the ids appear in ascending numeric order, with the four
    * static-block values also fitting that order.
    */
   public static final int common_full_open_on_phone = 2130838421;
   public static final int common_ic_error = 2130838428;
   public static final int common_ic_googleplayservices = 2130838430;
   /**
    * play02 and play04 each come as a base id followed by normal and pressed ids one and two
    * higher.
    */
   public static final int common_ic_play02 = 2130838434;
   public static final int common_ic_play02_normal = 2130838435;
   public static final int common_ic_play02_pressed = 2130838436;
   public static final int common_ic_play04 = 2130838440;
   public static final int common_ic_play04_normal = 2130838441;
   public static final int common_ic_play04_pressed = 2130838442;
   /**
    * The twenty-four sign-in ids run consecutively, the twelve icon variants first and then the
    * twelve text variants.
    */
   public static final int common_signin_btn_icon_dark = 2130838451;
   public static final int common_signin_btn_icon_disabled_dark = 2130838452;
   public static final int common_signin_btn_icon_disabled_focus_dark = 2130838453;
   public static final int common_signin_btn_icon_disabled_focus_light = 2130838454;
   public static final int common_signin_btn_icon_disabled_light = 2130838455;
   public static final int common_signin_btn_icon_focus_dark = 2130838456;
   public static final int common_signin_btn_icon_focus_light = 2130838457;
   public static final int common_signin_btn_icon_light = 2130838458;
   public static final int common_signin_btn_icon_normal_dark = 2130838459;
   public static final int common_signin_btn_icon_normal_light = 2130838460;
   public static final int common_signin_btn_icon_pressed_dark = 2130838461;
   public static final int common_signin_btn_icon_pressed_light = 2130838462;
   public static final int common_signin_btn_text_dark = 2130838463;
   public static final int common_signin_btn_text_disabled_dark = 2130838464;
   public static final int common_signin_btn_text_disabled_focus_dark = 2130838465;
   public static final int common_signin_btn_text_disabled_focus_light = 2130838466;
   public static final int common_signin_btn_text_disabled_light = 2130838467;
   public static final int common_signin_btn_text_focus_dark = 2130838468;
   public static final int common_signin_btn_text_focus_light = 2130838469;
   public static final int common_signin_btn_text_light = 2130838470;
   public static final int common_signin_btn_text_normal_dark = 2130838471;
   public static final int common_signin_btn_text_normal_light = 2130838472;
   public static final int common_signin_btn_text_pressed_dark = 2130838473;
   public static final int common_signin_btn_text_pressed_light = 2130838474;
   /**
    * The twenty eq_ ids are consecutive, so eq_00000 plus n gives the id of the entry numbered n,
    * for n from 0 to 19.
    */
   public static final int eq_00000 = 2130838536;
   public static final int eq_00001 = 2130838537;
   public static final int eq_00002 = 2130838538;
   public static final int eq_00003 = 2130838539;
   public static final int eq_00004 = 2130838540;
   public static final int eq_00005 = 2130838541;
   public static final int eq_00006 = 2130838542;
   public static final int eq_00007 = 2130838543;
   public static final int eq_00008 = 2130838544;
   public static final int eq_00009 = 2130838545;
   public static final int eq_00010 = 2130838546;
   public static final int eq_00011 = 2130838547;
   public static final int eq_00012 = 2130838548;
   public static final int eq_00013 = 2130838549;
   public static final int eq_00014 = 2130838550;
   public static final int eq_00015 = 2130838551;
   public static final int eq_00016 = 2130838552;
   public static final int eq_00017 = 2130838553;
   public static final int eq_00018 = 2130838554;
   public static final int eq_00019 = 2130838555;
   /**
    * The four plusone ids are consecutive.
    */
   public static final int ic_plusone_medium_off_client = 2130838938;
   public static final int ic_plusone_small_off_client = 2130838939;
   public static final int ic_plusone_standard_off_client = 2130838940;
   public static final int ic_plusone_tall_off_client = 2130838941;
   public static final int more_ad_ic_arrow = 2130839485;
   public static final int player_seekbar_progress = 2130840016;
   public static final int selector_button_r17 = 2130840286;
   /**
    * The two selector_common_ic ids sit next to each other, not next to the play02 and play04 ids
    * they share names with.
    */
   public static final int selector_common_ic_play02 = 2130840345;
   public static final int selector_common_ic_play04 = 2130840346;
   /**
    * These four are blank finals assigned in the static block, so they are not compile-time
    * constants. Other classes read them from the field, which triggers this class's
    * initialization, and they cannot serve as switch case labels.
    */
   public static final int selector_timeline_ad_video_ic_default;
   public static final int selector_timeline_ad_video_ic_game;
   public static final int selector_timeline_ad_video_ic_install;
   public static final int selector_timeline_ad_video_ic_video;
   /**
    * Normal and pressed ids come in adjacent pairs for default, game, install and video, one after
    * another.
    */
   public static final int timeline_ad_video_ic_default_normal = 2130841265;
   public static final int timeline_ad_video_ic_default_pressed = 2130841266;
   public static final int timeline_ad_video_ic_game_normal = 2130841267;
   public static final int timeline_ad_video_ic_game_pressed = 2130841268;
   public static final int timeline_ad_video_ic_install_normal = 2130841269;
   public static final int timeline_ad_video_ic_install_pressed = 2130841270;
   public static final int timeline_ad_video_ic_video_normal = 2130841271;
   public static final int timeline_ad_video_ic_video_pressed = 2130841272;
   /**
    * The timeline_ad_viewer ids continue the same consecutive run straight after the video pressed
    * id.
    */
   public static final int timeline_ad_viewer_img_bar = 2130841273;
   public static final int timeline_ad_viewer_img_bar_bg = 2130841274;
   public static final int timeline_ad_viewer_img_bar_handle = 2130841275;
   public static final int timeline_ad_viewer_img_pause = 2130841276;
   public static final int timeline_ad_viewer_img_play = 2130841277;
   public static final int timeline_ad_viewer_img_shadow = 2130841278;
   /**
    * video_equalizer is a lone literal id, apart from the eq_ run.
    */
   public static final int video_equalizer = 2130841548;
   /** Keep screen icons: their ids come from the generated R. */
   public static final int icon_status = R.drawable.icon_status;
   /**
    * The ke_ and keep_ entries below copy R.drawable fields, so they hold whatever the R class
    * compiled against holds.
    */
   public static final int ke_end_icon_copy01 = R.drawable.ke_end_icon_copy01;
   public static final int ke_end_icon_del01 = R.drawable.ke_end_icon_del01;
   public static final int ke_end_icon_save01 = R.drawable.ke_end_icon_save01;
   public static final int ke_end_icon_share01 = R.drawable.ke_end_icon_share01;
   public static final int ke_header_icon_info01 = R.drawable.ke_header_icon_info01;
   public static final int ke_popup_icon_camera = R.drawable.ke_popup_icon_camera;
   public static final int ke_popup_icon_file = R.drawable.ke_popup_icon_file;
   public static final int ke_popup_icon_photo = R.drawable.ke_popup_icon_photo;
   public static final int ke_popup_icon_text = R.drawable.ke_popup_icon_text;
   public static final int ke_popup_icon_video01 = R.drawable.ke_popup_icon_video01;
   public static final int ke_popup_icon_video02 = R.drawable.ke_popup_icon_video02;
   public static final int ke_save_icon = R.drawable.ke_save_icon;
   public static final int ke_thumb_icon_none = R.drawable.ke_thumb_icon_none;
   public static final int ke_list_icon_fail = R.drawable.ke_list_icon_fail;
   public static final int ke_list_icon_sync = R.drawable.ke_list_icon_sync;
   public static final int ke_list_icon_sync02 = R.drawable.ke_list_icon_sync02;
   public static final int ke_thumb_icon_none02 = R.drawable.ke_thumb_icon_none02;
   public static final int keep_selector_actionbar_background = R.drawable.keep_selector_actionbar_background;
   public static final int keep_selector_actionbar_media_background = R.drawable.keep_selector_actionbar_media_background;
   public static final int keep_selector_background_tab = R.drawable.keep_selector_background_tab;

   static {
      // Runs once during class initialization, before any read of these fields returns. The four
      // values are consecutive, in declaration order.
      selector_timeline_ad_video_ic_default = 2130840472;
      selector_timeline_ad_video_ic_game = 2130840473;
      selector_timeline_ad_video_ic_install = 2130840474;
      selector_timeline_ad_video_ic_video = 2130840475;
   }
}
