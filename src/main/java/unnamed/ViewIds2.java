/*
 * Holds named int constants and no behaviour, read elsewhere by field name. Twenty-five fields
 * have inline constant initializers. The other 142, all with the thk_ prefix, are blank finals
 * given values by the static initializer when the class is first initialized, so they are read
 * from this class at run time and cannot serve as switch case labels. One thk_ field carries an
 * inline value instead. Every value in the class is distinct.
 */
package unnamed;

/**
 * Final class with only static members; the compiler-supplied public constructor creates instances
 * that hold nothing.
 */
public final class ViewIds2 {
   /**
    * The popup item background and title sit at consecutive values 2131558450 and 2131558451, the
    * lowest in the class.
    */
   public static final int common_popup_item_background = 2131558450;
   public static final int common_popup_item_title = 2131558451;
   /**
    * Each header button is followed by its _background at the next number: left 2131558464/465,
    * middle 466/467, right 468/469. header_root closes the run at 2131558470.
    */
   public static final int header_left_button = 2131558464;
   public static final int header_left_button_background = 2131558465;
   public static final int header_middle_button = 2131558466;
   public static final int header_middle_button_background = 2131558467;
   public static final int header_right_button = 2131558468;
   public static final int header_right_button_background = 2131558469;
   public static final int header_root = 2131558470;
   /**
    * The passcode_ fields occupy 2131558491 through 2131558498 without gaps. The four inputs are
    * 2131558493 to 2131558496, so passcode_inputN equals 2131558492 plus N, a pattern that holds
    * only while these literals stay as written.
    */
   public static final int passcode_bg = 2131558491;
   public static final int passcode_btn_cancel = 2131558492;
   public static final int passcode_input1 = 2131558493;
   public static final int passcode_input2 = 2131558494;
   public static final int passcode_input3 = 2131558495;
   public static final int passcode_input4 = 2131558496;
   public static final int passcode_top_desc_bg = 2131558497;
   public static final int passcode_top_pass_bg = 2131558498;
   /**
    * Highest inline value before the thk_ block, which starts at 2131558528 in the static
    * initializer.
    */
   public static final int searchbar_back_button_bg = 2131558522;
   /**
    * Declared without a value, so the static block must assign it exactly once, and the compiler
    * rejects reading it there before that assignment.
    */
   public static final int thk_addfriend_invite_item_names;
   public static final int thk_addfrined_addgroup_names;
   public static final int thk_addfrined_autoadd_names;
   public static final int thk_addfrined_tab_icon_names;
   public static final int thk_addfrined_tab_item_names;
   /**
    * thk_album_detail_menu_names through thk_calllist_item_names get 2131558537, 2131558538 and
    * 2131558540.
    */
   public static final int thk_album_detail_menu_names;
   public static final int thk_bottom_button_common_names;
   public static final int thk_calllist_item_names;
   /**
    * The thk_chathistory_ fields take values from 2131558543 to 2131558631 in the static block,
    * rising in the same order as declared here.
    */
   public static final int thk_chathistory_attach_header_names;
   public static final int thk_chathistory_attach_item_image_names;
   public static final int thk_chathistory_attach_item_names;
   public static final int thk_chathistory_balloon_names;
   public static final int thk_chathistory_common_names;
   public static final int thk_chathistory_contact_msg_names;
   public static final int thk_chathistory_file_msg_names;
   public static final int thk_chathistory_gift_recv_msg_names;
   public static final int thk_chathistory_gift_send_msg_names;
   public static final int thk_chathistory_groupboard_msg_names;
   public static final int thk_chathistory_groupboard_tip_names;
   public static final int thk_chathistory_groupcall_button_names;
   public static final int thk_chathistory_groupcall_layer_names;
   public static final int thk_chathistory_groupcall_names;
   public static final int thk_chathistory_groupcall_recv_msg_names;
   /**
    * The three chathistory input fields get 2131558582, 2131558584 and 2131558586 in declaration
    * order.
    */
   public static final int thk_chathistory_input_names;
   public static final int thk_chathistory_input_sendButton_selectType_names;
   public static final int thk_chathistory_input_voice_names;
   public static final int thk_chathistory_link_msg_names;
   public static final int thk_chathistory_memberlist_area_names;
   public static final int thk_chathistory_music_recv_msg_names;
   public static final int thk_chathistory_music_send_msg_names;
   public static final int thk_chathistory_onair_names;
   public static final int thk_chathistory_option_item_image_names;
   public static final int thk_chathistory_option_item_names;
   public static final int thk_chathistory_option_item_voip_video_image_names;
   public static final int thk_chathistory_option_item_voip_video_names;
   public static final int thk_chathistory_option_item_voip_voice_image_names;
   public static final int thk_chathistory_option_item_voip_voice_names;
   public static final int thk_chathistory_privatechat_banner_item_names;
   public static final int thk_chathistory_privatechat_common_names;
   public static final int thk_chathistory_privatechat_receive_text_names;
   /**
    * The only thk_ field with an inline initializer, so it is a compile-time constant copied into
    * callers. Its 2131558616 lies between receive_text at 2131558615 and view_common at
    * 2131558618, both of which come from the static block.
    */
   public static final int thk_chathistory_privatechat_tooltip_names = 2131558616;
   public static final int thk_chathistory_privatechat_view_common_names;
   public static final int thk_chathistory_rich_msg_names;
   public static final int thk_chathistory_spammer_names;
   public static final int thk_chathistory_text_msg_names;
   public static final int thk_chathistory_voice_msg_names;
   public static final int thk_chathistory_voip_msg_names;
   public static final int thk_chatlist_item_names;
   public static final int thk_common_bottom_button_names;
   public static final int thk_friendlist_category_names;
   public static final int thk_friendlist_common_names;
   public static final int thk_friendlist_item_common_names;
   public static final int thk_friendlist_item_mine_names;
   public static final int thk_friendlist_item_names;
   public static final int thk_group_dashboard_names;
   public static final int thk_groupboard_detail_bottom_names;
   public static final int thk_groupboard_list_bottom_names;
   public static final int thk_groupboard_list_empty_names;
   public static final int thk_groupboard_navigationbar_names;
   public static final int thk_groupdetail_info_view_names;
   public static final int thk_groupdetail_invite_item_names;
   public static final int thk_grouphome_empty_names;
   public static final int thk_grouphome_error_names;
   public static final int thk_grouphome_friend_request_names;
   public static final int thk_grouphome_main_names;
   public static final int thk_grouphome_member_category_names;
   public static final int thk_grouphome_member_profile_names;
   /**
    * thk_invitemember_tab_item_names and thk_list_common_names sit at 2131558674 and 2131558676,
    * between the grouphome_ and main_tabbar_ values.
    */
   public static final int thk_invitemember_tab_item_names;
   public static final int thk_list_common_names;
   /**
    * The main_tabbar fields range from 2131558679 for the call item to 2131558690 for
    * thk_main_tabbar_names, following declaration order.
    */
   public static final int thk_main_tabbar_item_call_names;
   public static final int thk_main_tabbar_item_friend_names;
   public static final int thk_main_tabbar_item_more_names;
   public static final int thk_main_tabbar_item_names;
   public static final int thk_main_tabbar_item_talk_names;
   public static final int thk_main_tabbar_item_timeline_names;
   public static final int thk_main_tabbar_names;
   public static final int thk_moremenu_item_lower_names;
   public static final int thk_moremenu_item_names;
   public static final int thk_moremenu_topbanner_item_names;
   public static final int thk_moremenu_view_names;
   public static final int thk_multi_userselect_names;
   /**
    * The myhome_ fields from background to write_post step by exactly two, from 2131558702 up to
    * 2131558724.
    */
   public static final int thk_myhome_background_names;
   public static final int thk_myhome_cover_names;
   public static final int thk_myhome_like_end_names;
   public static final int thk_myhome_list_empty_names;
   public static final int thk_myhome_list_header_names;
   public static final int thk_myhome_post_body_full_names;
   public static final int thk_myhome_post_body_normal_names;
   public static final int thk_myhome_post_body_rounding_names;
   public static final int thk_myhome_post_bottom_has_comment_names;
   public static final int thk_myhome_post_bottom_names;
   public static final int thk_myhome_post_header_names;
   public static final int thk_myhome_write_post_names;
   /**
    * The navigationbar fields fill 2131558725 to 2131558738 with no gaps. For groupcall, icon,
    * more_menu, search, white_icon and white, each _ids field sits one below its _names field.
    * Plain thk_navigationbar_ids at 2131558729 and thk_navigationbar_names at 2131558732 are three
    * apart.
    */
   public static final int thk_navigationbar_groupcall_ids;
   public static final int thk_navigationbar_groupcall_names;
   public static final int thk_navigationbar_icon_ids;
   public static final int thk_navigationbar_icon_names;
   public static final int thk_navigationbar_ids;
   public static final int thk_navigationbar_more_menu_ids;
   public static final int thk_navigationbar_more_menu_names;
   public static final int thk_navigationbar_names;
   public static final int thk_navigationbar_search_ids;
   public static final int thk_navigationbar_search_names;
   public static final int thk_navigationbar_white_icon_ids;
   public static final int thk_navigationbar_white_icon_names;
   public static final int thk_navigationbar_white_ids;
   public static final int thk_navigationbar_white_names;
   /**
    * thk_noticenter2_names takes 2131558741, one below thk_noticenter_names at 2131558742.
    */
   public static final int thk_noticenter2_names;
   public static final int thk_noticenter_names;
   public static final int thk_notification_popup_names;
   /**
    * Another _ids/_names pair one apart: 2131558745 and 2131558746.
    */
   public static final int thk_passcode_ids;
   public static final int thk_passcode_names;
   public static final int thk_profile_thumbnail_names;
   public static final int thk_search_bar_names;
   /**
    * The search_ fields run from 2131558750 for the bar to 2131558782 for yp_collection_row,
    * mostly in steps of two. Several break that step, such as location_based at 2131558761 and
    * popular_category at 2131558765.
    */
   public static final int thk_search_chat_highlight_color_names;
   public static final int thk_search_collection_category_row_names;
   public static final int thk_search_empty_view_names;
   public static final int thk_search_function_row_names;
   public static final int thk_search_line_service_row_names;
   public static final int thk_search_location_based_names;
   public static final int thk_search_message_load_row_names;
   public static final int thk_search_popular_category_names;
   public static final int thk_search_recent_option_view_names;
   public static final int thk_search_recent_words_names;
   public static final int thk_search_seemore_row_names;
   public static final int thk_search_shortcut_buttons_names;
   public static final int thk_search_shortcut_row_names;
   public static final int thk_search_sticker_row_names;
   public static final int thk_search_yp_address_row_names;
   public static final int thk_search_yp_collection_row_names;
   public static final int thk_selectchat_bottom_names;
   public static final int thk_selectchat_tab_names;
   public static final int thk_splash_names;
   public static final int thk_timeline_list_newpost_names;
   public static final int thk_timeline_list_recommend_action_names;
   public static final int thk_timeline_list_recommend_names;
   public static final int thk_timeline_userrecall_names;
   /**
    * The two post_end fields take consecutive values 2131558797 and 2131558798.
    */
   public static final int thk_timelinemyhome_post_end_feedback_names;
   public static final int thk_timelinemyhome_post_end_writer_names;
   public static final int thk_timelinemyhome_privacygroup_selectmember_description_names;
   /**
    * thk_view_common_ids at 2131558801 and thk_view_common_names at 2131558802 are separate from
    * view_common below, whose inline value is 2131558815.
    */
   public static final int thk_view_common_ids;
   public static final int thk_view_common_names;
   public static final int thk_zero_view_common_names;
   /**
    * The trailing inline fields, 2131558814 to 2131558822, lie above every static-block value,
    * whose maximum is 2131558804 for thk_zero_view_common_names.
    */
   public static final int v2_common_searchbar_bg = 2131558814;
   public static final int view_common = 2131558815;
   /**
    * white_header_ left text, right text, root and title are consecutive, 2131558819 through
    * 2131558822.
    */
   public static final int white_header_left_text = 2131558819;
   public static final int white_header_right_text = 2131558820;
   public static final int white_header_root = 2131558821;
   public static final int white_header_title = 2131558822;

