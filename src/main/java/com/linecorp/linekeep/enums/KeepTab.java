package com.linecorp.linekeep.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.KeepSessionManager;
import unnamed.MenuIds;
import unnamed.ResourceIds2;
import unnamed.ZeroImageIds;

public enum KeepTab {
	/**
	 * Tabs of the Keep list, each bundling string, menu and image resource ids for its title,
	 * empty page and search hint, plus the content types it shows. ALL passes null types and
	 * allTab true, so code must check allTab before reading contentTypes. fromId maps a stored id
	 * back to its tab. getTitle resolves text through the application held by KeepSessionManager.
	 * Constructor arguments put the title resource first and the id second.
	 */
	ALL(ResourceIds2.keep_gnb_tab_all, 
			0, 
			MenuIds.keep_menu_all_tab,
			ZeroImageIds.ke_zero_img_none01, 
			ResourceIds2.keep_list_zeropage_all_title, 
			ResourceIds2.keep_list_zeropage_all_desc, 
			null, 
			true, 
			ResourceIds2.keep_search_all),
			
	MEDIA(ResourceIds2.keep_gnb_tab_photos, 
			1, 
			MenuIds.keep_menu_media_tab, 
			ZeroImageIds.ke_zero_img_none02, 
			ResourceIds2.keep_list_zeropage_photos_title,
			ResourceIds2.keep_list_zeropage_photos_desc,
			Collections.unmodifiableList(Arrays.asList(new ContentType[] {
					ContentType.IMAGE, ContentType.VIDEO })), 
			false, 
			ResourceIds2.keep_search_photos),
	
	TEXT(ResourceIds2.keep_gnb_tab_text, 
			2, 
			MenuIds.keep_menu_text_tab, 
			ZeroImageIds.ke_zero_img_none03,
			ResourceIds2.keep_list_zeropage_text_title, 
			ResourceIds2.keep_list_zeropage_text_desc, 
			Collections.unmodifiableList(Arrays.asList(new ContentType[] {
					ContentType.TEXT, ContentType.CHAT_HISTORY })), 
			false, 
			ResourceIds2.keep_search_text),
	
	FILE(ResourceIds2.keep_gnb_tab_files, 
			3, 
			MenuIds.keep_menu_file_tab, 
			ZeroImageIds.ke_zero_img_none04, 
			ResourceIds2.keep_list_zeropage_files_title,
			ResourceIds2.keep_list_zeropage_files_desc,
			Collections.unmodifiableList(Arrays.asList(new ContentType[] {
					ContentType.AUDIO, ContentType.FILE })), 
			false, 
			ResourceIds2.keep_search_files);

	/**
	 * Ids run 0 to 3 in declaration order, one per tab, which fromId relies on to find a single
	 * match.
	 */
	public final int id;
	private final int titleResId;
	public final int menuTabResId;
	public final int emptyImageResId;
	public final int emptyTitleResId;
	public final int emptyDescResId;
	public final int searchHintResId;
	public final boolean allTab;
	/**
	 * Null for ALL. Every other tab holds an unmodifiable two-element list, so callers cannot
	 * change a tab's filter.
	 */
	public final List<ContentType> contentTypes;

	private KeepTab(int titleResId, int id, int menuTabResId, int emptyImageResId, int emptyTitleResId, int emptyDescResId, List<ContentType> contentTypes, boolean allTab, int searchHintResId) {
		this.titleResId = titleResId;
		this.id = id;
		this.menuTabResId = menuTabResId;
		this.emptyImageResId = emptyImageResId;
		this.emptyTitleResId = emptyTitleResId;
		this.emptyDescResId = emptyDescResId;
		this.searchHintResId = searchHintResId;
		this.contentTypes = contentTypes;
		this.allTab = allTab;
	}

	/**
	 * Looks the text up on each call, so the result follows the application's current resources.
	 */
	public final String getTitle() {
		return KeepSessionManager.getApplication().getString(titleResId);
	}

	/**
	 * Scans all four tabs. An id outside 0 to 3, such as fromId(4), throws
	 * IllegalArgumentException instead of returning a default.
	 */
	public static KeepTab fromId(int id) {
		for(KeepTab tab: values()) {
			if(tab.id == id) {
				return tab;
			}
		}
		String msg = "Unknown tab id: " + id;
		throw new IllegalArgumentException(msg);
	}
}
