/*
 * Holds integer id values as public static final int fields, with no behaviour beyond one static
 * initializer. Fields given a value in their declaration are compile-time constants, so javac
 * copies the number into each class that reads them. The blank finals are set in the static block;
 * each read of one goes through this class and first triggers its initialization, which runs that
 * block. Related ids tend to take consecutive values, and such runs are often split between the
 * two styles.
 */
package unnamed;

/** View id resource constants. */

public final class ViewIds3 {
    /**
     * album_count is a blank final that the static block sets to 0x7f0f0618. Its initializer is
     * not a constant expression, so it can't serve as a switch case label or an annotation value,
     * and readers pick up a changed value without being recompiled.
     */
    public static final int album_count;
    /**
     * all_photos_tab_text is a constant expression, so 0x7f0f063d is copied into every class that
     * reads it. If the value changes here, those classes keep the old number until they are
     * recompiled. In return, it can be used as a switch case label.
     */
    public static final int all_photos_tab_text = 0x7f0f063d;
    public static final int base;
    public static final int both = 0x7f0f0084;
    public static final int bottom_hidden = 0x7f0f0637;
    public static final int bottom_layout_save;
    /**
     * bottom_layout_save (0x01f2) and bottom_layout_selected (0x01f3) open a consecutive run. It
     * continues through btn_save_device, device_count, infobar_bottom_layout, listView,
     * empty_view, empty_text and tooltip_text, and ends at close_tooltip (0x01fb). Every field in
     * that run is assigned in the static block.
     */
    public static final int bottom_layout_selected;
    public static final int btn_action;
    public static final int btn_action_layout;
    public static final int btn_action_main_layout;
    /**
     * btn_album_action (0x060d) is inline but sits inside a static-block run. That run is
     * btn_album_layout 0x060c, then left_parenthesis 0x060e, cnt 0x060f and right_parenthesis
     * 0x0610. So one sequence of neighbouring values mixes both initialization styles.
     */
    public static final int btn_album_action = 0x7f0f060d;
    public static final int btn_album_cnt;
    public static final int btn_album_layout;
    public static final int btn_album_left_parenthesis;
    public static final int btn_album_right_parenthesis;
    /**
     * btn_apps (0x060b) is preceded by btn_board_layout (0x060a) and btn_rotate (0x0609), both of
     * which take their values from the static block.
     */
    public static final int btn_apps = 0x7f0f060b;
    public static final int btn_board_layout;
    public static final int btn_cnt;
    public static final int btn_edit;
    public static final int btn_info;
    /**
     * btn_left_parenthesis, btn_cnt and btn_right_parenthesis follow each other as 0x0234, 0x0235,
     * 0x0236. This mirrors the album trio at 0x060e to 0x0610.
     */
    public static final int btn_left_parenthesis;
    public static final int btn_right_parenthesis;
    public static final int btn_rotate;
    public static final int btn_save_album;
    public static final int btn_save_device;
    public static final int btn_share;
    public static final int cancel_button = 0x7f0f062f;
    public static final int chat_title;
    public static final int close_button;
    public static final int close_tooltip;
    /**
     * The common_dialog ids fall into two bands. background, title_text, cancel_button and
     * title_message are 0x0505 to 0x0508. Most of the rest lie between 0x1086 (image_view) and
     * 0x1095 (vertical_button_padding). horizontal_buttons (0x0d0b) and item (0x04e6) sit outside
     * both bands.
     */
    public static final int common_dialog_background;
    public static final int common_dialog_button_padding;
    public static final int common_dialog_cancel_btn;
    public static final int common_dialog_cancel_button;
    public static final int common_dialog_checkbox;
    public static final int common_dialog_content_area;
    public static final int common_dialog_content_text;
    public static final int common_dialog_contents_bg;
    public static final int common_dialog_horizontal_buttons;
    public static final int common_dialog_image_view;
    public static final int common_dialog_item;
    public static final int common_dialog_ok_btn;
    public static final int common_dialog_title_message;
    public static final int common_dialog_title_text;
    public static final int common_dialog_vertical_button_padding;
    public static final int common_dialog_vertical_buttons_listview;
    public static final int common_list_dialog_listview;
    /**
     * common_popup_item_background is inline at 0x0502. Its neighbours common_popup_item_icon
     * (0x0503) and common_popup_item_title (0x0504) are blank finals, and the next value, 0x0505,
     * belongs to common_dialog_background.
     */
    public static final int common_popup_item_background = 0x7f0f0502;
    public static final int common_popup_item_icon;
    public static final int common_popup_item_title;
    public static final int croppedImage = 0x7f0f0619;
    /**
     * The five debug_popup ids are all inline and form one run. legy_blacklist is 0x0577, then
     * legy_connection, operations and connection_warmup, ending with close_btn at 0x057b. All five
     * are compile-time constants.
     */
    public static final int debug_popup_close_btn = 0x7f0f057b;
    public static final int debug_popup_connection_warmup = 0x7f0f057a;
    public static final int debug_popup_legy_blacklist = 0x7f0f0577;
    public static final int debug_popup_legy_connection = 0x7f0f0578;
    public static final int debug_popup_operations = 0x7f0f0579;
    public static final int device_count;
    /**
     * divider (0x016c) and refresh_loading_progress (0x016d) hold adjacent values, although they
     * are declared far apart.
     */
    public static final int divider = 0x7f0f016c;
    public static final int download_layout;
    public static final int dummy;
    public static final int edited_layout;
    public static final int empty_image = 0x7f0f0635;
    public static final int empty_text;
    public static final int empty_view;
    public static final int entire_checkbox;
    public static final int error_button;
    public static final int error_mark;
    public static final int error_text;
    public static final int expired;
    /**
     * extra_info (0x000d) and filter_type (0x000e) lie in the low band that runs from 0x000a
     * (error_button) to 0x0051 (view_common). That band also holds the *_tag fields and the thk_*
     * fields.
     */
    public static final int extra_info = 0x7f0f000d;
    public static final int filter_item_layout;
    public static final int filter_list;
    public static final int filter_type = 0x7f0f000e;
    public static final int folder_image;
    public static final int folder_image_count;
    public static final int folder_image_layout = 0x7f0f0621;
    public static final int folder_name;
    public static final int folder_tab_text;
    /**
     * footer_divider, footer_region, footer_progress and footer_padding take 0x0509 to 0x050c.
     * header_region, header_progress, header_last_update_time and header_divider continue at
     * 0x050d to 0x0510. Only header_progress in that span is a blank final.
     */
    public static final int footer_divider = 0x7f0f0509;
    public static final int footer_padding = 0x7f0f050c;
    public static final int footer_progress = 0x7f0f050b;
    public static final int footer_region = 0x7f0f050a;
    public static final int gallery_title = 0x7f0f062d;
    public static final int header = 0x7f0f0015;
    public static final int header_divider = 0x7f0f0510;
    public static final int header_last_update_time = 0x7f0f050f;
    /**
     * Each header side repeats one shape in consecutive values: layout, button, text, img. Left
     * runs 0x0318 to 0x031b and right runs 0x031c to 0x031f. Middle starts at 0x04f0 and is
     * followed by middle_noti_new 0x04f4 and middle_noti_count 0x04f5.
     */
    public static final int header_left_button;
    public static final int header_left_button_img;
    public static final int header_left_button_layout;
    public static final int header_left_button_text;
    public static final int header_left_noti_count;
    public static final int header_left_noti_new;
    public static final int header_middle_button;
    public static final int header_middle_button_img;
    public static final int header_middle_button_layout;
    public static final int header_middle_button_text;
    public static final int header_middle_noti_count;
    public static final int header_middle_noti_new;
    public static final int header_more_icon;
    public static final int header_mute_icon;
    public static final int header_official_account_icon;
    public static final int header_progress;
    public static final int header_region = 0x7f0f050d;
    public static final int header_right_button;
    public static final int header_right_button_img;
    public static final int header_right_button_layout;
    public static final int header_right_button_text;
    public static final int header_right_noti_count;
    public static final int header_right_noti_new;
    public static final int header_right_pretext;
    /**
     * header_root (0x04e7) is inline, but the values just after it are blank finals. top_layout is
     * 0x04e8, title_left_image 0x04e9, official_account_icon 0x04ea, title_count 0x04eb, more_icon
     * 0x04ec and mute_icon 0x04ed. Then left_noti_new and left_noti_count take 0x04ee and 0x04ef.
     */
    public static final int header_root = 0x7f0f04e7;
    public static final int header_status_color;
    public static final int header_title;
    public static final int header_title_count;
    public static final int header_title_left_image;
    public static final int header_top_layout;
    public static final int header_updating;
    public static final int icon_arrow = 0x7f0f0626;
    public static final int image;
    public static final int image_count_text;
    public static final int image_filter_tag;
    public static final int image_layout;
    public static final int image_list_layout;
    public static final int image_loading_progress;
    public static final int image_name;
    public static final int image_preload_tag;
    /**
     * image_progress_tag (0x001c) is the only inline member of its run. image_filter_tag (0x0019),
     * image_loading_progress (0x001a) and image_preload_tag (0x001b) are set in the static block.
     */
    public static final int image_progress_tag = 0x7f0f001c;
    public static final int image_resolution;
    public static final int image_resolution_title;
    public static final int image_select;
    public static final int image_select_layout;
    public static final int image_size;
    public static final int image_size_title;
    public static final int image_storage;
    public static final int image_viewer_loading_progress_bar;
    /**
     * index_display (0x020d) is inline between two blank finals, infobar_top_layout (0x020c) and
     * infobar_top_index_textview (0x020e). infobar_top_total_count_textview (0x020f),
     * image_select_layout (0x0210) and infobar_top_select (0x0211) follow.
     */
    public static final int index_display = 0x7f0f020d;
    public static final int info_bar_bottom_layout;
    public static final int infobar_bottom_layout;
    public static final int infobar_top_index_seperator;
    public static final int infobar_top_index_textview;
    public static final int infobar_top_layout;
    public static final int infobar_top_select;
    public static final int infobar_top_total_count_textview;
    public static final int layout_checkbox;
    public static final int layout_gallery_bottom_action_bar_chat_room;
    public static final int layout_left_btn;
    public static final int layout_root = 0x7f0f0d07;
    public static final int layout_save;
    /**
     * layout_save (0x0615), layout_save_imggeview (0x0616) and btn_save_album (0x0617) are
     * consecutive. Only the middle one is inline.
     */
    public static final int layout_save_imggeview = 0x7f0f0616;
    public static final int layout_share = 0x7f0f0144;
    public static final int left_empty = 0x7f0f063f;
    public static final int linecam_status_change_dialog_progress = 0x7f0f0edd;
    public static final int linecamera_desc_txt;
    public static final int listView;
    public static final int load_fail;
    public static final int loading_text;
    public static final int main_tab_selector = 0x7f0f0027;
    public static final int mmplayer_controll_seekbar = 0x7f0f0bf4;
    public static final int mmplayer_controll_shadow = 0x7f0f0bf3;
    public static final int network_status_bar_text = 0x7f0f092c;
    public static final int none = 0x7f0f0058;
    public static final int none_selected_layout;
    /**
     * passcode_bg (0x0957) opens the passcode block. passcode_top_desc (0x0958), passcode_prompt
     * (0x0959) and passcode_desc (0x095a) follow, then the inline passcode_pass (0x095b), then
     * passcode_input1 to passcode_input4 at 0x095c to 0x095f.
     */
    public static final int passcode_bg = 0x7f0f0957;
    /**
     * Digits 1 to 9 take trios of button, bg and icon with a stride of three. For digit n, the
     * button is 0x7f0f0960 + 3*(n-1); digit 9 gives 0x0960 + 24 = 0x0978, with bg 0x0979 and icon
     * 0x097a. Digit 0 breaks this: it comes after passcode_btn_cancel (0x097b) as 0x097c, 0x097d,
     * 0x097e, and then btn_del 0x097f and icon_del 0x0980.
     */
    public static final int passcode_btn0;
    public static final int passcode_btn0_bg = 0x7f0f097d;
    public static final int passcode_btn1;
    public static final int passcode_btn1_bg = 0x7f0f0961;
    public static final int passcode_btn2;
    public static final int passcode_btn2_bg = 0x7f0f0964;
    public static final int passcode_btn3;
    public static final int passcode_btn3_bg = 0x7f0f0967;
    public static final int passcode_btn4;
    public static final int passcode_btn4_bg = 0x7f0f096a;
    public static final int passcode_btn5;
    public static final int passcode_btn5_bg = 0x7f0f096d;
    public static final int passcode_btn6;
    public static final int passcode_btn6_bg = 0x7f0f0970;
    public static final int passcode_btn7;
    public static final int passcode_btn7_bg = 0x7f0f0973;
    public static final int passcode_btn8;
    public static final int passcode_btn8_bg = 0x7f0f0976;
    public static final int passcode_btn9;
    public static final int passcode_btn9_bg = 0x7f0f0979;
    public static final int passcode_btn_cancel;
    public static final int passcode_btn_del;
    /**
     * The passcode icon and bg ids are inline constants, while the button ids of the same trios
     * are blank finals. A switch over digit buttons can therefore use the icon or bg ids as case
     * labels but not the button ids.
     */
    public static final int passcode_btn_icon0 = 0x7f0f097e;
    public static final int passcode_btn_icon1 = 0x7f0f0962;
    public static final int passcode_btn_icon2 = 0x7f0f0965;
    public static final int passcode_btn_icon3 = 0x7f0f0968;
    public static final int passcode_btn_icon4 = 0x7f0f096b;
    public static final int passcode_btn_icon5 = 0x7f0f096e;
    public static final int passcode_btn_icon6 = 0x7f0f0971;
    public static final int passcode_btn_icon7 = 0x7f0f0974;
    public static final int passcode_btn_icon8 = 0x7f0f0977;
    public static final int passcode_btn_icon9 = 0x7f0f097a;
    public static final int passcode_btn_icon_del = 0x7f0f0980;
    public static final int passcode_desc;
    /**
     * passcode_input1 to passcode_input4 run 0x095c to 0x095f in order. Their
     * thk_passcode_input1_on to thk_passcode_input4_on counterparts run 0x0049 to 0x004c, so input
     * k pairs with 0x004c - 4 + k in the low band.
     */
    public static final int passcode_input1;
    public static final int passcode_input2;
    public static final int passcode_input3;
    public static final int passcode_input4;
    public static final int passcode_pass = 0x7f0f095b;
    public static final int passcode_prompt;
    public static final int passcode_top_desc;
    public static final int photo_info_container = 0x7f0f021c;
    public static final int photo_info_format_item_data;
    public static final int photo_info_format_item_row;
    public static final int photo_info_image_size_row;
    /**
     * play_pause_button (0x0bf5) sits in a fully inline run. It starts at mmplayer_controll_shadow
     * 0x0bf3, then mmplayer_controll_seekbar 0x0bf4, play_pause_button 0x0bf5 and seekbar 0x0bf6,
     * ending at time_text_view 0x0bf7. seekbar and mmplayer_controll_seekbar are separate ids with
     * different values.
     */
    public static final int play_pause_button = 0x7f0f0bf5;
    public static final int preload_imageview;
    public static final int preview_view = 0x7f0f0884;
    public static final int progress_bar;
    public static final int progress_cancel;
    public static final int progress_image;
    public static final int progress_layout;
    public static final int progress_text;
    /**
     * both (0x0084), pullDownFromTop (0x0085) and pullUpFromBottom (0x0086) are consecutive inline
     * constants, while none sits apart at 0x0058.
     */
    public static final int pullDownFromTop = 0x7f0f0085;
    public static final int pullUpFromBottom = 0x7f0f0086;
    public static final int refresh_iv = 0x7f0f0031;
    public static final int refresh_loading_layout;
    public static final int refresh_loading_progress = 0x7f0f016d;
    public static final int resolution_title;
    public static final int resume_button = 0x7f0f0886;
    public static final int retry_mark;
    public static final int safe_bitmap_tag;
    public static final int safe_filter_button;
    /**
     * search_location_check_off (0x0033) and search_location_check_on (0x0034) differ by one.
     * refresh_iv (0x0031) and safe_bitmap_tag (0x0032) precede them, and select_tab_selector
     * (0x0035) follows.
     */
    public static final int search_location_check_off = 0x7f0f0033;
    public static final int search_location_check_on = 0x7f0f0034;
    /**
     * The search bar ids, including the v2_common_* ones, form an unbroken inline run. It begins
     * at v2_common_searchbar_bg 0x04f9 and passes through searchbar_back_button_bg,
     * searchbar_back_button, v2_common_searchbar_edit_bg, v2_common_search_icon,
     * searchbar_cancel_button, searchbar_input_text and searchbar_div. It ends at
     * searchbar_location 0x0501.
     */
    public static final int searchbar_back_button = 0x7f0f04fb;
    public static final int searchbar_back_button_bg = 0x7f0f04fa;
    public static final int searchbar_cancel_button = 0x7f0f04fe;
    public static final int searchbar_div = 0x7f0f0500;
    public static final int searchbar_input_text = 0x7f0f04ff;
    public static final int searchbar_location = 0x7f0f0501;
    public static final int seekbar = 0x7f0f0bf6;
    public static final int select_image_count;
    public static final int select_tab_selector = 0x7f0f0035;
    public static final int send_date;
    public static final int send_user;
    public static final int string_emoticon = 0x7f0f0037;
    public static final int system_status_bar_color = 0x7f0f0039;
    public static final int tag_activity_root_view;
    /**
     * The thk_* fields are all blank finals in the low band from 0x0046 (thk_background_color) to
     * 0x004d (thk_text_color). thk_image_drawable takes 0x0048, just before the four passcode
     * input entries.
     */
    public static final int thk_background_color;
    public static final int thk_background_drawable;
    public static final int thk_image_drawable;
    public static final int thk_passcode_input1_on;
    public static final int thk_passcode_input2_on;
    public static final int thk_passcode_input3_on;
    public static final int thk_passcode_input4_on;
    public static final int thk_text_color;
    public static final int thumb_filter_bg;
    public static final int thumb_filter_image;
    public static final int time_text_view = 0x7f0f0bf7;
    public static final int title;
    public static final int title_shadow;
    public static final int title_text;
    public static final int tooltip_layout;
    public static final int tooltip_text;
    /**
     * v2_common_dialog_button (0x1090) is inline, but v3_common_dialog_button (0x1094) is a blank
     * final. Only the first can be a case label.
     */
    public static final int v2_common_dialog_button = 0x7f0f1090;
    public static final int v2_common_search_icon = 0x7f0f04fd;
    public static final int v2_common_searchbar_bg = 0x7f0f04f9;
    public static final int v2_common_searchbar_edit_bg = 0x7f0f04fc;
    public static final int v3_common_dialog_button;
    public static final int video_icon;
    public static final int video_mark;
    public static final int video_mark_layout;
    /**
     * The video_player ids run from root 0x0880 to top_function_btn 0x0888, with preview_view
     * (0x0884) and resume_button (0x0886) interleaved. A separate run holds replay_btn, _img and
     * _text at 0x0103 to 0x0105, then function_btn, _img and _text at 0x0106 to 0x0108.
     */
    public static final int video_player_bg = 0x7f0f0881;
    public static final int video_player_controller = 0x7f0f0885;
    public static final int video_player_function_btn = 0x7f0f0106;
    public static final int video_player_function_btn_img = 0x7f0f0107;
    public static final int video_player_function_btn_text = 0x7f0f0108;
    public static final int video_player_overlay = 0x7f0f0887;
    public static final int video_player_replay_btn = 0x7f0f0103;
    public static final int video_player_replay_btn_img = 0x7f0f0104;
    public static final int video_player_replay_btn_text = 0x7f0f0105;
    public static final int video_player_root = 0x7f0f0880;
    public static final int video_player_top_function_btn = 0x7f0f0888;
    public static final int video_player_video = 0x7f0f0883;
    public static final int video_player_video_container = 0x7f0f0882;
    public static final int video_time;
    public static final int view_common;
    public static final int view_pager;
    /**
     * webView (0x0648) comes right after resolution_title (0x0647) and image_size_title (0x0646),
     * which are assigned in the static block.
     */
    public static final int webView = 0x7f0f0648;
    public static final int zoom_image_view;

