/*
 * Names each shortcut action by a category, which is a shortcut's type, and a code within that
 * category, plus a label string resource or -1 for none. A two-level SparseArray, category then
 * code, is built once when the enum loads so that fromCategoryAndCode can find an action in two
 * lookups.
 */
package jp.quatenex.line.androig.model;

import android.content.res.Resources;
import android.util.SparseArray;

import jp.quatenex.line.androig.R;

public enum ShortcutAction {
	
	/**
	 * どこにも対応していない.
	 */
	UNDEFINED(-1, -1, -1),
	SETTINGS(0, 1, R.string.moretab_setting),
	ADD_FRIENDS(0, 2, R.string.moretab_addfriends),
	NOTIFICATION(0, 3, R.string.moretab_notice),
	STICKER_SHOP(0, 4, R.string.moretab_stickershop),
	OFFICIAL_ACCOUNT(0, 5, R.string.moretab_officialaccounts),
	TIMELINE(0, 6, R.string.moretab_timeline),
	PROFILE(0, 7, R.string.moretab_myprofile),
	THEME_SHOP(0, 8, R.string.moretab_themeshop),
	CALL(0, 9, R.string.moretab_call),
	MY_HOME(1, 1, R.string.moretab_myhome),
	LINK_APP(2, 0, -1),
	LINK_APP_CAMPAIGN_IF_INSTALLED(2, 1, -1),
	LINK_APP_CAMPAIGN_ALWAYS(2, 2, -1),
	CATEGORY_NORMAL(4, 0, -1),
    CATEGORY_RANKING(4, 1, -1),
	PAY(0, 13, R.string.moretab_payment),
	LINE_POINT(0, 14, -1);
	
	private static final SparseArray<SparseArray<ShortcutAction>> actionMap;
	
	public final int category;
	public final int code;
	public final int labelResId;
	
	static {
		actionMap = new SparseArray<SparseArray<ShortcutAction>>(values().length);
		for (ShortcutAction action: values()) {
			// Each category gets its own inner array the first time one of its actions is seen.
			// For example, MY_HOME creates category 1 and LINK_APP creates category 2.
			SparseArray<ShortcutAction> codeMap = actionMap.get(action.category);
			if (codeMap == null) {
				codeMap = new SparseArray<ShortcutAction>();
				actionMap.put(action.category, codeMap);
			}
			// UNDEFINED is stored too, under category -1 and code -1, so that pair also maps back
			// to UNDEFINED.
			codeMap.put(action.code, action);
		}
	}
	
	private ShortcutAction(int category, int code, int labelResId) {
		this.category = category;
		this.code = code;
		this.labelResId = labelResId;
	}
	
	/**
	 * @return resId=-1が指定された場合は空文字.
	 */
	public final CharSequence getLabel(Resources resources) {
		return this.labelResId != -1 ? resources.getText(this.labelResId) : "";
	}
	
	/**
	 * @return unknown typeの場合はUNDEFINED
	 */
	public static ShortcutAction fromCategoryAndCode(int category, int code) {
		ShortcutAction action;
		SparseArray<ShortcutAction> actionsByType = actionMap.get(category);
		// Trace: (0, 4) finds STICKER_SHOP. (0, 10) finds the category but no code, and (3, 0)
		// finds no category, so both give UNDEFINED.
		if (actionsByType == null || (action = actionsByType.get(code)) == null) {
			return UNDEFINED;
		}
		return action;
	}
}
