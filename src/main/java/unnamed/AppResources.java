/*
 * Holds a flat table of named int constants, grouped under comment headings into common and
 * feature sets, which other code reads by name. The class has no methods and keeps no state beyond
 * these values. Every field is public static final with a literal initializer, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it, and such a
 * class keeps the old number until it is itself recompiled. Within many runs the values rise by
 * one in the alphabetical order of the names. Those runs are split across sections, so lines that
 * sit next to each other in the file do not always hold neighbouring values.
 */
package unnamed;

/**
 * The class is final and declares only static constants, so it is read and never extended. Every
 * literal here stays below Integer.MAX_VALUE, 2147483647. The largest value is 2131169764, which
 * leaves 16313883 of headroom; a literal beyond that limit would not compile as an int.
 */
public final class AppResources {
    /**************************************************************/
    /*****************   Common Strings  ************************/
    /**************************************************************/
    // Button
    public static final int Done = 2131165237;
    public static final int Edit = 2131165238;
    /**
     * The lowercase done is a separate constant from Done and from gallery_done (2131166715).
     * Replacing one name with another changes the number a caller passes on, even though the names
     * look alike.
     */
    public static final int done = 2131166532;
    /**
     * Three cancel-like constants carry three different numbers: cancel here is 2131166189,
     * btn_cancel is 2131165686 and gallery_cancel is 2131166698. Because they are inlined at
     * compile time, changing the name a caller uses only takes effect once that caller is
     * recompiled.
     */
    public static final int cancel = 2131166189;
    /**
     * This value, 2131166058, sits directly before call_make_shortcut_message (2131166059) in the
     * feature section. The pair is adjacent by number even though the two fields are declared far
     * apart in this file.
     */
    public static final int call_make_shortcut_button = 2131166058;
    public static final int confirm = 2131166507;
    public static final int close = 2131166475;
    /**
     * yes is 2131169426 and yesterday is 2131169427, one apart. Any arithmetic that steps from one
     * value to the next would land on the other name, so look each one up by its own field.
     */
    public static final int yes = 2131169426;
    public static final int yesterday = 2131169427;
    /**
     * no is 2131167640, unrelated by value to yes. It is also distinct from gallery_no
     * (2131166765).
     */
    public static final int no = 2131167640;
    /**
     * error (2131166643) stands outside the e_ run, which spans 2131166546 to 2131166579. It also
     * differs from each of the err_ constants.
     */
    public static final int error = 2131166643;
    // Text
    public static final int app_name = 2131165633;
    /**
     * The three relative-time constants a_minute_ago, an_hour_ago and awhile_ago are not
     * consecutive, at 2131165276, 2131165631 and 2131165672. minutes_ago and hours_ago further
     * down are separate fields with their own numbers.
     */
    public static final int a_minute_ago = 2131165276;
    public static final int an_hour_ago = 2131165631;
    public static final int awhile_ago = 2131165672;
    /**
     * call_interpunct (2131169511) is one below call_keypad_digit_0 (2131169512), so it sits just
     * before the keypad run by value although it is declared among the text entries.
     */
    public static final int call_interpunct = 2131169511;
    /**
     * The four commonlist_ constants are consecutive, 2131169461 through 2131169464, and follow
     * the alphabetical order of their names: down_arrow, format_last_update_time, up_arrow,
     * update.
     */
    public static final int commonlist_down_arrow = 2131169461;
    public static final int commonlist_format_last_update_time = 2131169462;
    public static final int commonlist_up_arrow = 2131169463;
    public static final int commonlist_update = 2131169464;
    /**
     * selected_photo_apply (2131168695) falls between selected_photo (2131168694) and
     * selected_photo_attach (2131168696), which are declared in the feature section. The three
     * form one run of values across two places in the file.
     */
    public static final int selected_photo_apply = 2131168695;
    /**
     * photo_load_error (2131168368) has no numeric link to gallery_load_fail (2131166760) or
     * video_fail_to_load (2131169329). Each is its own constant.
     */
    public static final int photo_load_error = 2131168368;
    /**
     * hours_ago (2131166891) and minutes_ago (2131167169) are not adjacent to each other or to the
     * ago constants above. Pick each one by name.
     */
    public static final int hours_ago = 2131166891;
    public static final int minutes_ago = 2131167169;
    /**
     * digit_0 through digit_9 run consecutively from 2131169512 to 2131169521. For example,
     * call_keypad_digit_0 + 7 equals 2131169519, the value of call_keypad_digit_7. That relation
     * holds only for offsets 0 to 9.
     */
    public static final int call_keypad_digit_0 = 2131169512;
    public static final int call_keypad_digit_1 = 2131169513;
    public static final int call_keypad_digit_2 = 2131169514;
    public static final int call_keypad_digit_3 = 2131169515;
    public static final int call_keypad_digit_4 = 2131169516;
    public static final int call_keypad_digit_5 = 2131169517;
    public static final int call_keypad_digit_6 = 2131169518;
    public static final int call_keypad_digit_7 = 2131169519;
    public static final int call_keypad_digit_8 = 2131169520;
    public static final int call_keypad_digit_9 = 2131169521;
    /**
     * The asterisk and shop entries take 2131169522 and 2131169523, directly after digit_9. So
     * call_keypad_digit_0 + 10 gives the asterisk value, not another digit.
     */
    public static final int call_keypad_digit_asterisk = 2131169522;
    public static final int call_keypad_digit_shop = 2131169523;
    /**
     * The sub_ series has no sub_1, so its values do not line up with digit numbers. sub_0 is
     * 2131169524 and sub_2 is 2131169525. call_keypad_digit_sub_0 + 2 gives 2131169526, which is
     * sub_3, not sub_2.
     */
    public static final int call_keypad_digit_sub_0 = 2131169524;
    public static final int call_keypad_digit_sub_2 = 2131169525;
    public static final int call_keypad_digit_sub_3 = 2131169526;
    public static final int call_keypad_digit_sub_4 = 2131169527;
    public static final int call_keypad_digit_sub_5 = 2131169528;
    public static final int call_keypad_digit_sub_6 = 2131169529;
    public static final int call_keypad_digit_sub_7 = 2131169530;
    public static final int call_keypad_digit_sub_8 = 2131169531;
    /**
     * sub_9 closes the keypad block at 2131169532. The block runs from call_interpunct at
     * 2131169511 through here with no break in value.
     */
    public static final int call_keypad_digit_sub_9 = 2131169532;
    // Accessibility
    public static final int access_call_mute_on = 2131165312;
    public static final int access_call_mute_off = 2131165311;
    /**
     * The speaker pair is numbered off then on, 2131165315 and 2131165316, the reverse of the mute
     * pair above. Code must not assume that on always follows off by value.
     */
    public static final int access_call_speaker_off = 2131165315;
    public static final int access_call_speaker_on = 2131165316;
    /**
     * video_off and video_on are 2131165321 and 2131165322. Like the speaker pair, off is the
     * lower value.
     */
    public static final int access_call_video_off = 2131165321;
    public static final int access_call_video_on = 2131165322;
    /**
     * access_switchto_videocall (2131165478) has no numeric tie to the videocall constants around
     * it. It is placed here among the call accessibility entries only.
     */
    public static final int access_switchto_videocall = 2131165478;
    /**
     * accept and reject are 2131165502 and 2131165503. Together with access_videocall_switchcamera
     * (2131165504), switchcamera_out (2131165505) and switchcamera_self (2131165506), they form
     * one consecutive run of five, split between two places in this list.
     */
    public static final int access_videocall_accept = 2131165502;
    public static final int access_videocall_reject = 2131165503;
    public static final int access_videocall_switchcamera_out = 2131165505;
    public static final int access_videocall_switchcamera_self = 2131165506;
    /**
     * The fifteen access_calltab_ constants run without a gap from 2131165323 (absent_call) to
     * 2131165337 (videocall), in alphabetical order of their suffixes.
     */
    public static final int access_calltab_absent_call = 2131165323;
    public static final int access_calltab_address = 2131165324;
    public static final int access_calltab_address_add = 2131165325;
    public static final int access_calltab_address_edit = 2131165326;
    public static final int access_calltab_call = 2131165327;
    public static final int access_calltab_countrycodeselect = 2131165328;
    public static final int access_calltab_creditpage = 2131165329;
    public static final int access_calltab_keypad = 2131165330;
    public static final int access_calltab_lineout = 2131165331;
    public static final int access_calltab_more = 2131165332;
    public static final int access_calltab_outgoing_call = 2131165333;
    public static final int access_calltab_plus = 2131165334;
    public static final int access_calltab_receiving_call = 2131165335;
    public static final int access_calltab_settings = 2131165336;
    public static final int access_calltab_videocall = 2131165337;
    public static final int access_chat_cell_call = 2131165342;
    /**
     * The names closeMenu and menu keep mixed case inside an otherwise lowercase identifier, and
     * callers must write them exactly so. Their values are 2131165343 and 2131165344.
     */
    public static final int access_chat_navigationBar_closeMenu = 2131165343;
    public static final int access_chat_navigationBar_menu = 2131165344;
    public static final int access_common_button = 2131165364;
    /**
     * access_groupcall__mic_off and __mic_on contain a double underscore, and references must
     * match it exactly. The values are 2131165387 and 2131165388, with access_groupcall_invite
     * next at 2131165389.
     */
    public static final int access_groupcall__mic_off = 2131165387;
    public static final int access_groupcall__mic_on = 2131165388;
    public static final int access_groupcall_invite = 2131165389;
    /**
     * The access_photo_ constants rise with their names but not by one each step: 2131165426, 427,
     * 428, 430, 431, 432 and 435. Stepping through them by adding one does not reach each of them.
     */
    public static final int access_photo_adjust = 2131165426;
    public static final int access_photo_back_reduction = 2131165427;
    public static final int access_photo_design = 2131165428;
    public static final int access_photo_expansion = 2131165430;
    /**
     * menudisplay (2131165431) and menuhidden (2131165432) are adjacent and are ordered by name,
     * not by any state order.
     */
    public static final int access_photo_fullscreen_menudisplay = 2131165431;
    public static final int access_photo_fullscreen_menuhidden = 2131165432;
    public static final int access_photo_selected_button = 2131165435;
    /**
     * access_ringtone_stoppreview (2131165453) is not numerically near the settings_ringtone_
     * constants, which sit around 2131168951 to 2131168973.
     */
    public static final int access_ringtone_stoppreview = 2131165453;
    public static final int access_save = 2131165455;
    public static final int access_share = 2131165470;
    public static final int access_video_rotate = 2131165500;
    /**
     * access_videocall_switchcamera (2131165504) sits by value between the accept/reject pair and
     * the switchcamera_out/self pair declared higher up. It is declared here, outside that run.
     */
    public static final int access_videocall_switchcamera = 2131165504;
    /**
     * Three end-of-call constants are distinct: access_voip_call_end (2131165509), call_end
     * (2131166016) and voip_call_end (2131169337).
     */
    public static final int access_voip_call_end = 2131165509;
    /**
     * access_voip_oncall_hide (2131165511) differs from voip_oncall_hide (2131169386) and from
     * call_hide (2131166019), even though the names overlap.
     */
    public static final int access_voip_oncall_hide = 2131165511;


