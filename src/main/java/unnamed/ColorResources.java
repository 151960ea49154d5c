/*
 * Holds named int constants for colors, listed by name rather than by value. Twelve are blank
 * finals set in the static block, so readers fetch them from this class at run time and cannot use
 * them as switch case labels. The rest are constant variables copied into the classes that read
 * them.
 */
package unnamed;

public final class ColorResources {

    /**
     * Normal and pressed pairs sit one value apart, e.g. address_number_normal_color 0x7f0e0008
     * and address_number_pressed_color 0x7f0e0009.
     */
    public static final int address_number_invite_sns_color = 0x7f0e0006;
    public static final int address_number_invite_sns_pressed_color = 0x7f0e0007;
    public static final int address_number_normal_color = 0x7f0e0008;
    public static final int address_number_pressed_color = 0x7f0e0009;
    public static final int address_search_text_normal_color = 0x7f0e000a;
    public static final int address_search_text_selected_color = 0x7f0e000b;
    public static final int address_text_normal_color = 0x7f0e000c;
    public static final int address_text_pressed_color = 0x7f0e000d;
    public static final int agreement_lp_text_normal_color = 0x7f0e000e;
    public static final int agreement_lp_text_pressed_color = 0x7f0e000f;
    public static final int agreement_start_text_focus_color = 0x7f0e0010;
    public static final int agreement_start_text_normal_color = 0x7f0e0011;
    public static final int bg_passlock_color = 0x7f0e0028;
    public static final int bottom_color_photo_end = 0x7f0e002b;
    public static final int call_end_color = 0x7f0e0034;
    public static final int call_end_pressed_color = 0x7f0e0035;
    public static final int call_hide_color = 0x7f0e0036;
    public static final int call_hide_pressed_color = 0x7f0e0037;
    /**
     * Blank final set to 0x7f0e0038 in the static block, between call_hide_pressed_color
     * 0x7f0e0037 and call_receive_voice_only_color 0x7f0e0039.
     */
    public static final int call_profile_tint;
    public static final int call_receive_voice_only_color = 0x7f0e0039;
    public static final int call_receive_voice_only_pressed_color = 0x7f0e003a;
    public static final int camera_crop_rectangle_line_color = 0x7f0e003b;
    public static final int chathistory_recv_text = 0x7f0e0066;
    public static final int chathistory_send_dimmed = 0x7f0e0067;
    public static final int chathistory_send_normal = 0x7f0e0068;
    public static final int chathistory_send_text = 0x7f0e0069;
    public static final int chathistory_view_common_bg = 0x7f0e006b;
    public static final int common_divider = 0x7f0e00a9;
    public static final int common_header_badge_text_color = 0x7f0e00aa;
    public static final int common_header_button_pressed = 0x7f0e00ab;
    public static final int country_code_list_item_normal_color = 0x7f0e00c6;
    public static final int country_code_list_item_pressed_color = 0x7f0e00c7;
    public static final int country_code_list_name_normal_color = 0x7f0e00c8;
    /**
     * Set to 0x7f0e00c9 in the static block, between the name normal color 0x7f0e00c8 and the
     * recent item normal color 0x7f0e00ca.
     */
    public static final int country_code_list_name_search_color;
    public static final int country_code_list_recent_item_normal_color = 0x7f0e00ca;
    public static final int country_code_list_recent_item_pressed_color = 0x7f0e00cb;
    /**
     * Set to 0x7f0e00cc in the static block; 0x7f0e00cd has no field here, so
     * default_status_bar_bg follows at 0x7f0e00ce.
     */
    public static final int country_code_statusbar_color;
    public static final int default_status_bar_bg = 0x7f0e00ce;
    public static final int friend_search_no_result_text = 0x7f0e00e9;
    public static final int gallery_bottom_color = 0x7f0e00eb;
    /**
     * This and groupcall_systembar_color get 0x7f0e00f0 and 0x7f0e00f3 in the static block,
     * bracketing the pressed and edge colors at 0x7f0e00f1 and 0x7f0e00f2.
     */
    public static final int groupcall_header_background_normal;
    public static final int groupcall_header_background_pressed = 0x7f0e00f1;
    public static final int groupcall_list_edge_color = 0x7f0e00f2;
    public static final int groupcall_systembar_color;
    public static final int header_bg = 0x7f0e00f4;
    public static final int header_search_bar_divider_editing = 0x7f0e00f5;
    public static final int header_white_divider = 0x7f0e00f6;
    public static final int history_call_btn_normal_color = 0x7f0e00fb;
    public static final int history_call_btn_pressed_color = 0x7f0e00fc;
    public static final int history_detail_normal_color = 0x7f0e00fd;
    public static final int history_detail_pressed_color = 0x7f0e00fe;
    public static final int history_info_normal_color = 0x7f0e00ff;
    public static final int history_info_pressed_color = 0x7f0e0100;
    public static final int keypad_auto_complete_cancel_normal_color = 0x7f0e0107;
    public static final int keypad_auto_complete_cancel_pressed_color = 0x7f0e0108;
    public static final int keypad_auto_complete_count_normal_color = 0x7f0e0109;
    public static final int keypad_auto_complete_count_pressed_color = 0x7f0e010a;
    /**
     * Set to 0x7f0e010b in the static block, between the count pressed color 0x7f0e010a and the
     * item normal color 0x7f0e010c.
     */
    public static final int keypad_auto_complete_highlight_color;
    public static final int keypad_auto_complete_item_normal_color = 0x7f0e010c;
    public static final int keypad_auto_complete_item_pressed_color = 0x7f0e010d;
    public static final int keypad_auto_complete_view_normal_color = 0x7f0e010e;
    public static final int keypad_auto_complete_view_pressed_color = 0x7f0e010f;
    public static final int keypad_background = 0x7f0e0110;
    public static final int keypad_country_normal_color = 0x7f0e0111;
    public static final int keypad_country_pressed_color = 0x7f0e0112;
    /**
     * Set to 0x7f0e0113 in the static block, right after keypad_country_pressed_color 0x7f0e0112.
     */
    public static final int keypad_statusbar_color;
    /**
     * These two, 0x7f0e0253 and 0x7f0e0254, lie far above the recorder colors that follow at
     * 0x7f0e019d, so neighbours in this list need not be neighbours in value.
     */
    public static final int linecall_setting_button_text_selector = 0x7f0e0253;
    public static final int mm_video_top_btn_text_color = 0x7f0e0254;
    public static final int recorder_bgm_title_normal = 0x7f0e019d;
    public static final int recorder_bgm_title_selected = 0x7f0e019e;
    public static final int recorder_progresswheel_text_dimmed = 0x7f0e019f;
    public static final int recorder_progresswheel_text_normal = 0x7f0e01a0;
    public static final int reg_clear_text = 0x7f0e01a2;
    public static final int reg_input_hint = 0x7f0e01a3;
    public static final int reg_input_text = 0x7f0e01a4;
    public static final int reg_text = 0x7f0e01a5;
    /**
     * Both ringtone colors come from the static block, 0x7f0e01b1 for disabled and 0x7f0e01b2 for
     * enabled.
     */
    public static final int ringtone_disabled_tone_title_color;
    public static final int ringtone_enabled_tone_title_color;
    /**
     * The selector colors run from 0x7f0e0269 to 0x7f0e0285, with gaps such as 0x7f0e026a to
     * 0x7f0e026c that have no field here.
     */
    public static final int selector_btn_text = 0x7f0e0269;
    public static final int selector_dialog_positivie_btn_text = 0x7f0e026d;
    public static final int selector_gray_btn_text = 0x7f0e026e;
    public static final int selector_green_btn_text = 0x7f0e026f;
    public static final int selector_header_btn_text = 0x7f0e0270;
    public static final int selector_header_button_text = 0x7f0e0271;
    public static final int selector_header_text = 0x7f0e0272;
    public static final int selector_header_transparent = 0x7f0e0273;
    public static final int selector_passcode_cancel_text = 0x7f0e0278;
    public static final int selector_popup_list_text = 0x7f0e0279;
    public static final int selector_red_btn_text = 0x7f0e027b;
    public static final int selector_text_gallery_bottom_content03 = 0x7f0e0281;
    public static final int selector_text_header_check_num = 0x7f0e0282;
    public static final int selector_white_header_text = 0x7f0e0285;
    /**
     * The setting colors drop back to the lower range at 0x7f0e01c6, below the selector values
     * listed before them.
     */
    public static final int setting_background = 0x7f0e01c6;
    public static final int setting_credit_charge_exchange_normal_color = 0x7f0e01c7;
    public static final int setting_credit_charge_exchange_press_color = 0x7f0e01c8;
    public static final int setting_credit_charge_gift_normal_color = 0x7f0e01c9;
    public static final int setting_credit_charge_gift_press_color = 0x7f0e01ca;
    /**
     * Set to 0x7f0e01cb in the static block, just below setting_menu_pressed_color 0x7f0e01cc.
     */
    public static final int setting_menu_normal_color;
    public static final int setting_menu_pressed_color = 0x7f0e01cc;
    public static final int setting_price_table_country_list_normal_color = 0x7f0e01cd;
    public static final int setting_price_table_country_list_press_color = 0x7f0e01ce;
    public static final int setting_price_table_country_normal_color = 0x7f0e01cf;
    public static final int setting_price_table_country_press_color = 0x7f0e01d0;
    public static final int spot_about_line_btn_normal_color = 0x7f0e01ed;
    public static final int spot_about_line_btn_pressed_color = 0x7f0e01ee;
    public static final int spot_normal_color = 0x7f0e01ef;
    public static final int spot_pressed_color = 0x7f0e01f0;
    public static final int status_bar_color_photo_end = 0x7f0e01f2;
    public static final int status_bar_color_white_theme = 0x7f0e01f3;
    public static final int status_bg = 0x7f0e01f4;
    public static final int tabBar_selector_color = 0x7f0e0201;
    public static final int text_header_check_num01 = 0x7f0e0205;
    public static final int text_header_check_num02 = 0x7f0e0206;
    public static final int top_menu_text_normal = 0x7f0e021f;
    public static final int top_menu_text_pressed = 0x7f0e0220;
    public static final int transparent = 0x7f0e0224;
    /**
     * Both camera off background colors come from the static block, 0x7f0e0226 for my camera and
     * 0x7f0e0227 for the remote one. They sit just below the toast text color 0x7f0e0228.
     */
    public static final int video_call_toast_my_camera_off_background_color;
    public static final int video_call_toast_remote_camera_off_background_color;
    public static final int video_call_toast_text_color = 0x7f0e0228;
    public static final int view_common_bg = 0x7f0e022a;
    /**
     * The voip colors take 0x7f0e0288 to 0x7f0e028d, above every other value in this class.
     */
    public static final int voip_mute_speaker_video_btn = 0x7f0e0288;
    public static final int voip_voice_end_btn = 0x7f0e0289;
    public static final int voip_voice_outgoing_btn = 0x7f0e028a;
    public static final int voip_voice_receive_btn = 0x7f0e028b;
    public static final int voip_voice_receive_voice_only_btn = 0x7f0e028c;
    public static final int voip_voice_receive_voice_only_text = 0x7f0e028d;

    /**
     * Runs once during class initialization, which a read of any blank final here triggers first,
     * so no reader sees these fields unset.
     */
    static
    {
        call_profile_tint = 0x7f0e0038;
        country_code_list_name_search_color = 0x7f0e00c9;
        country_code_statusbar_color = 0x7f0e00cc;
        groupcall_header_background_normal = 0x7f0e00f0;
        groupcall_systembar_color = 0x7f0e00f3;
        keypad_auto_complete_highlight_color = 0x7f0e010b;
        keypad_statusbar_color = 0x7f0e0113;
        ringtone_disabled_tone_title_color = 0x7f0e01b1;
        ringtone_enabled_tone_title_color = 0x7f0e01b2;
        setting_menu_normal_color = 0x7f0e01cb;
        video_call_toast_my_camera_off_background_color = 0x7f0e0226;
        video_call_toast_remote_camera_off_background_color = 0x7f0e0227;
    }

}
