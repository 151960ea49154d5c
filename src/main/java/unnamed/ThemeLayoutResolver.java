/*
 * Picks a layout resource id for a theme element and registers the pair with ThemeManager. The
 * switch assigns one id to each listed element. A few elements share an id, the send balloon cases
 * keep the starting value, and any element without a case gets 0. Only a positive id is
 * registered, and the boolean result tells the caller whether registration happened.
 */
package unnamed;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public final class ThemeLayoutResolver {
	
    /**
     * Returns true after registering when the switch yields a positive id. Otherwise it returns
     * false without calling thmeMgr. A null style throws from the switch before either outcome.
     */
    public static boolean applyLayoutForStyle(ThemeElement style, ThemeManager thmeMgr) {
        // layout used by the cases that set none of their own
        int resId = 2131558553;
        // Each case body only assigns resId and breaks, and stacked labels share one body.
        // Reordering cases changes nothing, but dropping a break would let the next case overwrite
        // resId.
        switch (style) {
        	// Example: ADD_FRINED_TAB_ADDGROUP sets resId to 2131558531. That value is positive,
        	// so registerMetaInfo(style, 2131558531) runs and the method returns true.
        	case ADD_FRINED_TAB_ADDGROUP: {
                resId = 2131558531;
                break;
            }
            case ADD_FRINED_TAB_AUTOADDFRIEND: {
                resId = 2131558532;
                break;
            }
            case ADD_FRIEND_INVITE_ITEM: {
                resId = 2131558527;
                break;
            }
            case ADD_FRINED_TAB_ITEM: {
                resId = 2131558535;
                break;
            }
            case ADD_FRINED_TAB_ICON: {
                resId = 2131558533;
                break;
            }
            case INVITE_MEMBER_TAB_ITEM: {
                resId = 2131558673;
                break;
            }
            case CHATHISTORY_MEMBERLIST_AREA: {
                resId = 2131558590;
                break;
            }
            // Here and in the pairs that follow, the send and receive variants of a message kind
            // get separate ids, so each registers its own layout.
            case CHATHISTORY_MUSIC_SEND_MSG: {
                resId = 2131558594;
                break;
            }
            case CHATHISTORY_MUSIC_RECV_MSG: {
                resId = 2131558592;
                break;
            }
            case CALLLIST_ITEM: {
                resId = 2131558541;
                break;
            }
            case CHATHISTORY_LINK_SEND_MSG: {
                resId = 2131558589;
                break;
            }
            case CHATHISTORY_LINK_RECV_MSG: {
                resId = 2131558588;
                break;
            }
            case CHATHISTORY_GIFT_SEND_MSG: {
                resId = 2131558565;
                break;
            }
            case CHATHISTORY_GIFT_RECV_MSG: {
                resId = 2131558563;
                break;
            }
            case CHATHISTORY_FILE_SEND_MSG: {
                resId = 2131558562;
                break;
            }
            case CHATHISTORY_FILE_RECV_MSG: {
                resId = 2131558561;
                break;
            }
            case CHATHISTORY_CONTACT_SEND_MSG: {
                resId = 2131558559;
                break;
            }
            case CHATHISTORY_CONTACT_RECV_MSG: {
                resId = 2131558558;
                break;
            }
            // The two VOIP labels are stacked and share 2131558630. No other send/receive pair in
            // this switch shares an id.
            case CHATHISTORY_VOIP_SEND_MSG:
            case CHATHISTORY_VOIP_RECV_MSG: {
                resId = 2131558630;
                break;
            }
            case CHATHISTORY_VOICE_SEND_MSG: {
                resId = 2131558629;
                break;
            }
            case CHATHISTORY_VOICE_RECV_MSG: {
                resId = 2131558628;
                break;
            }
            case CHATHISTORY_GROUPBOARD_SEND_MSG: {
                resId = 2131558571;
                break;
            }
            case CHATHISTORY_GROUPBOARD_RECV_MSG: {
                resId = 2131558569;
                break;
            }
            // The four group call elements each get their own id. Among them, only a
            // receive-message variant has a case.
            case CHATHISTORY_GROUPCALL: {
                resId = 2131558575;
                break;
            }
            case CHATHISTORY_GROUPCALL_LAYER: {
                resId = 2131558576;
                break;
            }
            case CHATHISTORY_GROUPCALL_BUTTON: {
                resId = 2131558573;
                break;
            }
            case CHATHISTORY_GROUPCALL_RECV_MSG: {
                resId = 2131558579;
                break;
            }
            case CHATHISTORY_ONAIR: {
                resId = 2131558596;
                break;
            }
            case NOTIFICATION_POPUP: {
                resId = 2131558743;
                break;
            }
            case SELECT_CHAT_BOTTOM: {
                resId = 2131558783;
                break;
            }
            case CHAT_LIST_ITEM: {
                resId = 2131558632;
                break;
            }
            // The tab bar, its generic item, its "more" item and one item per tab each get a
            // distinct id, so every one of them registers separately.
            case MAIN_TAB_BAR: {
                resId = 2131558677;
                break;
            }
            case MAIN_TAB_BAR_ITEM: {
                resId = 2131558682;
                break;
            }
            case MAIN_TAB_BAR_ITEM_MORE: {
                resId = 2131558683;
                break;
            }
            case MAIN_TAB_BAR_ITEM_FRIEND: {
                resId = 2131558680;
                break;
            }
            case MAIN_TAB_BAR_ITEM_TALK: {
                resId = 2131558686;
                break;
            }
            case MAIN_TAB_BAR_ITEM_CALL: {
                resId = 2131558678;
                break;
            }
            case MAIN_TAB_BAR_ITEM_TIMELINE: {
                resId = 2131558688;
                break;
            }
            case SPLASH: {
                resId = 2131558787;
                break;
            }
            case CHATHISTORY_ATTACH_HEADER: {
                resId = 2131558542;
                break;
            }
            case CHATHISTORY_ATTACH_ITEM: {
                resId = 2131558544;
                break;
            }
            case CHATHISTORY_ATTACH_ITEM_IMAGE: {
                resId = 2131558545;
                break;
            }
            // MOREMENU_VIEW and LIST_COMMON sit between the menu item cases. Case order has no
            // effect on the result, so this placement is harmless.
            case MOREMENU_VIEW: {
                resId = 2131558697;
                break;
            }
            case LIST_COMMON: {
                resId = 2131558675;
                break;
            }
            case MOREMENU_ITEM: {
                resId = 2131558691;
                break;
            }
            case MOREMENU_ITEM_LOWER: {
                resId = 2131558692;
                break;
            }
            case MOREMENU_TOPBANNER_ITEM: {
                resId = 2131558695;
                break;
            }
            case GROUP_DETAIL_INFO: {
                resId = 2131558648;
                break;
            }
            case GROUP_DETAIL_INVITE_ITEM: {
                resId = 2131558649;
                break;
            }
            case GROUP_DASHBOARD: {
                resId = 2131558646;
                break;
            }
            case CHATHISTORY_INPUT: {
                resId = 2131558581;
                break;
            }
            case CHATHISTORY_OPTION_ITEM: {
                resId = 2131558598;
                break;
            }
            case CHATHISTORY_OPTION_ITEM_IMAGE: {
                resId = 2131558599;
                break;
            }
            // Each VOIP option item and its _IMAGE variant get separate ids. This follows the same
            // split as CHATHISTORY_OPTION_ITEM and CHATHISTORY_OPTION_ITEM_IMAGE above.
            case CHATHISTORY_OPTION_ITEM_VOIP_VOICE: {
                resId = 2131558606;
                break;
            }
            case CHATHISTORY_OPTION_ITEM_VOIP_VOICE_IMAGE: {
                resId = 2131558607;
                break;
            }
            case CHATHISTORY_OPTION_ITEM_VOIP_VIDEO: {
                resId = 2131558602;
                break;
            }
            case CHATHISTORY_OPTION_ITEM_VOIP_VIDEO_IMAGE: {
                resId = 2131558603;
                break;
            }
            case CHATHISTORY_INPUT_VOICE: {
                resId = 2131558585;
                break;
            }
            case MULTI_USER_SELECT: {
                resId = 2131558699;
                break;
            }
            case SELECT_CHAT_TAB: {
                resId = 2131558785;
                break;
            }
            // COMMON_BOTTOM_BUTTON and BOTTOM_BUTTON_COMMON are separate constants with different
            // ids. Swapping the two assignments would register each element with the other's
            // layout.
            case COMMON_BOTTOM_BUTTON: {
                resId = 2131558634;
                break;
            }
            case BOTTOM_BUTTON_COMMON: {
                resId = 2131558539;
                break;
            }
            case FRIENDLIST_COMMON: {
                resId = 2131558638;
                break;
            }
            case FRIENDLIST_ITEM: {
                resId = 2131558642;
                break;
            }
            case FRIENDLIST_CATEGORY: {
                resId = 2131558636;
                break;
            }
            // FRIENDLIST_ITEM, FRIENDLIST_ITEM_COMON and FRIENDLIST_ITEM_MINE are three separate
            // constants, each with its own id.
            case FRIENDLIST_ITEM_COMON:{
            	resId = 2131558640;
            	break;
            }
            case FRIENDLIST_ITEM_MINE:{
            	resId= 2131558643;
            	break;
            }
            case CHATHISTORY_RICH_RECV_MSG:{
            	resId = 2131558620;
            	break;
            }
            case CHATHISTORY_COMMON:{
            	resId = 2131558555;
            	break;
            }
            case CHATHISTORY_INPUT_SEND_SELECT:{
            	resId = 2131558583;
            	break;
            }
            case CHATHISTORY_BALLOON_MOVIE_DEFAULT_RECV:{
            	resId = 2131558549;
            	break;
            }
            case CHATHISTORY_BALLOON_MOVIE_DEFAULT_SEND:{
            	resId = 2131558551;
            	break;
            }
            // Both receive balloon labels share 2131558552. That is one less than the initial
            // 2131558553 kept by the send balloon pair below.
            case CHATHISTORY_BALLOON_RECV:
            case CHATHISTORY_BALLOON_TEXT_RECV:{
            	resId = 2131558552;
            	break;
            }
            // Breaking without an assignment leaves resId at 2131558553, so the send balloons are
            // still registered and the method returns true.
            case CHATHISTORY_BALLOON_SEND:
            case CHATHISTORY_BALLOON_TEXT_SEND:{
            	// keeps the initial layout
            	break;
            }
            case CHATHISTORY_VIEW_COMMON:{
            	resId = 2131558626;
            	break;
            }
            // The text message cases use ids separate from the text balloon cases above, so the
            // balloon and the message register different layouts.
            case CHATHISTORY_TEXT_RECV_MSG:{
            	resId = 2131558624;
            	break;
            }
            case CHATHISTORY_TEXT_SEND_MSG:{
            	resId = 2131558625;
            	break;
            }
            // The private chat common, receive-text balloon, banner and view elements each get
            // their own id. None shares a body with the general CHATHISTORY cases.
            case CHATHISTORY_PRIVATECHAT_COMMON:{
            	resId = 2131558610;
            	break;
            }
            case CHATHISTORY_PRIVATECHAT_BALLOON_RECEIVE_TEXT:{
            	resId = 2131558611;
            	break;
            }
            case CHATHISTORY_PRIVATECHAT_BANNER_ITEMS:{
            	resId = 2131558612;
            	break;
            }
            case CHATHISTORY_PRIVATECHAT_VIEW_COMMON:{
            	resId = 2131558617;
            	break;
            }
            case CHATHISTORY_SPAMMER:{
            	resId = 2131558621;
            	break;
            }
            case SEARCH_BAR:{
            	resId = 2131558749;
            	break;
            }
            case ZERO_COMMON:{
            	resId = 2131558803;
            	break;
            }
            case NOTI_CENTER:{
            	resId = 2131558739;
            	break;
            }
            // NOTI_CENTER2 is a separate constant from NOTI_CENTER and registers a different id.
            case NOTI_CENTER2:{
            	resId = 2131558740;
            	break;
            }
            // Every SEARCH_ case maps to a distinct id and none shares a body, so changing one id
            // affects only that element.
            case SEARCH_SHORTCUT_ROW:{
            	resId = 2131558775;
            	break;
            }
            case PROFILE_THUMBNAIL:{
            	resId = 2131558747;
            	break;
            }
            case SEARCH_SEEMORE_ROW:{
            	resId = 2131558771;
            	break;
            }
            case SEARCH_SHORTCUT_BUTTONS:{
            	resId = 2131558773;
            	break;
            }
            case SEARCH_STICKER_ROW:{
            	resId = 2131558777;
            	break;
            }
            case SEARCH_POPULAR_CATEGORY_ROW:{
            	resId = 2131558766;
            	break;
            }
            case SEARCH_EMPTY_VIEW:{
            	resId = 2131558755;
            	break;
            }
            case SEARCH_COLLECTION_CATEGORY_ROW:{
            	resId = 2131558753;
            	break;
            }
            case SEARCH_LINE_SERVICE_ROW:{
            	resId = 2131558759;
            	break;
            }
            case SEARCH_FUNCTION_ROW:{
            	resId = 2131558757;
            	break;
            }
            case SEARCH_YP_ADDRESS_ROW:{
            	resId = 2131558779;
            	break;
            }
            case SEARCH_MESSAGE_LOAD_ROW:{
            	resId = 2131558763;
            	break;
            }
            case SEARCH_RECENT_OPTION_VIEW:{
            	resId = 2131558767;
            	break;
            }
            case SEARCH_YP_COLLECTION_ROW:{
            	resId = 2131558781;
            	break;
            }
            case SEARCH_RECENT_WORDS_ROW:{
            	resId = 2131558770;
            	break;
            }
            // Although its name mentions a color, this element is handled like the search rows:
            // only a layout id is registered.
            case SEARCH_CHAT_HIGHLIGHT_COLOR:{
            	resId = 2131558751;
            	break;
            }
            case SEARCH_LOCATION_BASED_ROW:{
            	resId = 2131558762;
            	break;
            }
            // Resetting to 0 keeps elements without a case from inheriting the initial 2131558553
            // and being registered with it.
            default:{
            	resId = 0;
            	break;
            }
        }
        
        // Every id assigned above is below Integer.MAX_VALUE and therefore positive, so only the
        // default case's 0 fails this check.
        if (resId > 0) {
            // The style passed in is what gets registered, so each stacked label is stored under
            // its own element even when it shares an id with another.
            thmeMgr.registerMetaInfo(style, resId);
            return true;
        } else {
            // A false result means thmeMgr was never called for this style.
            return false;
        }
    }
}