    /**************************************************************/
    /*****************   Feature Strings   ************************/
    /**************************************************************/
    public static final int corruptedfile = 2131166516;
    /**
     * e_invalid_number_format is 2131169554, far above the other e_ constants, which sit between
     * 2131166546 and 2131166579. Range checks built on the e_ prefix would miss it.
     */
    public static final int e_invalid_number_format = 2131169554;
    /**
     * Network error constants come in several unrelated numbers: e_network 2131166570,
     * err_exception_network 2131166622, gallery_network_error 2131166764 and
     * voip_msg_network_error 2131169354.
     */
    public static final int e_network = 2131166570;
    public static final int e_not_available_external_storage_message = 2131166574;
    public static final int e_not_available_location_provider = 2131166576;
    public static final int e_server = 2131166578;
    public static final int e_unknown = 2131166579;
    public static final int err_exception_network = 2131166622;
    /**
     * err_temporary_problem_occured (2131166637) and gallery_err_temporary_problem_occured
     * (2131166723) are separate constants. The identifier spelling must be matched exactly where
     * they are referenced.
     */
    public static final int err_temporary_problem_occured = 2131166637;
    /**
     * exception_out_of_memory and exception_temporal_toast are consecutive, 2131166649 and
     * 2131166650, just after error_permissions_contacts at 2131166648.
     */
    public static final int exception_out_of_memory = 2131166649;
    public static final int exception_temporal_toast = 2131166650;
    public static final int unknown_name = 2131169311;
    /**
     * The selected and unselected constants are not a pair by value: access_select_state_selected
     * is 2131165465 and access_unselected is 2131165499.
     */
    public static final int access_select_state_selected = 2131165465;
    public static final int access_unselected = 2131165499;
    /**
     * retry (2131168625) is separate from gallery_retry (2131166781). Swapping them changes the
     * number passed on.
     */
    public static final int retry = 2131168625;
    // Line Call
    public static final int access_before_videocall_camera_off = 2131165300;
    /**
     * access_call_accept is 2131165306 and access_call_reject is 2131165314. The mute and off
     * constants sit between them by value, so accept and reject are not adjacent.
     */
    public static final int access_call_accept = 2131165306;
    public static final int access_call_mute = 2131165310;
    public static final int access_call_reject = 2131165314;
    /**
     * call_cameraoff_friend (2131165765) and call_cameraoff_me (2131165766) are consecutive even
     * though the second is declared in the unlabeled block below.
     */
    public static final int call_cameraoff_friend = 2131165765;
    /**
     * sms_auth_fail and sms_auth_success are 2131165776 and 2131165777, continuing the call_cli_
     * run that ends at call_cli_msg_required_verification (2131165775) further down.
     */
    public static final int call_cli_msg_sms_auth_fail = 2131165776;
    public static final int call_cli_msg_sms_auth_success = 2131165777;
    /**
     * call_hide, call_mute and call_speaker (2131166019, 2131166060, 2131166145) are distinct from
     * voip_oncall_hide, voip_oncall_mute and voip_oncall_speaker (2131169386 to 2131169388).
     */
    public static final int call_hide = 2131166019;
    public static final int call_mute = 2131166060;
    public static final int call_speaker = 2131166145;
    /**
     * call_test_text and call_test_your_sound are 2131166161 and 2131166162.
     * call_address_test_call (2131165730) is a separate constant.
     */
    public static final int call_test_text = 2131166161;
    public static final int call_test_your_sound = 2131166162;
    /**
     * The incoming accept/reject pair is 2131169341 and 2131169342. voip_msg_incoming (2131169353)
     * falls between voip_msg_error (2131169352) and voip_msg_network_error (2131169354), which are
     * declared near the end of the file.
     */
    public static final int voip_incoming_accept = 2131169341;
    public static final int voip_incoming_reject = 2131169342;
    public static final int voip_msg_incoming = 2131169353;
    /**
     * voip_video_call is 2131169390 and voip_video_incoming is 2131169400. The nine
     * voip_video_error_msg_ constants declared near the end fill 2131169391 through 2131169399.
     */
    public static final int voip_video_call = 2131169390;
    public static final int voip_video_incoming = 2131169400;
    /**
     * The six voip_video_msg_ constants run consecutively from 2131169401 to 2131169406, directly
     * after voip_video_incoming.
     */
    public static final int voip_video_msg_camera_on_accept = 2131169401;
    public static final int voip_video_msg_changing_to_voice = 2131169402;
    public static final int voip_video_msg_friend_camera_off = 2131169403;
    public static final int voip_video_msg_move_to_background_friend = 2131169404;
    public static final int voip_video_msg_move_to_background_my = 2131169405;
    public static final int voip_video_msg_pause_camera_friend = 2131169406;
    /**
     * voip_video_voice_only_accept (2131169411) follows voip_video_tootip_go_to_main (2131169410),
     * and voip_voice_call (2131169412) comes next.
     */
    public static final int voip_video_voice_only_accept = 2131169411;
    public static final int voip_voice_call = 2131169412;



