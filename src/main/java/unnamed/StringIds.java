/*
 * Collects string ids for gallery, keep and call screens as public static final int fields. Most
 * fields copy their value from the R.string class imported below, so their values are whatever R
 * holds. One block uses hex literals instead. No field reads another, so declaration order affects
 * only how the file reads.
 */
package unnamed;

import jp.quatenex.line.androig.R;

/**
 * Plural string resource ids.
 */

public final class StringIds {
	/** Photo viewer (gallery) strings, also from the generated R. */
	public static final int access_photo_fullscreen_menudisplay = R.string.access_photo_fullscreen_menudisplay;
	/**
	 * An R-backed field is a compile-time constant only if the R member it copies is itself a
	 * final, constant-initialized field. Otherwise its value is read from R when StringIds is
	 * initialized.
	 */
	public static final int access_photo_fullscreen_menuhidden = R.string.access_photo_fullscreen_menuhidden;
	public static final int album_fail_not_group = R.string.album_fail_not_group;
	public static final int chathistory_attach_dialog_label_linecamera = R.string.chathistory_attach_dialog_label_linecamera;
	public static final int e_not_available_external_storage_message = R.string.e_not_available_external_storage_message;
	public static final int exception_temporal_toast = R.string.exception_temporal_toast;
	public static final int gallery_cancel = R.string.gallery_cancel;
	public static final int gallery_done = R.string.gallery_done;
	public static final int gallery_expired_error = R.string.gallery_expired_error;
	public static final int gallery_image_saved = R.string.gallery_image_saved;
	public static final int gallery_line_camera_update = R.string.gallery_line_camera_update;
	public static final int gallery_original_image = R.string.gallery_original_image;
	public static final int gallery_save_type_original = R.string.gallery_save_type_original;
	public static final int gallery_save_type_standard = R.string.gallery_save_type_standard;
	public static final int gallery_update = R.string.gallery_update;
	/** Keep screen strings (plain strings, not plurals): their ids come from the generated R. */
	public static final int access_audio_play = R.string.access_audio_play;
	public static final int keep_detaileview_info_source = R.string.keep_detaileview_info_source;
	public static final int keep_detailview_info_timemodified = R.string.keep_detailview_info_timemodified;
	public static final int access_audio_stop = R.string.access_audio_stop;
	public static final int access_copy = R.string.access_copy;
	public static final int access_delete = R.string.access_delete;
	public static final int access_detail = R.string.access_detail;
	public static final int access_media_pause = R.string.access_media_pause;
	public static final int access_save = R.string.access_save;
	public static final int access_share = R.string.access_share;
	public static final int keep_btn_ok = R.string.keep_btn_ok;
	public static final int keep_detailview_info_chatroom = R.string.keep_detailview_info_chatroom;
	public static final int keep_detailview_info_expireddate = R.string.keep_detailview_info_expireddate;
	public static final int keep_detailview_info_playtime = R.string.keep_detailview_info_playtime;
	public static final int keep_detailview_info_resolution = R.string.keep_detailview_info_resolution;
	public static final int keep_detailview_info_sender = R.string.keep_detailview_info_sender;
	public static final int keep_detailview_info_size = R.string.keep_detailview_info_size;
	public static final int keep_detailview_info_timeadded = R.string.keep_detailview_info_timeadded;
	public static final int keep_detailview_info_timetaken = R.string.keep_detailview_info_timetaken;
	public static final int keep_error_deleted = R.string.keep_error_deleted;
	public static final int keep_error_download = R.string.keep_error_download;
	public static final int keep_error_network = R.string.keep_error_network;
	public static final int keep_error_server_error = R.string.keep_error_server_error;
	public static final int keep_waiting = R.string.keep_waiting;
	/**
	 * From here to minutes_ago_p the values are hex literals rather than R references. They are
	 * fixed in this source, inlined into any class that reads them, and do not follow changes to
	 * R.
	 */
	public static final int gallery_alert_exceed_max_selectable_count_p = 0x7f090023;
	public static final int gallery_alert_photos_saved_failed = 0x7f090024;
	public static final int gallery_do_you_launch_apps_p = 0x7f090025;
	public static final int gallery_do_you_launch_camera_p = 0x7f090026;
	/**
	 * The gallery_ literals run consecutively from 0x7f090023 to 0x7f090028: six ids in
	 * alphabetical name order.
	 */
	public static final int gallery_photo_count_p = 0x7f090027;
	public static final int gallery_video_count_p = 0x7f090028;
	/**
	 * hours_ago_p is 0x7f090035, and the keep_ literals continue without a break through
	 * 0x7f09003b. minutes_ago_p then steps to 0x7f09003f, so values rise with name order but are
	 * not contiguous.
	 */
	public static final int hours_ago_p = 0x7f090035;
	public static final int keep_alert_oversize_count = 0x7f090036;
	public static final int keep_alert_oversize_message = 0x7f090037;
	public static final int keep_error_upload_atonce = 0x7f090038;
	public static final int keep_setting_total_usage = 0x7f090039;
	public static final int keep_time_minago = 0x7f09003a;
	public static final int keep_upload_error_fullstarage_uploadfail = 0x7f09003b;
	public static final int minutes_ago_p = 0x7f09003f;

	/** Keep detail screens. */
	public static final int access_file_open = R.string.access_file_open;
	public static final int access_doubletap_photo_enlarge = R.string.access_doubletap_photo_enlarge;
	public static final int access_doubletap_text_edit = R.string.access_doubletap_text_edit;
	public static final int keep_list_emptytext = R.string.keep_list_emptytext;

	/**
	 * The constructor sits among the fields, but every member is static, so neither its position
	 * nor an instance affects any value.
	 */
	public StringIds() {}
	/** Call registration error messages, from the generated R. */
	public static final int call_keypad_load_charge_error_unavailable_number_l = R.string.call_keypad_load_charge_error_unavailable_number_l;
	public static final int call_ampkit_voip_over_traffic_l = R.string.call_ampkit_voip_over_traffic_l;
	public static final int call_cli_msg_mismatch_auth_phonenumber = R.string.call_cli_msg_mismatch_auth_phonenumber;
	public static final int call_cli_msg_exceed_usage = R.string.call_cli_msg_exceed_usage;
	public static final int call_cli_msg_required_verification = R.string.call_cli_msg_required_verification;
	public static final int call_keypad_load_charge_error_internal_error_l = R.string.call_keypad_load_charge_error_internal_error_l;
	public static final int voip_msg_not_available_call_for_cellular = R.string.voip_msg_not_available_call_for_cellular;
	public static final int voip_msg_not_avalable_call = R.string.voip_msg_not_avalable_call;
	public static final int call_ampkit_voip_msg_not_avalable_call_l = R.string.call_ampkit_voip_msg_not_avalable_call_l;
	public static final int call_billing_not_available = R.string.call_billing_not_available;
	/**
	 * call_ampkit_voip_over_traffic and the call_ampkit_voip_over_traffic_l field declared earlier
	 * copy two separate R members. Choosing one does not give the other.
	 */
	public static final int call_ampkit_voip_over_traffic = R.string.call_ampkit_voip_over_traffic;
	public static final int call_keypad_load_charge_error_bad_number_l = R.string.call_keypad_load_charge_error_bad_number_l;
}