   static {
      // Runs once at class initialization, assigning the blank finals in declaration order. The
      // values rise strictly from 2131558528 to 2131558804, which is why none repeats, and none
      // matches an inline value.
      thk_addfriend_invite_item_names = 2131558528;
      thk_addfrined_addgroup_names = 2131558529;
      thk_addfrined_autoadd_names = 2131558530;
      // From 2131558530 the next value is 2131558534. Gaps like this are common here, so a value
      // must be read from its own field, never derived from a neighbour's number.
      thk_addfrined_tab_icon_names = 2131558534;
      thk_addfrined_tab_item_names = 2131558536;
      thk_album_detail_menu_names = 2131558537;
      thk_bottom_button_common_names = 2131558538;
      thk_calllist_item_names = 2131558540;
      thk_chathistory_attach_header_names = 2131558543;
      thk_chathistory_attach_item_image_names = 2131558546;
      thk_chathistory_attach_item_names = 2131558547;
      thk_chathistory_balloon_names = 2131558554;
      thk_chathistory_common_names = 2131558556;
      thk_chathistory_contact_msg_names = 2131558557;
      thk_chathistory_file_msg_names = 2131558560;
      thk_chathistory_gift_recv_msg_names = 2131558564;
      thk_chathistory_gift_send_msg_names = 2131558566;
      thk_chathistory_groupboard_msg_names = 2131558567;
      thk_chathistory_groupboard_tip_names = 2131558572;
      thk_chathistory_groupcall_button_names = 2131558574;
      thk_chathistory_groupcall_layer_names = 2131558577;
      thk_chathistory_groupcall_names = 2131558578;
      thk_chathistory_groupcall_recv_msg_names = 2131558580;
      thk_chathistory_input_names = 2131558582;
      // Assigns thk_chathistory_input_sendButton_selectType_names, mixed-case name exactly as
      // declared, the value 2131558584, two above thk_chathistory_input_names.
      thk_chathistory_input_sendButton_selectType_names = 2131558584;
      thk_chathistory_input_voice_names = 2131558586;
      thk_chathistory_link_msg_names = 2131558587;
      thk_chathistory_memberlist_area_names = 2131558591;
      thk_chathistory_music_recv_msg_names = 2131558593;
      thk_chathistory_music_send_msg_names = 2131558595;
      thk_chathistory_onair_names = 2131558597;
      thk_chathistory_option_item_image_names = 2131558600;
      thk_chathistory_option_item_names = 2131558601;
      thk_chathistory_option_item_voip_video_image_names = 2131558604;
      thk_chathistory_option_item_voip_video_names = 2131558605;
      thk_chathistory_option_item_voip_voice_image_names = 2131558608;
      thk_chathistory_option_item_voip_voice_names = 2131558609;
      thk_chathistory_privatechat_banner_item_names = 2131558613;
      thk_chathistory_privatechat_common_names = 2131558614;
      thk_chathistory_privatechat_receive_text_names = 2131558615;
      // No assignment to thk_chathistory_privatechat_tooltip_names appears here. It already has an
      // initializer, and assigning a final field a second time does not compile.
      thk_chathistory_privatechat_view_common_names = 2131558618;
      thk_chathistory_rich_msg_names = 2131558619;
      thk_chathistory_spammer_names = 2131558622;
      thk_chathistory_text_msg_names = 2131558623;
      thk_chathistory_voice_msg_names = 2131558627;
      thk_chathistory_voip_msg_names = 2131558631;
      thk_chatlist_item_names = 2131558633;
      thk_common_bottom_button_names = 2131558635;
      thk_friendlist_category_names = 2131558637;
      thk_friendlist_common_names = 2131558639;
      thk_friendlist_item_common_names = 2131558641;
      thk_friendlist_item_mine_names = 2131558644;
      thk_friendlist_item_names = 2131558645;
      // The group fields from thk_group_dashboard_names at 2131558647 to
      // thk_grouphome_member_profile_names at 2131558672 keep declaration order.
      // groupdetail_info_view and groupdetail_invite_item are adjacent at 2131558658 and
      // 2131558659.
      thk_group_dashboard_names = 2131558647;
      thk_groupboard_detail_bottom_names = 2131558651;
      thk_groupboard_list_bottom_names = 2131558653;
      thk_groupboard_list_empty_names = 2131558655;
      thk_groupboard_navigationbar_names = 2131558657;
      thk_groupdetail_info_view_names = 2131558658;
      thk_groupdetail_invite_item_names = 2131558659;
      thk_grouphome_empty_names = 2131558661;
      thk_grouphome_error_names = 2131558663;
      thk_grouphome_friend_request_names = 2131558666;
      thk_grouphome_main_names = 2131558668;
      thk_grouphome_member_category_names = 2131558670;
      thk_grouphome_member_profile_names = 2131558672;
      thk_invitemember_tab_item_names = 2131558674;
      thk_list_common_names = 2131558676;
      thk_main_tabbar_item_call_names = 2131558679;
      thk_main_tabbar_item_friend_names = 2131558681;
      thk_main_tabbar_item_more_names = 2131558684;
      thk_main_tabbar_item_names = 2131558685;
      thk_main_tabbar_item_talk_names = 2131558687;
      thk_main_tabbar_item_timeline_names = 2131558689;
      thk_main_tabbar_names = 2131558690;
      // The moremenu_ and multi_userselect values, 2131558693 to 2131558700, continue upward in
      // steps of one or two.
      thk_moremenu_item_lower_names = 2131558693;
      thk_moremenu_item_names = 2131558694;
      thk_moremenu_topbanner_item_names = 2131558696;
      thk_moremenu_view_names = 2131558698;
      thk_multi_userselect_names = 2131558700;
      thk_myhome_background_names = 2131558702;
      thk_myhome_cover_names = 2131558704;
      thk_myhome_like_end_names = 2131558706;
      thk_myhome_list_empty_names = 2131558708;
      thk_myhome_list_header_names = 2131558710;
      thk_myhome_post_body_full_names = 2131558712;
      thk_myhome_post_body_normal_names = 2131558714;
      thk_myhome_post_body_rounding_names = 2131558716;
      thk_myhome_post_bottom_has_comment_names = 2131558718;
      thk_myhome_post_bottom_names = 2131558720;
      thk_myhome_post_header_names = 2131558722;
      thk_myhome_write_post_names = 2131558724;
      // These fourteen assignments fill a gap-free run, each navigationbar field taking the next
      // number after the one before.
      thk_navigationbar_groupcall_ids = 2131558725;
      thk_navigationbar_groupcall_names = 2131558726;
      thk_navigationbar_icon_ids = 2131558727;
      thk_navigationbar_icon_names = 2131558728;
      thk_navigationbar_ids = 2131558729;
      thk_navigationbar_more_menu_ids = 2131558730;
      thk_navigationbar_more_menu_names = 2131558731;
      thk_navigationbar_names = 2131558732;
      thk_navigationbar_search_ids = 2131558733;
      thk_navigationbar_search_names = 2131558734;
      thk_navigationbar_white_icon_ids = 2131558735;
      thk_navigationbar_white_icon_names = 2131558736;
      thk_navigationbar_white_ids = 2131558737;
      thk_navigationbar_white_names = 2131558738;
      thk_noticenter2_names = 2131558741;
      thk_noticenter_names = 2131558742;
      thk_notification_popup_names = 2131558744;
      thk_passcode_ids = 2131558745;
      thk_passcode_names = 2131558746;
      // thk_profile_thumbnail_names at 2131558748 skips 2131558747 after the passcode pair.
      thk_profile_thumbnail_names = 2131558748;
      thk_search_bar_names = 2131558750;
      thk_search_chat_highlight_color_names = 2131558752;
      thk_search_collection_category_row_names = 2131558754;
      thk_search_empty_view_names = 2131558756;
      thk_search_function_row_names = 2131558758;
      thk_search_line_service_row_names = 2131558760;
      thk_search_location_based_names = 2131558761;
      thk_search_message_load_row_names = 2131558764;
      thk_search_popular_category_names = 2131558765;
      thk_search_recent_option_view_names = 2131558768;
      thk_search_recent_words_names = 2131558769;
      thk_search_seemore_row_names = 2131558772;
      thk_search_shortcut_buttons_names = 2131558774;
      thk_search_shortcut_row_names = 2131558776;
      thk_search_sticker_row_names = 2131558778;
      thk_search_yp_address_row_names = 2131558780;
      thk_search_yp_collection_row_names = 2131558782;
      // The selectchat, splash and timeline_list values step by two from 2131558784 to 2131558794.
      thk_selectchat_bottom_names = 2131558784;
      thk_selectchat_tab_names = 2131558786;
      thk_splash_names = 2131558788;
      thk_timeline_list_newpost_names = 2131558790;
      thk_timeline_list_recommend_action_names = 2131558792;
      thk_timeline_list_recommend_names = 2131558794;
      // thk_timeline_userrecall_names at 2131558796 is followed by the timelinemyhome fields at
      // 797, 798 and then 800.
      thk_timeline_userrecall_names = 2131558796;
      thk_timelinemyhome_post_end_feedback_names = 2131558797;
      thk_timelinemyhome_post_end_writer_names = 2131558798;
      thk_timelinemyhome_privacygroup_selectmember_description_names = 2131558800;
      thk_view_common_ids = 2131558801;
      thk_view_common_names = 2131558802;
      // Last assignment and highest value in the block, 2131558804. Any thk_ blank final added
      // later must get its own line in this block.
      thk_zero_view_common_names = 2131558804;
   }
}
