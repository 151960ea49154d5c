package unnamed;

/**
 * Plural string resource ids.
 */

public final class StringIds {
	/**
	 * In 0x7f090023 the type byte is 0x09 and the entry is 0x0023, which is 35. Entries jump from
	 * 0x0028 to 0x0035, so an index only has to match the resource table.
	 */
	public static final int gallery_alert_exceed_max_selectable_count_p = 0x7f090023;
	public static final int gallery_alert_photos_saved_failed = 0x7f090024;
	public static final int gallery_do_you_launch_apps_p = 0x7f090025;
	public static final int gallery_do_you_launch_camera_p = 0x7f090026;
	public static final int gallery_photo_count_p = 0x7f090027;
	public static final int gallery_video_count_p = 0x7f090028;
	public static final int hours_ago_p = 0x7f090035;
	public static final int keep_alert_oversize_count = 0x7f090036;
	public static final int keep_alert_oversize_message = 0x7f090037;
	public static final int keep_error_upload_atonce = 0x7f090038;
	public static final int keep_setting_total_usage = 0x7f090039;
	public static final int keep_time_minago = 0x7f09003a;
	public static final int keep_upload_error_fullstarage_uploadfail = 0x7f09003b;
	public static final int minutes_ago_p = 0x7f09003f;

	public StringIds() {}
}
