/*
 * Holds eight menu resource ids as compile-time int constants, with values running consecutively
 * from 0x7f100002 to 0x7f100009 in alphabetical name order.
 */
package unnamed;

/**
 * Menu resource ids.
 */

public final class MenuIds {
	public static final int keep_menu_all_tab = 0x7f100002;
	public static final int keep_menu_edit_text = 0x7f100003;
	public static final int keep_menu_file_tab = 0x7f100004;
	public static final int keep_menu_media_tab = 0x7f100005;
	public static final int keep_menu_more_tag = 0x7f100006;
	public static final int keep_menu_search = 0x7f100007;
	public static final int keep_menu_tag_detail = 0x7f100008;
	public static final int keep_menu_text_tab = 0x7f100009;

	public MenuIds() {}
}