    /**
     * This unlabeled block continues the feature constants and holds the longest alphabetical runs
     * in the file. Within a prefix, the values rise by one as the names rise.
     */
    public static final int app_name_in_notification = 2131165634;
    /**
     * The ten call_address_ constants run from 2131165721 (add_friend) to 2131165730 (test_call)
     * in name order.
     */
    public static final int call_address_add_friend = 2131165721;
    public static final int call_address_line_at_freecall = 2131165722;
    public static final int call_address_line_call = 2131165723;
    public static final int call_address_line_friend_chat = 2131165724;
    public static final int call_address_line_friend_freecall = 2131165725;
    public static final int call_address_line_friend_videocall = 2131165726;
    public static final int call_address_loading_fail_by_network_error = 2131165727;
    public static final int call_address_location = 2131165728;
    public static final int call_address_search = 2131165729;
    public static final int call_address_test_call = 2131165730;
    /**
     * call_agree_linecallable_ cancel, msg and ok take 2131165731 to 2131165733. The five
     * call_agreement_ constants follow from 2131165734 to 2131165738, because "agree_" sorts
     * before "agreement".
     */
    public static final int call_agree_linecallable_cancel = 2131165731;
    public static final int call_agree_linecallable_msg = 2131165732;
    public static final int call_agree_linecallable_ok = 2131165733;
    public static final int call_agreement_policy_using_line_call = 2131165734;
    public static final int call_agreement_privacy = 2131165735;
    public static final int call_agreement_rates = 2131165736;
    public static final int call_agreement_start = 2131165737;
    public static final int call_agreement_terms = 2131165738;
    /**
     * The call_ampkit_ constants run unbroken from 2131165739 to 2131165759. Identifiers are
     * matched exactly as written, including the letter order in invaild, avalable and gat.
     */
    public static final int call_ampkit_already_in_use = 2131165739;
    public static final int call_ampkit_bad_user = 2131165740;
    public static final int call_ampkit_error_audio_dev_fail = 2131165741;
    public static final int call_ampkit_error_no_media_packet_from_peer = 2131165742;
    public static final int call_ampkit_invaild_number = 2131165743;
    public static final int call_ampkit_no_balance = 2131165744;
    public static final int call_ampkit_number_changed = 2131165745;
    /**
     * The three ret_error constants (2131165746 to 2131165748) are separate from
     * call_ampkit_error_audio_dev_fail (2131165741), although the names are close.
     */
    public static final int call_ampkit_ret_error_audio_capture_dev_fail = 2131165746;
    public static final int call_ampkit_ret_error_audio_dev_fail = 2131165747;
    public static final int call_ampkit_ret_error_audio_playback_dev_fail = 2131165748;
    public static final int call_ampkit_serv_callee_busy = 2131165749;
    public static final int call_ampkit_serv_has_g_gone = 2131165750;
    public static final int call_ampkit_unavailable_service = 2131165751;
    public static final int call_ampkit_voip_msg_accept_fail = 2131165752;
    public static final int call_ampkit_voip_msg_already_gat_a_call = 2131165753;
    public static final int call_ampkit_voip_msg_network_error = 2131165754;
    /**
     * Each _l variant is the value right after its base name. not_avalable_call is 2131165755 and
     * its _l form is 2131165756; over_traffic is 2131165758 and its _l form is 2131165759.
     */
    public static final int call_ampkit_voip_msg_not_avalable_call = 2131165755;
    public static final int call_ampkit_voip_msg_not_avalable_call_l = 2131165756;
    public static final int call_ampkit_voip_msg_otherdeviceuse = 2131165757;
    public static final int call_ampkit_voip_over_traffic = 2131165758;
    public static final int call_ampkit_voip_over_traffic_l = 2131165759;
    public static final int call_billing_not_available = 2131165760;
    /**
     * The doubled prefix call_call_ covers calling, cli_unknown_number, connecting and notify_end,
     * at 2131165761 to 2131165764.
     */
    public static final int call_call_calling = 2131165761;
    public static final int call_call_cli_unknown_number = 2131165762;
    public static final int call_call_connecting = 2131165763;
    public static final int call_call_notify_end = 2131165764;
    public static final int call_cameraoff_me = 2131165766;
    public static final int call_charge_block_on_calling = 2131165767;
    public static final int call_charge_to_use_line_coin_progress = 2131165768;
    /**
     * call_cli_auth (2131165769) opens the call_cli_ run. That run continues through 2131165777,
     * with its last two values declared in the Line Call block above.
     */
    public static final int call_cli_auth = 2131165769;
    public static final int call_cli_dont_display = 2131165770;
    public static final int call_cli_msg_changed_network_state = 2131165771;
    public static final int call_cli_msg_exceed_usage = 2131165772;
    public static final int call_cli_msg_exceed_usage_and_sms_auth = 2131165773;
    public static final int call_cli_msg_mismatch_auth_phonenumber = 2131165774;
    public static final int call_cli_msg_required_verification = 2131165775;
    /**
     * The country block is one unbroken run of 235 values, from 2131165780 (afghanistan) to
     * 2131166014 (zimbabwe), in alphabetical order of the names. The list_all, list_hot,
     * list_recent and search entries fall into the sequence where their names sort.
     */
    public static final int call_country_afghanistan = 2131165780;
    public static final int call_country_albania = 2131165781;
    public static final int call_country_algeria = 2131165782;
    public static final int call_country_american_samoa = 2131165783;
    public static final int call_country_andorra = 2131165784;
    public static final int call_country_angola = 2131165785;
    public static final int call_country_anguilla = 2131165786;
    public static final int call_country_antigua_and_barbuda = 2131165787;
    public static final int call_country_argentina = 2131165788;
    public static final int call_country_armenia = 2131165789;
    public static final int call_country_aruba = 2131165790;
    public static final int call_country_australia = 2131165791;
    public static final int call_country_austria = 2131165792;
    public static final int call_country_azerbaijan = 2131165793;
    public static final int call_country_bahamas = 2131165794;
    public static final int call_country_bahrain = 2131165795;
    public static final int call_country_bangladesh = 2131165796;
    public static final int call_country_barbados = 2131165797;
    public static final int call_country_belarus = 2131165798;
    public static final int call_country_belgium = 2131165799;
    public static final int call_country_belize = 2131165800;
    public static final int call_country_benin = 2131165801;
    public static final int call_country_bermuda = 2131165802;
    public static final int call_country_bhutan = 2131165803;
    public static final int call_country_bolivia_plurinational_state_of = 2131165804;
    public static final int call_country_bonaire_saint_eustatius_and_saba = 2131165805;
    public static final int call_country_bosnia_and_herzegovina = 2131165806;
    public static final int call_country_botswana = 2131165807;
    public static final int call_country_brazil = 2131165808;
    public static final int call_country_british_indian_ocean_territory = 2131165809;
    public static final int call_country_brunei_darussalam = 2131165810;
    public static final int call_country_bulgaria = 2131165811;
    public static final int call_country_burkina_faso = 2131165812;
    public static final int call_country_burundi = 2131165813;
    public static final int call_country_cambodia = 2131165814;
    public static final int call_country_cameroon = 2131165815;
    public static final int call_country_canada = 2131165816;
    public static final int call_country_cape_verde = 2131165817;
    public static final int call_country_cayman_islands = 2131165818;
    public static final int call_country_central_african_republic = 2131165819;
    public static final int call_country_chad = 2131165820;
    public static final int call_country_chile = 2131165821;
    public static final int call_country_china = 2131165822;
    public static final int call_country_colombia = 2131165823;
    public static final int call_country_comoros = 2131165824;
    public static final int call_country_congo = 2131165825;
    public static final int call_country_congo_the_democratic_republic_of_the = 2131165826;
    public static final int call_country_cook_islands = 2131165827;
    public static final int call_country_costa_rica = 2131165828;
    public static final int call_country_cote_d_ivoire = 2131165829;
    public static final int call_country_croatia = 2131165830;
    public static final int call_country_cuba = 2131165831;
    public static final int call_country_cyprus = 2131165832;
    public static final int call_country_czech_republic = 2131165833;
    public static final int call_country_denmark = 2131165834;
    public static final int call_country_djibouti = 2131165835;
    public static final int call_country_dominica = 2131165836;
    public static final int call_country_dominican_republic = 2131165837;
    public static final int call_country_ecuador = 2131165838;
    public static final int call_country_egypt = 2131165839;
    public static final int call_country_el_salvador = 2131165840;
    public static final int call_country_equatorial_guinea = 2131165841;
    public static final int call_country_eritrea = 2131165842;
    public static final int call_country_estonia = 2131165843;
    public static final int call_country_ethiopia = 2131165844;
    public static final int call_country_falkland_islands_malvinas = 2131165845;
    public static final int call_country_faroe_islands = 2131165846;
    public static final int call_country_fiji = 2131165847;
    public static final int call_country_finland = 2131165848;
    public static final int call_country_france = 2131165849;
    public static final int call_country_french_guiana = 2131165850;
    public static final int call_country_french_polynesia = 2131165851;
    public static final int call_country_gabon = 2131165852;
    public static final int call_country_gambia = 2131165853;
    public static final int call_country_georgia = 2131165854;
    public static final int call_country_germany = 2131165855;
    public static final int call_country_ghana = 2131165856;
    public static final int call_country_gibraltar = 2131165857;
    public static final int call_country_greece = 2131165858;
    public static final int call_country_greenland = 2131165859;
    public static final int call_country_grenada = 2131165860;
    public static final int call_country_guadeloupe = 2131165861;
    public static final int call_country_guam = 2131165862;
    public static final int call_country_guatemala = 2131165863;
    public static final int call_country_guinea = 2131165864;
    public static final int call_country_guinea_bissau = 2131165865;
    public static final int call_country_guyana = 2131165866;
    public static final int call_country_haiti = 2131165867;
    public static final int call_country_holy_see_vatican_city_state = 2131165868;
    public static final int call_country_honduras = 2131165869;
    public static final int call_country_hong_kong = 2131165870;
    public static final int call_country_hungary = 2131165871;
    public static final int call_country_iceland = 2131165872;
    public static final int call_country_india = 2131165873;
    public static final int call_country_indonesia = 2131165874;
    public static final int call_country_iran_islamic_republic_of = 2131165875;
    public static final int call_country_iraq = 2131165876;
    public static final int call_country_ireland = 2131165877;
    public static final int call_country_israel = 2131165878;
    public static final int call_country_italy = 2131165879;
    public static final int call_country_jamaica = 2131165880;
    public static final int call_country_japan = 2131165881;
    public static final int call_country_jordan = 2131165882;
    public static final int call_country_kazakhstan = 2131165883;
    public static final int call_country_kenya = 2131165884;
    public static final int call_country_kiribati = 2131165885;
    public static final int call_country_kuwait = 2131165886;
    public static final int call_country_kyrgyzstan = 2131165887;
    public static final int call_country_lao_people_s_democratic_republic = 2131165888;
    public static final int call_country_latvia = 2131165889;
    public static final int call_country_lebanon = 2131165890;
    public static final int call_country_lesotho = 2131165891;
    public static final int call_country_liberia = 2131165892;
    public static final int call_country_libyan_arab_jamahiriya = 2131165893;
    public static final int call_country_liechtenstein = 2131165894;
    /**
     * list_all, list_hot and list_recent take 2131165895 to 2131165897, between liechtenstein and
     * lithuania. For example, call_country_afghanistan + 118 is 2131165898, lithuania, not the
     * 118th country after it.
     */
    public static final int call_country_list_all = 2131165895;
    public static final int call_country_list_hot = 2131165896;
    public static final int call_country_list_recent = 2131165897;
    public static final int call_country_lithuania = 2131165898;
    public static final int call_country_luxembourg = 2131165899;
    public static final int call_country_macao = 2131165900;
    public static final int call_country_macedonia = 2131165901;
    public static final int call_country_madagascar = 2131165902;
    public static final int call_country_malawi = 2131165903;
    public static final int call_country_malaysia = 2131165904;
    public static final int call_country_maldives = 2131165905;
    public static final int call_country_mali = 2131165906;
    public static final int call_country_malta = 2131165907;
    public static final int call_country_marshall_islands = 2131165908;
    public static final int call_country_martinique = 2131165909;
    public static final int call_country_mauritania = 2131165910;
    public static final int call_country_mauritius = 2131165911;
    public static final int call_country_mayotte = 2131165912;
    public static final int call_country_mexico = 2131165913;
    public static final int call_country_micronesia_federated_states_of = 2131165914;
    public static final int call_country_moldova_republic_of = 2131165915;
    public static final int call_country_monaco = 2131165916;
    public static final int call_country_mongolia = 2131165917;
    public static final int call_country_montenegro = 2131165918;
    public static final int call_country_montserrat = 2131165919;
    public static final int call_country_morocco = 2131165920;
    public static final int call_country_mozambique = 2131165921;
    public static final int call_country_myanmar = 2131165922;
    public static final int call_country_namibia = 2131165923;
    public static final int call_country_nauru = 2131165924;
    public static final int call_country_nepal = 2131165925;
    public static final int call_country_netherlands = 2131165926;
    public static final int call_country_new_caledonia = 2131165927;
    public static final int call_country_new_zealand = 2131165928;
    public static final int call_country_nicaragua = 2131165929;
    public static final int call_country_niger = 2131165930;
    public static final int call_country_nigeria = 2131165931;
    public static final int call_country_niue = 2131165932;
    public static final int call_country_norfolk_island = 2131165933;
    public static final int call_country_north_korea = 2131165934;
    public static final int call_country_northern_mariana_islands = 2131165935;
    public static final int call_country_norway = 2131165936;
    public static final int call_country_oman = 2131165937;
    public static final int call_country_pakistan = 2131165938;
    public static final int call_country_palau = 2131165939;
    public static final int call_country_palestinian_territories = 2131165940;
    public static final int call_country_panama = 2131165941;
    public static final int call_country_papua_new_guinea = 2131165942;
    public static final int call_country_paraguay = 2131165943;
    public static final int call_country_peru = 2131165944;
    public static final int call_country_philippines = 2131165945;
    public static final int call_country_poland = 2131165946;
    public static final int call_country_portugal = 2131165947;
    public static final int call_country_puerto_rico = 2131165948;
    public static final int call_country_qatar = 2131165949;
    public static final int call_country_reunion = 2131165950;
    public static final int call_country_romania = 2131165951;
    public static final int call_country_russian_federation = 2131165952;
    public static final int call_country_rwanda = 2131165953;
    public static final int call_country_saint_helena_ascension_and_tristan_da_cunha = 2131165954;
    public static final int call_country_saint_kitts_and_nevis = 2131165955;
    public static final int call_country_saint_lucia = 2131165956;
    public static final int call_country_saint_pierre_and_miquelon = 2131165957;
    public static final int call_country_saint_vincent_and_the_grenadines = 2131165958;
    public static final int call_country_samoa = 2131165959;
    public static final int call_country_san_marino = 2131165960;
    public static final int call_country_sao_tome_and_principe = 2131165961;
    public static final int call_country_saudi_arabia = 2131165962;
    /**
     * call_country_search (2131165963) sits between saudi_arabia and senegal by name and value.
     * Counting from the start of the run therefore counts this entry as well.
     */
    public static final int call_country_search = 2131165963;
    public static final int call_country_senegal = 2131165964;
    public static final int call_country_serbia = 2131165965;
    public static final int call_country_seychelles = 2131165966;
    public static final int call_country_sierra_leone = 2131165967;
    public static final int call_country_singapore = 2131165968;
    public static final int call_country_sint_maarten_dutch_part = 2131165969;
    public static final int call_country_slovakia = 2131165970;
    public static final int call_country_slovenia = 2131165971;
    public static final int call_country_solomon_islands = 2131165972;
    public static final int call_country_somalia = 2131165973;
    public static final int call_country_south_africa = 2131165974;
    public static final int call_country_south_korea = 2131165975;
    public static final int call_country_south_sudan = 2131165976;
    public static final int call_country_spain = 2131165977;
    public static final int call_country_sri_lanka = 2131165978;
    public static final int call_country_sudan = 2131165979;
    public static final int call_country_suriname = 2131165980;
    public static final int call_country_swaziland = 2131165981;
    public static final int call_country_sweden = 2131165982;
    public static final int call_country_switzerland = 2131165983;
    public static final int call_country_syrian_arab_republic = 2131165984;
    public static final int call_country_taiwan = 2131165985;
    public static final int call_country_tajikistan = 2131165986;
    public static final int call_country_tanzania_united_republic_of = 2131165987;
    public static final int call_country_thailand = 2131165988;
    public static final int call_country_timor_leste = 2131165989;
    public static final int call_country_togo = 2131165990;
    public static final int call_country_tokelau = 2131165991;
    public static final int call_country_tonga = 2131165992;
    public static final int call_country_trinidad_and_tobago = 2131165993;
    public static final int call_country_tunisia = 2131165994;
    public static final int call_country_turkey = 2131165995;
    public static final int call_country_turkmenistan = 2131165996;
    public static final int call_country_turks_and_caicos_islands = 2131165997;
    public static final int call_country_tuvalu = 2131165998;
    public static final int call_country_uganda = 2131165999;
    public static final int call_country_ukraine = 2131166000;
    public static final int call_country_united_arab_emirates = 2131166001;
    public static final int call_country_united_kingdom = 2131166002;
    public static final int call_country_united_states = 2131166003;
    public static final int call_country_uruguay = 2131166004;
    public static final int call_country_uzbekistan = 2131166005;
    public static final int call_country_vanuatu = 2131166006;
    public static final int call_country_venezuela_bolivarian_republic_of = 2131166007;
    public static final int call_country_viet_nam = 2131166008;
    public static final int call_country_virgin_islands_british = 2131166009;
    public static final int call_country_virgin_islands_u_s_ = 2131166010;
    public static final int call_country_wallis_and_futuna = 2131166011;
    public static final int call_country_yemen = 2131166012;
    public static final int call_country_zambia = 2131166013;
    public static final int call_country_zimbabwe = 2131166014;
    /**
     * call_display_line (2131166015) follows zimbabwe by value. call_end, the two call_error_
     * entries and call_hide follow up to 2131166019.
     */
    public static final int call_display_line = 2131166015;
    public static final int call_end = 2131166016;
    public static final int call_error_msg_unsupported_country = 2131166017;
    public static final int call_error_video_notavailable_camera = 2131166018;
    /**
     * call_history_call, cancel and delete are 2131166020 to 2131166022. The next call_history_
     * value declared here is fixed_phone at 2131166025.
     */
    public static final int call_history_call = 2131166020;
    public static final int call_history_cancel = 2131166021;
    public static final int call_history_delete = 2131166022;

