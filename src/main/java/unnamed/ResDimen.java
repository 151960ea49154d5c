/*
 * Holds a flat table of named int constants, grouped by name prefix, for other code to pass around
 * as numeric keys. Most fields get their value at the declaration. A set of blank finals gets
 * theirs in the static initializer at the bottom, drawing on the same ascending series of numbers.
 * Nothing here is computed or changed at run time, and there are no methods. The split matters
 * under Java rules: only the declaration-initialized fields are constant variables, so only they
 * can be switch case labels or annotation values, and only reading one of the others forces this
 * class to initialize.
 */
package unnamed;

/**
 * Final and free of instance state, so it can't be subclassed and every field is read through the
 * class name.
 */
public final class ResDimen {
    /**
     * Within a prefix group the values mostly rise by one in name order. For example,
     * chathistory_exlarge_text is 2131361937 and chathistory_extra_small_text is 2131361938. There
     * are gaps, though, so no constant may be derived from another by adding an offset.
     */
    public static final int chathistory_exlarge_text = 2131361937;
    public static final int chathistory_extra_small_text = 2131361938;
    public static final int chathistory_input_area_height = 2131361944;
    public static final int chathistory_input_button_height = 2131361945;
    /**
     * A gap example: input_button_height is 2131361945 and input_button_width_min is 2131361947,
     * so 2131361946 is not used by any field here.
     */
    public static final int chathistory_input_button_width_min = 2131361947;
    public static final int chathistory_input_margin_bottom = 2131361948;
    public static final int chathistory_input_margin_right = 2131361949;
    public static final int chathistory_input_margin_top = 2131361950;
    public static final int chathistory_input_padding_left = 2131361951;
    public static final int chathistory_input_sendbutton_width = 2131361952;
    public static final int chathistory_large_text = 2131361953;
    public static final int chathistory_medium_text = 2131361954;
    /**
     * Jumps from 2131361954 on the line above to 2131361981, a gap of 27, which shows the series
     * is not contiguous.
     */
    public static final int chathistory_small_text = 2131361981;
    /**
     * The common_ group starts at 2131362029, well above the chathistory_ run, so each prefix
     * occupies its own stretch of the series.
     */
    public static final int common_btn_m_height = 2131362029;
    public static final int common_btn_m_text_size = 2131362030;
    public static final int common_dialog_horizontal_padding = 2131362031;
    public static final int common_dialog_title_bottom_margin = 2131362032;
    public static final int common_dialog_width = 2131362033;
    /**
     * At 2131361818 this is lower than every chathistory_ value above it, so declaration order
     * follows the names alphabetically, not the numbers.
     */
    public static final int fill_parent_except_tablet = 2131361818;
    public static final int filter_first_item_gap = 2131362076;
    public static final int filter_item_gap = 2131362077;
    public static final int filter_last_item_gap = 2131362078;
    /**
     * Skips 2131362086 between header_button_min_width and header_height, and skips two more
     * values before header_noti_right_padding.
     */
    public static final int header_button_min_width = 2131362085;
    public static final int header_height = 2131362087;
    public static final int header_left_padding = 2131362088;
    public static final int header_noti_right_padding = 2131362091;
    public static final int header_noti_top_padding = 2131362092;
    public static final int image_viewer_bottom_bar_height = 2131362098;
    public static final int image_viewer_bottom_bar_legacy_height = 2131362099;
    public static final int image_viewer_loading_cancel_button_size = 2131362100;
    public static final int image_viewer_loading_progressbar_size = 2131362101;
    public static final int image_viewer_top_bar_height = 2131362102;
    public static final int indicator_corner_radius = 2131362103;
    public static final int indicator_internal_padding = 2131362104;
    public static final int indicator_right_padding = 2131362105;
    /**
     * Its value 2131362106 is followed by 2131362107, which the blank keep_actionbar_height on the
     * next line receives in the static block; that fills the slot before 2131362108.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131362106;
    /**
     * A blank final with no initializer. Java demands exactly one assignment to it in the static
     * initializer, and because it is not a constant variable it cannot be a switch case label.
     */
    public static final int keep_actionbar_height;
    public static final int keep_actionbar_title_left_margin = 2131362108;
    public static final int keep_add_clipboard_button_height = 2131362109;
    public static final int keep_add_clipboard_button_width = 2131362110;
    public static final int keep_add_clipboard_layout_height = 2131362111;
    public static final int keep_add_popup_icon_left_margin = 2131362112;
    public static final int keep_add_popup_icon_width = 2131362113;
    public static final int keep_add_popup_textview_left_margin = 2131362114;
    public static final int keep_detail_audio_play_button_width = 2131362115;
    public static final int keep_detail_audio_playtime_top_margin = 2131362116;
    public static final int keep_detail_audio_progressbar_height = 2131362117;
    public static final int keep_detail_audio_progressbar_left_margin = 2131362118;
    public static final int keep_detail_audio_progressbar_right_margin = 2131362119;
    public static final int keep_detail_audio_progressbar_top_margin = 2131362120;
    public static final int keep_detail_audio_top_margin = 2131362121;
    public static final int keep_detail_bottom_bar_height = 2131362122;
    public static final int keep_detail_content_top_margin = 2131362123;
    public static final int keep_detail_date_top_margin = 2131362124;
    public static final int keep_detail_expired_icon_width = 2131362125;
    public static final int keep_detail_expired_left_margin = 2131362126;
    public static final int keep_detail_expired_right_margin = 2131362127;
    public static final int keep_detail_expired_textview_top_margin = 2131362128;
    public static final int keep_detail_expirydate_top_margin = 2131362129;
    public static final int keep_detail_file_content_height = 2131362130;
    public static final int keep_detail_file_content_top_margin = 2131362131;
    public static final int keep_detail_file_icon_left_margin = 2131362132;
    public static final int keep_detail_file_icon_right_margin = 2131362133;
    public static final int keep_detail_file_icon_width = 2131362134;
    /**
     * Both button fields are blank finals that receive 2131362135 and 2131362136 in the static
     * block, slotting between 2131362134 above and 2131362137 below.
     */
    public static final int keep_detail_info_button_height;
    public static final int keep_detail_info_button_width;
    public static final int keep_detail_info_icon_left_margin = 2131362137;
    /**
     * Gets 2131362138 in the static block, which sits between the icon margin 2131362137 and the
     * list-item left margin 2131362139.
     */
    public static final int keep_detail_info_list_item_height;
    public static final int keep_detail_info_list_item_left_margin = 2131362139;
    public static final int keep_detail_info_list_item_right_margin = 2131362140;
    public static final int keep_detail_retry_button_height = 2131362141;
    public static final int keep_detail_retry_button_width = 2131362142;
    public static final int keep_detail_retry_left_margin = 2131362143;
    public static final int keep_detail_retry_right_margin = 2131362144;
    /**
     * Four blank finals in a row are set to 2131362145 through 2131362148 in the static block, so
     * the run from 2131362144 to 2131362149 has no hole once the class is initialized.
     */
    public static final int keep_detail_tag_bottom_margin;
    public static final int keep_detail_tag_bottom_margin_lollipop;
    public static final int keep_detail_tag_single_line_temp_height;
    public static final int keep_detail_tag_top_margin;
    public static final int keep_detail_text_item_summary_top_margin = 2131362149;
    public static final int keep_detail_text_item_textview_left_margin = 2131362150;
    public static final int keep_detail_text_item_textview_right_margin = 2131362151;
    public static final int keep_detail_text_item_url_info_top_margin = 2131362152;
    public static final int keep_detail_text_item_url_top_margin = 2131362153;
    public static final int keep_detail_text_tag_extra_top_margin = 2131362154;
    public static final int keep_detail_text_url_thumbnail_width = 2131362155;
    public static final int keep_detail_video_play_button_width = 2131362156;
    public static final int keep_edit_tag_item_height = 2131362157;
    public static final int keep_edit_tag_item_top_margin = 2131362158;
    /**
     * The two bottom-margin fields get 2131362159 and 2131362160 in the static block, between
     * item_top_margin 2131362158 and layout_height 2131362161.
     */
    public static final int keep_edit_tag_layout_bottom_margin;
    public static final int keep_edit_tag_layout_bottom_margin_lollipop;
    public static final int keep_edit_tag_layout_height = 2131362161;
    public static final int keep_edit_tag_layout_top_margin = 2131362162;
    public static final int keep_edit_tag_noti_view_bottom_margin = 2131362163;
    public static final int keep_edit_tag_noti_view_top_margin = 2131362164;
    public static final int keep_grid_checkbox_margin = 2131362165;
    public static final int keep_grid_column_width = 2131362166;
    /**
     * Receives 2131362167 in the static block, between column_width 2131362166 and the expiry-date
     * margin 2131362168.
     */
    public static final int keep_grid_item_divider_width;
    public static final int keep_grid_item_expirydate_bottom_margin = 2131362168;
    public static final int keep_grid_item_expirydate_side_margin = 2131362169;
    public static final int keep_grid_item_file_icon_width = 2131362170;
    public static final int keep_grid_item_left_margin = 2131362171;
    public static final int keep_grid_item_lower_background_height = 2131362172;
    public static final int keep_grid_item_progress_height = 2131362173;
    public static final int keep_grid_item_right_margin = 2131362174;
    public static final int keep_grid_item_top_margin = 2131362175;
    public static final int keep_grid_sync_image_height = 2131362176;
    public static final int keep_grid_sync_image_width = 2131362177;
    public static final int keep_grid_sync_item_bottom_margin = 2131362178;
    public static final int keep_grid_sync_item_left_margin = 2131362179;
    public static final int keep_grid_video_playtime_bottom_margin = 2131362180;
    public static final int keep_header_left_margin = 2131362181;
    public static final int keep_list_checkbox_height = 2131362182;
    public static final int keep_list_checkbox_item_left_margin = 2131362183;
    public static final int keep_list_checkbox_item_right_margin = 2131362184;
    public static final int keep_list_checkbox_width = 2131362185;
    /**
     * Three blank finals in a row take 2131362186 to 2131362188 in the static block, directly
     * after checkbox_width 2131362185.
     */
    public static final int keep_list_file_item_height;
    public static final int keep_list_file_item_left_margin;
    public static final int keep_list_file_item_text_left_margin;
    public static final int keep_list_header_item_height = 2131362189;
    public static final int keep_list_item_date_top_margin = 2131362190;
    public static final int keep_list_item_delete_button_height = 2131362191;
    public static final int keep_list_item_delete_button_left_margin = 2131362192;
    public static final int keep_list_item_delete_button_right_margin = 2131362193;
    /**
     * Gets 2131362194 in the static block, after the right margin 2131362193 and before
     * divider_height 2131362195.
     */
    public static final int keep_list_item_delete_button_width;
    public static final int keep_list_item_divider_height = 2131362195;
    public static final int keep_list_item_height = 2131362196;
    public static final int keep_list_item_image_width = 2131362197;
    public static final int keep_list_item_left_margin = 2131362198;
    public static final int keep_list_item_progress_bottom_margin = 2131362199;
    public static final int keep_list_item_progress_height = 2131362200;
    public static final int keep_list_item_progress_top_margin = 2131362201;
    /**
     * Gets 2131362202 in the static block, between progress_top_margin 2131362201 and
     * text_left_margin 2131362203.
     */
    public static final int keep_list_item_right_margin;
    public static final int keep_list_item_text_left_margin = 2131362203;
    public static final int keep_list_item_title_text_top_margin = 2131362204;
    public static final int keep_list_item_url_left_margin = 2131362205;
    public static final int keep_list_retry_button_left_margin = 2131362206;
    public static final int keep_list_retry_button_right_margin = 2131362207;
    public static final int keep_list_sync_image_height = 2131362208;
    public static final int keep_list_sync_image_width = 2131362209;
    public static final int keep_list_sync_item_left_margin = 2131362210;
    public static final int keep_list_sync_item_right_margin = 2131362211;
    public static final int keep_list_tag_item_arrow_icon_height = 2131362212;
    public static final int keep_list_tag_item_arrow_icon_left_margin = 2131362213;
    public static final int keep_list_tag_item_arrow_icon_width = 2131362214;
    public static final int keep_list_tag_item_height = 2131362215;
    public static final int keep_list_tag_item_spacing = 2131362216;
    public static final int keep_main_select_header_height = 2131362217;
    public static final int keep_main_tab_height = 2131362218;
    /**
     * Six consecutive blank finals are assigned 2131362219 through 2131362224 in the static block,
     * bridging tab_height 2131362218 and tag_item_bottom_margin 2131362225.
     */
    public static final int keep_main_tab_textview_top_margin;
    public static final int keep_main_tag_tooptip_max_width;
    public static final int keep_media_thumbnail_width;
    public static final int keep_more_menu_popup_right_margin;
    public static final int keep_more_menu_popup_top_margin;
    public static final int keep_more_popup_list_width;
    public static final int keep_more_tag_item_bottom_margin = 2131362225;
    public static final int keep_more_tag_item_textview_left_margin = 2131362226;
    public static final int keep_more_tag_item_top_margin = 2131362227;
    public static final int keep_popup_list_item_height = 2131362228;
    public static final int keep_popup_list_item_left_margin = 2131362229;
    public static final int keep_popup_list_top_padding = 2131362230;
    public static final int keep_popup_list_width = 2131362231;
    public static final int keep_pull_to_refresh_header_height = 2131362232;
    public static final int keep_pull_to_refresh_header_progress_top_margin = 2131362233;
    public static final int keep_pull_to_refresh_header_textview_top_margin = 2131362234;
    public static final int keep_recent_delete_button_height = 2131362235;
    public static final int keep_recent_delete_button_left_margin = 2131362236;
    public static final int keep_recent_delete_button_width = 2131362237;
    public static final int keep_recent_search_item_height = 2131362238;
    public static final int keep_retry_button_height = 2131362239;
    /**
     * Gets 2131362240 in the static block, between retry_button_height 2131362239 and
     * category_height 2131362241.
     */
    public static final int keep_retry_button_width;
    public static final int keep_search_category_height = 2131362241;
    public static final int keep_search_category_top_margin = 2131362242;
    public static final int keep_search_cetegory_top_view_height = 2131362243;
    public static final int keep_search_more_height = 2131362244;
    public static final int keep_search_tag_height = 2131362245;
    public static final int keep_select_header_left_margin = 2131362246;
    public static final int keep_zero_page_button_height = 2131362247;
    public static final int keep_zero_page_button_top_margin = 2131362248;
    public static final int keep_zero_page_button_width = 2131362249;
    public static final int keep_zero_page_description_top_margin = 2131362250;
    public static final int keep_zero_page_image_bottom_margin = 2131362251;
    public static final int keep_zero_page_image_height = 2131362252;
    public static final int keep_zero_page_image_width = 2131362253;
    /**
     * The last pair of blank finals gets 2131362254 and 2131362255, the highest values in the
     * keep_ group.
     */
    public static final int keep_zero_page_link_bottom_margin;
    public static final int keep_zero_page_link_top_margin;
    /**
     * The option_menu_ group jumps to 2131362289, leaving a wide gap after the keep_ values.
     */
    public static final int option_menu_top_margin_right = 2131362289;
    public static final int option_menu_top_margin_top = 2131362290;
    public static final int option_menu_width = 2131362291;
    /**
     * Stands alone at 2131362321, between the option_menu_ group and the setting_ group at
     * 2131362376.
     */
    public static final int player_seekbar_touch_deligate_size = 2131362321;
    public static final int setting_input_box_height = 2131362376;
    public static final int settings_btn_add = 2131362377;
    public static final int settings_btn_height = 2131362378;
    public static final int settings_btn_height_with_line = 2131362379;
    public static final int settings_btn_padding = 2131362380;
    public static final int settings_btn_padding_bottom = 2131362381;
    public static final int settings_btn_padding_left = 2131362382;
    public static final int settings_btn_padding_right = 2131362383;
    public static final int settings_btn_padding_top = 2131362384;
    public static final int settings_btn_sub_text = 2131362385;
    public static final int settings_btn_text = 2131362386;
    public static final int settings_btn_title = 2131362387;
    public static final int settings_btn_vertical_sub_text = 2131362388;
    /**
     * Skips 2131362389 after vertical_sub_text 2131362388, another hole in the series.
     */
    public static final int settings_skin_select_margin = 2131362390;
    public static final int thumb_filter_image_max = 2131362398;
    public static final int thumb_filter_image_min = 2131362399;
    public static final int titlebar_middle_text_size_for_hiddenchat = 2131362404;
    public static final int titlebar_text_size = 2131362405;
    /**
     * The ttlm_ group runs 2131362406 to 2131362409 without a break, and the v2_ entries continue
     * from 2131362410.
     */
    public static final int ttlm_default_corner_radius = 2131362406;
    public static final int ttlm_default_elevation = 2131362407;
    public static final int ttlm_default_padding = 2131362408;
    public static final int ttlm_default_stroke_weight = 2131362409;
    public static final int v2_common_button_big_height = 2131362410;
    public static final int v2_popup_button_width = 2131362411;
    public static final int v2_popup_width = 2131362412;
    /**
     * The v3_ group jumps from 2131362412 to 2131362429.
     */
    public static final int v3_popup_button_padding_bottom = 2131362429;
    public static final int v3_popup_button_padding_left_right = 2131362430;
    /**
     * The last declaration and the largest value in the class, 2131362431.
     */
    public static final int v3_popup_button_padding_top = 2131362431;

