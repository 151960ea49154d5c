/*
 * Table of Android ids kept as static int constants. It holds array resource ids for theme lists,
 * view ids copied from the generated R, and many literal view ids, some assigned in the static
 * block. Literal initializers are compile-time constants inlined into readers. The static-block
 * fields are not, so readers fetch them at run time, triggering class initialization, and cannot
 * use them as switch case labels.
 */
package unnamed;

import jp.quatenex.line.androig.R;

public final class ViewIds {
   /** Theme id lists (array resources) of the themable screen parts, from the generated R. */
   public static final int thk_view_common_ids = R.array.thk_view_common_ids;
   /**
    * These hold ids of array resources, not view ids, and the arrays' contents live in the
    * resources.
    */
   public static final int thk_navigationbar_ids = R.array.thk_navigationbar_ids;
   public static final int thk_navigationbar_icon_ids = R.array.thk_navigationbar_icon_ids;
   public static final int thk_navigationbar_white_ids = R.array.thk_navigationbar_white_ids;
   public static final int thk_navigationbar_white_icon_ids = R.array.thk_navigationbar_white_icon_ids;
   public static final int thk_navigationbar_more_menu_ids = R.array.thk_navigationbar_more_menu_ids;
   public static final int thk_navigationbar_search_ids = R.array.thk_navigationbar_search_ids;
   public static final int thk_navigationbar_groupcall_ids = R.array.thk_navigationbar_groupcall_ids;
   public static final int thk_passcode_ids = R.array.thk_passcode_ids;
   /** Keep screen resources: their ids come from the generated R. */
   public static final int detail_detail_right_bottom_button = R.id.detail_detail_right_bottom_button;
   /**
    * The keep_ entries from here copy R.id fields, so they follow whatever the R class compiled
    * against holds.
    */
   public static final int keep_detail_textitem_title_textview = R.id.keep_detail_textitem_title_textview;
   public static final int keep_detail_textitem_summary_textview = R.id.keep_detail_textitem_summary_textview;
   public static final int keep_detail_textitem_url_textview = R.id.keep_detail_textitem_url_textview;
   public static final int keep_detail_audio_date_textview = R.id.keep_detail_audio_date_textview;
   public static final int keep_detail_audio_filename_textview = R.id.keep_detail_audio_filename_textview;
   public static final int keep_detail_audio_play_button = R.id.keep_detail_audio_play_button;
   public static final int keep_detail_audio_play_layout = R.id.keep_detail_audio_play_layout;
   public static final int keep_detail_audio_playtime_textview = R.id.keep_detail_audio_playtime_textview;
   public static final int keep_detail_audio_progressbar = R.id.keep_detail_audio_progressbar;
   public static final int keep_detail_audioitem_expirydate_textview = R.id.keep_detail_audioitem_expirydate_textview;
   public static final int keep_detail_bottom_bar = R.id.keep_detail_bottom_bar;
   public static final int keep_detail_content_view = R.id.keep_detail_content_view;
   public static final int keep_detail_expired_layout = R.id.keep_detail_expired_layout;
   public static final int keep_detail_file_info_layout = R.id.keep_detail_file_info_layout;
   public static final int keep_detail_fileitem_date_textview = R.id.keep_detail_fileitem_date_textview;
   public static final int keep_detail_fileitem_expirydate_textview = R.id.keep_detail_fileitem_expirydate_textview;
   public static final int keep_detail_fileitem_filename_textview = R.id.keep_detail_fileitem_filename_textview;
   public static final int keep_detail_fileitem_icon_imageView = R.id.keep_detail_fileitem_icon_imageView;
   public static final int keep_detail_header = R.id.keep_detail_header;
   public static final int keep_detail_header_info_button = R.id.keep_detail_header_info_button;
   public static final int keep_detail_header_more_button = R.id.keep_detail_header_more_button;
   public static final int keep_detail_header_text_view = R.id.keep_detail_header_text_view;
   public static final int keep_detail_info_list = R.id.keep_detail_info_list;
   public static final int keep_detail_left_bottom_button = R.id.keep_detail_left_bottom_button;
   public static final int keep_detail_loading_view = R.id.keep_detail_loading_view;
   public static final int keep_detail_middle_bottom_button = R.id.keep_detail_middle_bottom_button;
   public static final int keep_detail_photo_zoom_image_view = R.id.keep_detail_photo_zoom_image_view;
   public static final int keep_detail_tag_layout = R.id.keep_detail_tag_layout;
   public static final int keep_detail_textitem_content_layout = R.id.keep_detail_textitem_content_layout;
   public static final int keep_detail_textitem_date_textview = R.id.keep_detail_textitem_date_textview;
   public static final int keep_detail_textitem_full_textview = R.id.keep_detail_textitem_full_textview;
   public static final int keep_detail_textitem_layout = R.id.keep_detail_textitem_layout;
   public static final int keep_detail_textitem_scrollview = R.id.keep_detail_textitem_scrollview;
   public static final int keep_detail_textitem_thumbnail_imageView = R.id.keep_detail_textitem_thumbnail_imageView;
   public static final int keep_detail_textitem_url_info_layout = R.id.keep_detail_textitem_url_info_layout;
   public static final int keep_detail_viewpager = R.id.keep_detail_viewpager;
   public static final int keep_fragment_detail_photo_progress_bar = R.id.keep_fragment_detail_photo_progress_bar;
   public static final int keep_fragment_detail_photo_progress_layout = R.id.keep_fragment_detail_photo_progress_layout;
   public static final int keep_fragment_detail_photo_progress_text = R.id.keep_fragment_detail_photo_progress_text;
   /**
    * Literal view ids begin here. They do not follow R and hold only for the resource table they
    * came from. adjust_height and adjust_width are adjacent.
    */
   public static final int adjust_height = 2131689594;
   public static final int adjust_width = 2131689595;
   /**
    * Blank finals set in the static block, so they are not compile-time constants.
    */
   public static final int image_ad_conent_advertise_view_layout;
   public static final int image_ad_content_fail_view;
   public static final int image_ad_content_loading_view;
   public static final int line_ad_info_key;
   /**
    * mmplayer_controll_shadow is one below mmplayer_controll_seekbar although listed after it.
    * Together with play_pause_button, seekbar and time_text_view they form one consecutive run,
    * from the shadow id up to time_text_view.
    */
   public static final int mmplayer_controll_seekbar = 2131692532;
   public static final int mmplayer_controll_shadow = 2131692531;
   /**
    * none has a lower id than adjust_height, so the literal entries are not in numeric order.
    */
   public static final int none = 2131689560;
   public static final int play_pause_button = 2131692533;
   /**
    * preview_view and resume_button fall inside the video_player_ run. root, bg, video_container,
    * video, preview_view, controller, resume_button, overlay and top_function_btn take consecutive
    * ids in that order.
    */
   public static final int preview_view = 2131691652;
   public static final int progress_bar = 2131689952;
   public static final int resume_button = 2131691654;
   public static final int seekbar = 2131692534;
   public static final int time_text_view = 2131692535;
   /**
    * The thirteen video_ad_content ids set in the static block are consecutive, from loading_view
    * up to action_at_finish_page_button. video_ad_player_layout and then video_ad_view_textview
    * follow directly after them.
    */
   public static final int video_ad_content_action_at_finish_page_button;
   public static final int video_ad_content_action_while_playing_button;
   public static final int video_ad_content_equalizer_icon;
   public static final int video_ad_content_fail_view;
   public static final int video_ad_content_finish_layout;
   public static final int video_ad_content_loading_view;
   public static final int video_ad_content_overlay_view;
   public static final int video_ad_content_play_button;
   public static final int video_ad_content_replay_button;
   public static final int video_ad_content_shadow_layout;
   public static final int video_ad_content_thumbnail_view;
   public static final int video_ad_content_video_loading_view;
   public static final int video_ad_content_video_view;
   /**
    * This is a view id and differs in value from LayoutIds.video_ad_player_layout, which is a
    * layout id, so the class qualifier decides which one a caller gets.
    */
   public static final int video_ad_player_layout;
   public static final int video_ad_view_textview = 2131693733;
   public static final int video_player_bg = 2131691649;
   public static final int video_player_controller = 2131691653;
   /**
    * The replay_btn and function_btn triples are consecutive as button, image, text, with the
    * replay triple first.
    */
   public static final int video_player_function_btn = 2131689734;
   public static final int video_player_function_btn_img = 2131689735;
   public static final int video_player_function_btn_text = 2131689736;
   public static final int video_player_overlay = 2131691655;
   public static final int video_player_replay_btn = 2131689731;
   public static final int video_player_replay_btn_img = 2131689732;
   public static final int video_player_replay_btn_text = 2131689733;
   public static final int video_player_root = 2131691648;
   public static final int video_player_top_function_btn = 2131691656;
   public static final int video_player_video = 2131691651;
   public static final int video_player_video_container = 2131691650;

   static {
      // Assigned once during class initialization, and readers in other classes see these values
      // through the field, not as inlined copies.
      line_ad_info_key = 2131689509;
      // The three image_ad_content ids are consecutive: loading view, then advertise view layout,
      // then fail view.
      image_ad_conent_advertise_view_layout = 2131691270;
      image_ad_content_fail_view = 2131691271;
      image_ad_content_loading_view = 2131691269;
      video_ad_content_action_at_finish_page_button = 2131693731;
      video_ad_content_action_while_playing_button = 2131693726;
      video_ad_content_equalizer_icon = 2131693727;
      video_ad_content_fail_view = 2131693723;
      video_ad_content_finish_layout = 2131693729;
      video_ad_content_loading_view = 2131693719;
      video_ad_content_overlay_view = 2131693724;
      video_ad_content_play_button = 2131693728;
      video_ad_content_replay_button = 2131693730;
      video_ad_content_shadow_layout = 2131693725;
      video_ad_content_thumbnail_view = 2131693721;
      video_ad_content_video_loading_view = 2131693722;
      video_ad_content_video_view = 2131693720;
      video_ad_player_layout = 2131693732;
   }
}