    public static final int call_history_fixed_phone = 2131166025;
    public static final int call_history_mobile_phone = 2131166026;

    public static final int call_history_no_recent = 2131166027;
    /**
     * call_history_result_canceld (2131166028) is separate from call_result_cancelled
     * (2131166085). The spelling of each identifier must be matched exactly where it is used.
     */
    public static final int call_history_result_canceld = 2131166028;
    public static final int call_history_result_no_answer = 2131166029;
    /**
     * The time constants run from 2131166030 to 2131166036. pre_yesterday and today each have
     * plain, am and pm forms, while yesterday has only the plain form at 2131166036.
     */
    public static final int call_history_time_pre_yesterday = 2131166030;
    public static final int call_history_time_pre_yesterday_am = 2131166031;
    public static final int call_history_time_pre_yesterday_pm = 2131166032;
    public static final int call_history_time_today = 2131166033;
    public static final int call_history_time_today_am = 2131166034;
    public static final int call_history_time_today_pm = 2131166035;
    public static final int call_history_time_yesterday = 2131166036;
    public static final int call_intro_notice = 2131166037;
    public static final int call_invite_friend = 2131166038;

    /**
     * call_keypad (2131166039) and its named entries up to call_keypad_monthly_plan (2131166056)
     * are unrelated by value to the call_keypad_digit_ run near 2131169512.
     */
    public static final int call_keypad = 2131166039;
    public static final int call_keypad_already_in_use = 2131166040;
    public static final int call_keypad_auto_complete_list_cancel = 2131166041;
    public static final int call_keypad_call = 2131166042;
    public static final int call_keypad_call_by_default_phone = 2131166043;
    public static final int call_keypad_call_by_line_call = 2131166044;

