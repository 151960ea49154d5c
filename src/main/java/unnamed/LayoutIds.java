/*
 * Table of layout resource ids. The keep, gallery, status bar and progress dialog layouts copy
 * R.layout fields, and the rest are literal ids. Three of the literal ids are blank finals set in
 * the static block, so they are not compile-time constants and are read from the field at run
 * time.
 */
package unnamed;

import jp.quatenex.line.androig.R;

public final class LayoutIds {
   /** Photo viewer (gallery) layouts, also from the generated R. */
   public static final int gallery_screen_image_end_chat_room = R.layout.gallery_screen_image_end_chat_room;
   /** Keep screen resources: their ids come from the generated R. */
   public static final int keep_fragment_detail_audio = R.layout.keep_fragment_detail_audio;
   public static final int keep_fragment_detail_file = R.layout.keep_fragment_detail_file;
   public static final int keep_fragment_detail_info_popup_dialog = R.layout.keep_fragment_detail_info_popup_dialog;
   public static final int keep_fragment_detail_photo = R.layout.keep_fragment_detail_photo;
   public static final int keep_fragment_detail_text = R.layout.keep_fragment_detail_text;
   /**
    * Literal layout ids do not follow R and hold only for the resource table they came from.
    */
   public static final int ad_video_overlay_view = 2130903069;
   public static final int image_ad_content_layout;
   public static final int network_status_bar = R.layout.network_status_bar;
   public static final int common_progress_dialog = R.layout.common_progress_dialog;
   public static final int mm_video_fragment = 2130903599;
   /**
    * player_controll and player_seek_bar take adjacent ids.
    */
   public static final int player_controll = 2130903826;
   public static final int player_seek_bar = 2130903827;
   /**
    * video_ad_content_layout through video_ad_view_layout take four consecutive ids, two set in
    * the static block and two literal.
    */
   public static final int video_ad_content_layout;
   public static final int video_ad_overlayview_layout = 2130904148;
   public static final int video_ad_player_layout;
   public static final int video_ad_view_layout = 2130904150;

   static {
      // Assigned once during class initialization.
      image_ad_content_layout = 2130903472;
      video_ad_content_layout = 2130904147;
      video_ad_player_layout = 2130904149;
   }
}
