/*
 * Holds int constants, one per name, all between 2131623958 and 2131624581 and so above every
 * AttrIds value; no two share a value. Names are in alphabetical order, and values rise along that
 * order except for the two keep_selector_ constants, mm_video_top_btn_text_color and the fourteen
 * selector_ constants, whose seventeen values lie above all the others. Like AttrIds these are
 * compile-time constants, copied into each reading class when it is compiled.
 */
package unnamed;

public final class ColorIds
{
    /**
     * background_black, 2131623958, is the lowest value here; background_tab_pressed then jumps to
     * 2131623964.
     */
    public static final int background_black = 2131623958;
    public static final int background_tab_pressed = 2131623964;
    /**
     * bg_01 to bg_11 take the consecutive values 2131623965 to 2131623975, so bg_NN equals bg_01
     * plus NN minus 1; bg_passlock_color follows at 2131623976.
     */
    public static final int bg_01 = 2131623965;
    public static final int bg_02 = 2131623966;
    public static final int bg_03 = 2131623967;
    public static final int bg_04 = 2131623968;
    public static final int bg_05 = 2131623969;
    public static final int bg_06 = 2131623970;
    public static final int bg_07 = 2131623971;
    public static final int bg_08 = 2131623972;
    public static final int bg_09 = 2131623973;
    public static final int bg_10 = 2131623974;
    public static final int bg_11 = 2131623975;
    public static final int bg_passlock_color = 2131623976;
    /**
     * blue, 2131623978, skips 2131623977, which no constant here takes.
     */
    public static final int blue = 2131623978;
    public static final int bottom_color_photo_end = 2131623979;
    public static final int camera_crop_rectangle_line_color = 2131623995;
    /**
     * The chathistory_ values run 2131624038 to 2131624041, then skip to 2131624043 for
     * chathistory_view_common_bg.
     */
    public static final int chathistory_recv_text = 2131624038;
    public static final int chathistory_send_dimmed = 2131624039;
    public static final int chathistory_send_normal = 2131624040;
    public static final int chathistory_send_text = 2131624041;
    public static final int chathistory_view_common_bg = 2131624043;
    /**
     * com_black through com_deepnavy_disabled take the fourteen consecutive values 2131624055 to
     * 2131624068.
     */
    public static final int com_black = 2131624055;
    public static final int com_black_with_alpha = 2131624056;
    public static final int com_black_with_alpha_5 = 2131624057;
    public static final int com_black_with_alpha_60 = 2131624058;
    public static final int com_blue = 2131624059;
    public static final int com_bluegrey = 2131624060;
    public static final int com_brightblue = 2131624061;
    public static final int com_brightgrey = 2131624062;
    public static final int com_brightsilver = 2131624063;
    public static final int com_darkblack = 2131624064;
    public static final int com_deepblack = 2131624065;
    public static final int com_deepgrey = 2131624066;
    public static final int com_deepnavy = 2131624067;
    public static final int com_deepnavy_disabled = 2131624068;
    /**
     * com_green through com_whitesilver take the seventeen consecutive values 2131624082 to
     * 2131624098, after a gap of thirteen values not declared here.
     */
    public static final int com_green = 2131624082;
    public static final int com_green02 = 2131624083;
    public static final int com_grey = 2131624084;
    public static final int com_grey02 = 2131624085;
    public static final int com_grey03 = 2131624086;
    public static final int com_grey04 = 2131624087;
    public static final int com_grey05 = 2131624088;
    public static final int com_grey06 = 2131624089;
    public static final int com_lightblack = 2131624090;
    public static final int com_lightblue = 2131624091;
    public static final int com_lightgrey = 2131624092;
    /**
     * com_red, 2131624093, is a different value from red, 2131624353.
     */
    public static final int com_red = 2131624093;
    public static final int com_silver = 2131624094;
    public static final int com_silvergrey = 2131624095;
    public static final int com_white = 2131624096;
    public static final int com_whitegrey = 2131624097;
    public static final int com_whitesilver = 2131624098;
    /**
     * The common_ constants run without a gap from 2131624105 to 2131624110.
     */
    public static final int common_divider = 2131624105;
    public static final int common_header_badge_text_color = 2131624106;
    public static final int common_header_button_pressed = 2131624107;
    public static final int common_list_divider = 2131624108;
    public static final int common_searchbar_text_color = 2131624109;
    public static final int common_searchbar_text_color_hint = 2131624110;
    public static final int d_day_text_color = 2131624141;
    public static final int default_status_bar_bg = 2131624142;
    public static final int div_grey = 2131624157;
    public static final int div_lightgrey = 2131624158;
    public static final int expired_d_day_text_color = 2131624159;
    public static final int friend_search_no_result_text = 2131624169;
    public static final int gallery_bottom_color = 2131624171;
    public static final int header_bg = 2131624180;
    public static final int header_search_bar_divider_editing = 2131624181;
    public static final int header_white_divider = 2131624182;
    /**
     * keep_selector_retry_button_text starts the high values: it is above ColorIds.white,
     * 2131624492, even though it is declared earlier.
     */
    public static final int keep_selector_retry_button_text = 2131624529;
    public static final int keep_selector_settings_delete_all_button = 2131624530;
    /**
     * mm_video_top_btn_text_color, 2131624532, is the last high value before the rising order
     * resumes at recorder_bgm_title_normal, 2131624349.
     */
    public static final int mm_video_top_btn_text_color = 2131624532;
    /**
     * recorder_bgm_title_normal through reg_text take 2131624349 to 2131624357 with no gap.
     */
    public static final int recorder_bgm_title_normal = 2131624349;
    public static final int recorder_bgm_title_selected = 2131624350;
    public static final int recorder_progresswheel_text_dimmed = 2131624351;
    public static final int recorder_progresswheel_text_normal = 2131624352;
    public static final int red = 2131624353;
    public static final int reg_clear_text = 2131624354;
    public static final int reg_input_hint = 2131624355;
    public static final int reg_input_text = 2131624356;
    public static final int reg_text = 2131624357;
    /**
     * The search_ constants take 2131624373 to 2131624377 with no gap.
     */
    public static final int search_bar_divider_editing = 2131624373;
    public static final int search_bar_divider_normal = 2131624374;
    public static final int search_blue = 2131624375;
    public static final int search_grey = 2131624376;
    public static final int search_grey02 = 2131624377;
    /**
     * The fourteen selector_ values run from 2131624553 to 2131624581 with gaps; for example,
     * 2131624554 to 2131624556 are not declared here.
     */
    public static final int selector_btn_text = 2131624553;
    public static final int selector_dialog_positivie_btn_text = 2131624557;
    public static final int selector_gray_btn_text = 2131624558;
    public static final int selector_green_btn_text = 2131624559;
    public static final int selector_header_btn_text = 2131624560;
    public static final int selector_header_button_text = 2131624561;
    public static final int selector_header_text = 2131624562;
    public static final int selector_header_transparent = 2131624563;
    public static final int selector_passcode_cancel_text = 2131624568;
    public static final int selector_popup_list_text = 2131624569;
    public static final int selector_red_btn_text = 2131624571;
    public static final int selector_text_gallery_bottom_content03 = 2131624577;
    public static final int selector_text_header_check_num = 2131624578;
    public static final int selector_white_header_text = 2131624581;
    /**
     * semitransparent_com_white, 2131624389, returns to the rising order after the selector_
     * block.
     */
    public static final int semitransparent_com_white = 2131624389;
    /**
     * status_bar through status_bg take 2131624433 to 2131624436.
     */
    public static final int status_bar = 2131624433;
    public static final int status_bar_color_photo_end = 2131624434;
    public static final int status_bar_color_white_theme = 2131624435;
    public static final int status_bg = 2131624436;
    public static final int tabBar_selector_color = 2131624449;
    public static final int tag_blue = 2131624450;
    public static final int text_header_check_num01 = 2131624453;
    public static final int text_header_check_num02 = 2131624454;
    /**
     * tint_darknavy through top_lightnavy take the fourteen consecutive values 2131624465 to
     * 2131624478.
     */
    public static final int tint_darknavy = 2131624465;
    public static final int tint_grey = 2131624466;
    public static final int tooltip_background_color = 2131624467;
    public static final int top_darknavy = 2131624468;
    public static final int top_darknavy02 = 2131624469;
    public static final int top_darknavy02_with_alpha_5 = 2131624470;
    public static final int top_deepgrey = 2131624471;
    public static final int top_deepnavy = 2131624472;
    public static final int top_deepnavy02 = 2131624473;
    public static final int top_deepnavy02_with_alpha_5 = 2131624474;
    public static final int top_grey = 2131624475;
    public static final int top_grey02 = 2131624476;
    public static final int top_lightgrey = 2131624477;
    public static final int top_lightnavy = 2131624478;
    /**
     * top_silver resumes at 2131624481 after a two-value gap; top_silver02, top_whitegrey and
     * transparent follow one apart up to 2131624484.
     */
    public static final int top_silver = 2131624481;
    public static final int top_silver02 = 2131624482;
    public static final int top_whitegrey = 2131624483;
    public static final int transparent = 2131624484;
    public static final int view_common_bg = 2131624490;
    /**
     * white, 2131624492, is the highest value outside the high block and differs from
     * AttrIds.white.
     */
    public static final int white = 2131624492;
}