    /**
     * The three charge_free constants rise with name length, 2131166045 to 2131166047, because
     * each name extends the one before it.
     */
    public static final int call_keypad_charge_free = 2131166045;
    public static final int call_keypad_charge_free_line = 2131166046;
    public static final int call_keypad_charge_free_line_at = 2131166047;

    public static final int call_keypad_empty_country = 2131166048;
    public static final int call_keypad_input_error_invalid_phone_number = 2131166049;
    public static final int call_keypad_invalid_country = 2131166050;
    /**
     * The load_charge_error constants take 2131166051 to 2131166055. The _l suffix marks separate
     * fields such as bad_number_l, which have no plain counterpart in this list.
     */
    public static final int call_keypad_load_charge_error_bad_number_l = 2131166051;
    public static final int call_keypad_load_charge_error_internal_error = 2131166052;
    public static final int call_keypad_load_charge_error_internal_error_l = 2131166053;
    public static final int call_keypad_load_charge_error_not_yet_phone_number = 2131166054;

    public static final int call_keypad_load_charge_error_unavailable_number_l = 2131166055;
    public static final int call_keypad_monthly_plan = 2131166056;
    public static final int call_line_coin_contiue = 2131166057;
    public static final int call_make_shortcut_message = 2131166059;
    public static final int call_network_poor = 2131166061;
    public static final int call_noti_msg = 2131166062;
    /**
     * call_pricatable_time (2131166063) and call_pricetable_credit (2131166066) are spelled
     * differently, and each must be referenced exactly as written.
     */
    public static final int call_pricatable_time = 2131166063;
    public static final int call_price_no_result_of_search = 2131166064;
    public static final int call_price_search = 2131166065;
    public static final int call_pricetable_credit = 2131166066;
    public static final int call_purchase_history_call_credit = 2131166067;
    public static final int call_purchase_history_monthly_plan = 2131166068;

    public static final int call_purchase_history_no_result = 2131166069;
    public static final int call_purchase_history_no_result_last_three_months = 2131166070;
    public static final int call_reconnection = 2131166071;
    /**
     * The thirteen call_redeem_credit_ constants run from 2131166072 to 2131166084, alert messages
     * first, then headline, redeem_button, serial_input_hint and title.
     */
    public static final int call_redeem_credit_alert_already_used_message = 2131166072;
    public static final int call_redeem_credit_alert_exceed_request_message = 2131166073;
    public static final int call_redeem_credit_alert_invalid_serial_format_message = 2131166074;
    public static final int call_redeem_credit_alert_not_available_region_message = 2131166075;
    public static final int call_redeem_credit_alert_once_per_person_message = 2131166076;

