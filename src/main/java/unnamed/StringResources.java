/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no instance
 * fields and no static initializer logic. Every field is public static final and set from an int
 * literal, so each is a compile-time constant that the Java compiler copies into the code of any
 * class that reads it. A changed value therefore reaches a caller only after that caller is
 * recompiled. All the values are distinct and lie between 2131165276 and 2131169764, so any mix of
 * them can serve as case labels in one switch, and a value read back matches exactly one name.
 */
package unnamed;

/**
 * Declared final so no subclass can exist. It declares no constructor, so Java supplies a public
 * no-argument one, yet an instance would carry no state. Every field is reached through the class
 * name: StringResources.cancel, for example, evaluates to 2131166189 wherever it is written.
 */
public final class StringResources {
    /**
     * Fields run in name order, and for most of the table the values rise with the names, from
     * 2131165276 here to 2131169427 at yesterday. The exceptions are the commonlist_ group,
     * language_fallback, legy and the thk_ group, whose values all sit above 2131169427. A lookup
     * that assumes the values are sorted in this name order, such as a binary search, would miss
     * those fields.
     */
    public static final int a_minute_ago = 2131165276;
    public static final int access_common_button = 2131165364;
    public static final int access_photo_adjust = 2131165426;
    public static final int access_photo_back_reduction = 2131165427;
    /**
     * Values are not contiguous. access_photo_back_reduction is 2131165427 and
     * access_photo_expansion is 2131165430, and no field holds 2131165429. Stepping from one value
     * to the next by adding one can therefore reach a number that matches no name here.
     */
    public static final int access_photo_design = 2131165428;
    public static final int access_photo_expansion = 2131165430;
    public static final int access_photo_fullscreen_menudisplay = 2131165431;
    public static final int access_photo_fullscreen_menuhidden = 2131165432;
    public static final int access_photo_selected_button = 2131165435;
    public static final int access_save = 2131165455;
    public static final int access_share = 2131165470;
    public static final int access_unselected = 2131165499;
    /**
     * The album_ values run from 2131165549 to 2131165601, apart from gallery_save_to_album at
     * 2131166785 and shareto_album at 2131169068. A shared word in the name gives no numeric range
     * to test against, so a check for all of them must list each constant.
     */
    public static final int album_alert_blocked_user = 2131165549;
    public static final int album_alert_unregistered_user = 2131165553;
    public static final int album_fail_not_group = 2131165562;
    public static final int album_tooltip_to_album = 2131165601;
    /**
     * Related names are not grouped by value. an_hour_ago is 2131165631 while hours_ago is
     * 2131166891, a difference of 1260, so choosing between the two needs both constants rather
     * than an offset from one.
     */
    public static final int an_hour_ago = 2131165631;
    public static final int awhile_ago = 2131165672;
    /**
     * cancel (2131166189) and gallery_cancel (2131166698) are 509 apart, and other pairs that
     * share a base word, such as close and gallery_close or retry and gallery_retry, also hold
     * different values. An equality test against one field of such a pair never matches the other.
     */
    public static final int cancel = 2131166189;
    public static final int chathistory_attach_dialog_label_linecamera = 2131166231;
    public static final int close = 2131166475;
    /**
     * The four commonlist_ fields take the consecutive values 2131169461 to 2131169464. These are
     * higher than every value from confirm through yesterday, whose largest is 2131169427, so
     * their place among the c names says nothing about their size.
     */
    public static final int commonlist_down_arrow = 2131169461;
    public static final int commonlist_format_last_update_time = 2131169462;
    public static final int commonlist_up_arrow = 2131169463;
    public static final int commonlist_update = 2131169464;
    /**
     * confirm returns to the rising run at 2131166507, just above
     * chathistory_attach_dialog_label_linecamera and close.
     */
    public static final int confirm = 2131166507;
    public static final int corruptedfile = 2131166516;
    public static final int crop_limited_px = 2131166518;
    public static final int delete = 2131166522;
    /**
     * The e_ fields span 2131166546 to 2131166579 with gaps, for example from 2131166548 to
     * 2131166555. A range check such as value >= e_acitivity_not_found && value <= e_unknown would
     * also admit the unnamed numbers inside those gaps.
     */
    public static final int e_acitivity_not_found = 2131166546;
    public static final int e_app_not_installed = 2131166547;
    public static final int e_app_not_installed_with_name = 2131166548;
    public static final int e_capacity_shortage = 2131166555;
    public static final int e_capacity_shortage_external_storage = 2131166556;
    public static final int e_exceed_friends_count_limit = 2131166559;
    public static final int e_expired_or_notfound_obs_image = 2131166566;
    public static final int e_network = 2131166570;
    public static final int e_not_available_external_storage_message = 2131166574;
    public static final int e_server = 2131166578;
    public static final int e_unknown = 2131166579;
    public static final int edit = 2131166580;
    /**
     * err_exception_network (2131166622) and e_network (2131166570) are distinct values 52 apart.
     * Nothing here maps one onto the other, so code must pick between them by name.
     */
    public static final int err_exception_network = 2131166622;
    public static final int err_temporary_problem_occured = 2131166637;
    public static final int error = 2131166643;
    public static final int exception_out_of_memory = 2131166649;
    public static final int exception_temporal_toast = 2131166650;
    /**
     * The gallery_ block is the largest run of the main sequence, from 2131166689 to 2131166815.
     * That span covers 127 possible values but holds 103 fields, since numbers such as 2131166692
     * and 2131166699 carry no name.
     */
    public static final int gallery_alert_delete_all_photos_confirm = 2131166689;
    public static final int gallery_alert_delete_current_photo_confirm = 2131166690;
    public static final int gallery_alert_exceed_max_selectable_count = 2131166691;
    public static final int gallery_all_photos_view = 2131166693;
    public static final int gallery_already_deco = 2131166694;
    public static final int gallery_app_folder_view = 2131166695;
    public static final int gallery_attach = 2131166696;
    public static final int gallery_camera = 2131166697;
    public static final int gallery_cancel = 2131166698;
    public static final int gallery_close = 2131166700;
    public static final int gallery_confirm_to_original_image = 2131166701;
    public static final int gallery_do_you_launch_apps = 2131166713;
    public static final int gallery_do_you_launch_camera = 2131166714;
    public static final int gallery_done = 2131166715;
    public static final int gallery_edit = 2131166716;
    public static final int gallery_edit_from_current = 2131166717;
    public static final int gallery_edit_from_original = 2131166718;
    public static final int gallery_editing = 2131166720;
    public static final int gallery_entire_photos = 2131166721;
    public static final int gallery_entire_videos = 2131166722;
    public static final int gallery_err_temporary_problem_occured = 2131166723;
    public static final int gallery_expired_error = 2131166724;
    public static final int gallery_failed_to_load_filter_library = 2131166725;
    public static final int gallery_failed_to_save = 2131166726;
    /**
     * The 17 gallery_filter_ fields fill the 17 consecutive values 2131166727 to 2131166743 in
     * name order. Subtracting gallery_filter_baby therefore gives a zero-based index: 0 for
     * gallery_filter_baby, 9 for gallery_filter_original and 16 for gallery_filter_whitecat. A
     * field added inside this run with any other value would break that arithmetic.
     */
    public static final int gallery_filter_baby = 2131166727;
    public static final int gallery_filter_beauty = 2131166728;
    public static final int gallery_filter_blackcat = 2131166729;
    public static final int gallery_filter_calm = 2131166730;
    public static final int gallery_filter_clear = 2131166731;
    public static final int gallery_filter_delicious = 2131166732;
    public static final int gallery_filter_emerald = 2131166733;
    public static final int gallery_filter_healthy = 2131166734;
    public static final int gallery_filter_mono = 2131166735;
    public static final int gallery_filter_original = 2131166736;
    public static final int gallery_filter_romance = 2131166737;
    public static final int gallery_filter_sakura = 2131166738;
    public static final int gallery_filter_sunrise = 2131166739;
    public static final int gallery_filter_sunset = 2131166740;
    public static final int gallery_filter_toy = 2131166741;
    public static final int gallery_filter_vintage = 2131166742;
    public static final int gallery_filter_whitecat = 2131166743;
    public static final int gallery_image_date_sent = 2131166745;
    public static final int gallery_image_info = 2131166747;
    public static final int gallery_image_saved = 2131166749;
    public static final int gallery_image_sender = 2131166750;
    public static final int gallery_imageviewer_keep = 2131166752;
    public static final int gallery_keepconnect_save = 2131166753;
    /**
     * gallery_line_camera_update sits at 2131166754, directly below the five gallery_linecamera_
     * fields at 2131166755 to 2131166759. A range test that starts at 2131166754 would include it
     * despite its differently spelled prefix.
     */
    public static final int gallery_line_camera_update = 2131166754;
    public static final int gallery_linecamera_beauty = 2131166755;
    public static final int gallery_linecamera_collage = 2131166756;
    public static final int gallery_linecamera_frames = 2131166757;
    public static final int gallery_linecamera_morefilters = 2131166758;
    public static final int gallery_linecamera_stamps = 2131166759;
    public static final int gallery_load_fail = 2131166760;
    public static final int gallery_loading = 2131166761;
    public static final int gallery_location_info = 2131166762;
    public static final int gallery_network_error = 2131166764;
    public static final int gallery_no = 2131166765;
    public static final int gallery_no_photos = 2131166766;
    public static final int gallery_no_selectable_images = 2131166767;
    public static final int gallery_no_videos = 2131166768;
    public static final int gallery_not_available = 2131166769;
    public static final int gallery_original_image = 2131166772;
    public static final int gallery_original_resolution = 2131166775;
    public static final int gallery_original_save_error = 2131166776;
    public static final int gallery_original_size = 2131166777;
    public static final int gallery_photo_count = 2131166778;
    public static final int gallery_resolution = 2131166780;
    public static final int gallery_retry = 2131166781;
    public static final int gallery_safe_filter_check = 2131166782;
    public static final int gallery_safe_filter_suspect = 2131166783;
    public static final int gallery_save = 2131166784;
    public static final int gallery_save_to_album = 2131166785;
    public static final int gallery_save_to_device = 2131166786;
    public static final int gallery_save_to_photos = 2131166787;
    /**
     * gallery_save_type_original and gallery_save_type_standard are adjacent, at 2131166788 and
     * 2131166789. Subtracting gallery_save_type_original gives 0 or 1 for these two.
     */
    public static final int gallery_save_type_original = 2131166788;
    public static final int gallery_save_type_standard = 2131166789;
    public static final int gallery_select = 2131166790;
    public static final int gallery_selected_photos_title = 2131166791;
    public static final int gallery_selected_videos_title = 2131166792;
    public static final int gallery_send = 2131166793;
    public static final int gallery_send_to_album_button = 2131166794;
    public static final int gallery_send_to_album_tooltip_if_expired = 2131166795;
    public static final int gallery_share = 2131166796;
    public static final int gallery_share_to_album = 2131166797;
    public static final int gallery_share_to_home = 2131166798;
    public static final int gallery_share_to_note = 2131166799;
    public static final int gallery_share_to_other_app = 2131166800;
    public static final int gallery_share_to_other_chat = 2131166801;
    public static final int gallery_share_to_timeline = 2131166802;
    public static final int gallery_size = 2131166803;
    /**
     * The three gallery_sort_by_ fields are consecutive: 2131166804, 2131166805 and 2131166806.
     * Subtracting gallery_sort_by_added_date gives 0, 1 or 2, with gallery_sort_by_none at 1
     * because of name order.
     */
    public static final int gallery_sort_by_added_date = 2131166804;
    public static final int gallery_sort_by_none = 2131166805;
    public static final int gallery_sort_by_taken_date = 2131166806;
    public static final int gallery_storage = 2131166807;
    public static final int gallery_toast_to_chat_limit = 2131166808;
    public static final int gallery_today = 2131166809;
    public static final int gallery_tooltip_to_album_limit_cnt = 2131166810;
    public static final int gallery_update = 2131166811;
    public static final int gallery_video_count = 2131166812;
    public static final int gallery_video_playtime = 2131166813;
    /**
     * gallery_yes (2131166814) and gallery_no (2131166765) are 49 apart and are separate from yes
     * and no further down. A check for an affirmative value must name the specific constant it
     * expects.
     */
    public static final int gallery_yes = 2131166814;
    public static final int gallery_yesterday = 2131166815;
    public static final int hours_ago = 2131166891;
    public static final int information = 2131166905;
    public static final int internal_storage_full_error = 2131166907;
    /**
     * language_fallback (2131169503) and legy (2131169587) break the rising sequence. Both exceed
     * minutes_ago (2131167169) on the next line, and their values fall between the commonlist_
     * group and the thk_ group.
     */
    public static final int language_fallback = 2131169503;
    public static final int legy = 2131169587;
    public static final int minutes_ago = 2131167169;
    public static final int myhome_latest_update = 2131167419;
    public static final int myhome_pull_down_to_update = 2131167485;
    public static final int myhome_release_to_update = 2131167487;
    public static final int myhome_updating = 2131167543;
    public static final int network_status_bar_message = 2131167628;
    /**
     * no is 2131167640 and yes is 2131169426, so the two are 1786 apart with many unrelated fields
     * between them. Neither value can be derived from the other.
     */
    public static final int no = 2131167640;
    public static final int permission_error_unable_to_use_feature = 2131168365;
    public static final int photo_load_error = 2131168368;
    public static final int retry = 2131168625;
    public static final int selected_photo = 2131168694;
    public static final int selected_photo_apply = 2131168695;
    public static final int selected_photo_attach = 2131168696;
    public static final int selected_photo_layout = 2131168697;
    public static final int selectlocation_current_loading_failed = 2131168700;
    /**
     * In each of the six settings_passcode_ pairs, the _desc field is exactly one above its base
     * field; for example, settings_passcode_input is 2131168892 and settings_passcode_input_desc
     * is 2131168893. The pairs are not evenly spaced, since 2131168891, 2131168894 and 2131168895
     * have no name. A _desc value is found by adding one to its base, but a base cannot be found
     * by a fixed stride.
     */
    public static final int settings_passcode_confirm = 2131168889;
    public static final int settings_passcode_confirm_desc = 2131168890;
    public static final int settings_passcode_input = 2131168892;
    public static final int settings_passcode_input_desc = 2131168893;
    public static final int settings_passcode_new_confirm = 2131168896;
    public static final int settings_passcode_new_confirm_desc = 2131168897;
    public static final int settings_passcode_new_input = 2131168898;
    public static final int settings_passcode_new_input_desc = 2131168899;
    public static final int settings_passcode_regist = 2131168900;
    public static final int settings_passcode_regist_desc = 2131168901;
    public static final int settings_passcode_reinput = 2131168902;
    public static final int settings_passcode_reinput_desc = 2131168903;
    public static final int shareto_album = 2131169068;
    /**
     * snapmovie_install and snapmovie_install_btn hold the adjacent values 2131169109 and
     * 2131169110.
     */
    public static final int snapmovie_install = 2131169109;
    public static final int snapmovie_install_btn = 2131169110;
    /**
     * The 149 thk_ fields fill every value from 2131169616 to 2131169764 with no gap, in name
     * order. Subtracting thk_addfriend_invite_item gives a zero-based position from 0 to 148; for
     * example, thk_chathistory_input at 2131169647 gives 31. A range test between the two end
     * fields matches these fields and no others.
     */
    public static final int thk_addfriend_invite_item = 2131169616;
    public static final int thk_addfrined_addgroup = 2131169617;
    public static final int thk_addfrined_autoadd = 2131169618;
    public static final int thk_addfrined_tab_icon = 2131169619;
    public static final int thk_addfrined_tab_item = 2131169620;
    public static final int thk_album_detail_menu = 2131169621;
    public static final int thk_bottom_button_common = 2131169622;
    public static final int thk_calllist_item = 2131169623;
    public static final int thk_chathistory_attach_header = 2131169624;
    public static final int thk_chathistory_attach_item = 2131169625;
    public static final int thk_chathistory_attach_item_image = 2131169626;
    public static final int thk_chathistory_balloon_recv = 2131169627;
    public static final int thk_chathistory_balloon_send = 2131169628;
    public static final int thk_chathistory_balloon_text_recv = 2131169629;
    public static final int thk_chathistory_balloon_text_send = 2131169630;
    public static final int thk_chathistory_balloon_video_default_recv = 2131169631;
    public static final int thk_chathistory_balloon_video_default_send = 2131169632;
    public static final int thk_chathistory_common = 2131169633;
    public static final int thk_chathistory_contact_recv_msg = 2131169634;
    public static final int thk_chathistory_contact_send_msg = 2131169635;
    public static final int thk_chathistory_file_recv_msg = 2131169636;
    public static final int thk_chathistory_file_send_msg = 2131169637;
    public static final int thk_chathistory_gift_recv_msg = 2131169638;
    public static final int thk_chathistory_gift_send_msg = 2131169639;
    public static final int thk_chathistory_groupboard_recv_msg = 2131169640;
    public static final int thk_chathistory_groupboard_send_msg = 2131169641;
    public static final int thk_chathistory_groupboard_tip = 2131169642;
    public static final int thk_chathistory_groupcall = 2131169643;
    public static final int thk_chathistory_groupcall_button = 2131169644;
    public static final int thk_chathistory_groupcall_layer = 2131169645;
    public static final int thk_chathistory_groupcall_recv_msg = 2131169646;
    /**
     * thk_chathistory_input, thk_chathistory_input_sendButton_selectType and
     * thk_chathistory_input_voice are consecutive, at 2131169647, 2131169648 and 2131169649,
     * following the name order of the thk_ run.
     */
    public static final int thk_chathistory_input = 2131169647;
    public static final int thk_chathistory_input_sendButton_selectType = 2131169648;
    public static final int thk_chathistory_input_voice = 2131169649;
    public static final int thk_chathistory_link_recv_msg = 2131169650;
    public static final int thk_chathistory_link_send_msg = 2131169651;
    public static final int thk_chathistory_memberlist_area = 2131169652;
    public static final int thk_chathistory_music_recv_msg = 2131169653;
    public static final int thk_chathistory_music_send_msg = 2131169654;
    public static final int thk_chathistory_onair = 2131169655;
    public static final int thk_chathistory_option_item = 2131169656;
    public static final int thk_chathistory_option_item_image = 2131169657;
    public static final int thk_chathistory_option_item_voip_video = 2131169658;
    public static final int thk_chathistory_option_item_voip_video_image = 2131169659;
    public static final int thk_chathistory_option_item_voip_voice = 2131169660;
    public static final int thk_chathistory_option_item_voip_voice_image = 2131169661;
    public static final int thk_chathistory_privatechat_banner_item = 2131169662;
    public static final int thk_chathistory_privatechat_common = 2131169663;
    public static final int thk_chathistory_privatechat_receive_text = 2131169664;
    public static final int thk_chathistory_privatechat_tooltip = 2131169665;
    public static final int thk_chathistory_privatechat_view_common = 2131169666;
    public static final int thk_chathistory_rich_recv_msg = 2131169667;
    public static final int thk_chathistory_spammer = 2131169668;
    public static final int thk_chathistory_text_recv_msg = 2131169669;
    public static final int thk_chathistory_text_send_msg = 2131169670;
    public static final int thk_chathistory_view_common = 2131169671;
    public static final int thk_chathistory_voice_recv_msg = 2131169672;
    public static final int thk_chathistory_voice_send_msg = 2131169673;
    public static final int thk_chathistory_voip_recv_msg = 2131169674;
    public static final int thk_chathistory_voip_send_msg = 2131169675;
    public static final int thk_chatlist_item = 2131169676;
    public static final int thk_common_bottom_button = 2131169677;
    public static final int thk_friendlist_category = 2131169678;
    public static final int thk_friendlist_common = 2131169679;
    public static final int thk_friendlist_item = 2131169680;
    public static final int thk_friendlist_item_common = 2131169681;
    public static final int thk_friendlist_item_mine = 2131169682;
    /**
     * thk_group_dashboard is 2131169683, 67 above the start of the thk_ run, matching its position
     * in name order.
     */
    public static final int thk_group_dashboard = 2131169683;
    public static final int thk_groupboard_detail_bottom = 2131169684;
    public static final int thk_groupboard_list_bottom = 2131169685;
    public static final int thk_groupboard_list_empty = 2131169686;
    public static final int thk_groupboard_navigationbar = 2131169687;
    public static final int thk_groupdetail_info_view = 2131169688;
    public static final int thk_groupdetail_invite_item = 2131169689;
    public static final int thk_grouphome_empty = 2131169690;
    public static final int thk_grouphome_error = 2131169691;
    public static final int thk_grouphome_friend_request = 2131169692;
    public static final int thk_grouphome_main = 2131169693;
    public static final int thk_grouphome_member_category = 2131169694;
    public static final int thk_grouphome_member_profile = 2131169695;
    public static final int thk_invitemember_tab_item = 2131169696;
    public static final int thk_list_common = 2131169697;
    public static final int thk_main_tabbar = 2131169698;
    public static final int thk_main_tabbar_item = 2131169699;
    public static final int thk_main_tabbar_item_call = 2131169700;
    public static final int thk_main_tabbar_item_friend = 2131169701;
    public static final int thk_main_tabbar_item_more = 2131169702;
    public static final int thk_main_tabbar_item_talk = 2131169703;
    public static final int thk_main_tabbar_item_timeline = 2131169704;
    public static final int thk_main_view_common = 2131169705;
    public static final int thk_moremenu_item = 2131169706;
    public static final int thk_moremenu_item_lower = 2131169707;
    public static final int thk_moremenu_topbanner_item = 2131169708;
    public static final int thk_moremenu_view = 2131169709;
    public static final int thk_multi_userselect = 2131169710;
    public static final int thk_myhome_background = 2131169711;
    public static final int thk_myhome_cover = 2131169712;
    public static final int thk_myhome_like_end = 2131169713;
    public static final int thk_myhome_list_empty = 2131169714;
    public static final int thk_myhome_list_header = 2131169715;
    public static final int thk_myhome_post_body_full = 2131169716;
    public static final int thk_myhome_post_body_normal = 2131169717;
    public static final int thk_myhome_post_body_rounding = 2131169718;
    public static final int thk_myhome_post_bottom = 2131169719;
    public static final int thk_myhome_post_bottom_has_comment = 2131169720;
    public static final int thk_myhome_post_header = 2131169721;
    public static final int thk_myhome_write_post = 2131169722;
    /**
     * The seven thk_navigationbar fields run from 2131169723 to 2131169729 without a gap.
     * Subtracting thk_navigationbar gives 0 to 6.
     */
    public static final int thk_navigationbar = 2131169723;
    public static final int thk_navigationbar_groupcall = 2131169724;
    public static final int thk_navigationbar_icon = 2131169725;
    public static final int thk_navigationbar_more_menu = 2131169726;
    public static final int thk_navigationbar_search = 2131169727;
    public static final int thk_navigationbar_white = 2131169728;
    public static final int thk_navigationbar_white_icon = 2131169729;
    public static final int thk_noticenter = 2131169730;
    public static final int thk_noticenter2 = 2131169731;
    public static final int thk_notification_popup = 2131169732;
    public static final int thk_passcode = 2131169733;
    public static final int thk_profile_thumbnail = 2131169734;
    /**
     * The seventeen thk_search_ fields take 2131169735 to 2131169751. Subtracting thk_search_bar
     * gives 0 for itself and 16 for thk_search_yp_collection_row.
     */
    public static final int thk_search_bar = 2131169735;
    public static final int thk_search_chat_highlight_color = 2131169736;
    public static final int thk_search_collection_category_row = 2131169737;
    public static final int thk_search_empty_view = 2131169738;
    public static final int thk_search_function_row = 2131169739;
    public static final int thk_search_line_service_row = 2131169740;
    public static final int thk_search_location_based_row = 2131169741;
    public static final int thk_search_message_load_row = 2131169742;
    public static final int thk_search_popular_category_row = 2131169743;
    public static final int thk_search_recent_option_view = 2131169744;
    public static final int thk_search_recent_words_row = 2131169745;
    public static final int thk_search_seemore_row = 2131169746;
    public static final int thk_search_shortcut_buttons = 2131169747;
    public static final int thk_search_shortcut_row = 2131169748;
    public static final int thk_search_sticker_row = 2131169749;
    public static final int thk_search_yp_address_row = 2131169750;
    public static final int thk_search_yp_collection_row = 2131169751;
    public static final int thk_selectchat_bottom = 2131169752;
    public static final int thk_selectchat_tab = 2131169753;
    /**
     * thk_splash is 2131169754, 138 above thk_addfriend_invite_item, which fits its position in
     * name order within the gapless thk_ run.
     */
    public static final int thk_splash = 2131169754;
    public static final int thk_stickershop_tab = 2131169755;
    public static final int thk_timeline_list_newpost = 2131169756;
    public static final int thk_timeline_list_recommend = 2131169757;
    public static final int thk_timeline_list_recommend_action = 2131169758;
    public static final int thk_timeline_userrecall = 2131169759;
    public static final int thk_timelinemyhome_post_end_feedback = 2131169760;
    public static final int thk_timelinemyhome_post_end_writer = 2131169761;
    public static final int thk_timelinemyhome_privacygroup_selectmember_description = 2131169762;
    public static final int thk_view_common = 2131169763;
    /**
     * thk_zero_view_common holds the largest value here, 2131169764. That is 16313883 below
     * Integer.MAX_VALUE, so every field fits a signed int and all are positive.
     */
    public static final int thk_zero_view_common = 2131169764;
    /**
     * unknown_name returns to the main run at 2131169311, which is 305 below
     * thk_addfriend_invite_item. The run continues upward from here to its end at yesterday.
     */
    public static final int unknown_name = 2131169311;
    /**
     * video_fail_to_load, video_play and video_replay hold 2131169329, 2131169330 and 2131169332.
     * No field holds 2131169331, so the three are not a gapless block.
     */
    public static final int video_fail_to_load = 2131169329;
    public static final int video_play = 2131169330;
    public static final int video_replay = 2131169332;
    public static final int yes = 2131169426;
    /**
     * yesterday ends the main run at 2131169427. gallery_yesterday is 2131166815, 2612 lower, so
     * each must be compared by its own name.
     */
    public static final int yesterday = 2131169427;
}
