/*
 * Enumerates the themable screen parts as constants, each holding an int from StringResources, an
 * int from ArrayResources and an int category taken from the nested Category constants. Constants
 * are grouped by category in declaration order: CHAT first, then GROUP_BOARD, MY_HOME and COMMON
 * last. Two marker constants, CHATHISTORY_START and CHATHISTORY_END, carry zero ids and bracket a
 * run of chat-history entries by ordinal. fromOrdinal maps a stored ordinal back to a constant, so
 * the position of each constant is part of what callers depend on.
 */
package jp.quatenex.line.androig.common.theme;

import unnamed.ArrayResources;
import unnamed.StringResources;

/**
 * Inserting, removing or reordering constants shifts the ordinal of every constant after the
 * change. Any ordinal already stored and later passed to fromOrdinal would then map to a different
 * element, or to null if it now lies past the end.
 */
public enum ThemeElement
{
    /**
     * Built by the no-argument constructor, so its resourceId and namesResourceId are 0 and its
     * category is CHAT. It has ordinal 0, and getKey returns 0 for both this constant and
     * CHATHISTORY_END.
     */
    CHATHISTORY_START(),
    /**
     * Shares thk_view_common_names with VIEW_COMMON and MAIN_VIEW_COMMON, but each of the three
     * has its own string id. getNamesResourceId therefore returns the same value for all three,
     * while getKey tells them apart.
     */
    CHATHISTORY_VIEW_COMMON(
            StringResources.thk_chathistory_view_common, ArrayResources.thk_view_common_names, Category.CHAT),
    /**
     * The six balloon constants from here through CHATHISTORY_BALLOON_MOVIE_DEFAULT_RECV all use
     * thk_chathistory_balloon_names, so they share one names array and differ only in their string
     * id.
     */
    CHATHISTORY_BALLOON_SEND(
            StringResources.thk_chathistory_balloon_send, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    CHATHISTORY_BALLOON_RECV(
            StringResources.thk_chathistory_balloon_recv, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    CHATHISTORY_BALLOON_TEXT_SEND(
            StringResources.thk_chathistory_balloon_text_send, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    CHATHISTORY_BALLOON_TEXT_RECV(
            StringResources.thk_chathistory_balloon_text_recv, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    CHATHISTORY_BALLOON_MOVIE_DEFAULT_SEND(
            StringResources.thk_chathistory_balloon_video_default_send, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    CHATHISTORY_BALLOON_MOVIE_DEFAULT_RECV(
            StringResources.thk_chathistory_balloon_video_default_recv, ArrayResources.thk_chathistory_balloon_names, Category.CHAT),
    /**
     * The send and receive constants of each message kind share one names array: text, groupboard,
     * voice, voip, contact, file and link. Gift and music have separate send and receive arrays.
     */
    CHATHISTORY_TEXT_SEND_MSG(
            StringResources.thk_chathistory_text_send_msg, ArrayResources.thk_chathistory_text_msg_names, Category.CHAT),
    CHATHISTORY_TEXT_RECV_MSG(
            StringResources.thk_chathistory_text_recv_msg, ArrayResources.thk_chathistory_text_msg_names, Category.CHAT),
    CHATHISTORY_RICH_RECV_MSG(
            StringResources.thk_chathistory_rich_recv_msg, ArrayResources.thk_chathistory_rich_msg_names, Category.CHAT),
    CHATHISTORY_GROUPCALL_RECV_MSG(
            StringResources.thk_chathistory_groupcall_recv_msg, ArrayResources.thk_chathistory_groupcall_recv_msg_names, Category.CHAT),
    CHATHISTORY_GROUPBOARD_SEND_MSG(
            StringResources.thk_chathistory_groupboard_send_msg, ArrayResources.thk_chathistory_groupboard_msg_names, Category.CHAT),
    CHATHISTORY_GROUPBOARD_RECV_MSG(
            StringResources.thk_chathistory_groupboard_recv_msg, ArrayResources.thk_chathistory_groupboard_msg_names, Category.CHAT),
    CHATHISTORY_VOICE_SEND_MSG(
            StringResources.thk_chathistory_voice_send_msg, ArrayResources.thk_chathistory_voice_msg_names, Category.CHAT),
    CHATHISTORY_VOICE_RECV_MSG(
            StringResources.thk_chathistory_voice_recv_msg, ArrayResources.thk_chathistory_voice_msg_names, Category.CHAT),
    CHATHISTORY_VOIP_SEND_MSG(
            StringResources.thk_chathistory_voip_send_msg, ArrayResources.thk_chathistory_voip_msg_names, Category.CHAT),
    CHATHISTORY_VOIP_RECV_MSG(
            StringResources.thk_chathistory_voip_recv_msg, ArrayResources.thk_chathistory_voip_msg_names, Category.CHAT),
    CHATHISTORY_CONTACT_SEND_MSG(
            StringResources.thk_chathistory_contact_send_msg, ArrayResources.thk_chathistory_contact_msg_names, Category.CHAT),
    CHATHISTORY_CONTACT_RECV_MSG(
            StringResources.thk_chathistory_contact_recv_msg, ArrayResources.thk_chathistory_contact_msg_names, Category.CHAT),
    CHATHISTORY_FILE_SEND_MSG(
            StringResources.thk_chathistory_file_send_msg, ArrayResources.thk_chathistory_file_msg_names, Category.CHAT),
    CHATHISTORY_FILE_RECV_MSG(
            StringResources.thk_chathistory_file_recv_msg, ArrayResources.thk_chathistory_file_msg_names, Category.CHAT),
    CHATHISTORY_LINK_SEND_MSG(
            StringResources.thk_chathistory_link_send_msg, ArrayResources.thk_chathistory_link_msg_names, Category.CHAT),
    CHATHISTORY_LINK_RECV_MSG(
            StringResources.thk_chathistory_link_recv_msg, ArrayResources.thk_chathistory_link_msg_names, Category.CHAT),
    /**
     * Unlike the pairs above, the gift send and receive entries each name their own array, so
     * their getNamesResourceId values differ.
     */
    CHATHISTORY_GIFT_SEND_MSG(
            StringResources.thk_chathistory_gift_send_msg, ArrayResources.thk_chathistory_gift_send_msg_names, Category.CHAT),
    CHATHISTORY_GIFT_RECV_MSG(
            StringResources.thk_chathistory_gift_recv_msg, ArrayResources.thk_chathistory_gift_recv_msg_names, Category.CHAT),
    CHATHISTORY_COMMON(
            StringResources.thk_chathistory_common, ArrayResources.thk_chathistory_common_names, Category.CHAT),
    CHATHISTORY_INPUT(
            StringResources.thk_chathistory_input, ArrayResources.thk_chathistory_input_names, Category.CHAT),
    CHATHISTORY_INPUT_SEND_SELECT(
            StringResources.thk_chathistory_input_sendButton_selectType, ArrayResources.thk_chathistory_input_sendButton_selectType_names, Category.CHAT),
    CHATHISTORY_INPUT_VOICE(
            StringResources.thk_chathistory_input_voice, ArrayResources.thk_chathistory_input_voice_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM(
            StringResources.thk_chathistory_option_item, ArrayResources.thk_chathistory_option_item_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM_IMAGE(
            StringResources.thk_chathistory_option_item_image, ArrayResources.thk_chathistory_option_item_image_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM_VOIP_VOICE(
            StringResources.thk_chathistory_option_item_voip_voice, ArrayResources.thk_chathistory_option_item_voip_voice_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM_VOIP_VOICE_IMAGE(
            StringResources.thk_chathistory_option_item_voip_voice_image, ArrayResources.thk_chathistory_option_item_voip_voice_image_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM_VOIP_VIDEO(
            StringResources.thk_chathistory_option_item_voip_video, ArrayResources.thk_chathistory_option_item_voip_video_names, Category.CHAT),
    CHATHISTORY_OPTION_ITEM_VOIP_VIDEO_IMAGE(
            StringResources.thk_chathistory_option_item_voip_video_image, ArrayResources.thk_chathistory_option_item_voip_video_image_names, Category.CHAT),
    CHATHISTORY_ATTACH_HEADER(
            StringResources.thk_chathistory_attach_header, ArrayResources.thk_chathistory_attach_header_names, Category.CHAT),
    CHATHISTORY_ATTACH_ITEM(
            StringResources.thk_chathistory_attach_item, ArrayResources.thk_chathistory_attach_item_names, Category.CHAT),
    CHATHISTORY_ATTACH_ITEM_IMAGE(
            StringResources.thk_chathistory_attach_item_image, ArrayResources.thk_chathistory_attach_item_image_names, Category.CHAT),
    CHATHISTORY_ONAIR(
            StringResources.thk_chathistory_onair, ArrayResources.thk_chathistory_onair_names, Category.CHAT),
    CHATHISTORY_GROUPCALL(
            StringResources.thk_chathistory_groupcall, ArrayResources.thk_chathistory_groupcall_names, Category.CHAT),
    CHATHISTORY_GROUPCALL_LAYER(
            StringResources.thk_chathistory_groupcall_layer, ArrayResources.thk_chathistory_groupcall_layer_names, Category.CHAT),
    CHATHISTORY_GROUPCALL_BUTTON(
            StringResources.thk_chathistory_groupcall_button, ArrayResources.thk_chathistory_groupcall_button_names, Category.CHAT),
    CHATHISTORY_SPAMMER(
            StringResources.thk_chathistory_spammer, ArrayResources.thk_chathistory_spammer_names, Category.CHAT),
    CHATHISTORY_GROUPBOARD_TIP(
            StringResources.thk_chathistory_groupboard_tip, ArrayResources.thk_chathistory_groupboard_tip_names, Category.CHAT),
    CHATHISTORY_MEMBERLIST_AREA(
            StringResources.thk_chathistory_memberlist_area, ArrayResources.thk_chathistory_memberlist_area_names, Category.CHAT),
    /**
     * The second marker, with ordinal 46 and zero ids like CHATHISTORY_START. The constants at
     * ordinals 1 to 45 lie strictly between the markers. The CHATHISTORY_PRIVATECHAT_ and
     * CHATHISTORY_MUSIC_ constants declared further down have higher ordinals, so a test of START
     * < ordinal < END leaves them out.
     */
    CHATHISTORY_END(),
    /**
     * At ordinal 47, this starts the remaining CHAT constants, which run through
     * SEARCH_SHORTCUT_ROW. They do not fall between the two markers.
     */
    SPLASH(
            StringResources.thk_splash, ArrayResources.thk_splash_names, Category.CHAT),
    BOTTOM_BUTTON_COMMON(
            StringResources.thk_bottom_button_common, ArrayResources.thk_bottom_button_common_names, Category.CHAT),	
    MAIN_TAB_BAR(
            StringResources.thk_main_tabbar, ArrayResources.thk_main_tabbar_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM(
            StringResources.thk_main_tabbar_item, ArrayResources.thk_main_tabbar_item_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM_FRIEND(
            StringResources.thk_main_tabbar_item_friend, ArrayResources.thk_main_tabbar_item_friend_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM_TALK(
            StringResources.thk_main_tabbar_item_talk, ArrayResources.thk_main_tabbar_item_talk_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM_TIMELINE(
            StringResources.thk_main_tabbar_item_timeline, ArrayResources.thk_main_tabbar_item_timeline_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM_CALL(
            StringResources.thk_main_tabbar_item_call, ArrayResources.thk_main_tabbar_item_call_names, Category.CHAT),
    MAIN_TAB_BAR_ITEM_MORE(
            StringResources.thk_main_tabbar_item_more, ArrayResources.thk_main_tabbar_item_more_names, Category.CHAT),
    NOTI_CENTER(
            StringResources.thk_noticenter, ArrayResources.thk_noticenter_names, Category.CHAT),
    NOTI_CENTER2(
            StringResources.thk_noticenter2, ArrayResources.thk_noticenter2_names, Category.CHAT),
    GROUP_DASHBOARD(
            StringResources.thk_group_dashboard, ArrayResources.thk_group_dashboard_names, Category.CHAT),	
    SEARCH_BAR(
            StringResources.thk_search_bar, ArrayResources.thk_search_bar_names, Category.CHAT),
    ZERO_COMMON(
    		StringResources.thk_zero_view_common, ArrayResources.thk_zero_view_common_names, Category.CHAT),
    LIST_COMMON(
            StringResources.thk_list_common, ArrayResources.thk_list_common_names, Category.CHAT),    
    FRIENDLIST_COMMON(
            StringResources.thk_friendlist_common, ArrayResources.thk_friendlist_common_names, Category.CHAT),    

    FRIENDLIST_ITEM_COMON(
            StringResources.thk_friendlist_item_common, ArrayResources.thk_friendlist_item_common_names, Category.CHAT),
    FRIENDLIST_ITEM(
            StringResources.thk_friendlist_item, ArrayResources.thk_friendlist_item_names, Category.CHAT),
    FRIENDLIST_ITEM_MINE(
            StringResources.thk_friendlist_item_mine, ArrayResources.thk_friendlist_item_mine_names, Category.CHAT),
    FRIENDLIST_CATEGORY(
            StringResources.thk_friendlist_category, ArrayResources.thk_friendlist_category_names, Category.CHAT),
    ADD_FRIEND_INVITE_ITEM(
            StringResources.thk_addfriend_invite_item, ArrayResources.thk_addfriend_invite_item_names, Category.CHAT),
    CHAT_LIST_ITEM(
            StringResources.thk_chatlist_item, ArrayResources.thk_chatlist_item_names, Category.CHAT),
    ADD_FRINED_TAB_ITEM(
            StringResources.thk_addfrined_tab_item, ArrayResources.thk_addfrined_tab_item_names, Category.CHAT),
    ADD_FRINED_TAB_ICON(
            StringResources.thk_addfrined_tab_icon, ArrayResources.thk_addfrined_tab_icon_names, Category.CHAT),
    ADD_FRINED_TAB_ADDGROUP(
            StringResources.thk_addfrined_addgroup, ArrayResources.thk_addfrined_addgroup_names, Category.CHAT),
    ADD_FRINED_TAB_AUTOADDFRIEND(
            StringResources.thk_addfrined_autoadd, ArrayResources.thk_addfrined_autoadd_names, Category.CHAT),
    CALLLIST_ITEM(
            StringResources.thk_calllist_item, ArrayResources.thk_calllist_item_names, Category.CHAT),
    INVITE_MEMBER_TAB_ITEM(
            StringResources.thk_invitemember_tab_item, ArrayResources.thk_invitemember_tab_item_names, Category.CHAT),
    MOREMENU_VIEW(
            StringResources.thk_moremenu_view, ArrayResources.thk_moremenu_view_names, Category.CHAT),
    MOREMENU_ITEM(
            StringResources.thk_moremenu_item, ArrayResources.thk_moremenu_item_names, Category.CHAT),
    MOREMENU_ITEM_LOWER(
            StringResources.thk_moremenu_item_lower, ArrayResources.thk_moremenu_item_lower_names, Category.CHAT),
    MOREMENU_TOPBANNER_ITEM(
            StringResources.thk_moremenu_topbanner_item, ArrayResources.thk_moremenu_topbanner_item_names, Category.CHAT),
    GROUP_DETAIL_INFO(
            StringResources.thk_groupdetail_info_view, ArrayResources.thk_groupdetail_info_view_names, Category.CHAT),
    GROUP_DETAIL_INVITE_ITEM(
            StringResources.thk_groupdetail_invite_item, ArrayResources.thk_groupdetail_invite_item_names, Category.CHAT),
    SELECT_CHAT_TAB(
            StringResources.thk_selectchat_tab, ArrayResources.thk_selectchat_tab_names, Category.CHAT),	
    SELECT_CHAT_BOTTOM(
            StringResources.thk_selectchat_bottom, ArrayResources.thk_selectchat_bottom_names, Category.CHAT),		
	COMMON_BOTTOM_BUTTON(
            StringResources.thk_common_bottom_button, ArrayResources.thk_common_bottom_button_names, Category.CHAT),
	CHATHISTORY_PRIVATECHAT_VIEW_COMMON(
			StringResources.thk_chathistory_privatechat_view_common, ArrayResources.thk_chathistory_privatechat_view_common_names, Category.CHAT),
	CHATHISTORY_PRIVATECHAT_BANNER_ITEMS(
			StringResources.thk_chathistory_privatechat_banner_item, ArrayResources.thk_chathistory_privatechat_banner_item_names, Category.CHAT),
	CHATHISTORY_PRIVATECHAT_BALLOON_RECEIVE_TEXT(
			StringResources.thk_chathistory_privatechat_receive_text, ArrayResources.thk_chathistory_privatechat_receive_text_names, Category.CHAT),
	CHATHISTORY_PRIVATECHAT_COMMON(
			StringResources.thk_chathistory_privatechat_common, ArrayResources.thk_chathistory_privatechat_common_names, Category.CHAT),
	NOTIFICATION_POPUP(
			StringResources.thk_notification_popup, ArrayResources.thk_notification_popup_names, Category.CHAT),
	MULTI_USER_SELECT(
			StringResources.thk_multi_userselect, ArrayResources.thk_multi_userselect_names, Category.CHAT),
    CHATHISTORY_MUSIC_SEND_MSG(
            StringResources.thk_chathistory_music_send_msg, ArrayResources.thk_chathistory_music_send_msg_names, Category.CHAT),
    CHATHISTORY_MUSIC_RECV_MSG(
            StringResources.thk_chathistory_music_recv_msg, ArrayResources.thk_chathistory_music_recv_msg_names, Category.CHAT),
    SEARCH_CHAT_HIGHLIGHT_COLOR(
            StringResources.thk_search_chat_highlight_color, ArrayResources.thk_search_chat_highlight_color_names, Category.CHAT),
    PROFILE_THUMBNAIL(
    	StringResources.thk_profile_thumbnail, ArrayResources.thk_profile_thumbnail_names, Category.CHAT),
    SEARCH_YP_ADDRESS_ROW(
    	StringResources.thk_search_yp_address_row, ArrayResources.thk_search_yp_address_row_names, Category.CHAT),
    SEARCH_YP_COLLECTION_ROW(
    	StringResources.thk_search_yp_collection_row, ArrayResources.thk_search_yp_collection_row_names, Category.CHAT),
    SEARCH_COLLECTION_CATEGORY_ROW(
    	StringResources.thk_search_collection_category_row, ArrayResources.thk_search_collection_category_row_names, Category.CHAT),
    SEARCH_SEEMORE_ROW(
    	StringResources.thk_search_seemore_row, ArrayResources.thk_search_seemore_row_names, Category.CHAT),
    SEARCH_STICKER_ROW(
    	StringResources.thk_search_sticker_row, ArrayResources.thk_search_sticker_row_names, Category.CHAT),
    SEARCH_MESSAGE_LOAD_ROW(
        StringResources.thk_search_message_load_row, ArrayResources.thk_search_message_load_row_names, Category.CHAT),
    SEARCH_FUNCTION_ROW(
    	StringResources.thk_search_function_row, ArrayResources.thk_search_function_row_names, Category.CHAT),
    SEARCH_LINE_SERVICE_ROW(
    	StringResources.thk_search_line_service_row, ArrayResources.thk_search_line_service_row_names, Category.CHAT),
    SEARCH_POPULAR_CATEGORY_ROW(
    	StringResources.thk_search_popular_category_row, ArrayResources.thk_search_popular_category_names, Category.CHAT),
    SEARCH_RECENT_WORDS_ROW(
    	StringResources.thk_search_recent_words_row, ArrayResources.thk_search_recent_words_names, Category.CHAT),
    SEARCH_LOCATION_BASED_ROW(
    	StringResources.thk_search_location_based_row, ArrayResources.thk_search_location_based_names, Category.CHAT),
    SEARCH_EMPTY_VIEW(
    	StringResources.thk_search_empty_view, ArrayResources.thk_search_empty_view_names, Category.CHAT),
    SEARCH_RECENT_OPTION_VIEW(
    	StringResources.thk_search_recent_option_view, ArrayResources.thk_search_recent_option_view_names, Category.CHAT),
    SEARCH_SHORTCUT_BUTTONS(
    	StringResources.thk_search_shortcut_buttons, ArrayResources.thk_search_shortcut_buttons_names, Category.CHAT),
    /**
     * Last CHAT constant in declaration order. The constants after it switch to GROUP_BOARD.
     */
    SEARCH_SHORTCUT_ROW(
	StringResources.thk_search_shortcut_row, ArrayResources.thk_search_shortcut_row_names, Category.CHAT),	
    /** 그룹 게시판 **/
    GROUPBOARD_NAVIGATION_BAR(
            StringResources.thk_groupboard_navigationbar, ArrayResources.thk_groupboard_navigationbar_names, Category.GROUP_BOARD),
    /**
     * GROUP_BOARD is 2 but is declared before the MY_HOME run, which is 1. Sorting constants by
     * ordinal therefore does not sort them by category value.
     */
    GROUPBOARD_LIST_BOTTOM(
            StringResources.thk_groupboard_list_bottom, ArrayResources.thk_groupboard_list_bottom_names, Category.GROUP_BOARD),
    GROUPBOARD_LIST_EMPTY(
            StringResources.thk_groupboard_list_empty, ArrayResources.thk_groupboard_list_empty_names, Category.GROUP_BOARD),
    GROUPBOARD_DETAIL_BOTTOM(
            StringResources.thk_groupboard_detail_bottom, ArrayResources.thk_groupboard_detail_bottom_names, Category.GROUP_BOARD),
	/** 마이홈 **/
    MYHOME_BACKGROUND(
            StringResources.thk_myhome_background, ArrayResources.thk_myhome_background_names, Category.MY_HOME),
    /**
     * Part of the MY_HOME run, which ends at GROUPHOME_ERROR. All of these constants pass
     * Category.MY_HOME, whose value is 1.
     */
    MYHOME_LIST_HEADER(
            StringResources.thk_myhome_list_header, ArrayResources.thk_myhome_list_header_names, Category.MY_HOME),
    MYHOME_LIST_EMPTY(
            StringResources.thk_myhome_list_empty, ArrayResources.thk_myhome_list_empty_names, Category.MY_HOME),
    MYHOME_COVER(
            StringResources.thk_myhome_cover, ArrayResources.thk_myhome_cover_names, Category.MY_HOME),
    MYHOME_POST_HEADER(
            StringResources.thk_myhome_post_header, ArrayResources.thk_myhome_post_header_names, Category.MY_HOME),
    MYHOME_POST_BODY_NORMAL(
            StringResources.thk_myhome_post_body_normal, ArrayResources.thk_myhome_post_body_normal_names, Category.MY_HOME),
    MYHOME_POST_BODY_FULL(
            StringResources.thk_myhome_post_body_full, ArrayResources.thk_myhome_post_body_full_names, Category.MY_HOME),
    MYHOME_POST_BODY_ROUNDING(
            StringResources.thk_myhome_post_body_rounding, ArrayResources.thk_myhome_post_body_rounding_names, Category.MY_HOME),
    MYHOME_POST_BOTTOM(
            StringResources.thk_myhome_post_bottom, ArrayResources.thk_myhome_post_bottom_names, Category.MY_HOME),
    MYHOME_POST_BOTTOM_HAS_COMMENT(
    		StringResources.thk_myhome_post_bottom_has_comment, ArrayResources.thk_myhome_post_bottom_has_comment_names, Category.MY_HOME),
    TIMELINEMYHOME_POST_END_WRITER(
    		StringResources.thk_timelinemyhome_post_end_writer, ArrayResources.thk_timelinemyhome_post_end_writer_names, Category.MY_HOME),            
    TIMELINEMYHOME_POST_END_FEEDBACK(
    		StringResources.thk_timelinemyhome_post_end_feedback, ArrayResources.thk_timelinemyhome_post_end_feedback_names, Category.MY_HOME),
    MYHOME_LIKE_END_SMILEY(
    		StringResources.thk_myhome_like_end, ArrayResources.thk_myhome_like_end_names, Category.MY_HOME),
    MYHOME_WRITE_POST(
            StringResources.thk_myhome_write_post, ArrayResources.thk_myhome_write_post_names, Category.MY_HOME),
    TIMELINEMYHOME_PRIVACYGROUP_SELECTMEMBER_DESCRIPTION(
            StringResources.thk_timelinemyhome_privacygroup_selectmember_description, ArrayResources.thk_timelinemyhome_privacygroup_selectmember_description_names, Category.MY_HOME),
    TIMELINE_LIST_NEWPOST(
            StringResources.thk_timeline_list_newpost, ArrayResources.thk_timeline_list_newpost_names, Category.MY_HOME),
    TIMELINE_USERRECALL(
            StringResources.thk_timeline_userrecall, ArrayResources.thk_timeline_userrecall_names, Category.MY_HOME),
    TIMELINE_LIST_RECOMMEND(
            StringResources.thk_timeline_list_recommend, ArrayResources.thk_timeline_list_recommend_names, Category.MY_HOME),
    TIMELINE_LIST_RECOMMEND_ACTION(
            StringResources.thk_timeline_list_recommend_action, ArrayResources.thk_timeline_list_recommend_action_names, Category.MY_HOME),
    ALBUM_DETAIL_MENU(
            StringResources.thk_album_detail_menu, ArrayResources.thk_album_detail_menu_names, Category.MY_HOME),
    GROUPHOME_MAIN(
            StringResources.thk_grouphome_main, ArrayResources.thk_grouphome_main_names, Category.MY_HOME),
    GROUPHOME_EMPTY(
            StringResources.thk_grouphome_empty, ArrayResources.thk_grouphome_empty_names, Category.MY_HOME),
    GROUPHOME_MEMBER_CATEGORY(
            StringResources.thk_grouphome_member_category, ArrayResources.thk_grouphome_member_category_names, Category.MY_HOME),
    GROUPHOME_MEMBER_PROFILE(
            StringResources.thk_grouphome_member_profile, ArrayResources.thk_grouphome_member_profile_names, Category.MY_HOME),
    GROUPHOME_FRIEND_REQUEST(
            StringResources.thk_grouphome_friend_request, ArrayResources.thk_grouphome_friend_request_names, Category.MY_HOME),
    GROUPHOME_ERROR(
            StringResources.thk_grouphome_error, ArrayResources.thk_grouphome_error_names, Category.MY_HOME),
    /**
     * Starts the COMMON run, which ends at the last constant. This constant and MAIN_VIEW_COMMON
     * reuse the names array of CHATHISTORY_CHATHISTORY_VIEW_COMMON under a different category.
     */
    VIEW_COMMON(
    		StringResources.thk_view_common, ArrayResources.thk_view_common_names, Category.COMMON),
    /**
     * Distinct string id, so getKey differs from VIEW_COMMON, but getNamesResourceId returns the
     * same value.
     */
    MAIN_VIEW_COMMON(
    		StringResources.thk_main_view_common, ArrayResources.thk_view_common_names, Category.COMMON),
    NAVIGATION_BAR(
    		StringResources.thk_navigationbar, ArrayResources.thk_navigationbar_names, Category.COMMON),
	NAVIGATION_BAR_ICON(
			StringResources.thk_navigationbar_icon, ArrayResources.thk_navigationbar_icon_names, Category.COMMON),
    NAVIGATION_BAR_WHITE(
    		StringResources.thk_navigationbar_white, ArrayResources.thk_navigationbar_white_names, Category.COMMON),
	NAVIGATION_BAR_WHITE_ICON(
			StringResources.thk_navigationbar_white_icon, ArrayResources.thk_navigationbar_white_icon_names, Category.COMMON),
	NAVIGATION_BAR_MORE_MENU(
			StringResources.thk_navigationbar_more_menu, ArrayResources.thk_navigationbar_more_menu_names, Category.COMMON),
	NAVIGATION_BAR_SEARCH(
			StringResources.thk_navigationbar_search, ArrayResources.thk_navigationbar_search_names, Category.COMMON),
	NAVIGATION_BAR_GROUPCALL(
			StringResources.thk_navigationbar_groupcall, ArrayResources.thk_navigationbar_groupcall_names, Category.COMMON),
	/**
	 * The last constant, so it has the highest ordinal, values().length - 1. fromOrdinal returns
	 * it for that value and returns null for anything above it.
	 */
	PASSCOCE(
    		StringResources.thk_passcode, ArrayResources.thk_passcode_names, Category.COMMON),
    /**
     * Ends the constant list. The semicolon is required because fields and methods follow.
     */
    ;
    /**
     * A plain int, so nothing forces it to be one of the Category values. The constants shown use
     * only 0, 1, 2 and 3.
     */
    public final int category;

    /**
     * Zero only for the two markers. Every other constant takes a StringResources value.
     */
    private final int resourceId;

    /**
     * Returns the same field as getKey, so the two getters always agree for every constant.
     */
    public final int getResourceId()
    {
        return resourceId;
    }

    /**
     * The key of this element's meta info in ThemeManager: its name string resource id, the
     * same key ThemeMetaLoader looks theme names up by.
     */
    public final int getKey()
    {
        return resourceId;
    }

    /**
     * Zero for the two markers. It is not unique among the other constants, because several
     * constants share one ArrayResources value.
     */
    private final int namesResourceId;

    public final int getNamesResourceId()
    {
        return namesResourceId;
    }

    /**
     * Delegates with zero ids and Category.CHAT, so the markers count as CHAT. A filter on
     * category == CHAT includes them unless it also skips a zero resourceId.
     */
    private ThemeElement()
    {
        this(0, 0, Category.CHAT);
    }

    /**
     * Enum constructors run once per constant during class initialisation. The final fields are
     * set here once and never change afterwards.
     */
    private ThemeElement(int resourceId, int namesResourceId, int category)
    {
        this.resourceId = resourceId;
        this.namesResourceId = namesResourceId;
        this.category = category;
    }

    /**
     * Scans values() in order. Because ordinal() equals each constant's index in that array, the
     * result is values()[ordinal] for 0 to length - 1. For example, 46 returns CHATHISTORY_END
     * after 47 comparisons and 47 returns SPLASH. values() returns a new array on each call, so
     * every lookup allocates one.
     */
    public static ThemeElement fromOrdinal(int ordinal)
    {
        for (ThemeElement element : values())
        {
            if (element.ordinal() == ordinal)
            {
                return element;
            }
        }
        // Reached for any negative ordinal or one past the last constant, so callers must handle
        // null.
        return null;
    }

    /**
     * Holds plain int constants rather than an enum, which is why the category field and the
     * constructor parameter are typed int.
     */
    public static class Category
    {
        /**
         * The four values are 0 to 3. They are declared out of numeric order: CHAT 0, GROUP_BOARD
         * 2, MY_HOME 1, COMMON 3.
         */
        public static final int CHAT        = 0x00;
        public static final int GROUP_BOARD = 0x02;
        public static final int MY_HOME     = 0x01;
        public static final int COMMON      = 0x03;
    }
}