    public static final int call_redeem_credit_alert_out_of_date_message = 2131166077;
    public static final int call_redeem_credit_alert_success_message = 2131166078;
    public static final int call_redeem_credit_alert_success_title = 2131166079;
    public static final int call_redeem_credit_alert_unknown_exception_message = 2131166080;
    public static final int call_redeem_credit_headline = 2131166081;
    public static final int call_redeem_credit_redeem_button = 2131166082;
    public static final int call_redeem_credit_serial_input_hint = 2131166083;
    public static final int call_redeem_credit_title = 2131166084;
    /**
     * call_result_cancelled and call_result_missed are 2131166085 and 2131166086.
     * call_search_no_result follows at 2131166087.
     */
    public static final int call_result_cancelled = 2131166085;
    public static final int call_result_missed = 2131166086;
    public static final int call_search_no_result = 2131166087;
    /**
     * The ten call_selected_currency_ constants take 2131166088 to 2131166097 in alphabetical
     * order of their suffixes, with credit sorted between cop and eur.
     */
    public static final int call_selected_currency_cop = 2131166088;
    public static final int call_selected_currency_credit = 2131166089;
    public static final int call_selected_currency_eur = 2131166090;
    public static final int call_selected_currency_jpy = 2131166091;
    public static final int call_selected_currency_mxn = 2131166092;
    public static final int call_selected_currency_pen = 2131166093;
    public static final int call_selected_currency_php = 2131166094;
    public static final int call_selected_currency_thb = 2131166095;
    public static final int call_selected_currency_usd = 2131166096;
    public static final int call_selected_currency_vef = 2131166097;
    /**
     * The singular call_setting_ prefix (2131166098 to 2131166124) sorts before the plural
     * call_settings_ prefix (2131166125 to 2131166143). The two are distinct families.
     */
    public static final int call_setting_about_line_title = 2131166098;
    public static final int call_setting_charge_purchase_notice = 2131166099;
    public static final int call_setting_cli_release_unknown_number = 2131166100;
    public static final int call_setting_cli_unknown_number = 2131166101;
    public static final int call_setting_credit_charge_button_buy = 2131166102;
    public static final int call_setting_credit_charge_button_gift = 2131166103;
    public static final int call_setting_credit_charge_buy_monthly_plan_button = 2131166104;
    public static final int call_setting_credit_charge_call_line_coin_checkbox = 2131166105;
    /**
     * notice (2131166106) is followed by notice0, notice2 and notice3 at 2131166107 to 2131166109.
     * The suffix digit is therefore not an offset from the base value.
     */
    public static final int call_setting_credit_charge_notice = 2131166106;
    public static final int call_setting_credit_charge_notice0 = 2131166107;
    public static final int call_setting_credit_charge_notice2 = 2131166108;
    public static final int call_setting_credit_charge_notice3 = 2131166109;
    public static final int call_setting_credit_charge_success = 2131166110;
    public static final int call_setting_credit_charge_title_call_line_coin = 2131166111;
    public static final int call_setting_credit_expriation = 2131166112;
    public static final int call_setting_credit_my_credit_headline = 2131166113;
    public static final int call_setting_credit_no_expriation = 2131166114;
    public static final int call_setting_credit_purchase_credit_headline = 2131166115;
    public static final int call_setting_credit_purchase_description = 2131166116;
    public static final int call_setting_credit_purchase_description_vat = 2131166117;
    public static final int call_setting_help = 2131166118;
    public static final int call_setting_loading_fail_by_network_error = 2131166119;
    public static final int call_setting_price_table_headline = 2131166120;
    public static final int call_setting_privacy_title = 2131166121;
    public static final int call_setting_redeem_credit = 2131166122;
    public static final int call_setting_terms_title = 2131166123;

    public static final int call_setting_unregistered_number_notice = 2131166124;
    public static final int call_settings_about_line_call = 2131166125;
    public static final int call_settings_autopay = 2131166126;
    public static final int call_settings_call_credit = 2131166127;
    public static final int call_settings_call_directly_profile = 2131166128;
    public static final int call_settings_call_directly_profile_dialog_need_check_send_my_contacts = 2131166129;
    public static final int call_settings_call_directly_profile_info = 2131166130;
    public static final int call_settings_credit_charge = 2131166131;
    public static final int call_settings_display_currency_setting = 2131166132;
    public static final int call_settings_favorite_country_code_setting = 2131166133;
    public static final int call_settings_monthly_plan = 2131166134;
    public static final int call_settings_more = 2131166135;
    public static final int call_settings_price_table = 2131166136;
    public static final int call_settings_purchase_history = 2131166137;
    public static final int call_settings_selected_currency_notice = 2131166138;
    public static final int call_settings_terms = 2131166139;
    public static final int call_settings_three_months_more = 2131166140;
    public static final int call_settings_title_purchase_guide_1 = 2131166141;
    public static final int call_settings_title_purchase_guide_title = 2131166142;
    public static final int call_settings_usage_history = 2131166143;
    /**
     * call_shortcut_name (2131166144) is followed by call_speaker (2131166145) and then the
     * call_spot_ run, which is declared after call_use_no_history even though its values are
     * lower.
     */
    public static final int call_shortcut_name = 2131166144;
    public static final int call_title_charge = 2131166163;
    public static final int call_title_currency_setup = 2131166164;
    public static final int call_title_history_detail = 2131166165;
    public static final int call_title_profile = 2131166166;
    public static final int call_title_purchase_history = 2131166167;
    public static final int call_title_select_country_code = 2131166168;
    public static final int call_title_settings = 2131166169;
    public static final int call_title_spot = 2131166170;
    public static final int call_title_use_history = 2131166171;
    public static final int call_to_me = 2131166172;
    public static final int call_tooltip_charge_guide = 2131166173;
    public static final int call_top_menu_address = 2131166174;
    public static final int call_top_menu_history = 2131166175;
    public static final int call_top_menu_keypad = 2131166176;
    public static final int call_top_menu_settings = 2131166177;
    public static final int call_top_menu_spotdb = 2131166178;
    public static final int call_use_history_monthly_plan = 2131166179;
    public static final int call_use_history_time_am = 2131166180;
    public static final int call_use_history_time_pm = 2131166181;
    public static final int call_use_no_history = 2131166182;
    /**
     * The call_spot_ constants run from 2131166146 to 2131166159, with the category entries in
     * alphabetical order. They fill the gap below call_test_text at 2131166161.
     */
    public static final int call_spot_about_line_at = 2131166146;
    public static final int call_spot_category_all = 2131166147;
    public static final int call_spot_category_bank = 2131166148;
    public static final int call_spot_category_beauty = 2131166149;
    public static final int call_spot_category_entertainment = 2131166150;
    public static final int call_spot_category_food = 2131166151;
    public static final int call_spot_category_hospital = 2131166152;
    public static final int call_spot_category_life = 2131166153;
    public static final int call_spot_category_school = 2131166154;
    public static final int call_spot_category_shopping = 2131166155;
    public static final int call_spot_category_sports = 2131166156;
    public static final int call_spot_category_traffic = 2131166157;
    public static final int call_spot_category_travel = 2131166158;
    public static final int call_spot_free_line = 2131166159;
    /**
     * call_spot_line_at is 2131169444, far outside the other call_spot_ values. Range checks over
     * the call_spot_ run would miss it.
     */
    public static final int call_spot_line_at = 2131169444;



    /**
     * access_call_off (2131165313) falls between access_call_mute_on (2131165312) and
     * access_call_reject (2131165314), which are declared in other sections.
     */
    public static final int access_call_off = 2131165313;


