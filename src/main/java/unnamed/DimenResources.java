/*
 * Holds named int constants for dimensions, listed by name. Only call_profile_image_height is a
 * blank final set in the static block. The rest are constant variables that Java copies into the
 * classes that read them.
 */
package unnamed;

public final class DimenResources {
    
    public static final int call_profile_hide_margin_top = 0x7f0a001c;
    /**
     * Blank final set to 0x7f0a001d in the static block, between 0x7f0a001c and 0x7f0a001e. Unlike
     * its neighbours, it is read at run time and cannot be a switch case label.
     */
    public static final int call_profile_image_height;
    public static final int call_video_target_name_margin_top = 0x7f0a001e;
    /**
     * The cc_room values jump to 0x7f0a0086, then run one apart through the three column widths to
     * 0x7f0a0089.
     */
    public static final int cc_room_item_spacing = 0x7f0a0086;
    public static final int cc_room_item_width_col_large = 0x7f0a0087;
    public static final int cc_room_item_width_col_medium = 0x7f0a0088;
    public static final int cc_room_item_width_col_small = 0x7f0a0089;
    public static final int chathistory_exlarge_text = 0x7f0a0091;
    public static final int chathistory_extra_small_text = 0x7f0a0092;
    /**
     * The chat history input values run from 0x7f0a0098 to 0x7f0a00a0, with 0x7f0a009a absent
     * here.
     */
    public static final int chathistory_input_area_height = 0x7f0a0098;
    public static final int chathistory_input_button_height = 0x7f0a0099;
    public static final int chathistory_input_button_width_min = 0x7f0a009b;
    public static final int chathistory_input_margin_bottom = 0x7f0a009c;
    public static final int chathistory_input_margin_right = 0x7f0a009d;
    public static final int chathistory_input_margin_top = 0x7f0a009e;
    public static final int chathistory_input_padding_left = 0x7f0a009f;
    public static final int chathistory_input_sendbutton_width = 0x7f0a00a0;
    public static final int chathistory_large_text = 0x7f0a00a1;
    public static final int chathistory_medium_text = 0x7f0a00a2;
    /**
     * At 0x7f0a00bd, well apart from the other chat history text sizes between 0x7f0a0091 and
     * 0x7f0a00a2.
     */
    public static final int chathistory_small_text = 0x7f0a00bd;
    public static final int common_btn_m_height = 0x7f0a00ed;
    public static final int common_btn_m_text_size = 0x7f0a00ee;
    public static final int common_dialog_horizontal_padding = 0x7f0a00ef;
    public static final int common_dialog_title_bottom_margin = 0x7f0a00f0;
    public static final int common_dialog_width = 0x7f0a00f1;
    /**
     * Its value 0x7f0a001a is the lowest in this class, though it is listed mid-way by name.
     */
    public static final int fill_parent_except_tablet = 0x7f0a001a;
    public static final int filter_first_item_gap = 0x7f0a011c;
    public static final int filter_item_gap = 0x7f0a011d;
    public static final int filter_last_item_gap = 0x7f0a011e;
    public static final int header_button_min_width = 0x7f0a0125;
    public static final int header_height = 0x7f0a0127;
    public static final int header_left_padding = 0x7f0a0128;
    public static final int header_noti_right_padding = 0x7f0a012b;
    public static final int header_noti_top_padding = 0x7f0a012c;
    public static final int image_viewer_bottom_bar_height = 0x7f0a0132;
    public static final int image_viewer_bottom_bar_legacy_height = 0x7f0a0133;
    public static final int image_viewer_loading_cancel_button_size = 0x7f0a0134;
    public static final int image_viewer_loading_progressbar_size = 0x7f0a0135;
    public static final int image_viewer_top_bar_height = 0x7f0a0136;
    public static final int indicator_corner_radius = 0x7f0a0137;
    public static final int indicator_internal_padding = 0x7f0a0138;
    public static final int indicator_right_padding = 0x7f0a0139;
    public static final int option_menu_top_margin_right = 0x7f0a01f1;
    public static final int option_menu_top_margin_top = 0x7f0a01f2;
    public static final int option_menu_width = 0x7f0a01f3;
    public static final int player_seekbar_touch_deligate_size = 0x7f0a0211;
    public static final int setting_input_box_height = 0x7f0a0248;
    /**
     * With setting_input_box_height before them, the settings values form an unbroken run from
     * 0x7f0a0248 to 0x7f0a0256, through settings_skin_select_margin.
     */
    public static final int settings_btn_add = 0x7f0a0249;
    public static final int settings_btn_height = 0x7f0a024a;
    public static final int settings_btn_height_with_line = 0x7f0a024b;
    public static final int settings_btn_padding = 0x7f0a024c;
    public static final int settings_btn_padding_bottom = 0x7f0a024d;
    public static final int settings_btn_padding_left = 0x7f0a024e;
    public static final int settings_btn_padding_right = 0x7f0a024f;
    public static final int settings_btn_padding_top = 0x7f0a0250;
    public static final int settings_btn_sub_text = 0x7f0a0251;
    public static final int settings_btn_text = 0x7f0a0252;
    public static final int settings_btn_title = 0x7f0a0253;
    public static final int settings_btn_vertical_sub_text = 0x7f0a0254;
    public static final int settings_default_left_margin = 0x7f0a0255;
    public static final int settings_skin_select_margin = 0x7f0a0256;
    public static final int thumb_filter_image_max = 0x7f0a025e;
    public static final int thumb_filter_image_min = 0x7f0a025f;
    public static final int titlebar_middle_text_size_for_hiddenchat = 0x7f0a0264;
    public static final int titlebar_text_size = 0x7f0a0265;
    /**
     * The v2 values take 0x7f0a026a to 0x7f0a026c, and the v3 padding values take 0x7f0a027d to
     * 0x7f0a027f, the highest here.
     */
    public static final int v2_common_button_big_height = 0x7f0a026a;
    public static final int v2_popup_button_width = 0x7f0a026b;
    public static final int v2_popup_width = 0x7f0a026c;
    public static final int v3_popup_button_padding_bottom = 0x7f0a027d;
    public static final int v3_popup_button_padding_left_right = 0x7f0a027e;
    public static final int v3_popup_button_padding_top = 0x7f0a027f;

    /**
     * Runs once at class initialization, which a read of call_profile_image_height from another
     * class triggers first.
     */
    static
    {
        call_profile_image_height = 0x7f0a001d;
    }

}
