/*
 * Holds style resource ids as compile-time int literals that callers pass wherever a style or
 * theme id is needed. The first run, ending at video_btn_at_finish_screen, is in name order. The
 * trailing block from KeepDialogAnimation onward holds values that fall inside that run's range,
 * so declaration order is not value order and no lookup may assume sorted values.
 */
package unnamed;

/**
 * Style resource ids.
 */

public final class StyleIds {
	/**
	 * The first run sorts names by character code, with capitals before lower case.
	 * ActionButtonStyle therefore leads, and the lower-case names start at
	 * changeableMessageDialog.
	 */
	public static final int ActionButtonStyle = 0x7f0b0087;
	public static final int Animations = 0x7f0b008d;
	public static final int Animations_PopDownMenu = 0x7f0b008e;
	public static final int Animations_PopDownMenu_Center = 0x7f0b008f;
	public static final int BoxActionBarTheme = 0x7f0b00be;
	public static final int BoxActionBarTheme_Icon = 0x7f0b00bf;
	public static final int BoxActionBarTheme_TextTitle = 0x7f0b00c0;
	public static final int BoxCustomTheme = 0x7f0b00c1;
	public static final int CommonProgressBar = 0x7f0b00d7;
	public static final int CommonTitleBarButton = 0x7f0b00d8;
	public static final int CommonTitleBarImage = 0x7f0b00d9;
	public static final int CommonTitleBarText = 0x7f0b00da;
	/**
	 * Dialog_NotCloseOnTouchOutside is 0x7f0b0012, far below its neighbours 0x7f0b00da and
	 * 0x7f0b00e8. Even inside the alphabetical run, the values do not always ascend.
	 */
	public static final int Dialog_NotCloseOnTouchOutside = 0x7f0b0012;
	/**
	 * KeepAudioProgressbar at 0x7f0b00e8 sits inside a contiguous span completed by the trailing
	 * block. Keep_PopupMenu (0x7f0b00e6) and Keep_Searchbar_ListDivider (0x7f0b00e7) lie below it,
	 * and KeepDialogAnimation through KeepTransparentDialog (0x7f0b00e9 to 0x7f0b00ee) lie above
	 * it.
	 */
	public static final int KeepAudioProgressbar = 0x7f0b00e8;
	public static final int SettingCategoryText = 0x7f0b0117;
	public static final int SettingDescriptionText = 0x7f0b0118;
	public static final int ToolTipLayoutDefaultStyle = 0x7f0b0194;
	public static final int ToolTipOverlayDefaultStyle = 0x7f0b0195;
	public static final int TransparentActivity = 0x7f0b0196;
	public static final int TransparentDialog = 0x7f0b0197;
	public static final int changeableMessageDialog = 0x7f0b01eb;
	public static final int commonFont = 0x7f0b01f4;
	public static final int dialogButtonText = 0x7f0b01f6;
	public static final int dialogMessageText = 0x7f0b01f7;
	public static final int dialogNegativeButtonText = 0x7f0b01f8;
	public static final int dialogPositiveButtonText = 0x7f0b01f9;
	public static final int dialogTitleText = 0x7f0b01fa;
	public static final int layout_setting_contents_item = 0x7f0b0207;
	public static final int photoFailViewButton = 0x7f0b021f;
	public static final int photo_info_item_data_font = 0x7f0b0220;
	public static final int photo_info_item_row = 0x7f0b0221;
	public static final int photo_info_item_title_font = 0x7f0b0222;
	public static final int progressDialogMessageText = 0x7f0b0230;
	public static final int setting_input_box = 0x7f0b0246;
	public static final int text_album_chat_photo_detail_index_legacy = 0x7f0b025b;
	public static final int text_clip_board_button = 0x7f0b026d;
	/**
	 * The text_end_ series passes over 0x7f0b0275 between text_end_info03 and text_end_info05.
	 * That value is text_end_info04, declared in the trailing block.
	 */
	public static final int text_end_btn01 = 0x7f0b026e;
	public static final int text_end_content01 = 0x7f0b026f;
	public static final int text_end_content02 = 0x7f0b0270;
	public static final int text_end_date = 0x7f0b0271;
	public static final int text_end_info01 = 0x7f0b0272;
	public static final int text_end_info02 = 0x7f0b0273;
	public static final int text_end_info03 = 0x7f0b0274;
	public static final int text_end_info05 = 0x7f0b0276;
	public static final int text_end_info06 = 0x7f0b0277;
	public static final int text_end_info07 = 0x7f0b0278;
	public static final int text_gallery_bottom_content03 = 0x7f0b027c;
	public static final int text_gallery_content03 = 0x7f0b0282;
	public static final int text_gallery_loading = 0x7f0b0286;
	public static final int text_grid_item_expirydate_day = 0x7f0b028a;
	public static final int text_grid_item_expirydate_text = 0x7f0b028b;
	public static final int text_grid_title01 = 0x7f0b028c;
	public static final int text_header_check_num = 0x7f0b0291;
	public static final int text_header_title = 0x7f0b0292;
	public static final int text_header_title02 = 0x7f0b0293;
	public static final int text_header_title_num = 0x7f0b0294;
	/**
	 * text_list_date is 0x7f0b02a1 and text_list_date03 is 0x7f0b02a3. The even-numbered dates,
	 * text_list_date02 at 0x7f0b02a2 and text_list_date04 at 0x7f0b02a4, are declared further
	 * down.
	 */
	public static final int text_list_date = 0x7f0b02a1;
	public static final int text_list_date03 = 0x7f0b02a3;
	public static final int text_list_date05 = 0x7f0b02a5;
	public static final int text_list_date06 = 0x7f0b02a6;
	public static final int text_list_info01 = 0x7f0b02a7;
	public static final int text_list_info02 = 0x7f0b02a8;
	public static final int text_list_search = 0x7f0b02aa;
	public static final int text_list_tag01 = 0x7f0b02ab;
	public static final int text_list_tag02 = 0x7f0b02ac;
	public static final int text_list_tag03 = 0x7f0b02ad;
	public static final int text_list_tag04 = 0x7f0b02ae;
	public static final int text_list_tag05 = 0x7f0b02af;
	/**
	 * text_list_title04 starts at 0x7f0b02b3 because titles 01 to 03 take 0x7f0b02b0 to 0x7f0b02b2
	 * in the trailing block.
	 */
	public static final int text_list_title04 = 0x7f0b02b3;
	public static final int text_list_title05 = 0x7f0b02b4;
	public static final int text_list_title06 = 0x7f0b02b5;
	public static final int text_list_title07 = 0x7f0b02b6;
	public static final int text_list_title08 = 0x7f0b02b7;
	public static final int text_list_title09 = 0x7f0b02b8;
	public static final int text_retry_button = 0x7f0b02c8;
	public static final int text_select_button = 0x7f0b02cb;
	public static final int text_setting_btn01 = 0x7f0b02cc;
	public static final int text_setting_info01 = 0x7f0b02dd;
	public static final int text_setting_list_subtitle = 0x7f0b02df;
	public static final int text_setting_list_title = 0x7f0b02e0;
	public static final int text_setting_title = 0x7f0b02e3;
	/**
	 * text_thumb_info01 at 0x7f0b02ea comes after text_tab_title01 and text_tab_title02
	 * (0x7f0b02e5 and 0x7f0b02e6) in value, even though those two are declared later.
	 */
	public static final int text_thumb_info01 = 0x7f0b02ea;
	public static final int text_thumb_info02 = 0x7f0b02eb;
	public static final int text_tooltip_content = 0x7f0b02f5;
	public static final int text_top_btn01 = 0x7f0b02f6;
	public static final int text_top_btn02 = 0x7f0b02f7;
	public static final int text_top_search = 0x7f0b02f8;
	public static final int text_top_title = 0x7f0b02f9;
	public static final int text_top_title02 = 0x7f0b02fa;
	public static final int text_zero = 0x7f0b02fb;
	public static final int text_zeropage_btn = 0x7f0b02fc;
	public static final int text_zeropage_link = 0x7f0b02fd;
	public static final int text_zeropage_title = 0x7f0b0300;
	public static final int text_zeropage_title02 = 0x7f0b0301;
	public static final int v2_add_friend_bottom_button_text = 0x7f0b030d;
	public static final int v2_add_friend_top_button_text = 0x7f0b030e;
	public static final int v2_common_badge_num_red = 0x7f0b0310;
	/**
	 * v2_common_button_big through v2_common_popup_text_title run consecutively from 0x7f0b0311 to
	 * 0x7f0b031e: fourteen ids on fourteen lines.
	 */
	public static final int v2_common_button_big = 0x7f0b0311;
	public static final int v2_common_button_big_green = 0x7f0b0312;
	public static final int v2_common_button_big_grey = 0x7f0b0313;
	public static final int v2_common_button_bottom = 0x7f0b0314;
	public static final int v2_common_button_bottom_bg = 0x7f0b0315;
	public static final int v2_common_button_bottom_green = 0x7f0b0316;
	public static final int v2_common_button_bottom_grey = 0x7f0b0317;
	public static final int v2_common_button_bottom_red = 0x7f0b0318;
	public static final int v2_common_button_list_red = 0x7f0b0319;
	public static final int v2_common_button_popup_green = 0x7f0b031a;
	public static final int v2_common_button_popup_grey = 0x7f0b031b;
	public static final int v2_common_button_search_cancel = 0x7f0b031c;
	public static final int v2_common_popup_text_content = 0x7f0b031d;
	public static final int v2_common_popup_text_title = 0x7f0b031e;
	public static final int v2_popup_button_text = 0x7f0b0320;
	public static final int v2_shadow_down_67 = 0x7f0b0323;
	public static final int video_btn_at_finish_screen = 0x7f0b0324;
	/**
	 * From here the fields leave value order. Each one fills a value inside the range already
	 * declared above, so callers can rely on the full set of ids but not on their sequence.
	 */
	public static final int KeepDialogAnimation = 0x7f0b00e9;
	public static final int KeepEditTextActivityTheme = 0x7f0b00ea;
	public static final int KeepEditTextActivityTheme_ActionButton = 0x7f0b00eb;
	public static final int KeepEditTextActivityTheme_MenuTextStyle = 0x7f0b00ec;
	public static final int KeepMoreMenuDialog = 0x7f0b00ed;
	public static final int KeepTransparentDialog = 0x7f0b00ee;
	public static final int Keep_PopupMenu = 0x7f0b00e6;
	public static final int Keep_Searchbar_ListDivider = 0x7f0b00e7;
	/**
	 * TagView at 0x7f0b0128 and TextViewStyle at 0x7f0b0179 fall between SettingDescriptionText
	 * (0x7f0b0118) and ToolTipLayoutDefaultStyle (0x7f0b0194).
	 */
	public static final int TagView = 0x7f0b0128;
	public static final int TextViewStyle = 0x7f0b0179;
	/**
	 * Theme_NoTitleBarNoOverlayTransparent is 0x7f0b018b, one above Theme_NoTitleBarNoOverlay at
	 * 0x7f0b018a, which is declared last. The two names differ only by the Transparent suffix, so
	 * pick the exact field.
	 */
	public static final int Theme_NoTitleBarNoOverlayTransparent = 0x7f0b018b;
	public static final int text_end_info04 = 0x7f0b0275;
	public static final int text_list_date02 = 0x7f0b02a2;
	public static final int text_list_date04 = 0x7f0b02a4;
	public static final int text_list_title01 = 0x7f0b02b0;
	public static final int text_list_title02 = 0x7f0b02b1;
	public static final int text_list_title03 = 0x7f0b02b2;
	public static final int text_tab_title01 = 0x7f0b02e5;
	public static final int text_tab_title02 = 0x7f0b02e6;
	public static final int Theme_NoTitleBarNoOverlay = 0x7f0b018a;

	/**
	 * Every member is static, so the public constructor produces an empty instance. Read the ids
	 * through the class name.
	 */
	public StyleIds() {}
}