    /**
     * The album_ constants are not consecutive: 2131165549, 2131165553, 2131165562 and 2131165601.
     */
    public static final int album_alert_blocked_user = 2131165549;
    public static final int album_alert_unregistered_user = 2131165553;
    public static final int album_fail_not_group = 2131165562;
    public static final int album_tooltip_to_album = 2131165601;
    /**
     * The four amp_term_ constants are consecutive from 2131165627 to 2131165630, just below
     * an_hour_ago at 2131165631.
     */
    public static final int amp_term_call_error_no_audio_source = 2131165627;
    public static final int amp_term_call_error_no_audio_tx_stream = 2131165628;
    public static final int amp_term_call_peer_no_audio_source = 2131165629;
    public static final int amp_term_call_peer_no_audio_tx_stream = 2131165630;
    public static final int btn_cancel = 2131165686;
    public static final int chathistory_attach_dialog_label_linecamera = 2131166231;
    public static final int crop_limited_px = 2131166518;
    /**
     * delete (2131166522) is separate from call_history_delete (2131166022), and the two numbers
     * differ by exactly 500. Choose each by name, not by offset.
     */
    public static final int delete = 2131166522;
    /**
     * The e_ constants rise with their names from e_acitivity_not_found (2131166546) to
     * e_not_installed_googlemap (2131166577). That last one sits between
     * e_not_available_location_provider (2131166576) and e_server (2131166578).
     */
    public static final int e_acitivity_not_found = 2131166546;
    public static final int e_app_not_installed = 2131166547;
    public static final int e_app_not_installed_with_name = 2131166548;
    public static final int e_capacity_shortage = 2131166555;
    public static final int e_capacity_shortage_external_storage = 2131166556;
    public static final int e_exceed_friends_count_limit = 2131166559;
    public static final int e_expired_or_notfound_obs_image = 2131166566;
    public static final int e_failed_fetch_operation = 2131166568;
    public static final int e_not_installed_googlemap = 2131166577;
    /**
     * edit (2131166580) is distinct from Edit (2131165238) and from gallery_edit (2131166716).
     */
    public static final int edit = 2131166580;
    public static final int error_permissions_contacts = 2131166648;
    /**
     * The gallery_ constants span 2131166689 to 2131166815 in alphabetical order of their names.
     * Some values in that range are not declared here, so stepping by one does not always land on
     * a field.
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
     * The seventeen gallery_filter_ constants run without a gap from 2131166727 (baby) to
     * 2131166743 (whitecat). original falls at 2131166736 by name, not at the start.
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
    public static final int gallery_line_camera_update = 2131166754;
    /**
     * The five gallery_linecamera_ constants run 2131166755 to 2131166759 and are unrelated by
     * value to chathistory_attach_dialog_label_linecamera (2131166231).
     */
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
     * save_type_original and save_type_standard are 2131166788 and 2131166789. They are separate
     * from gallery_original_image and gallery_original_size.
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
     * The three sort constants, added_date, none and taken_date, take 2131166804 to 2131166806 by
     * name order.
     */
    public static final int gallery_sort_by_added_date = 2131166804;
    public static final int gallery_sort_by_none = 2131166805;
    public static final int gallery_sort_by_taken_date = 2131166806;
    public static final int gallery_storage = 2131166807;
    public static final int gallery_toast_to_chat_limit = 2131166808;
    /**
     * gallery_today (2131166809) and gallery_yesterday (2131166815) are not adjacent. Neither
     * relates by value to yesterday (2131169427).
     */
    public static final int gallery_today = 2131166809;
    public static final int gallery_tooltip_to_album_limit_cnt = 2131166810;
    public static final int gallery_update = 2131166811;
    public static final int gallery_video_count = 2131166812;
    public static final int gallery_video_playtime = 2131166813;
    public static final int gallery_yes = 2131166814;
    public static final int gallery_yesterday = 2131166815;
    /**
     * The groupcall_ constants run consecutively from 2131166829 to 2131166844.
     * groupcall_unknown_user follows at 2131166846.
     */
    public static final int groupcall_alert_error_overflow = 2131166829;
    public static final int groupcall_call_confirm_end = 2131166830;
    public static final int groupcall_call_error_network = 2131166831;
    public static final int groupcall_call_invite_complete = 2131166832;
    public static final int groupcall_call_invite_tooltip = 2131166833;
    public static final int groupcall_call_waiting_msg = 2131166834;
    public static final int groupcall_callhistory_error_enterchat = 2131166835;
    public static final int groupcall_error_maintenance = 2131166836;
    public static final int groupcall_error_not_member = 2131166837;
    public static final int groupcall_invite_confirm = 2131166838;
    public static final int groupcall_invite_index_not_join = 2131166839;
    public static final int groupcall_invite_search_name = 2131166840;
    public static final int groupcall_invite_selectall = 2131166841;
    public static final int groupcall_invite_title = 2131166842;
    public static final int groupcall_kickout_popup = 2131166843;

    public static final int groupcall_notimessage_ongoing = 2131166844;

    public static final int groupcall_unknown_user = 2131166846;

    public static final int information = 2131166905;
    public static final int internal_storage_full_error = 2131166907;
    /**
     * language_fallback (2131169503) and legy (2131169587) sit near the top of the value range.
     * They have no link to the constants around them.
     */
    public static final int language_fallback = 2131169503;
    public static final int legy = 2131169587;
    public static final int line_call_app_name = 2131167112;
    /**
     * The four myhome_ constants are 2131167419, 2131167485, 2131167487 and 2131167543. They are
     * ordered by name with wide gaps, so none can be derived from another.
     */
    public static final int myhome_latest_update = 2131167419;
    public static final int myhome_pull_down_to_update = 2131167485;
    public static final int myhome_release_to_update = 2131167487;
    public static final int myhome_updating = 2131167543;
    public static final int network_status_bar_message = 2131167628;

    public static final int permission_error_unable_to_use_feature = 2131168365;
    public static final int selected_photo = 2131168694;
    public static final int selected_photo_attach = 2131168696;
    public static final int selected_photo_layout = 2131168697;
    public static final int selectlocation_current_loading_failed = 2131168700;

    /**
     * Each passcode label is followed by its _desc form at the next value. For example,
     * settings_passcode_input is 2131168892 and settings_passcode_input_desc is 2131168893. The
     * label names themselves are not all one apart.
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
    /**
     * The twenty-three settings_ringtone_ constants run unbroken from 2131168951 to 2131168973 in
     * name order. default1 to default4 take 2131168957 to 2131168960.
     */
    public static final int settings_ringtone = 2131168951;
    public static final int settings_ringtone_create = 2131168952;
    public static final int settings_ringtone_create_description = 2131168953;
    public static final int settings_ringtone_create_description_jp = 2131168954;
    public static final int settings_ringtone_current = 2131168955;
    public static final int settings_ringtone_default = 2131168956;
    public static final int settings_ringtone_default1 = 2131168957;
    public static final int settings_ringtone_default2 = 2131168958;
    public static final int settings_ringtone_default3 = 2131168959;
    public static final int settings_ringtone_default4 = 2131168960;
    public static final int settings_ringtone_deleted = 2131168961;
    public static final int settings_ringtone_edit_title = 2131168962;
    public static final int settings_ringtone_error = 2131168963;
    /**
     * Within each error pair, body sorts before title, so the body value is lower. For example,
     * excess_body is 2131168964 and excess_title is 2131168965.
     */
    public static final int settings_ringtone_error_excess_body = 2131168964;
    public static final int settings_ringtone_error_excess_title = 2131168965;
    public static final int settings_ringtone_error_nonvalidated_body = 2131168966;
    public static final int settings_ringtone_error_nonvalidated_title = 2131168967;
    public static final int settings_ringtone_music = 2131168968;
    public static final int settings_ringtone_notavailable = 2131168969;
    public static final int settings_ringtone_notinstalled = 2131168970;
    public static final int settings_ringtone_notsaved = 2131168971;
    public static final int settings_ringtone_play_error = 2131168972;
    public static final int settings_ringtone_set = 2131168973;



    /**
     * shareto_album (2131169068) is separate from gallery_share_to_album (2131166797) and
     * gallery_send_to_album_button (2131166794).
     */
    public static final int shareto_album = 2131169068;

