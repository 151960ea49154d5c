/*
 * Holds a flat table of named integer constants and nothing else: there are no methods, no
 * instance state and no logic that reads or writes the values. Each field is a public static final
 * int set from a literal, so each reference elsewhere compiles to the number itself rather than to
 * a field read. Fields are sorted by name in plain character-code order. Across most of the table
 * the values climb with that order, while several name groups take values from a higher band,
 * above yesterday at 2131169427. No two fields share a value, so any set of them can serve
 * together as switch case labels.
 */
package unnamed;

/**
 * Declared final, so no subclass can exist. With no constructor written, Java supplies a public
 * no-argument one, so instances can be made but hold nothing, since every field is static. Callers
 * read the fields as ResourceIds2.name, or by bare name after a static import.
 */
public final class ResourceIds2 {
    /**
     * A literal initialiser makes each field a constant variable under the Java language rules, so
     * a class that reads a_minute_ago stores 2131165276 in its own compiled form. An edited value
     * here reaches other classes only when they are recompiled; a stale caller keeps the old
     * number with no error. This is the smallest value in the class, 4488 below the largest,
     * 2131169764.
     */
    public static final int a_minute_ago = 2131165276;
    /**
     * access_audio_play and access_audio_stop are one apart, 2131165296 and 2131165297, but
     * access_back jumps to 2131165299, and no field here holds 2131165298. The values are not a
     * dense sequence, so one field must not be computed from another by adding an offset.
     */
    public static final int access_audio_play = 2131165296;
    public static final int access_audio_stop = 2131165297;
    public static final int access_back = 2131165299;
    /**
     * Name segments keep mixed case, as in navigationBar and closeMenu. Java identifiers are
     * case-sensitive, so a reference written with different capitals fails to compile rather than
     * resolving to this field.
     */
    public static final int access_chat_navigationBar_closeMenu = 2131165343;
    public static final int access_chat_navigationBar_menu = 2131165344;
    public static final int access_common_button = 2131165364;
    public static final int access_copy = 2131165365;
    public static final int access_delete = 2131165369;
    public static final int access_detail = 2131165370;
    public static final int access_doubletap_photo_enlarge = 2131165371;
    public static final int access_doubletap_text_edit = 2131165372;
    public static final int access_empty_list = 2131165376;
    public static final int access_file_open = 2131165379;
    public static final int access_keep_addfiles = 2131165402;
    public static final int access_media_pause = 2131165405;
    /**
     * access_media_play breaks the rising run around it. It is 2131169429, while
     * access_media_pause above is 2131165405 and access_media_stop below is 2131165406. Code that
     * assumes a field's value lies between those of its alphabetical neighbours gets a wrong
     * answer here.
     */
    public static final int access_media_play = 2131169429;
    public static final int access_media_stop = 2131165406;
    public static final int access_photo = 2131165425;
    public static final int access_photo_adjust = 2131165426;
    public static final int access_photo_back_reduction = 2131165427;
    public static final int access_photo_design = 2131165428;
    public static final int access_photo_expansion = 2131165430;
    public static final int access_photo_fullscreen_menudisplay = 2131165431;
    public static final int access_photo_fullscreen_menuhidden = 2131165432;
    public static final int access_photo_selected_button = 2131165435;
    public static final int access_retry = 2131165452;
    public static final int access_save = 2131165455;
    public static final int access_saved_audio = 2131165456;
    public static final int access_saved_document = 2131165457;
    public static final int access_saved_file = 2131165458;
    public static final int access_saved_photo = 2131165459;
    public static final int access_saved_text = 2131165460;
    public static final int access_saved_video = 2131165461;
    public static final int access_search = 2131165462;
    public static final int access_selected = 2131165466;
    public static final int access_share = 2131165470;
    public static final int access_unselected = 2131165499;
    /**
     * The four album_ fields rise from 2131165549 to 2131165601 in uneven steps of 4, 9 and 39.
     * Their order by value matches their order by name, which holds for every field in the lower
     * band of this table.
     */
    public static final int album_alert_blocked_user = 2131165549;
    public static final int album_alert_unregistered_user = 2131165553;
    public static final int album_fail_not_group = 2131165562;
    public static final int album_tooltip_to_album = 2131165601;
    /**
     * an_hour_ago (2131165631) and awhile_ago (2131165672) follow the album_ fields with steps of
     * 30 and 41. No code in this class reads these numbers, so callers pick a field by name and
     * pass the int on unchanged.
     */
    public static final int an_hour_ago = 2131165631;
    public static final int awhile_ago = 2131165672;
    /**
     * cancel is 2131166189, which is 517 above awhile_ago at 2131165672, a wider step than any
     * between the access_ fields above. Switch case labels need only be distinct constant
     * expressions, not close together, so a switch mixing these fields still compiles.
     */
    public static final int cancel = 2131166189;
    public static final int chathistory_attach_dialog_label_linecamera = 2131166231;
    public static final int close = 2131166475;
    /**
     * The four commonlist_ fields take 2131169461 through 2131169464 in a row and sit in the
     * higher band. They exceed every lower-band value, the largest of which is yesterday at
     * 2131169427, so a range test built from lower-band bounds leaves them out.
     */
    public static final int commonlist_down_arrow = 2131169461;
    public static final int commonlist_format_last_update_time = 2131169462;
    public static final int commonlist_up_arrow = 2131169463;
    public static final int commonlist_update = 2131169464;
    /**
     * confirm, corruptedfile and crop_limited_px return to the lower band at 2131166507,
     * 2131166516 and 2131166518. They continue upward from close at 2131166475.
     */
    public static final int confirm = 2131166507;
    public static final int corruptedfile = 2131166516;
    public static final int crop_limited_px = 2131166518;
    /**
     * The nine cube_ptr_ fields run from 2131169542 to 2131169550 with no gap, so 2131169550 -
     * 2131169542 = 8 equals their count minus one. They fall in the higher band, between
     * language_fallback at 2131169503 and keep_file_cache_dir_name_base at 2131169561.
     */
    public static final int cube_ptr_hours_ago = 2131169542;
    public static final int cube_ptr_last_update = 2131169543;
    public static final int cube_ptr_minutes_ago = 2131169544;
    public static final int cube_ptr_pull_down = 2131169545;
    public static final int cube_ptr_pull_down_to_refresh = 2131169546;
    public static final int cube_ptr_refresh_complete = 2131169547;
    public static final int cube_ptr_refreshing = 2131169548;
    public static final int cube_ptr_release_to_refresh = 2131169549;
    public static final int cube_ptr_seconds_ago = 2131169550;
    /**
     * delete at 2131166522 sits between crop_limited_px (2131166518) and the first e_ field
     * (2131166546). Identifiers are what callers compile against, so renaming any field here
     * breaks each class that names it, even though the number is unchanged.
     */
    public static final int delete = 2131166522;
    /**
     * The eleven e_ fields climb from 2131166546 to 2131166579 with gaps. e_capacity_shortage and
     * e_capacity_shortage_external_storage are adjacent at 2131166555 and 2131166556, as are
     * e_server and e_unknown at 2131166578 and 2131166579.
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
    /**
     * edit, the two err_ fields, error and the two exception_ fields continue upward from
     * 2131166580 to 2131166650. The step from edit to err_exception_network is 42. e_unknown sorts
     * before edit because '_' (95) comes before 'd' (100).
     */
    public static final int edit = 2131166580;
    public static final int err_exception_network = 2131166622;
    public static final int err_temporary_problem_occured = 2131166637;
    public static final int error = 2131166643;
    public static final int exception_out_of_memory = 2131166649;
    public static final int exception_temporal_toast = 2131166650;
    /**
     * The gallery_ block spans 2131166689 to 2131166815, a range of 127 values, but holds 103
     * fields. The other 24 values in that span, such as 2131166692 between
     * gallery_alert_exceed_max_selectable_count and gallery_all_photos_view, belong to no field
     * here.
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
     * The seventeen gallery_filter_ fields take the values 2131166727 through 2131166743 one
     * apart, in name order from baby to whitecat. This even spacing is a property of the numbers
     * alone; nothing in this class relies on it.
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
    /**
     * gallery_image_date_sent at 2131166745 follows gallery_filter_whitecat at 2131166743.
     * 2131166744 is one of the values in the gallery_ span that no field here holds.
     */
    public static final int gallery_image_date_sent = 2131166745;
    public static final int gallery_image_info = 2131166747;
    public static final int gallery_image_saved = 2131166749;
    public static final int gallery_image_sender = 2131166750;
    public static final int gallery_imageviewer_keep = 2131166752;
    public static final int gallery_keepconnect_save = 2131166753;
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
    /**
     * gallery_photo_count (2131166778) and gallery_video_count (2131166812) are 34 apart. The 32
     * fields between them take 2131166780 through 2131166811 one apart, and 2131166779 belongs to
     * no field here.
     */
    public static final int gallery_photo_count = 2131166778;
    public static final int gallery_resolution = 2131166780;
    public static final int gallery_retry = 2131166781;
    public static final int gallery_safe_filter_check = 2131166782;
    public static final int gallery_safe_filter_suspect = 2131166783;
    /**
     * gallery_save, the three gallery_save_to_ fields and the two gallery_save_type_ fields form
     * one unbroken run, 2131166784 through 2131166789. Each suffix adds one, in name order.
     */
    public static final int gallery_save = 2131166784;
    public static final int gallery_save_to_album = 2131166785;
    public static final int gallery_save_to_device = 2131166786;
    public static final int gallery_save_to_photos = 2131166787;
    public static final int gallery_save_type_original = 2131166788;
    public static final int gallery_save_type_standard = 2131166789;
    public static final int gallery_select = 2131166790;
    public static final int gallery_selected_photos_title = 2131166791;
    public static final int gallery_selected_videos_title = 2131166792;
    public static final int gallery_send = 2131166793;
    public static final int gallery_send_to_album_button = 2131166794;
    public static final int gallery_send_to_album_tooltip_if_expired = 2131166795;
    /**
     * gallery_share and its six gallery_share_to_ fields take 2131166796 through 2131166802
     * without a gap. gallery_share sorts first because a name sorts before any longer name that
     * begins with it.
     */
    public static final int gallery_share = 2131166796;
    public static final int gallery_share_to_album = 2131166797;
    public static final int gallery_share_to_home = 2131166798;
    public static final int gallery_share_to_note = 2131166799;
    public static final int gallery_share_to_other_app = 2131166800;
    public static final int gallery_share_to_other_chat = 2131166801;
    public static final int gallery_share_to_timeline = 2131166802;
    public static final int gallery_size = 2131166803;
    public static final int gallery_sort_by_added_date = 2131166804;
    public static final int gallery_sort_by_none = 2131166805;
    public static final int gallery_sort_by_taken_date = 2131166806;
    public static final int gallery_storage = 2131166807;
    public static final int gallery_toast_to_chat_limit = 2131166808;
    /**
     * gallery_today (2131166809) and gallery_yesterday (2131166815) are separate constants from
     * the unprefixed yesterday at 2131169427. Swapping a prefixed field for its unprefixed
     * namesake changes the number passed on.
     */
    public static final int gallery_today = 2131166809;
    public static final int gallery_tooltip_to_album_limit_cnt = 2131166810;
    public static final int gallery_update = 2131166811;
    public static final int gallery_video_count = 2131166812;
    public static final int gallery_video_playtime = 2131166813;
    public static final int gallery_yes = 2131166814;
    public static final int gallery_yesterday = 2131166815;
    /**
     * hours_ago, information and internal_storage_full_error, at 2131166891, 2131166905 and
     * 2131166907, close the lower-band stretch before the keep_ fields. hours_ago has a different
     * value from cube_ptr_hours_ago, 2131169542 in the higher band.
     */
    public static final int hours_ago = 2131166891;
    public static final int information = 2131166905;
    public static final int internal_storage_full_error = 2131166907;
    /**
     * In the lower band the keep_ fields take every value from 2131166923 to 2131167103 with no
     * gap, 181 fields in name order. keep_3gwarning_trans_video comes first because '3' (51) sorts
     * before any letter.
     */
    public static final int keep_3gwarning_trans_video = 2131166923;
    public static final int keep_add = 2131166924;
    public static final int keep_btn_cancel = 2131166925;
    public static final int keep_btn_delete = 2131166926;
    public static final int keep_btn_ok = 2131166927;
    public static final int keep_btn_send = 2131166928;
    public static final int keep_contents = 2131166929;
    public static final int keep_delete_items_action = 2131166930;
    public static final int keep_delete_items_title = 2131166931;
    /**
     * keep_detaileview_info_source sorts before keep_detailview_copy_done because 'e' comes before
     * 'v' at the first letter that differs. Its value, 2131166932, is one below, which matches the
     * name-and-value order of this run.
     */
    public static final int keep_detaileview_info_source = 2131166932;
    public static final int keep_detailview_copy_done = 2131166933;
    public static final int keep_detailview_expired = 2131166934;
    public static final int keep_detailview_expiredfile_message = 2131166935;
    public static final int keep_detailview_files_delete_message = 2131166936;
    public static final int keep_detailview_image_delete_message = 2131166937;
    public static final int keep_detailview_image_hdview = 2131166938;
    public static final int keep_detailview_image_high = 2131166939;
    public static final int keep_detailview_image_normal = 2131166940;
    public static final int keep_detailview_info_chatroom = 2131166941;
    public static final int keep_detailview_info_expireddate = 2131166942;
    public static final int keep_detailview_info_playtime = 2131166943;
    public static final int keep_detailview_info_resolution = 2131166944;
    public static final int keep_detailview_info_sender = 2131166945;
    public static final int keep_detailview_info_size = 2131166946;
    public static final int keep_detailview_info_timeadded = 2131166947;
    public static final int keep_detailview_info_timemodified = 2131166948;
    public static final int keep_detailview_info_timetaken = 2131166949;
    public static final int keep_detailview_info_title = 2131166950;
    public static final int keep_detailview_item_delete_message = 2131166951;
    /**
     * keep_detailview_share_to_Chatroom, with its capital C, still sorts before share_to_otherapp,
     * because capital letters have lower character codes than lower-case ones. Its value,
     * 2131166952, is one below share_to_otherapp at 2131166953.
     */
    public static final int keep_detailview_share_to_Chatroom = 2131166952;
    public static final int keep_detailview_share_to_otherapp = 2131166953;
    public static final int keep_detailview_share_to_post = 2131166954;
    public static final int keep_detailview_title_audiomessage = 2131166955;
    public static final int keep_detailview_title_chromenote = 2131166956;
    public static final int keep_detailview_title_file = 2131166957;
    public static final int keep_detailview_title_hitokoto = 2131166958;
    public static final int keep_detailview_title_image = 2131166959;
    public static final int keep_detailview_title_text = 2131166960;
    public static final int keep_detailview_title_video = 2131166961;
    public static final int keep_detailview_video_delete_message = 2131166962;
    public static final int keep_error_deleted = 2131166963;
    public static final int keep_error_download = 2131166964;
    public static final int keep_error_endpage_image = 2131166965;
    public static final int keep_error_endpage_loading = 2131166966;
    public static final int keep_error_endpage_retry = 2131166967;
    public static final int keep_error_endpage_video = 2131166968;
    public static final int keep_error_list_upload_fullstorage = 2131166969;
    public static final int keep_error_network = 2131166970;
    public static final int keep_error_no_camera = 2131166971;
    public static final int keep_error_nolocalspace = 2131166972;
    public static final int keep_error_notsupportfile = 2131166973;
    public static final int keep_error_notsupportresolution = 2131166974;
    public static final int keep_error_original_deleted = 2131166975;
    public static final int keep_error_pending_fullstorage = 2131166976;
    public static final int keep_error_retry_message = 2131166977;
    public static final int keep_error_search_no_result = 2131166978;
    public static final int keep_error_server_error = 2131166979;
    public static final int keep_error_unknown = 2131166980;
    public static final int keep_error_upload_file_1gb = 2131166981;
    public static final int keep_error_upload_fullstorage = 2131166982;
    public static final int keep_error_upload_fullstorage_guide = 2131166983;
    public static final int keep_error_upload_fullstorage_guide_gotokeep = 2131166984;
    public static final int keep_error_upload_fullstorage_guide_notification = 2131166985;
    public static final int keep_error_upload_nolocalspace = 2131166986;
    public static final int keep_error_upload_photo_20mbover = 2131166987;
    public static final int keep_error_upload_photo_resolution = 2131166988;
    public static final int keep_error_upload_selectmode_fullstorage = 2131166989;
    public static final int keep_error_upload_selectmode_itemover = 2131166990;
    public static final int keep_error_upload_video_limit = 2131166991;
    public static final int keep_error_upload_video_trans_file = 2131166992;
    /**
     * The six keep_file_cache_dir_name_ fields sit in the higher band, 2131169561 through
     * 2131169566, one apart, although by name they fall inside the dense keep_ run. That run
     * carries on without them, from 2131166992 before them to 2131166993 after.
     */
    public static final int keep_file_cache_dir_name_base = 2131169561;
    public static final int keep_file_cache_dir_name_hd_image = 2131169562;
    public static final int keep_file_cache_dir_name_note = 2131169563;
    public static final int keep_file_cache_dir_name_original = 2131169564;
    public static final int keep_file_cache_dir_name_preview_image = 2131169565;
    public static final int keep_file_cache_dir_name_thumbnail = 2131169566;
    /**
     * The four keep_gnb_tab_ fields, all, files, photos and text, take 2131166993 through
     * 2131166996. The first is exactly one above keep_error_upload_video_trans_file, so the six
     * higher-band fields above break the run in file order only.
     */
    public static final int keep_gnb_tab_all = 2131166993;
    public static final int keep_gnb_tab_files = 2131166994;
    public static final int keep_gnb_tab_photos = 2131166995;
    public static final int keep_gnb_tab_text = 2131166996;
    public static final int keep_guide_gotokeep = 2131166997;
    public static final int keep_keep = 2131166998;
    public static final int keep_label = 2131166999;
    public static final int keep_list_context_delete = 2131167000;
    public static final int keep_list_context_edit = 2131167001;
    public static final int keep_list_context_open = 2131167002;
    public static final int keep_list_context_retry = 2131167003;
    public static final int keep_list_context_save_to_post = 2131167004;
    public static final int keep_list_context_share_to_chatroom = 2131167005;
    public static final int keep_list_del_uploading_video = 2131167006;
    public static final int keep_list_emptytext = 2131167007;
    public static final int keep_list_expiredfile = 2131167008;
    public static final int keep_list_expiredfile_message = 2131167009;
    public static final int keep_list_more_delete = 2131167010;
    public static final int keep_list_more_list_view = 2131167011;
    public static final int keep_list_more_save_to_device = 2131167012;
    public static final int keep_list_more_setting = 2131167013;
    public static final int keep_list_more_share_to_chatroom = 2131167014;
    public static final int keep_list_more_share_to_post = 2131167015;
    public static final int keep_list_more_sorting_date = 2131167016;
    public static final int keep_list_more_sorting_size = 2131167017;
    public static final int keep_list_more_sorting_title = 2131167018;
    public static final int keep_list_more_thumbnail_view = 2131167019;
    public static final int keep_list_retry = 2131167020;
    public static final int keep_list_zeropage = 2131167021;
    public static final int keep_list_zeropage_all_desc = 2131167022;
    public static final int keep_list_zeropage_all_title = 2131167023;
    public static final int keep_list_zeropage_files_desc = 2131167024;
    public static final int keep_list_zeropage_files_title = 2131167025;
    public static final int keep_list_zeropage_guide = 2131167026;
    public static final int keep_list_zeropage_photos_desc = 2131167027;
    public static final int keep_list_zeropage_photos_title = 2131167028;
    public static final int keep_list_zeropage_text_desc = 2131167029;
    public static final int keep_list_zeropage_text_title = 2131167030;
    public static final int keep_list_zeropage_upload = 2131167031;
    public static final int keep_more = 2131167032;
    public static final int keep_permission_error_toast = 2131167033;
    public static final int keep_refresh_updated = 2131167034;
    public static final int keep_save_downloading = 2131167035;
    public static final int keep_save_to_device_action = 2131167036;
    public static final int keep_save_to_device_done = 2131167037;
    public static final int keep_save_to_device_title = 2131167038;
    /**
     * keep_search_recommend_from_file sorts before keep_search_recommend_fromchatroom_file because
     * '_' (95) comes before 'c' (99). The values follow, 2131167045 and 2131167049, with the other
     * three from_ fields between them.
     */
    public static final int keep_search_all = 2131167039;
    public static final int keep_search_files = 2131167040;
    public static final int keep_search_photos = 2131167041;
    public static final int keep_search_recent = 2131167042;
    public static final int keep_search_recent_tag = 2131167043;
    public static final int keep_search_recommend = 2131167044;
    public static final int keep_search_recommend_from_file = 2131167045;
    public static final int keep_search_recommend_from_message = 2131167046;
    public static final int keep_search_recommend_from_photo = 2131167047;
    public static final int keep_search_recommend_from_video = 2131167048;
    public static final int keep_search_recommend_fromchatroom_file = 2131167049;
    public static final int keep_search_recommend_fromchatroom_message = 2131167050;
    public static final int keep_search_recommend_fromchatroom_photo = 2131167051;
    public static final int keep_search_recommend_fromchatroom_video = 2131167052;
    public static final int keep_search_text = 2131167053;
    public static final int keep_setting_amountused = 2131167054;
    public static final int keep_setting_delete_all = 2131167055;
    public static final int keep_setting_delete_message = 2131167056;
    public static final int keep_setting_delete_message_chromeuser = 2131167057;
    public static final int keep_setting_item_files = 2131167058;
    public static final int keep_setting_item_photos = 2131167059;
    public static final int keep_setting_item_text = 2131167060;
    public static final int keep_setting_upload = 2131167061;
    public static final int keep_setting_upload_low = 2131167062;
    public static final int keep_setting_upload_original = 2131167063;
    public static final int keep_setting_upload_original_desc = 2131167064;
    public static final int keep_setting_upload_size = 2131167065;
    public static final int keep_setting_upload_size_desc = 2131167066;
    public static final int keep_setting_upload_standard = 2131167067;
    public static final int keep_setting_usage = 2131167068;
    public static final int keep_setting_usage_contents = 2131167069;
    public static final int keep_share_to_action = 2131167070;
    public static final int keep_share_to_chatroom_title = 2131167071;
    public static final int keep_share_to_post_message_200mbover = 2131167072;
    public static final int keep_share_to_post_message_itemover = 2131167073;
    public static final int keep_share_to_post_title = 2131167074;
    /**
     * keep_tag at 2131167075 is followed by its longer-named relatives up to
     * keep_tag_sortby_tagname at 2131167084. The three sortby_ fields take the last three of those
     * values in name order.
     */
    public static final int keep_tag = 2131167075;
    public static final int keep_tag_addtag = 2131167076;
    public static final int keep_tag_addtag_done = 2131167077;
    public static final int keep_tag_addtag_over = 2131167078;
    public static final int keep_tag_addtag_over_multi_item = 2131167079;
    public static final int keep_tag_edittag = 2131167080;
    public static final int keep_tag_guide_tooltip = 2131167081;
    public static final int keep_tag_sortby_contentcnt = 2131167082;
    public static final int keep_tag_sortby_recent = 2131167083;
    public static final int keep_tag_sortby_tagname = 2131167084;
    public static final int keep_take_a_photo = 2131167085;
    public static final int keep_take_a_video = 2131167086;
    public static final int keep_text_write_action = 2131167087;
    public static final int keep_text_write_error_over = 2131167088;
    public static final int keep_text_write_message_backflow = 2131167089;
    public static final int keep_text_write_title = 2131167090;
    public static final int keep_time_just = 2131167091;
    public static final int keep_toast_save_done = 2131167092;
    public static final int keep_toast_save_done_ata_exception = 2131167093;
    public static final int keep_unknownuser = 2131167094;
    /**
     * keep_upload_Photo at 2131167095 comes before keep_upload_file at 2131167096 because 'P' (80)
     * has a lower code than 'f' (102). The values again follow that order.
     */
    public static final int keep_upload_Photo = 2131167095;
    public static final int keep_upload_file = 2131167096;
    public static final int keep_upload_text = 2131167097;
    public static final int keep_upload_video = 2131167098;
    public static final int keep_waiting = 2131167099;
    public static final int keep_waiting_upload = 2131167100;
    public static final int keep_waiting_upload_use = 2131167101;
    public static final int keep_waitingfetch = 2131167102;
    /**
     * keep_warning_take_a_video_limit at 2131167103 is the top of the dense keep_ run. The next
     * lower-band field in the file, minutes_ago at 2131167169, is 66 higher.
     */
    public static final int keep_warning_take_a_video_limit = 2131167103;
    /**
     * language_fallback, legy, line_keep_label and line_label all belong to the higher band:
     * 2131169503, then 2131169587 to 2131169589 one apart. Each is at least 76 above yesterday at
     * 2131169427.
     */
    public static final int language_fallback = 2131169503;
    public static final int legy = 2131169587;
    public static final int line_keep_label = 2131169588;
    public static final int line_label = 2131169589;
    /**
     * minutes_ago (2131167169) and cube_ptr_minutes_ago (2131169544) are distinct constants that
     * share a name ending and nothing else.
     */
    public static final int minutes_ago = 2131167169;
    /**
     * The four myhome_ fields are 2131167419, 2131167485, 2131167487 and 2131167543, uneven steps
     * of 66, 2 and 56, so their spacing gives no fixed stride to count by.
     */
    public static final int myhome_latest_update = 2131167419;
    public static final int myhome_pull_down_to_update = 2131167485;
    public static final int myhome_release_to_update = 2131167487;
    public static final int myhome_updating = 2131167543;
    public static final int network_status_bar_message = 2131167628;
    /**
     * no at 2131167640 and yes at 2131169426 are 1786 apart, while gallery_no and gallery_yes sit
     * at 2131166765 and 2131166814. Each pair must be chosen by name, as their values share no
     * pattern.
     */
    public static final int no = 2131167640;
    /**
     * permission_error_unable_to_use_feature at 2131168365 is 725 above no. photo_load_error
     * follows at 2131168368, three higher.
     */
    public static final int permission_error_unable_to_use_feature = 2131168365;
    public static final int photo_load_error = 2131168368;
    /**
     * retry, access_retry, gallery_retry and keep_list_retry hold four different numbers:
     * 2131168625, 2131165452, 2131166781 and 2131167020.
     */
    public static final int retry = 2131168625;
    /**
     * The four selected_photo fields take 2131168694 through 2131168697 one apart.
     * selectlocation_current_loading_failed follows at 2131168700, because "selecte" sorts before
     * "selectl".
     */
    public static final int selected_photo = 2131168694;
    public static final int selected_photo_apply = 2131168695;
    public static final int selected_photo_attach = 2131168696;
    public static final int selected_photo_layout = 2131168697;
    public static final int selectlocation_current_loading_failed = 2131168700;
    /**
     * The twelve settings_passcode_ fields span 2131168889 to 2131168903, and 2131168891,
     * 2131168894 and 2131168895 belong to none of them. Each base name pairs with a _desc field
     * exactly one above it; settings_passcode_confirm, for example, is 2131168889 and its _desc is
     * 2131168890.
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
     * shareto_album at 2131169068 and the two snapmovie_ fields at 2131169109 and 2131169110 are
     * the last lower-band values before the thk_ block in file order.
     */
    public static final int shareto_album = 2131169068;
    public static final int snapmovie_install = 2131169109;
    public static final int snapmovie_install_btn = 2131169110;
    /**
     * The 149 thk_ fields take every value from 2131169616 to 2131169764, one apart in name order.
     * thk_zero_view_common at 2131169764 is the largest value in the class and 16,313,883 below
     * Integer.MAX_VALUE (2147483647), so each literal fits in an int and needs no L suffix.
     */
    public static final int thk_addfriend_invite_item = 2131169616;
    /**
     * thk_addfriend_invite_item sorts before thk_addfrined_addgroup because 'e' comes before 'n'
     * at the first letter that differs. These identifiers must be written exactly as spelled here
     * for callers to compile.
     */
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
    /**
     * thk_chatlist_item is 2131169676, which is 60 above 2131169616, and it is the 61st thk_
     * field, as the one-apart run predicts.
     */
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
     * thk_noticenter and thk_noticenter2 are 2131169730 and 2131169731. The shorter name sorts
     * first because a name comes before any longer name that begins with it.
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
    public static final int thk_splash = 2131169754;
    public static final int thk_stickershop_tab = 2131169755;
    public static final int thk_timeline_list_newpost = 2131169756;
    public static final int thk_timeline_list_recommend = 2131169757;
    public static final int thk_timeline_list_recommend_action = 2131169758;
    /**
     * thk_timeline_userrecall comes before the thk_timelinemyhome_ fields because '_' (95) sorts
     * before 'm' (109). The values step from 2131169759 to 2131169760 accordingly.
     */
    public static final int thk_timeline_userrecall = 2131169759;
    public static final int thk_timelinemyhome_post_end_feedback = 2131169760;
    public static final int thk_timelinemyhome_post_end_writer = 2131169761;
    public static final int thk_timelinemyhome_privacygroup_selectmember_description = 2131169762;
    public static final int thk_view_common = 2131169763;
    public static final int thk_zero_view_common = 2131169764;
    /**
     * unknown_name at 2131169311 is below every thk_ value, so file order and value order part
     * here. Among lower-band fields it continues upward from snapmovie_install_btn at 2131169110.
     */
    public static final int unknown_name = 2131169311;
    /**
     * The video_ fields are 2131169329, 2131169330 and 2131169332, and no field here holds
     * 2131169331.
     */
    public static final int video_fail_to_load = 2131169329;
    public static final int video_play = 2131169330;
    public static final int video_replay = 2131169332;
    /**
     * yes at 2131169426 and yesterday at 2131169427 are the two largest lower-band values.
     * access_media_play at 2131169429 is the smallest value above them, two higher than yesterday.
     */
    public static final int yes = 2131169426;
    public static final int yesterday = 2131169427;
}
