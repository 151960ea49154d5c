/*
 * Holds int constants named like layouts, one value per field, rising strictly in the alphabetical
 * order of the field names, so no two fields share a value. Nothing is computed; callers read the
 * fields directly. As compile-time constants the values are inlined into calling classes when
 * those are compiled, so a changed value takes effect there only after they are rebuilt.
 */
package unnamed;

public final class LayoutIds3 {
    /**
     * The first two entries lie apart, and values skip numbers throughout, so no value can be
     * inferred from its neighbour.
     */
    public static final int ad_video_overlay_view = 2130903069;
    public static final int agreement_layout = 2130903076;
    /**
     * The auto_complete_ entries are three consecutive values: footer, header, then item.
     */
    public static final int auto_complete_list_footer = 2130903155;
    public static final int auto_complete_list_header = 2130903156;
    public static final int auto_complete_list_item = 2130903157;
    /**
     * The call_ entries are 2130903183, 2130903184 and 2130903187, skipping the two values
     * between.
     */
    public static final int call_button_layout = 2130903183;
    public static final int call_common_layout = 2130903184;
    public static final int call_settings_layout = 2130903187;
    /**
     * The common_ entries run unbroken from 2130903322 to 2130903326, and the commonlist_ entries
     * follow after a skip of one value.
     */
    public static final int common_dialog_vertical_item = 2130903322;
    public static final int common_header = 2130903323;
    public static final int common_header_searchbar = 2130903324;
    public static final int common_popup_list_item = 2130903325;
    public static final int common_progress_dialog = 2130903326;
    public static final int commonlist_edge = 2130903328;
    public static final int commonlist_footer = 2130903329;
    public static final int commonlist_header = 2130903330;
    /**
     * The country_ entries are four consecutive values, and cropimage takes the next one.
     */
    public static final int country_code_header = 2130903338;
    public static final int country_code_layout = 2130903339;
    public static final int country_list_item = 2130903340;
    public static final int country_list_section_header = 2130903341;
    public static final int cropimage = 2130903342;
    /**
     * The currency_ entries are three consecutive values.
     */
    public static final int currency_list_footer = 2130903345;
    public static final int currency_list_item = 2130903346;
    public static final int currency_setup_layout = 2130903347;
    public static final int debug_popup_window = 2130903358;
    public static final int dialog_progress = 2130903372;
    /**
     * The gallery_ entries form the longest unbroken run in this table, 25 values from 2130903391
     * to 2130903415.
     */
    public static final int gallery_bottom_action_bar = 2130903391;
    public static final int gallery_bottom_action_bar_chat_room = 2130903392;
    public static final int gallery_bottom_action_bar_chat_room_list = 2130903393;
    public static final int gallery_bottom_action_bar_chat_selected_mode = 2130903394;
    public static final int gallery_crop_test = 2130903395;
    public static final int gallery_download_status_viewer = 2130903396;
    public static final int gallery_filter_item_layout = 2130903397;
    public static final int gallery_filter_linecamera_layout = 2130903398;
    public static final int gallery_list_image_count_footer = 2130903399;
    public static final int gallery_list_item_folder = 2130903400;
    public static final int gallery_list_item_image = 2130903401;
    public static final int gallery_list_item_image_in_chat = 2130903402;
    public static final int gallery_list_item_image_layout = 2130903403;
    public static final int gallery_screen_folder_main = 2130903404;
    public static final int gallery_screen_folder_main_chat_room = 2130903405;
    public static final int gallery_screen_image_end = 2130903406;
    public static final int gallery_screen_image_end_chat_room = 2130903407;
    public static final int gallery_screen_image_end_chat_room_fragment = 2130903408;
    public static final int gallery_screen_image_end_fragment = 2130903409;
    public static final int gallery_screen_image_end_progress = 2130903410;
    public static final int gallery_screen_line_gallery = 2130903411;
    public static final int gallery_screen_photo_info = 2130903412;
    public static final int gallery_screen_photo_info_chat_room = 2130903413;
    public static final int gallery_screen_test = 2130903414;
    public static final int gallery_screen_webview_safe_filter = 2130903415;
    /**
     * The group call entries are spaced out: 2130903419, then 2130903425 and 2130903426 together.
     */
    public static final int group_call_room_item_jonied = 2130903419;
    public static final int groupcall_layout = 2130903425;
    public static final int groupcall_tooltip_invitation = 2130903426;
    public static final int image_end_fail = 2130903475;
    public static final int image_end_progress = 2130903476;
    /**
     * The keypad_ entries are three consecutive values; the two line_out_ entries and
     * listview_loading follow as another unbroken run.
     */
    public static final int keypad_buttons = 2130903563;
    public static final int keypad_layout = 2130903564;
    public static final int keypad_widget_layout = 2130903565;
    public static final int line_out_keypad_buttons = 2130903570;
    public static final int line_out_layout = 2130903571;
    public static final int listview_loading = 2130903572;
    public static final int main = 2130903579;
    public static final int mm_video_fragment = 2130903599;
    public static final int more_layout = 2130903602;
    public static final int network_status_bar = 2130903659;
    public static final int passcode_input = 2130903676;
    /**
     * The player_ entries are two consecutive values.
     */
    public static final int player_controll = 2130903826;
    public static final int player_seek_bar = 2130903827;
    public static final int price_table_rate_list_item = 2130903847;
    public static final int purchase_history_more_layout = 2130903865;
    public static final int redeem_layout = 2130903879;
    /**
     * The refresh_footer_ entries are consecutive, as are the two ringtone_ entries after them.
     */
    public static final int refresh_footer_loading_progress_cafe_home = 2130903880;
    public static final int refresh_footer_main_ex = 2130903881;
    public static final int ringtone_listitem_layout = 2130903928;
    public static final int ringtone_setting_layout = 2130903929;
    public static final int search_no_result_layout = 2130903940;
    public static final int setting_ringtone = 2130903967;
    /**
     * The settings_ entries spread over several short runs, including the step from 2130903996 to
     * 2130904001.
     */
    public static final int settings_charge_layout = 2130903975;
    public static final int settings_layout = 2130903992;
    public static final int settings_monthly_plan_credit_list_item = 2130903993;
    public static final int settings_monthly_plan_month_list_item = 2130903994;
    public static final int settings_price_table_layout = 2130903996;
    public static final int settings_purchase_history_layout = 2130904001;
    public static final int settings_purchase_history_list_item = 2130904002;
    public static final int settings_use_history_layout = 2130904008;
    public static final int settings_use_history_list_item = 2130904009;
    public static final int simple_progress_dialog = 2130904036;
    /**
     * The spot_ entries run unbroken from 2130904041 to 2130904045.
     */
    public static final int spot_footer = 2130904041;
    public static final int spot_header = 2130904042;
    public static final int spot_layout = 2130904043;
    public static final int spot_list_item = 2130904044;
    public static final int spot_search_layout = 2130904045;
    public static final int terms_layout = 2130904080;
    /**
     * The dialog entries starting with v2_ and v3_ skip 2130904138, then 2130904140 and
     * 2130904141.
     */
    public static final int v2_common_dialog = 2130904137;
    public static final int v2_common_dialog_vertical_button = 2130904139;
    public static final int v3_common_checked_list_dialog = 2130904142;
    public static final int v3_common_checked_list_dialog_item = 2130904143;
    public static final int v3_common_dialog = 2130904144;
    public static final int v3_common_dialog_vertical_button = 2130904145;
    /**
     * The voip_ entries close the table as the unbroken run from 2130904154 to 2130904159.
     */
    public static final int voip_main = 2130904154;
    public static final int voip_video = 2130904155;
    public static final int voip_video_calling = 2130904156;
    public static final int voip_voice = 2130904157;
    public static final int voip_voice_outgoing = 2130904158;
    public static final int voip_voice_receive = 2130904159;
}