    static {
        // Runs once, during initialization of this class. javac requires every blank final above
        // to be definitely assigned exactly once here: an omitted assignment or a second one is a
        // compile error. No assignment reads another field, so the order of these lines does not
        // affect the values.
        album_count = 0x7f0f0618;
        base = 0x7f0f061e;
        bottom_layout_save = 0x7f0f01f2;
        bottom_layout_selected = 0x7f0f01f3;
        btn_action = 0x7f0f0233;
        btn_action_layout = 0x7f0f0232;
        btn_action_main_layout = 0x7f0f0611;
        btn_album_cnt = 0x7f0f060f;
        btn_album_layout = 0x7f0f060c;
        btn_album_left_parenthesis = 0x7f0f060e;
        btn_album_right_parenthesis = 0x7f0f0610;
        btn_board_layout = 0x7f0f060a;
        btn_cnt = 0x7f0f0235;
        btn_edit = 0x7f0f0145;
        btn_info = 0x7f0f0212;
        btn_left_parenthesis = 0x7f0f0234;
        btn_right_parenthesis = 0x7f0f0236;
        btn_rotate = 0x7f0f0609;
        btn_save_album = 0x7f0f0617;
        btn_save_device = 0x7f0f01f4;
        btn_share = 0x7f0f0143;
        chat_title = 0x7f0f0631;
        close_button = 0x7f0f032b;
        close_tooltip = 0x7f0f01fb;
        common_dialog_background = 0x7f0f0505;
        common_dialog_button_padding = 0x7f0f1093;
        common_dialog_cancel_btn = 0x7f0f108a;
        common_dialog_cancel_button = 0x7f0f0507;
        common_dialog_checkbox = 0x7f0f1089;
        common_dialog_content_area = 0x7f0f1087;
        common_dialog_content_text = 0x7f0f1088;
        common_dialog_contents_bg = 0x7f0f1092;
        // common_dialog_horizontal_buttons takes 0x0d0b, outside both common_dialog bands. It sits
        // four above layout_root (0x0d07).
        common_dialog_horizontal_buttons = 0x7f0f0d0b;
        common_dialog_image_view = 0x7f0f1086;
        common_dialog_item = 0x7f0f04e6;
        common_dialog_ok_btn = 0x7f0f108b;
        common_dialog_title_message = 0x7f0f0508;
        common_dialog_title_text = 0x7f0f0506;
        common_dialog_vertical_button_padding = 0x7f0f1095;
        common_dialog_vertical_buttons_listview = 0x7f0f108c;
        common_list_dialog_listview = 0x7f0f1091;
        common_popup_item_icon = 0x7f0f0503;
        common_popup_item_title = 0x7f0f0504;
        device_count = 0x7f0f01f5;
        download_layout = 0x7f0f061a;
        dummy = 0x7f0f014f;
        edited_layout = 0x7f0f062b;
        empty_text = 0x7f0f01f9;
        empty_view = 0x7f0f01f8;
        entire_checkbox = 0x7f0f0633;
        // error_button at 0x000a is the lowest value in this class, below extra_info (0x000d) and
        // filter_type (0x000e).
        error_button = 0x7f0f000a;
        error_mark = 0x7f0f0151;
        error_text = 0x7f0f0696;
        expired = 0x7f0f062c;
        filter_item_layout = 0x7f0f061b;
        filter_list = 0x7f0f0636;
        folder_image = 0x7f0f0622;
        folder_image_count = 0x7f0f0627;
        folder_name = 0x7f0f0629;
        folder_tab_text = 0x7f0f062e;
        header_left_button = 0x7f0f0319;
        header_left_button_img = 0x7f0f031b;
        header_left_button_layout = 0x7f0f0318;
        header_left_button_text = 0x7f0f031a;
        header_left_noti_count = 0x7f0f04ef;
        header_left_noti_new = 0x7f0f04ee;
        header_middle_button = 0x7f0f04f1;
        header_middle_button_img = 0x7f0f04f3;
        header_middle_button_layout = 0x7f0f04f0;
        header_middle_button_text = 0x7f0f04f2;
        header_middle_noti_count = 0x7f0f04f5;
        header_middle_noti_new = 0x7f0f04f4;
        header_more_icon = 0x7f0f04ec;
        header_mute_icon = 0x7f0f04ed;
        header_official_account_icon = 0x7f0f04ea;
        header_progress = 0x7f0f050e;
        header_right_button = 0x7f0f031d;
        header_right_button_img = 0x7f0f031f;
        header_right_button_layout = 0x7f0f031c;
        header_right_button_text = 0x7f0f031e;
        header_right_noti_count = 0x7f0f04f8;
        header_right_noti_new = 0x7f0f04f7;
        header_right_pretext = 0x7f0f04f6;
        header_status_color = 0x7f0f0016;
        header_title = 0x7f0f0316;
        header_title_count = 0x7f0f04eb;
        header_title_left_image = 0x7f0f04e9;
        header_top_layout = 0x7f0f04e8;
        // header_updating takes 0x082e, apart from the other header_* values, which fall in
        // 0x0016, 0x0316 to 0x031f and 0x04e7 to 0x0510.
        header_updating = 0x7f0f082e;
        image = 0x7f0f00d2;
        image_count_text = 0x7f0f0620;
        image_filter_tag = 0x7f0f0019;
        image_layout = 0x7f0f0152;
        image_list_layout = 0x7f0f0639;
        image_loading_progress = 0x7f0f001a;
        image_name = 0x7f0f063e;
        image_preload_tag = 0x7f0f001b;
        image_resolution = 0x7f0f0222;
        image_resolution_title = 0x7f0f0221;
        image_select = 0x7f0f062a;
        image_select_layout = 0x7f0f0210;
        image_size = 0x7f0f0220;
        image_size_title = 0x7f0f0646;
        image_storage = 0x7f0f0640;
        image_viewer_loading_progress_bar = 0x7f0f063b;
        info_bar_bottom_layout = 0x7f0f0630;
        infobar_bottom_layout = 0x7f0f01f6;
        infobar_top_index_seperator = 0x7f0f0638;
        infobar_top_index_textview = 0x7f0f020e;
        infobar_top_layout = 0x7f0f020c;
        infobar_top_select = 0x7f0f0211;
        infobar_top_total_count_textview = 0x7f0f020f;
        layout_checkbox = 0x7f0f0632;
        layout_gallery_bottom_action_bar_chat_room = 0x7f0f0612;
        layout_left_btn = 0x7f0f0614;
        layout_save = 0x7f0f0615;
        linecamera_desc_txt = 0x7f0f061f;
        // listView (0x01f7) falls in the middle of the 0x01f2 to 0x01fb run. empty_view (0x01f8)
        // and empty_text (0x01f9) come right after it.
        listView = 0x7f0f01f7;
        load_fail = 0x7f0f0150;
        loading_text = 0x7f0f070e;
        none_selected_layout = 0x7f0f0613;
        // passcode_btn0 is assigned first although its value 0x097c is above every other digit
        // button. This follows the name order, not the value order.
        passcode_btn0 = 0x7f0f097c;
        passcode_btn1 = 0x7f0f0960;
        passcode_btn2 = 0x7f0f0963;
        passcode_btn3 = 0x7f0f0966;
        passcode_btn4 = 0x7f0f0969;
        passcode_btn5 = 0x7f0f096c;
        passcode_btn6 = 0x7f0f096f;
        passcode_btn7 = 0x7f0f0972;
        passcode_btn8 = 0x7f0f0975;
        passcode_btn9 = 0x7f0f0978;
        passcode_btn_cancel = 0x7f0f097b;
        passcode_btn_del = 0x7f0f097f;
        passcode_desc = 0x7f0f095a;
        passcode_input1 = 0x7f0f095c;
        passcode_input2 = 0x7f0f095d;
        passcode_input3 = 0x7f0f095e;
        passcode_input4 = 0x7f0f095f;
        passcode_prompt = 0x7f0f0959;
        passcode_top_desc = 0x7f0f0958;
        photo_info_format_item_data = 0x7f0f0644;
        photo_info_format_item_row = 0x7f0f0643;
        photo_info_image_size_row = 0x7f0f0645;
        preload_imageview = 0x7f0f0213;
        progress_bar = 0x7f0f01e0;
        progress_cancel = 0x7f0f063c;
        progress_image = 0x7f0f070f;
        progress_layout = 0x7f0f0214;
        progress_text = 0x7f0f05a3;
        refresh_loading_layout = 0x7f0f0ce8;
        resolution_title = 0x7f0f0647;
        // retry_mark (0x070c), safe_filter_button (0x070d), loading_text (0x070e) and
        // progress_image (0x070f) form a consecutive run.
        retry_mark = 0x7f0f070c;
        safe_bitmap_tag = 0x7f0f0032;
        safe_filter_button = 0x7f0f070d;
        select_image_count = 0x7f0f0628;
        send_date = 0x7f0f0642;
        send_user = 0x7f0f0641;
        tag_activity_root_view = 0x7f0f003a;
        thk_background_color = 0x7f0f0046;
        thk_background_drawable = 0x7f0f0047;
        thk_image_drawable = 0x7f0f0048;
        thk_passcode_input1_on = 0x7f0f0049;
        thk_passcode_input2_on = 0x7f0f004a;
        thk_passcode_input3_on = 0x7f0f004b;
        thk_passcode_input4_on = 0x7f0f004c;
        thk_text_color = 0x7f0f004d;
        // thumb_filter_image (0x061c) is one below thumb_filter_bg (0x061d), the reverse of their
        // assignment order. filter_item_layout (0x061b) precedes both.
        thumb_filter_bg = 0x7f0f061d;
        thumb_filter_image = 0x7f0f061c;
        title = 0x7f0f00d6;
        title_shadow = 0x7f0f0634;
        title_text = 0x7f0f02dc;
        tooltip_layout = 0x7f0f014c;
        tooltip_text = 0x7f0f01fa;
        v3_common_dialog_button = 0x7f0f1094;
        video_icon = 0x7f0f0624;
        video_mark = 0x7f0f023d;
        video_mark_layout = 0x7f0f0623;
        video_time = 0x7f0f0625;
        view_common = 0x7f0f0051;
        view_pager = 0x7f0f020b;
        // zoom_image_view (0x063a) is the last assignment. It falls between image_list_layout
        // (0x0639) and image_viewer_loading_progress_bar (0x063b), with progress_cancel (0x063c)
        // and the inline all_photos_tab_text (0x063d) next.
        zoom_image_view = 0x7f0f063a;
    }
}