    static {
        // These assignments run once, while the class is being initialized. Reading a
        // declaration-initialized field from other code does not start that step, but reading any
        // field assigned here does. Every blank final declared above must be assigned here exactly
        // once, or the class won't compile.
        keep_actionbar_height = 2131362107;
        keep_detail_info_button_height = 2131362135;
        keep_detail_info_button_width = 2131362136;
        keep_detail_info_list_item_height = 2131362138;
        // The plain and _lollipop variants hold adjacent values, 2131362145 and 2131362146, so
        // they stay distinct keys.
        keep_detail_tag_bottom_margin = 2131362145;
        keep_detail_tag_bottom_margin_lollipop = 2131362146;
        keep_detail_tag_single_line_temp_height = 2131362147;
        keep_detail_tag_top_margin = 2131362148;
        // The same pairing appears for the edit-tag margins, 2131362159 and 2131362160.
        keep_edit_tag_layout_bottom_margin = 2131362159;
        keep_edit_tag_layout_bottom_margin_lollipop = 2131362160;
        keep_grid_item_divider_width = 2131362167;
        keep_list_file_item_height = 2131362186;
        keep_list_file_item_left_margin = 2131362187;
        keep_list_file_item_text_left_margin = 2131362188;
        keep_list_item_delete_button_width = 2131362194;
        keep_list_item_right_margin = 2131362202;
        keep_main_tab_textview_top_margin = 2131362219;
        keep_main_tag_tooptip_max_width = 2131362220;
        keep_media_thumbnail_width = 2131362221;
        keep_more_menu_popup_right_margin = 2131362222;
        keep_more_menu_popup_top_margin = 2131362223;
        keep_more_popup_list_width = 2131362224;
        keep_retry_button_width = 2131362240;
        // The final two assignments close out the static block with the largest values it sets.
        keep_zero_page_link_bottom_margin = 2131362254;
        keep_zero_page_link_top_margin = 2131362255;
    }
}
