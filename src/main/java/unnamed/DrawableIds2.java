/*
 * Holds only public static final int constants with no behaviour, read by name elsewhere. There
 * are seventy of them: one standalone value at the top and sixty-nine abc_ names whose values run
 * without gaps from 2130837505 to 2130837573 in declaration order.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public default one; an instance can be made but
 * carries no state, and all use goes through the static fields.
 */
public final class DrawableIds2
{
    /**
     * This value lies outside the abc_ run (4192 above its last value), so the one-per-line
     * sequence below does not include it.
     */
    public static final int notification_template_icon_bg = 2130841765;

    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it; changing a value here has no effect on already-compiled callers until they are
     * rebuilt too.
     */
    public final static int abc_ab_share_pack_mtrl_alpha					= 2130837505;
    public final static int abc_action_bar_item_background_material			= 2130837506;

    /**
     * Blank lines only group names by prefix and leave no gap in the numbers: the line before this
     * group ends at 2130837506 and this line continues with 2130837507.
     */
    public final static int abc_btn_borderless_material						= 2130837507;
    public final static int abc_btn_check_material							= 2130837508;
    public final static int abc_btn_check_to_on_mtrl_000					= 2130837509;
    public final static int abc_btn_check_to_on_mtrl_015					= 2130837510;
    public final static int abc_btn_colored_material						= 2130837511;
    public final static int abc_btn_default_mtrl_shape						= 2130837512;
    public final static int abc_btn_radio_material							= 2130837513;
    public final static int abc_btn_radio_to_on_mtrl_000					= 2130837514;
    public final static int abc_btn_radio_to_on_mtrl_015					= 2130837515;
    public final static int abc_btn_rating_star_off_mtrl_alpha				= 2130837516;
    public final static int abc_btn_rating_star_on_mtrl_alpha				= 2130837517;
    public final static int abc_btn_switch_to_on_mtrl_00001					= 2130837518;
    public final static int abc_btn_switch_to_on_mtrl_00012					= 2130837519;

    /**
     * Values must stay distinct: a switch with two case labels of equal value fails to compile,
     * and a lookup by value could no longer tell the names apart.
     */
    public final static int abc_cab_background_internal_bg					= 2130837520;
    public final static int abc_cab_background_top_material					= 2130837521;
    public final static int abc_cab_background_top_mtrl_alpha				= 2130837522;
    public final static int abc_control_background_material				= 2130837523;
    public final static int abc_dialog_material_background_dark				= 2130837524;
    public final static int abc_dialog_material_background_light			= 2130837525;

    /**
     * Inserting a new name in the middle without renumbering every later line would duplicate the
     * next value in the run.
     */
    public final static int abc_edit_text_material							= 2130837526;
    public final static int abc_ic_ab_back_mtrl_am_alpha					= 2130837527;
    public final static int abc_ic_clear_mtrl_alpha							= 2130837528;
    public final static int abc_ic_commit_search_api_mtrl_alpha				= 2130837529;
    public final static int abc_ic_go_search_api_mtrl_alpha					= 2130837530;
    public final static int abc_ic_menu_copy_mtrl_am_alpha					= 2130837531;
    public final static int abc_ic_menu_cut_mtrl_alpha						= 2130837532;
    public final static int abc_ic_menu_moreoverflow_mtrl_alpha				= 2130837533;
    public final static int abc_ic_menu_paste_mtrl_am_alpha					= 2130837534;
    public final static int abc_ic_menu_selectall_mtrl_alpha				= 2130837535;
    public final static int abc_ic_menu_share_mtrl_alpha					= 2130837536;
    public final static int abc_ic_search_api_mtrl_alpha					= 2130837537;
    public final static int abc_ic_voice_search_api_mtrl_alpha				= 2130837538;
    public final static int abc_item_background_holo_dark					= 2130837539;
    public final static int abc_item_background_holo_light					= 2130837540;

    /**
     * Eleven names here, 2130837541 through 2130837551, one per line.
     */
    public final static int abc_list_divider_mtrl_alpha						= 2130837541;
    public final static int abc_list_focused_holo							= 2130837542;
    public final static int abc_list_longpressed_holo						= 2130837543;
    public final static int abc_list_pressed_holo_dark						= 2130837544;
    public final static int abc_list_pressed_holo_light						= 2130837545;
    public final static int abc_list_selector_background_transition_holo_dark	= 2130837546;
    public final static int abc_list_selector_background_transition_holo_light	= 2130837547;
    public final static int abc_list_selector_disabled_holo_dark			= 2130837548;
    public final static int abc_list_selector_disabled_holo_light			= 2130837549;
    public final static int abc_list_selector_holo_dark						= 2130837550;
    public final static int abc_list_selector_holo_light					= 2130837551;

    public final static int abc_menu_hardkey_panel_mtrl_mult				= 2130837552;
    public final static int abc_popup_background_mtrl_mult					= 2130837553;

    /**
     * The run carries straight on from 2130837553 on the previous line to 2130837554 here.
     */
    public final static int abc_ratingbar_full_material						= 2130837554;
    public final static int abc_scrubber_control_off_mtrl_alpha				= 2130837555;
    public final static int abc_scrubber_control_to_pressed_mtrl_000		= 2130837556;
    public final static int abc_scrubber_control_to_pressed_mtrl_005		= 2130837557;
    public final static int abc_scrubber_primary_mtrl_alpha					= 2130837558;
    public final static int abc_scrubber_track_mtrl_alpha					= 2130837559;

    public final static int abc_seekbar_thumb_material						= 2130837560;
    public final static int abc_seekbar_track_material						= 2130837561;
    public final static int abc_spinner_mtrl_am_alpha						= 2130837562;
    public final static int abc_spinner_textfield_background_material		= 2130837563;
    public final static int abc_switch_thumb_material						= 2130837564;
    public final static int abc_switch_track_mtrl_alpha						= 2130837565;
    public final static int abc_tab_indicator_material						= 2130837566;
    public final static int abc_tab_indicator_mtrl_alpha					= 2130837567;

    /**
     * The extra spaces before some equals signs on these lines are only layout and do not affect
     * the values.
     */
    public final static int abc_text_cursor_material						= 2130837568;
    public final static int abc_textfield_activated_mtrl_alpha 				= 2130837569;
    public final static int abc_textfield_default_mtrl_alpha   				= 2130837570;
    public final static int abc_textfield_search_activated_mtrl_alpha 		= 2130837571;
    public final static int abc_textfield_search_default_mtrl_alpha   		= 2130837572;
    /**
     * Last of the run: 2130837505 + 68 = 2130837573, which matches sixty-nine names counted from
     * the first.
     */
    public final static int abc_textfield_search_material             		= 2130837573;
}
