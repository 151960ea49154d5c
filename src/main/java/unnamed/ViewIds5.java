/*
 * Maps names to fixed int values and holds nothing else: there are no methods, no mutable state
 * and no order of calls to respect. Each field is public static final with a literal initializer,
 * so it is a compile-time constant that the Java compiler copies into every class reading it;
 * changing a number here does not reach already-compiled callers until they are rebuilt too. Being
 * constant expressions, these values may serve as case labels in a switch, where two labels with
 * the same value in one switch would fail to compile. Every field is typed plain int, so the
 * compiler cannot tell one name's value from another's when it is passed along.
 */
package unnamed;

/**
 * Declared final, so no subclass can add members beside these. It declares no constructor, so Java
 * supplies a public no-argument one, but every member is static and is read through the class
 * name; for example ViewIds5.accept_button yields 2131690201 without creating any instance.
 * Because each initializer is a literal, the order of declarations below has no effect on any
 * value, and regrouping or re-sorting the lines changes nothing a caller can observe.
 */
public final class ViewIds5
{
	/**
	 * The two webview entries hold adjacent values, 2131693490 and 2131693491, while
	 * about_line_call_layout, 2131693091, lies 399 below the webview. Being listed next to each
	 * other therefore says nothing about how close the numbers are. Code that derives one of these
	 * by adding an offset to another would depend on an accident of the values; naming the field
	 * directly keeps working if any single number is edited.
	 */
	public static final int about_line_call_layout = 2131693091;
	public static final int about_line_call_webview = 2131693490;
	public static final int about_line_call_webview_progressBar = 2131693491;
	public static final int accept_button = 2131690201;
	public static final int album_count = 2131691032;
	public static final int all_photos_tab_text = 2131691069;
	public static final int auto_complete_layout = 2131691523;
	/**
	 * The three auto_complete_list entries are consecutive, but in the order photo 2131690138,
	 * name 2131690139, phone 2131690140, which is not the order they are declared in. Names here
	 * are sorted alphabetically, while the numbers follow some other sequence, so position in this
	 * listing cannot be used to predict a value.
	 */
	public static final int auto_complete_list_name_txt = 2131690139;
	public static final int auto_complete_list_phone_number_txt = 2131690140;
	public static final int auto_complete_list_photo_image = 2131690138;
	public static final int auto_complete_listview = 2131691524;
	public static final int base = 2131691038;
	public static final int basic_ringtone_container = 2131693000;
	public static final int basic_ringtone_list = 2131693001;
	/**
	 * Along with pullDownFromTop and pullUpFromBottom, this forms a run of three consecutive
	 * values: 2131689604, 2131689605 and 2131689606. The similarly short name none, 2131689560,
	 * lies outside that run. Since each is a distinct int, a switch over these three names can use
	 * each as its own case label.
	 */
	public static final int both = 2131689604;
	public static final int bottom_area = 2131693796;
	public static final int bottom_hidden = 2131691063;
	public static final int bottom_layout_save = 2131689970;
	public static final int bottom_layout_selected = 2131689971;
	public static final int bottom_view_1 = 2131693297;
	public static final int bottom_view_2 = 2131693303;
	public static final int bottom_view_3 = 2131693306;
	/**
	 * The five btn_ entries around this one are consecutive: btn_action_layout 2131690034,
	 * btn_action 2131690035, btn_left_parenthesis 2131690036, btn_cnt 2131690037,
	 * btn_right_parenthesis 2131690038. The btn_album_ set mirrors this shape exactly fourteen
	 * lower; for example btn_album_cnt is 2131691023 and btn_cnt is 2131690037, a difference of
	 * 1014, not 14, because the album run starts at 2131691020. The matching pattern is in the
	 * values only; nothing in this class enforces it.
	 */
	public static final int btn_action = 2131690035;
	public static final int btn_action_layout = 2131690034;
	public static final int btn_action_main_layout = 2131691025;
	public static final int btn_album_action = 2131691021;
	public static final int btn_album_cnt = 2131691023;
	public static final int btn_album_layout = 2131691020;
	public static final int btn_album_left_parenthesis = 2131691022;
	public static final int btn_album_right_parenthesis = 2131691024;
	public static final int btn_apps = 2131691019;
	public static final int btn_board_layout = 2131691018;
	public static final int btn_cnt = 2131690037;
	public static final int btn_edit = 2131689797;
	public static final int btn_end = 2131691115;
	public static final int btn_info = 2131690002;
	public static final int btn_left_parenthesis = 2131690036;
	public static final int btn_mylocation = 2131693291;
	public static final int btn_right_parenthesis = 2131690038;
	public static final int btn_rotate = 2131691017;
	public static final int btn_save_album = 2131691031;
	public static final int btn_save_device = 2131689972;
	public static final int btn_share = 2131689795;
	/**
	 * The call_agree entries run from 2131689784 to 2131689789 in the order close button, bottom
	 * layout, terms image, calling rate, terms text, start text. The alphabetical listing
	 * therefore shows them out of numeric order: bottom_layout, at 2131689785, is one above
	 * close_button, at 2131689784, though it is declared first.
	 */
	public static final int call_agree_bottom_layout = 2131689785;
	public static final int call_agree_calling_rate = 2131689787;
	public static final int call_agree_close_button = 2131689784;
	public static final int call_agree_start_text = 2131689789;
	public static final int call_agree_terms_img = 2131689786;
	public static final int call_agree_terms_text = 2131689788;
	public static final int call_button_arrow = 2131690200;
	public static final int call_directly_profile_image = 2131693087;
	public static final int call_directly_profile_layout = 2131693086;
	public static final int call_keypad_bottom_layout = 2131691527;
	public static final int call_keypad_table_layout = 2131691489;
	public static final int call_layout = 2131691529;
	public static final int call_redeem_button = 2131692775;
	public static final int call_redeem_input = 2131692774;
	/**
	 * Several cancel entries exist under different prefixes: cancel_button 2131691055,
	 * common_dialog_cancel_btn 2131693706, common_dialog_cancel_button 2131690759,
	 * searchbar_cancel_button 2131690750 and videocall_dialog_cancel_btn 2131693773. Each is its
	 * own int, so mixing one up with another still compiles and simply yields a different number.
	 */
	public static final int cancel_button = 2131691055;
	public static final int category_layout = 2131693309;
	public static final int center_area = 2131693788;
	public static final int charge_layout = 2131691520;
	public static final int chat_title = 2131691057;
	public static final int close_button = 2131690283;
	public static final int close_tooltip = 2131689979;
	public static final int common_dialog_background = 2131690757;
	public static final int common_dialog_button_padding = 2131693715;
	/**
	 * This and common_dialog_cancel_button differ only in their last word, yet their values are
	 * 2131693706 and 2131690759, nearly three thousand apart. The same holds for
	 * common_dialog_ok_btn, 2131693707, which sits one above this entry. The two name forms belong
	 * to different numeric runs, so the exact spelling decides which number a caller gets.
	 */
	public static final int common_dialog_cancel_btn = 2131693706;
	public static final int common_dialog_cancel_button = 2131690759;
	public static final int common_dialog_checkbox = 2131693705;
	public static final int common_dialog_content_area = 2131693703;
	public static final int common_dialog_content_text = 2131693704;
	public static final int common_dialog_contents_bg = 2131693714;
	public static final int common_dialog_horizontal_buttons = 2131692811;
	public static final int common_dialog_image_view = 2131693702;
	public static final int common_dialog_item = 2131690726;
	public static final int common_dialog_ok_btn = 2131693707;
	public static final int common_dialog_title_message = 2131690760;
	public static final int common_dialog_title_text = 2131690758;
	public static final int common_dialog_vertical_button_padding = 2131693717;
	public static final int common_dialog_vertical_buttons_listview = 2131693708;
	public static final int common_layout_add_friend = 2131690205;
	public static final int common_list_dialog_listview = 2131693713;
	public static final int common_popup_item_background = 2131690754;
	public static final int common_popup_item_icon = 2131690755;
	public static final int common_popup_item_title = 2131690756;
	/**
	 * The conference entries occupy the range 2131691104 to 2131691117, shared with hide_button
	 * 2131691106, invite_button 2131691106 plus zero, and image_mute and image_speaker. More
	 * exactly: top 2131691104, title 2131691105, invite 2131691106, hide 2131691107, the relative
	 * entry 2131691108, the gridview 2131691109, time 2131691110, status icon and text 2131691111
	 * and 2131691112, bottom online 2131691113, image_mute 2131691114, btn_end 2131691115,
	 * image_speaker 2131691116 and blink 2131691117.
	 */
	public static final int conferece_room_gridview = 2131691109;
	public static final int conference_blink = 2131691117;
	public static final int conference_room_bottom_online = 2131691113;
	public static final int conference_room_top = 2131691104;
	public static final int conference_status_icon = 2131691111;
	public static final int conference_status_text = 2131691112;
	public static final int conference_time = 2131691110;
	public static final int conference_title = 2131691105;
	public static final int confernece_relative = 2131691108;
	public static final int content_layout = 2131690206;
	public static final int control_buttons = 2131693801;
	/**
	 * Most country_ entries form one run from country_search_layout 2131690787 up to
	 * country_list_section_text 2131690801. country_check_image, at 2131690799, is second to last
	 * in that run, although the alphabet puts it first. country_code_text, 2131693085, lies
	 * outside the run.
	 */
	public static final int country_check_image = 2131690799;
	public static final int country_code_search_line = 2131690791;
	public static final int country_code_search_x = 2131690790;
	public static final int country_code_text = 2131693085;
	public static final int country_dimmed = 2131690794;
	public static final int country_image = 2131690796;
	public static final int country_keyword_edit = 2131690789;
	public static final int country_list = 2131690793;
	public static final int country_list_section_line = 2131690800;
	public static final int country_list_section_text = 2131690801;
	public static final int country_list_top = 2131690792;
	public static final int country_name_text = 2131690798;
	public static final int country_no_result_layout = 2131690795;
	public static final int country_phone_code_text = 2131690797;
	public static final int country_search_image = 2131690788;
	public static final int country_search_layout = 2131690787;
	public static final int credit_charge_layout = 2131693078;
	public static final int credit_layout = 2131691528;
	public static final int croppedImage = 2131691033;
	public static final int currency_check_image = 2131690809;
	public static final int currency_layout = 2131690807;
	public static final int currency_list = 2131690810;
	public static final int currency_setting_layout = 2131693082;
	public static final int currency_text = 2131690808;
	public static final int currency_type_text = 2131693083;
	public static final int current_ringtone_container = 2131692997;
	public static final int current_ringtone_name = 2131692998;
	public static final int current_ringtone_stop_button = 2131692999;
	/**
	 * The five debug_popup entries are consecutive from 2131690871 to 2131690875. Numerically the
	 * order is legy_blacklist, legy_connection, operations, connection_warmup, close_btn, which
	 * differs from the alphabetical order shown.
	 */
	public static final int debug_popup_close_btn = 2131690875;
	public static final int debug_popup_connection_warmup = 2131690874;
	public static final int debug_popup_legy_blacklist = 2131690871;
	public static final int debug_popup_legy_connection = 2131690872;
	public static final int debug_popup_operations = 2131690873;
	public static final int delete_view = 2131691518;
	public static final int device_count = 2131689973;
	public static final int display_line_layout = 2131691564;
	public static final int divider = 2131689836;
	public static final int download_layout = 2131691034;
	public static final int dummy = 2131689807;
	public static final int duration_time_text = 2131693145;
	public static final int edited_layout = 2131691051;
	public static final int empty_image = 2131691061;
	public static final int empty_text = 2131689977;
	public static final int empty_view = 2131689976;
	public static final int end_button = 2131690203;
	public static final int entire_checkbox = 2131691059;
	public static final int error_button = 2131689482;
	public static final int error_mark = 2131689809;
	public static final int error_text = 2131691158;
	public static final int expired = 2131691052;
	public static final int extra_info = 2131689485;
	public static final int favorite_country_code_setting_layout = 2131693084;
	public static final int filter_item_layout = 2131691035;
	public static final int filter_list = 2131691062;
	public static final int filter_type = 2131689486;
	public static final int folder_image = 2131691042;
	public static final int folder_image_count = 2131691047;
	public static final int folder_image_layout = 2131691041;
	public static final int folder_name = 2131691049;
	public static final int folder_tab_text = 2131691054;
	public static final int footer_divider = 2131690761;
	public static final int footer_padding = 2131690764;
	public static final int footer_progress = 2131690763;
	public static final int footer_region = 2131690762;
	public static final int gallery_title = 2131691053;
	public static final int groupcall_layer_bg = 2131691092;
	public static final int groupcall_member_image = 2131691091;
	public static final int groupcall_member_name = 2131691094;
	public static final int groupcall_member_status = 2131691093;
	/**
	 * The header_ entries are split across two runs. The left and right button groups occupy
	 * 2131690264 to 2131690271, each in the order layout, button, text, img; for example
	 * header_right_button_layout 2131690268 through header_right_button_img 2131690271. The middle
	 * group repeats that order higher up, from 2131690736 to 2131690739. The plain header entry,
	 * 2131689493, belongs to neither run.
	 */
	public static final int header = 2131689493;
	public static final int header_divider = 2131690768;
	public static final int header_last_update_time = 2131690767;
	public static final int header_left_button = 2131690265;
	public static final int header_left_button_img = 2131690267;
	public static final int header_left_button_layout = 2131690264;
	public static final int header_left_button_text = 2131690266;
	public static final int header_left_noti_count = 2131690735;
	public static final int header_left_noti_new = 2131690734;
	public static final int header_middle_button = 2131690737;
	public static final int header_middle_button_img = 2131690739;
	public static final int header_middle_button_layout = 2131690736;
	public static final int header_middle_button_text = 2131690738;
	public static final int header_middle_noti_count = 2131690741;
	public static final int header_middle_noti_new = 2131690740;
	public static final int header_more_icon = 2131690732;
	public static final int header_mute_icon = 2131690733;
	public static final int header_official_account_icon = 2131690730;
	public static final int header_progress = 2131690766;
	public static final int header_region = 2131690765;
	public static final int header_right_button = 2131690269;
	public static final int header_right_button_img = 2131690271;
	public static final int header_right_button_layout = 2131690268;
	public static final int header_right_button_text = 2131690270;
	public static final int header_right_noti_count = 2131690744;
	public static final int header_right_noti_new = 2131690743;
	public static final int header_right_pretext = 2131690742;
	public static final int header_root = 2131690727;
	public static final int header_status_color = 2131689494;
	public static final int header_title = 2131690262;
	public static final int header_title_count = 2131690731;
	public static final int header_title_left_image = 2131690729;
	public static final int header_top_layout = 2131690728;
	public static final int header_updating = 2131691566;
	public static final int help_layout = 2131693089;
	public static final int hide_button = 2131691107;
	public static final int icon_arrow = 2131691046;
	public static final int id_tooltip = 2131689496;
	public static final int image = 2131689682;
	public static final int image_count_text = 2131691040;
	/**
	 * image_filter_tag 2131689497, image_preload_tag 2131689499 and image_progress_tag 2131689500
	 * are nearly consecutive, with image_loading_progress 2131689498 between the first two.
	 * safe_bitmap_tag 2131689522 and tag_activity_root_view 2131689530 lie in the same low range.
	 */
	public static final int image_filter_tag = 2131689497;
	public static final int image_layout = 2131689810;
	public static final int image_list_layout = 2131691065;
	public static final int image_loading_progress = 2131689498;
	public static final int image_mute = 2131691114;
	public static final int image_name = 2131691070;
	public static final int image_preload_tag = 2131689499;
	public static final int image_progress_tag = 2131689500;
	public static final int image_resolution = 2131690018;
	public static final int image_resolution_title = 2131690017;
	public static final int image_select = 2131691050;
	public static final int image_select_layout = 2131690000;
	public static final int image_size = 2131690016;
	public static final int image_size_title = 2131691078;
	public static final int image_speaker = 2131691116;
	public static final int image_storage = 2131691072;
	public static final int image_viewer_loading_progress_bar = 2131691067;
	public static final int index_display = 2131689997;
	/**
	 * info_bar_bottom_layout, with value 2131691056, and infobar_bottom_layout, with value
	 * 2131689974, differ only by an underscore, and their values differ by 1082. Either name
	 * compiles wherever an int is expected, so the spelling alone picks the number.
	 */
	public static final int info_bar_bottom_layout = 2131691056;
	public static final int infobar_bottom_layout = 2131689974;
	public static final int infobar_top_index_seperator = 2131691064;
	/**
	 * The infobar_top_ entries run consecutively with two other entries: infobar_top_layout
	 * 2131689996, index_display 2131689997, index textview 2131689998, total count textview
	 * 2131689999, image_select_layout 2131690000 and infobar_top_select 2131690001.
	 * infobar_top_index_seperator, at 2131691064, sits outside this run.
	 */
	public static final int infobar_top_index_textview = 2131689998;
	public static final int infobar_top_layout = 2131689996;
	public static final int infobar_top_select = 2131690001;
	public static final int infobar_top_total_count_textview = 2131689999;
	public static final int input_number_edit = 2131691519;
	public static final int input_number_layout = 2131691517;
	public static final int invite_button = 2131691106;
	public static final int keypad_button_layout = 2131691525;
	public static final int keypad_button_view = 2131691526;
	/**
	 * The keypad entries continue the number pad's run without a gap from keypad_display_layout
	 * 2131691514 to keypad_widget_view 2131691534. Interleaved entries with other prefixes, such
	 * as delete_view 2131691518, auto_complete_layout 2131691523 and call_layout 2131691529, fall
	 * inside that span, so the prefix alone does not mark where the run begins or ends.
	 */
	public static final int keypad_call_button = 2131691530;
	public static final int keypad_charge_text = 2131691521;
	public static final int keypad_display_layout = 2131691514;
	public static final int keypad_for_paste_edit = 2131691522;
	public static final int keypad_show_button = 2131691533;
	public static final int keypad_show_layout = 2131691532;
	public static final int keypad_widget_view = 2131691534;
	public static final int layer_drawable_item_call_button_image_bg = 2131693825;
	public static final int layout_checkbox = 2131691058;
	public static final int layout_gallery_bottom_action_bar_chat_room = 2131691026;
	public static final int layout_left_btn = 2131691028;
	public static final int layout_root = 2131692807;
	public static final int layout_save = 2131691029;
	public static final int layout_save_imggeview = 2131691030;
	public static final int layout_share = 2131689796;
	public static final int left_empty = 2131691071;
	public static final int line_at_free_text = 2131693305;
	public static final int line_at_layout = 2131693301;
	public static final int line_at_text = 2131693302;
	public static final int line_call_shortcut_layout = 2131693088;
	/**
	 * The line_out_ entries fill 2131691547 to 2131691565 with no gap; for example line_out_layout
	 * is 2131691547 and line_out_blind 2131691565. display_line_layout, 2131691564, falls inside
	 * that span, and header_updating at 2131691566 comes right after it.
	 */
	public static final int line_out_blind = 2131691565;
	public static final int line_out_bottom_area = 2131691558;
	public static final int line_out_calling_animation = 2131691554;
	public static final int line_out_center_area = 2131691551;
	public static final int line_out_charge_text = 2131691550;
	public static final int line_out_keypad_button_view = 2131691560;
	public static final int line_out_keypad_end_btn = 2131691561;
	public static final int line_out_keypad_hide_text = 2131691562;
	public static final int line_out_keypad_layout = 2131691559;
	public static final int line_out_layout = 2131691547;
	public static final int line_out_name_text = 2131691552;
	public static final int line_out_network_status_layout = 2131691555;
	public static final int line_out_network_status_text = 2131691556;
	public static final int line_out_outgoing_view = 2131691563;
	public static final int line_out_profile_image = 2131691549;
	public static final int line_out_space = 2131691557;
	public static final int line_out_status_text = 2131691553;
	public static final int line_out_top_area = 2131691548;
	public static final int linecam_status_change_dialog_progress = 2131693277;
	public static final int linecamera_desc_txt = 2131691039;
	public static final int listView = 2131689975;
	public static final int load_fail = 2131689808;
	public static final int loading_text = 2131691278;
	public static final int locationviewer_mapview = 2131691588;
	public static final int main_content = 2131693747;
	public static final int main_tab_selector = 2131689511;
	public static final int main_topbar_shadow = 2131690019;
	public static final int mmplayer_controll_seekbar = 2131692532;
	public static final int mmplayer_controll_shadow = 2131692531;
	public static final int monthly_plan_list = 2131693077;
	public static final int more_layout = 2131691669;
	public static final int more_loading = 2131691671;
	public static final int more_text = 2131691670;
	public static final int music_ringtone_container = 2131693002;
	public static final int music_ringtone_create_container = 2131693003;
	public static final int music_ringtone_explanation = 2131693005;
	public static final int music_ringtone_list = 2131693004;
	public static final int network_status_bar_text = 2131691820;
	public static final int no_use_history_layout = 2131693140;
	public static final int none = 2131689560;
	public static final int none_selected_layout = 2131691027;
	/**
	 * In each number_ pair the text value is the layout value plus one. For digits 1 to 9 the
	 * layout value is 2131691488 plus twice the digit: digit 4 gives 2131691488 + 8 = 2131691496,
	 * matching number_4_layout, and number_4_text is 2131691497. Digit 0 does not follow this: it
	 * would give 2131691488, but number_0_layout is 2131691510, after the asterisk pair at
	 * 2131691508 and 2131691509. The shop pair closes the run at 2131691512 and 2131691513.
	 */
	public static final int number_0_layout = 2131691510;
	public static final int number_0_text = 2131691511;
	public static final int number_1_layout = 2131691490;
	public static final int number_1_text = 2131691491;
	public static final int number_2_layout = 2131691492;
	public static final int number_2_text = 2131691493;
	public static final int number_3_layout = 2131691494;
	public static final int number_3_text = 2131691495;
	public static final int number_4_layout = 2131691496;
	public static final int number_4_text = 2131691497;
	public static final int number_5_layout = 2131691498;
	public static final int number_5_text = 2131691499;
	public static final int number_6_layout = 2131691500;
	public static final int number_6_text = 2131691501;
	public static final int number_7_layout = 2131691502;
	public static final int number_7_text = 2131691503;
	public static final int number_8_layout = 2131691504;
	public static final int number_8_text = 2131691505;
	public static final int number_9_layout = 2131691506;
	public static final int number_9_text = 2131691507;
	public static final int number_asterisk_layout = 2131691508;
	public static final int number_asterisk_text = 2131691509;
	public static final int number_shop_layout = 2131691512;
	public static final int number_shop_text = 2131691513;
	public static final int passcode_bg = 2131691863;
	/**
	 * For digits 1 to 9 the passcode button, its bg and its icon take three consecutive values
	 * starting at 2131691869 plus three times the digit. Digit 5 gives 2131691869 + 15 =
	 * 2131691884 for passcode_btn5, then 2131691885 for its bg and 2131691886 for
	 * passcode_btn_icon5. Digit 0 breaks the formula: its three values are 2131691900 to
	 * 2131691902, after passcode_btn_cancel 2131691899. The del button and its icon follow at
	 * 2131691903 and 2131691904.
	 */
	public static final int passcode_btn0 = 2131691900;
	public static final int passcode_btn0_bg = 2131691901;
	public static final int passcode_btn1 = 2131691872;
	public static final int passcode_btn1_bg = 2131691873;
	public static final int passcode_btn2 = 2131691875;
	public static final int passcode_btn2_bg = 2131691876;
	public static final int passcode_btn3 = 2131691878;
	public static final int passcode_btn3_bg = 2131691879;
	public static final int passcode_btn4 = 2131691881;
	public static final int passcode_btn4_bg = 2131691882;
	public static final int passcode_btn5 = 2131691884;
	public static final int passcode_btn5_bg = 2131691885;
	public static final int passcode_btn6 = 2131691887;
	public static final int passcode_btn6_bg = 2131691888;
	public static final int passcode_btn7 = 2131691890;
	public static final int passcode_btn7_bg = 2131691891;
	public static final int passcode_btn8 = 2131691893;
	public static final int passcode_btn8_bg = 2131691894;
	public static final int passcode_btn9 = 2131691896;
	public static final int passcode_btn9_bg = 2131691897;
	public static final int passcode_btn_cancel = 2131691899;
	public static final int passcode_btn_icon0 = 2131691902;
	public static final int passcode_btn_icon1 = 2131691874;
	public static final int passcode_btn_icon2 = 2131691877;
	public static final int passcode_btn_icon3 = 2131691880;
	public static final int passcode_btn_icon4 = 2131691883;
	public static final int passcode_btn_icon5 = 2131691886;
	public static final int passcode_btn_icon6 = 2131691889;
	public static final int passcode_btn_icon7 = 2131691892;
	public static final int passcode_btn_icon8 = 2131691895;
	public static final int passcode_btn_icon9 = 2131691898;
	public static final int passcode_btn_icon_del = 2131691904;
	public static final int passcode_btn_del = 2131691903;
	public static final int passcode_desc = 2131691866;
	/**
	 * The four passcode_input entries are consecutive from 2131691868 to 2131691871. They come
	 * right after passcode_bg, top_desc, prompt, desc and pass, which occupy 2131691863 to
	 * 2131691867. The thk_passcode_input entries with the suffix _on have unrelated, much lower
	 * values, so the shared digit in a name does not link the two sets.
	 */
	public static final int passcode_input1 = 2131691868;
	public static final int passcode_input2 = 2131691869;
	public static final int passcode_input3 = 2131691870;
	public static final int passcode_input4 = 2131691871;
	public static final int passcode_pass = 2131691867;
	public static final int passcode_prompt = 2131691865;
	public static final int passcode_top_desc = 2131691864;
	public static final int phone_number_text = 2131693142;
	public static final int photo_info_container = 2131690012;
	public static final int photo_info_format_item_data = 2131691076;
	public static final int photo_info_format_item_row = 2131691075;
	public static final int photo_info_image_size_row = 2131691077;
	public static final int play_pause_button = 2131692533;
	public static final int preload_imageview = 2131690003;
	public static final int preview_view = 2131691652;
	public static final int price_table_country_code_text = 2131693104;
	public static final int price_table_country_image = 2131693102;
	public static final int price_table_country_layout = 2131693101;
	public static final int price_table_country_name_text = 2131693103;
	public static final int price_table_layout = 2131693081;
	public static final int price_table_rate_layout = 2131692624;
	public static final int price_table_rate_list = 2131693105;
	public static final int price_table_rate_name_text = 2131692625;
	public static final int price_table_rate_text = 2131692626;
	public static final int progress_bar = 2131689952;
	public static final int progress_cancel = 2131691068;
	public static final int progress_container = 2131690914;
	public static final int progress_image = 2131691279;
	public static final int progress_layout = 2131690004;
	public static final int progress_text = 2131690915;
	public static final int pullDownFromTop = 2131689605;
	public static final int pullUpFromBottom = 2131689606;
	/**
	 * The purchase entries form one run from 2131693116 to 2131693122, in the order: no-result
	 * layout for the last three months, history list, no-result text, product name layout, product
	 * text, amounts text, and date text. purchase_history_layout, at 2131693079, lies below this
	 * run.
	 */
	public static final int purchase_amounts_text = 2131693121;
	public static final int purchase_history_layout = 2131693079;
	public static final int purchase_history_list = 2131693117;
	public static final int purchase_history_no_result_last_three_months_layout = 2131693116;
	public static final int purchase_history_no_result_text = 2131693118;
	public static final int purchase_product_date_text = 2131693122;
	public static final int purchase_product_name_layout = 2131693119;
	public static final int purchase_product_text = 2131693120;
	public static final int redeem_layout = 2131692773;
	public static final int refresh_iv = 2131689521;
	public static final int refresh_loading_layout = 2131692776;
	public static final int refresh_loading_progress = 2131689837;
	public static final int reject_button = 2131690202;
	public static final int resolution_title = 2131691079;
	public static final int resume_button = 2131691654;
	public static final int retry_mark = 2131691276;
	/**
	 * The ringtone entries fill 2131692996 to 2131693007 in screen-section order: the normal-mode
	 * container at 2131692996; the current ringtone's container, name and stop button; the basic
	 * container and list; then the music container, create container, list and explanation. The
	 * delete-mode container and list follow at 2131693006 and 2131693007. The ringtone_list_item_
	 * entries sit elsewhere, from 2131692883 to 2131692887.
	 */
	public static final int ringtone_delete_mode_container = 2131693006;
	public static final int ringtone_delete_mode_list = 2131693007;
	public static final int ringtone_list_item_delete_button = 2131692885;
	public static final int ringtone_list_item_disabled_explanation = 2131692886;
	public static final int ringtone_list_item_display_name = 2131692883;
	public static final int ringtone_list_item_stop_button = 2131692884;
	public static final int ringtone_normal_mode_container = 2131692996;
	public static final int ringtone_view = 2131692887;
	public static final int safe_bitmap_tag = 2131689522;
	public static final int safe_filter_button = 2131691277;
	public static final int scroll_view = 2131693064;
	public static final int search_edit = 2131693308;
	public static final int search_image = 2131693307;
	public static final int search_location_check_off = 2131689523;
	public static final int search_location_check_on = 2131689524;
	public static final int search_no_result_image = 2131692905;
	public static final int searchbar_back_button = 2131690747;
	public static final int searchbar_back_button_bg = 2131690746;
	public static final int searchbar_cancel_button = 2131690750;
	public static final int searchbar_div = 2131690752;
	public static final int searchbar_input_text = 2131690751;
	public static final int searchbar_location = 2131690753;
	public static final int seekbar = 2131692534;
	public static final int select_image_count = 2131691048;
	public static final int select_tab_selector = 2131689525;
	public static final int selecting_country_code_layout = 2131691515;
	public static final int selecting_country_code_text = 2131691516;
	public static final int send_date = 2131691074;
	public static final int send_user = 2131691073;
	/**
	 * The setting_credit_ entries run from 2131693035 to 2131693046: credit, products layout, menu
	 * credit text, menu price text, the two buy buttons, the coin-related layouts and image, the
	 * notice layout, then the purchase description and its vat variant.
	 * setting_balance_product_name_text, at 2131693092, belongs to a separate run.
	 */
	public static final int setting_balance_product_name_text = 2131693092;
	public static final int setting_credit_charge_bottom_first_notice_layout = 2131693044;
	public static final int setting_credit_charge_buy_by_credit_button = 2131693039;
	public static final int setting_credit_charge_buy_monthly_plan_button = 2131693040;
	public static final int setting_credit_charge_call_by_coin_image = 2131693043;
	public static final int setting_credit_charge_call_by_coin_layout = 2131693042;
	public static final int setting_credit_charge_credit = 2131693035;
	public static final int setting_credit_charge_menu_credit_text = 2131693037;
	public static final int setting_credit_charge_menu_price_text = 2131693038;
	public static final int setting_credit_charge_products_layout = 2131693036;
	public static final int setting_credit_purchase_description = 2131693045;
	public static final int setting_credit_purchase_description_vat = 2131693046;
	public static final int setting_credit_use_line_coin_layout = 2131693041;
	public static final int setting_layout = 2131691531;
	public static final int setting_paid_autopay = 2131693097;
	public static final int setting_paid_call_balance_text = 2131693095;
	public static final int setting_paid_call_title = 2131693094;
	public static final int setting_paid_period_text = 2131693096;
	public static final int settings_call_credit_text = 2131693093;
	public static final int settings_layout = 2131693072;
	public static final int settings_my_phone_number = 2131693076;
	public static final int settings_my_phone_number_layout = 2131693075;
	/**
	 * The spot category layouts follow category_layout 2131693309 in a numeric order that differs
	 * from the alphabet. They run from food at 2131693310 through shopping, hospital, life,
	 * beauty, school, travel, sports, bank, traffic and enter, to etc at 2131693321. Entries with
	 * other prefixes, such as line_at_layout 2131693301 and the bottom_view entries, are
	 * interleaved among the lower spot_ values.
	 */
	public static final int spot_about_line = 2131693289;
	public static final int spot_bank_layout = 2131693318;
	public static final int spot_beauty_layout = 2131693314;
	public static final int spot_call_layout = 2131693304;
	public static final int spot_db_layout = 2131693292;
	public static final int spot_distance_text = 2131693300;
	public static final int spot_enter_layout = 2131693320;
	public static final int spot_etc_layout = 2131693321;
	public static final int spot_food_layout = 2131693310;
	public static final int spot_hospital_layout = 2131693312;
	public static final int spot_image = 2131693296;
	public static final int spot_life_layout = 2131693313;
	public static final int spot_list = 2131693294;
	public static final int spot_list_layout = 2131693293;
	public static final int spot_name_text = 2131693298;
	public static final int spot_phonenum_text = 2131693299;
	public static final int spot_school_layout = 2131693315;
	public static final int spot_search_layout = 2131693290;
	public static final int spot_search_list = 2131693322;
	public static final int spot_search_no_result_layout = 2131693295;
	public static final int spot_shopping_layout = 2131693311;
	public static final int spot_sports_layout = 2131693317;
	public static final int spot_traffic_layout = 2131693319;
	public static final int spot_travel_layout = 2131693316;
	public static final int start_time_text = 2131693144;
	public static final int string_emoticon = 2131689527;
	public static final int system_status_bar_color = 2131689529;
	public static final int tag_activity_root_view = 2131689530;
	public static final int terms_layout = 2131693090;
	public static final int thk_background_color = 2131689542;
	public static final int thk_background_drawable = 2131689543;
	public static final int thk_image_drawable = 2131689544;
	/**
	 * These four thk_passcode_input entries are consecutive, from 2131689545 to 2131689548, and
	 * sit among the thk_ colour and drawable entries at 2131689542 to 2131689549. They share
	 * digits with passcode_input1 to passcode_input4 but not values.
	 */
	public static final int thk_passcode_input1_on = 2131689545;
	public static final int thk_passcode_input2_on = 2131689546;
	public static final int thk_passcode_input3_on = 2131689547;
	public static final int thk_passcode_input4_on = 2131689548;
	public static final int thk_text_color = 2131689549;
	public static final int thumb_filter_bg = 2131691037;
	public static final int thumb_filter_image = 2131691036;
	public static final int time_text_view = 2131692535;
	/**
	 * Four title names carry four different values: title 2131689686, titleText 2131690171,
	 * title_text 2131690204 and header_title 2131690262. Names that differ only by an underscore
	 * or by letter case are separate Java identifiers, so each needs to be spelled exactly.
	 */
	public static final int title = 2131689686;
	public static final int titleText = 2131690171;
	public static final int title_shadow = 2131691060;
	public static final int title_text = 2131690204;
	public static final int tooltip_layout = 2131689804;
	public static final int tooltip_text = 2131689978;
	public static final int top_area = 2131693786;
	public static final int unknown_layout = 2131693073;
	public static final int unknown_text = 2131693074;
	public static final int use_charge_text = 2131693143;
	public static final int use_history_list = 2131693141;
	public static final int usage_history_layout = 2131693080;
	/**
	 * v2_common_dialog_button, 2131693712, and v3_common_dialog_button, 2131693716, sit inside the
	 * common_dialog run from 2131693702 to 2131693717. The v2 searchbar entries, by contrast, fall
	 * in the searchbar run, from 2131690745 to 2131690753.
	 */
	public static final int v2_common_dialog_button = 2131693712;
	public static final int v2_common_search_icon = 2131690749;
	public static final int v2_common_searchbar_bg = 2131690745;
	public static final int v2_common_searchbar_edit_bg = 2131690748;
	public static final int v3_common_dialog_button = 2131693716;
	public static final int video_mark = 2131690045;
	public static final int video_mark_layout = 2131691043;
	public static final int video_icon = 2131691044;
	/**
	 * From here the video_player entries are declared out of alphabetical order. Numerically the
	 * group runs root 2131691648, bg 2131691649, video container 2131691650, video 2131691651,
	 * then preview_view 2131691652, controller 2131691653, resume_button 2131691654, overlay
	 * 2131691655 and top function button 2131691656. The order of declarations still has no
	 * effect, because each value is a literal.
	 */
	public static final int video_player_bg = 2131691649;
	public static final int video_player_video = 2131691651;
	public static final int video_player_video_container = 2131691650;
	public static final int video_player_controller = 2131691653;
	public static final int video_player_top_function_btn = 2131691656;
	public static final int video_player_overlay = 2131691655;
	public static final int video_player_root = 2131691648;
	/**
	 * The function-button and replay-button triples use a separate low range. Replay button, img
	 * and text are 2131689731 to 2131689733, and function button, img and text are 2131689734 to
	 * 2131689736. In each triple the img and text values are the button value plus one and plus
	 * two.
	 */
	public static final int video_player_function_btn = 2131689734;
	public static final int video_player_function_btn_img = 2131689735;
	public static final int video_player_function_btn_text = 2131689736;
	public static final int video_player_replay_btn = 2131689731;
	public static final int video_player_replay_btn_img = 2131689732;
	public static final int video_player_replay_btn_text = 2131689733;
	public static final int video_time = 2131691045;
	/**
	 * The videocall_ entries are listed in no sorted order and fill 2131693748 to 2131693784 with
	 * no gap. friend_view is the lowest at 2131693748, and main_content, at 2131693747, sits just
	 * below it. receive_voice_only_accept is the highest at 2131693784. Finding a given value
	 * means searching by number rather than by position.
	 */
	public static final int videocall_network_state = 2131693758;
	public static final int videocall_calling_view = 2131693752;
	public static final int videocall_bottom_area = 2131693757;
	public static final int videocall_outgoing_cancel = 2131693781;
	public static final int videocall_receive_button_group_view = 2131693783;
	public static final int videocall_friend_view = 2131693748;
	public static final int videocall_callend_blind = 2131693763;
	public static final int videocall_receive_area = 2131693782;
	public static final int videocall_mute_btn = 2131693761;
	public static final int videocall_calling_hide_btn = 2131693780;
	public static final int videocall_my_view = 2131693749;
	public static final int videocall_calling_animation = 2131693778;
	public static final int videocall_camera_change_btn = 2131693755;
	public static final int videocall_dialog = 2131693770;
	public static final int videocall_hide_btn = 2131693756;
	public static final int videocall_callend_text = 2131693765;
	public static final int videocall_my_view_off = 2131693750;
	public static final int videocall_target_name = 2131693777;
	public static final int videocall_btn_area = 2131693759;
	public static final int videocall_receive_voice_only_accept = 2131693784;
	public static final int videocall_server_connect_unstable_text = 2131693779;
	public static final int videocall_my_view_on = 2131693751;
	public static final int videocall_video_btn = 2131693762;
	public static final int videocall_camera_rotation_btn = 2131693754;
	public static final int videocall_toast_layout = 2131693766;
	public static final int videocall_callend_image = 2131693764;
	public static final int videocall_end_btn = 2131693760;
	public static final int videocall_camera_control_area = 2131693753;
	public static final int videocall_toast_message = 2131693769;
	public static final int videocall_dialog_cancel_btn = 2131693773;
	public static final int videocall_dialog_content_text = 2131693772;
	public static final int videocall_dialog_ok_btn = 2131693774;
	public static final int videocall_tablet_guide = 2131693775;
	public static final int videocall_dialog_image = 2131693771;
	public static final int videocall_toast = 2131693767;
	public static final int videocall_toast_icon = 2131693768;
	public static final int videocall_tooltip_icon = 2131693776;
	public static final int view_common = 2131689553;
	public static final int view_pager = 2131689995;
	public static final int voice_call_blind = 2131693800;
	/**
	 * voip_main_area at 2131693785 starts a run that ends at voipcall_accept, 2131693807. top_area
	 * 2131693786, center_area 2131693788, bottom_area 2131693796, voice_call_blind 2131693800 and
	 * control_buttons 2131693801 are interleaved with the voipcall_ entries. That run sits
	 * directly after the videocall run, but layer_drawable_item_call_button_image_bg, 2131693825,
	 * lies beyond it.
	 */
	public static final int voip_main_area = 2131693785;
	public static final int voipcall_hide_btn = 2131693799;
	public static final int voipcall_mute_btn = 2131693803;
	public static final int voipcall_data_free = 2131693794;
	public static final int voipcall_outgoing_center_btn = 2131693802;
	public static final int voipcall_receive_button_group_view = 2131693797;
	public static final int voipcall_accept = 2131693807;
	public static final int voipcall_outgoing_view = 2131693798;
	public static final int voipcall_server_connect_unstable_text = 2131693793;
	public static final int voipcall_speaker_btn = 2131693804;
	public static final int voipcall_target_image = 2131693787;
	public static final int voipcall_network_state_text = 2131693792;
	public static final int voipcall_space = 2131693795;
	public static final int voipcall_end_btn = 2131693805;
	public static final int voipcall_target_name = 2131693789;
	public static final int voipcall_reject = 2131693806;
	public static final int voipcall_calling_animation = 2131693791;
	public static final int voipcall_status_msg = 2131693790;
	public static final int webView = 2131691080;
	/**
	 * The declarations end here. Adding a field means a new public static final int with a literal
	 * value; any class that reads it must be compiled against this version before it can see the
	 * new constant.
	 */
	public static final int zoom_image_view = 2131691066;
}