    /**
     * snapmovie_install and snapmovie_install_btn are consecutive, 2131169109 and 2131169110.
     */
    public static final int snapmovie_install = 2131169109;
    public static final int snapmovie_install_btn = 2131169110;

    /**
     * The thk_ constants form one unbroken run of 149 values, from 2131169616 to 2131169764, the
     * largest in the file. thk_addfriend_invite_item comes first because "addfrie" sorts before
     * "addfrin".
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
    public static final int thk_chathistory_input = 2131169647;
    /**
     * thk_chathistory_input_sendButton_selectType keeps mixed case, and references must match it
     * exactly. Its value, 2131169648, lies between input (2131169647) and input_voice
     * (2131169649).
     */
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
    /**
     * The five thk_main_tabbar_item_ suffixes call, friend, more, talk and timeline take
     * 2131169700 to 2131169704, after the plain thk_main_tabbar_item at 2131169699.
     */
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
    public static final int thk_navigationbar = 2131169723;
    public static final int thk_navigationbar_groupcall = 2131169724;
    public static final int thk_navigationbar_icon = 2131169725;
    public static final int thk_navigationbar_more_menu = 2131169726;
    public static final int thk_navigationbar_search = 2131169727;
    public static final int thk_navigationbar_white = 2131169728;
    public static final int thk_navigationbar_white_icon = 2131169729;
    /**
     * thk_noticenter and thk_noticenter2 are consecutive, 2131169730 and 2131169731.
     */
    public static final int thk_noticenter = 2131169730;
    public static final int thk_noticenter2 = 2131169731;
    public static final int thk_notification_popup = 2131169732;
    public static final int thk_passcode = 2131169733;
    public static final int thk_profile_thumbnail = 2131169734;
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
     * thk_splash (2131169754) continues the thk_ run directly after thk_selectchat_tab
     * (2131169753) despite the blank line above.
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
     * thk_zero_view_common holds 2131169764, the largest value in the class.
     */
    public static final int thk_zero_view_common = 2131169764;

    /**
     * video_fail_to_load, video_play and video_replay are 2131169329, 2131169330 and 2131169332.
     * video_replay is therefore not video_play + 1.
     */
    public static final int video_fail_to_load = 2131169329;
    public static final int video_play = 2131169330;
    public static final int video_replay = 2131169332;

    /**
     * voip_call_end (2131169337) is directly followed by voip_callend_dialog_msg (2131169338),
     * which is declared at the end of the class. After that come the two voip_data_ constants at
     * 2131169339 and 2131169340.
     */
    public static final int voip_call_end = 2131169337;
    public static final int voip_data_free_for_china_usingnow = 2131169339;
    public static final int voip_data_rotation_camera = 2131169340;
    /**
     * voip_msg_3GCallWarning and its _receive form keep mixed case in their names, at 2131169343
     * and 2131169344.
     */
    public static final int voip_msg_3GCallWarning = 2131169343;
    public static final int voip_msg_3GCallWarning_receive = 2131169344;
    public static final int voip_msg_accept_fail = 2131169345;
    public static final int voip_msg_already_gat_a_call = 2131169346;
    public static final int voip_msg_audio_device_error = 2131169347;
    public static final int voip_msg_busy = 2131169348;
    public static final int voip_msg_call_does_not_exist = 2131169349;
    public static final int voip_msg_change_to_video_for_china = 2131169350;
    public static final int voip_msg_end = 2131169351;
    public static final int voip_msg_error = 2131169352;
    public static final int voip_msg_network_error = 2131169354;
    public static final int voip_msg_network_handover = 2131169355;
    public static final int voip_msg_network_poor = 2131169356;
    public static final int voip_msg_network_state_poor = 2131169357;
    /**
     * The seven no_response constants run from 2131169358 to 2131169364, the plain one first and
     * the suffixed forms after it in name order.
     */
    public static final int voip_msg_no_response = 2131169358;
    public static final int voip_msg_no_response_free_call_again = 2131169359;
    public static final int voip_msg_no_response_line_call = 2131169360;
    public static final int voip_msg_no_response_to_voice_message = 2131169361;
    public static final int voip_msg_no_response_to_voice_message_ok = 2131169362;
    public static final int voip_msg_no_response_voice_message = 2131169363;
    public static final int voip_msg_no_response_yes = 2131169364;
    /**
     * not_availabe_call_for_calling, not_available_call_for_cellular and not_avalable_call are
     * three different identifiers with three values, 2131169365, 2131169366 and 2131169369, each
     * referenced by its exact spelling.
     */
    public static final int voip_msg_not_availabe_call_for_calling = 2131169365;
    public static final int voip_msg_not_available_call_for_cellular = 2131169366;
    public static final int voip_msg_not_available_function_for_calling = 2131169367;
    public static final int voip_msg_not_available_user = 2131169368;
    public static final int voip_msg_not_avalable_call = 2131169369;
    public static final int voip_msg_otherdeviceuse = 2131169370;
    public static final int voip_msg_outgoing = 2131169371;
    public static final int voip_msg_peer_app_destroy = 2131169372;
    public static final int voip_msg_peer_audio_device_error = 2131169373;
    public static final int voip_msg_peer_network_poor = 2131169374;
    public static final int voip_msg_peer_phone_call = 2131169375;
    public static final int voip_msg_ready = 2131169376;
    public static final int voip_notification_msg = 2131169377;
    public static final int voip_notification_title = 2131169378;
    /**
     * voip_on_air and its six suffixed forms run from 2131169379 to 2131169385. rotate_screen_180
     * is the last of them.
     */
    public static final int voip_on_air = 2131169379;
    public static final int voip_on_air_callend_dialog_msg = 2131169380;
    public static final int voip_on_air_error_msg_server_error = 2131169381;
    public static final int voip_on_air_msg_guide = 2131169382;
    public static final int voip_on_air_msg_pause = 2131169383;
    public static final int voip_on_air_msg_rotate_screen = 2131169384;
    public static final int voip_on_air_msg_rotate_screen_180 = 2131169385;
    public static final int voip_oncall_hide = 2131169386;
    public static final int voip_oncall_mute = 2131169387;
    public static final int voip_oncall_speaker = 2131169388;
    public static final int voip_popup_network_state_poor = 2131169389;

    /**
     * These nine error constants fill 2131169391 to 2131169399, between voip_video_call and
     * voip_video_incoming, which are declared in the Line Call block.
     */
    public static final int voip_video_error_msg_connect_voice_by_not_supported_friend = 2131169391;
    public static final int voip_video_error_msg_connect_voice_by_not_supported_my = 2131169392;
    public static final int voip_video_error_msg_device_not_supported_friend = 2131169393;
    public static final int voip_video_error_msg_device_not_supported_my = 2131169394;
    public static final int voip_video_error_msg_low_camera_resolution = 2131169395;
    public static final int voip_video_error_msg_low_os_my = 2131169396;
    public static final int voip_video_error_msg_not_supported_friend = 2131169397;
    public static final int voip_video_error_msg_video_server_overload = 2131169398;
    public static final int voip_video_error_msg_video_server_overload_try_voice = 2131169399;


    /**
     * voip_video_popup_dialog_camera_on (2131169407) and the tooltip constants up to 2131169410
     * continue the voip_video_ run after the voip_video_msg_ entries.
     */
    public static final int voip_video_popup_dialog_camera_on = 2131169407;
    public static final int voip_video_tooltip_friend_view_double_tap = 2131169408;

    public static final int voip_video_tooltip_my_view_single_tap = 2131169409;
    /**
     * voip_video_tootip_go_to_main (2131169410) is spelled differently from the tooltip entries
     * above it but still sorts after them by value.
     */
    public static final int voip_video_tootip_go_to_main = 2131169410;




    /**
     * voip_callend_dialog_msg (2131169338) is distinct from voip_on_air_callend_dialog_msg
     * (2131169380). Although it is declared last, its value sits right after voip_call_end.
     */
    public static final int voip_callend_dialog_msg = 2131169338;

}
