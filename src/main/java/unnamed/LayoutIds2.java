/*
 * Holds layout resource ids as public static final int fields with hex literal initializers, so
 * each is a compile-time constant that the Java compiler copies into every class that reads it.
 * Nothing is computed at run time and no state is shared; callers pass these values wherever a
 * layout id is expected. The fields are declared in alphabetical name order, and the values rise
 * with that order, but they are not contiguous.
 */
package unnamed;

/**
 * Layout resource ids.
 */

public final class LayoutIds2 {
	/**
	 * ad_video_overlay_view is 0x7f03001d, far below the next value, 0x7f03011a. The ids are not
	 * dense, so code must not derive one layout id from another by adding an offset.
	 */
	public static final int ad_video_overlay_view = 0x7f03001d;
	public static final int common_dialog_vertical_item = 0x7f03011a;
	public static final int common_header = 0x7f03011b;
	public static final int common_header_searchbar = 0x7f03011c;
	public static final int common_popup_list_item = 0x7f03011d;
	public static final int common_progress_dialog = 0x7f03011e;
	/**
	 * The step from common_progress_dialog (0x7f03011e) to commonlist_edge (0x7f030120) passes
	 * over 0x7f03011f. Because the underscore sorts before letters, every common_ name comes
	 * before the commonlist_ names.
	 */
	public static final int commonlist_edge = 0x7f030120;
	public static final int commonlist_footer = 0x7f030121;
	public static final int commonlist_header = 0x7f030122;
	public static final int cropimage = 0x7f03012e;
	public static final int cube_ptr_classic_default_header = 0x7f03012f;
	public static final int cube_ptr_simple_loading = 0x7f030130;
	public static final int debug_popup_window = 0x7f03013e;
	/**
	 * The gallery_ fields form one unbroken run from 0x7f03015f to
	 * gallery_screen_webview_safe_filter at 0x7f030177: twenty-five consecutive values, one per
	 * line, in name order.
	 */
	public static final int gallery_bottom_action_bar = 0x7f03015f;
	public static final int gallery_bottom_action_bar_chat_room = 0x7f030160;
	public static final int gallery_bottom_action_bar_chat_room_list = 0x7f030161;
	public static final int gallery_bottom_action_bar_chat_selected_mode = 0x7f030162;
	public static final int gallery_crop_test = 0x7f030163;
	public static final int gallery_download_status_viewer = 0x7f030164;
	public static final int gallery_filter_item_layout = 0x7f030165;
	public static final int gallery_filter_linecamera_layout = 0x7f030166;
	public static final int gallery_list_image_count_footer = 0x7f030167;
	public static final int gallery_list_item_folder = 0x7f030168;
	public static final int gallery_list_item_image = 0x7f030169;
	public static final int gallery_list_item_image_in_chat = 0x7f03016a;
	public static final int gallery_list_item_image_layout = 0x7f03016b;
	public static final int gallery_screen_folder_main = 0x7f03016c;
	public static final int gallery_screen_folder_main_chat_room = 0x7f03016d;
	public static final int gallery_screen_image_end = 0x7f03016e;
	public static final int gallery_screen_image_end_chat_room = 0x7f03016f;
	public static final int gallery_screen_image_end_chat_room_fragment = 0x7f030170;
	public static final int gallery_screen_image_end_fragment = 0x7f030171;
	public static final int gallery_screen_image_end_progress = 0x7f030172;
	public static final int gallery_screen_line_gallery = 0x7f030173;
	public static final int gallery_screen_photo_info = 0x7f030174;
	public static final int gallery_screen_photo_info_chat_room = 0x7f030175;
	public static final int gallery_screen_test = 0x7f030176;
	public static final int gallery_screen_webview_safe_filter = 0x7f030177;
	/**
	 * image_end_fail and image_end_progress (0x7f0301b3 and 0x7f0301b4) are separate from
	 * gallery_screen_image_end_progress at 0x7f030172. Similar names do not share an id, so pick
	 * the exact field.
	 */
	public static final int image_end_fail = 0x7f0301b3;
	public static final int image_end_progress = 0x7f0301b4;
	/**
	 * keee_common_activity_main_loading_view sorts before the keep_ names because 'e' precedes
	 * 'p'. That is why its id, 0x7f0301be, is exactly one below keep_action_layout_add.
	 */
	public static final int keee_common_activity_main_loading_view = 0x7f0301be;
	/**
	 * The keep_ ids run without a break from 0x7f0301bf here to keep_video_player at 0x7f03020a,
	 * which is 76 consecutive values matching 76 declarations.
	 */
	public static final int keep_action_layout_add = 0x7f0301bf;
	public static final int keep_action_layout_more = 0x7f0301c0;
	public static final int keep_action_layout_search = 0x7f0301c1;
	public static final int keep_actionbar_custom = 0x7f0301c2;
	public static final int keep_activity_detail = 0x7f0301c3;
	public static final int keep_activity_edit_tag = 0x7f0301c4;
	public static final int keep_activity_edit_tag_list_item = 0x7f0301c5;
	public static final int keep_activity_edittext = 0x7f0301c6;
	public static final int keep_activity_main = 0x7f0301c7;
	public static final int keep_activity_more_tag = 0x7f0301c8;
	public static final int keep_activity_more_tag_list_item = 0x7f0301c9;
	public static final int keep_activity_search = 0x7f0301ca;
	public static final int keep_activity_search_recent_query = 0x7f0301cb;
	public static final int keep_activity_search_search_bar = 0x7f0301cc;
	public static final int keep_activity_search_tag_category_list_item = 0x7f0301cd;
	public static final int keep_activity_search_tag_list_item = 0x7f0301ce;
	public static final int keep_activity_search_tag_more_list_item = 0x7f0301cf;
	public static final int keep_activity_settings = 0x7f0301d0;
	public static final int keep_activity_settings_by_usage = 0x7f0301d1;
	public static final int keep_activity_settings_by_usage_item = 0x7f0301d2;
	public static final int keep_activity_tag_detail = 0x7f0301d3;
	public static final int keep_activity_tag_detail_action_bar = 0x7f0301d4;
	public static final int keep_activity_video_player = 0x7f0301d5;
	public static final int keep_checkbox = 0x7f0301d6;
	public static final int keep_custom_toast_layout = 0x7f0301d7;
	public static final int keep_debug_listitem_status = 0x7f0301d8;
	public static final int keep_dialog_download_progress = 0x7f0301d9;
	public static final int keep_fragment_add_popup_dialog = 0x7f0301da;
	public static final int keep_fragment_add_popup_dialog_item = 0x7f0301db;
	/**
	 * The keep_fragment_detail_ layouts for audio, expired, file, info items, photo, retry, tags,
	 * text and video occupy 0x7f0301dc through 0x7f0301e6 as their own sub-run.
	 */
	public static final int keep_fragment_detail_audio = 0x7f0301dc;
	public static final int keep_fragment_detail_expired = 0x7f0301dd;
	public static final int keep_fragment_detail_file = 0x7f0301de;
	public static final int keep_fragment_detail_info_list_item = 0x7f0301df;
	public static final int keep_fragment_detail_info_popup_dialog = 0x7f0301e0;
	public static final int keep_fragment_detail_media_tag_layout = 0x7f0301e1;
	public static final int keep_fragment_detail_photo = 0x7f0301e2;
	public static final int keep_fragment_detail_retry = 0x7f0301e3;
	public static final int keep_fragment_detail_tag_layout = 0x7f0301e4;
	public static final int keep_fragment_detail_text = 0x7f0301e5;
	public static final int keep_fragment_detail_video = 0x7f0301e6;
	public static final int keep_fragment_grid_item_expiry_text_layout = 0x7f0301e7;
	public static final int keep_fragment_grid_item_foreground = 0x7f0301e8;
	public static final int keep_fragment_grid_item_text_icon_background_layout = 0x7f0301e9;
	public static final int keep_fragment_grid_video_play_layout = 0x7f0301ea;
	public static final int keep_fragment_gridview_button_layout = 0x7f0301eb;
	public static final int keep_fragment_gridview_dimmed_layout = 0x7f0301ec;
	public static final int keep_fragment_gridview_file_item = 0x7f0301ed;
	public static final int keep_fragment_gridview_image_item = 0x7f0301ee;
	public static final int keep_fragment_gridview_progress = 0x7f0301ef;
	public static final int keep_fragment_gridview_sync_imageview = 0x7f0301f0;
	public static final int keep_fragment_gridview_text_item = 0x7f0301f1;
	public static final int keep_fragment_list_item_foreground = 0x7f0301f2;
	public static final int keep_fragment_list_video_play_layout = 0x7f0301f3;
	public static final int keep_fragment_listview_button_layout = 0x7f0301f4;
	public static final int keep_fragment_listview_date = 0x7f0301f5;
	public static final int keep_fragment_listview_dimmed_layout = 0x7f0301f6;
	public static final int keep_fragment_listview_divider = 0x7f0301f7;
	public static final int keep_fragment_listview_header_item = 0x7f0301f8;
	/**
	 * keep_fragment_listview_inivisible_item (0x7f0301f9) and
	 * keep_fragment_listview_invisible_header_item (0x7f0301fa) are two distinct ids, and each
	 * must be referenced by its name exactly as declared here.
	 */
	public static final int keep_fragment_listview_inivisible_item = 0x7f0301f9;
	public static final int keep_fragment_listview_invisible_header_item = 0x7f0301fa;
	public static final int keep_fragment_listview_item_footer = 0x7f0301fb;
	public static final int keep_fragment_listview_progress = 0x7f0301fc;
	public static final int keep_fragment_listview_retry_button = 0x7f0301fd;
	public static final int keep_fragment_listview_tag_item = 0x7f0301fe;
	public static final int keep_fragment_listview_text_item = 0x7f0301ff;
	public static final int keep_fragment_listview_text_with_url_item = 0x7f030200;
	public static final int keep_fragment_listview_thumbnail_item = 0x7f030201;
	public static final int keep_fragment_main_tab = 0x7f030202;
	public static final int keep_fragment_more_popup_dialog = 0x7f030203;
	/**
	 * keep_fragment_popup_dialog (0x7f030204) and keep_fragment_popup_dialog_item (0x7f030205) are
	 * a matched pair, as are the add_popup_dialog pair at 0x7f0301da and 0x7f0301db.
	 */
	public static final int keep_fragment_popup_dialog = 0x7f030204;
	public static final int keep_fragment_popup_dialog_item = 0x7f030205;
	public static final int keep_fragment_retry_button = 0x7f030206;
	public static final int keep_ptr_header = 0x7f030207;
	public static final int keep_send_button = 0x7f030208;
	public static final int keep_sound_choose_dialog_item = 0x7f030209;
	public static final int keep_video_player = 0x7f03020a;
	/**
	 * After the keep_ run the values jump. listview_loading is 0x7f030214, ten above
	 * keep_video_player at 0x7f03020a.
	 */
	public static final int listview_loading = 0x7f030214;
	public static final int main = 0x7f03021b;
	public static final int mm_video_fragment = 0x7f03022f;
	public static final int network_status_bar = 0x7f03026b;
	public static final int passcode_input = 0x7f03027c;
	/**
	 * player_controll and player_seek_bar are adjacent values, 0x7f030312 and 0x7f030313, and must
	 * be referenced by these exact spellings.
	 */
	public static final int player_controll = 0x7f030312;
	public static final int player_seek_bar = 0x7f030313;
	public static final int refresh_footer_loading_progress_cafe_home = 0x7f030348;
	public static final int refresh_footer_main_ex = 0x7f030349;
	public static final int simple_progress_dialog = 0x7f0303e4;
	public static final int tooltip_textview = 0x7f030444;
	/**
	 * v2_common_dialog is 0x7f030449 and v2_common_dialog_vertical_button is 0x7f03044b, two
	 * apart. The four v3_ dialog ids that follow run consecutively from 0x7f03044e to 0x7f030451.
	 */
	public static final int v2_common_dialog = 0x7f030449;
	public static final int v2_common_dialog_vertical_button = 0x7f03044b;
	public static final int v3_common_checked_list_dialog = 0x7f03044e;
	public static final int v3_common_checked_list_dialog_item = 0x7f03044f;
	public static final int v3_common_dialog = 0x7f030450;
	public static final int v3_common_dialog_vertical_button = 0x7f030451;

	/**
	 * The public no-argument constructor lets callers create an instance, but every member is
	 * static, so an instance holds nothing. The constants are read through the class name.
	 */
	public LayoutIds2() {}
}
