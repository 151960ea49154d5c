/*
 * A fixed set of named event descriptors, each holding three strings (a category, an action and a
 * label) that the constructor stores once, while the enum class initializes. The only way to read
 * them is through the three getters, so callers pick a constant and read its strings. Nothing maps
 * strings back to a constant. The constants share no mutable state, and the getters need no call
 * order. Strings sit at three levels: a screen area such as "Moretab" or "Chat", then an action
 * within it, then an optional label.
 */
package jp.quatenex.line.androig.analytics.ga;

/**
 * Constant names and their strings follow no mechanical rule. For example,
 * MORETAB_SETTINGS_BIRTHDAY carries the label "settings_profile_birthday", so a caller must read
 * the getters rather than derive text from name(). valueOf looks up by constant name only, never
 * by category, action or label. values() returns constants in declaration order, and inserting a
 * constant shifts the ordinal() of every constant after it.
 */
public enum GaEvent {
    /**
     * Declared first, so this constant has ordinal 0. Its category "Moretab" is reused by many
     * later groups, so the category alone does not identify a constant.
     */
    COINCHARGE("Moretab", "Purchase", "coincharge"),

    /** The chat photo viewer: its menu and bottom bar actions. */
    GALLERY_IMAGEVIEWER_ALLIMAGES("Gallery", "imageviewer", "allimages"),
    GALLERY_IMAGEVIEWER_FILTER_AILLIS("Gallery", "imageviewer", "filter_aillis"),
    GALLERY_IMAGEVIEWER_CHECKBOX("Gallery", "imageviewer", "checkbox"),
    GALLERY_IMAGEVIEWER_TODEVICE("Gallery", "imageviewer", "todevice"),
    GALLERY_IMAGEVIEWER_TOALBUM("Gallery", "imageviewer", "toalbum"),

    /**
     * The label is an empty literal, so getLabel returns a zero-length string here, not null.
     */
    MORE_APP_CATEGORY_CLICK("Moretab", "MoreAppCategory", ""),

    /**
     * These two share category and action and differ only by label: "add_friendslist" versus
     * "add_home".
     */
    OA_FRIENDSLIST("Moretab", "OA", "add_friendslist"),
    OA_HOME("Moretab", "OA", "add_home"),

    /**
     * The areas of this group come in View and Click pairs. Area and kind are fused into the
     * action text, for example "NotiView" versus "NotiClick", and every label in the group is
     * empty.
     */
    MORETAB_TOPMENUVIEW("Moretab", "TopMenuView", ""),
    MORETAB_TOPMENUCLICK("Moretab", "TopMenuClick", ""),
    MORETAB_NOTIVIEW("Moretab", "NotiView", ""),
    MORETAB_NOTICLICK("Moretab", "NotiClick", ""),
    MORETAB_RECOMMENDVIEW("Moretab", "RecommendView", ""),
    MORETAB_RECOMMENDCLICK("Moretab", "RecommendClick", ""),
    MORETAB_RECENTVIEW("Moretab", "RecentView", ""),
    MORETAB_RECENTCLICK("Moretab", "RecentClick", ""),
    MORETAB_MIDMENUVIEW("Moretab", "MidMenuView", ""),
    MORETAB_MIDMENUCLICK("Moretab", "MidMenuClick", ""),
    MORETAB_BOTTOMMENUVIEW("Moretab", "BottomMenuView", ""),
    MORETAB_BOTTOMMENUCLICK("Moretab", "BottomMenuClick", ""),
    MORETAB_RECOMMENDOAVIEW("Moretab", "RecommendOAView", ""),
    MORETAB_RECOMMENDOACLICK("Moretab", "RecommendOAClick", ""),

    /**
     * From here through the autoadd constants, every entry has category "Moretab" and action
     * "Friends", so only the label tells them apart. For example, "invite" and "invite_sms" are
     * separate events.
     */
    FRIENDS_INTIVE_TAB("Moretab", "Friends", "invite"),
    FRIENDS_QRCODE_TAB("Moretab", "Friends", "qrcode"),
    FRIENDS_SHAKEIT_TAB("Moretab", "Friends", "shakeit"),
    FRIENDS_IDPHONE_TAB("Moretab", "Friends", "idphone"),

    FRIENDS_INTIVE_SMS("Moretab", "Friends", "invite_sms"),
    FRIENDS_INTIVE_EMAIL("Moretab", "Friends", "invite_email"),
    FRIENDS_INTIVE_SHARE("Moretab", "Friends", "invite_share"),
    FRIENDS_ADD_QRCODE("Moretab", "Friends", "add_qrcode"),
    FRIENDS_ADD_SHAKEIT("Moretab", "Friends", "add_shakeit"),
    FRIENDS_ADD_CHATROOM("Moretab", "Friends", "add_chatroom"),
    FRIENDS_ADD_RECOMMENDATION("Moretab", "Friends", "add_recommendation"),

    FRIENDS_QRCODE_SCAN("Moretab", "Friends", "qrcode_scan"),

    /**
     * Labels follow the pattern idphone_, then id or phone, then a step. Names such as
     * FRIENDS_IDPHONE_IDPHONE_ID_SEARCHRESULT repeat a word the label does not, since the label is
     * only "idphone_id_searchresult".
     */
    FRIENDS_IDPHONE_ID("Moretab", "Friends", "idphone_id"),
    FRIENDS_IDPHONE_PHONE("Moretab", "Friends", "idphone_phone"),
    FRIENDS_IDPHONE_ID_SEARCH_TOP("Moretab", "Friends", "idphone_id_searchtop"),
    FRIENDS_IDPHONE_ID_SEARCH_KEYBOARD("Moretab", "Friends", "idphone_id_searchkeyboard"),
    FRIENDS_IDPHONE_PHONE_SEARCH_TOP("Moretab", "Friends", "idphone_phone_searchtop"),
    FRIENDS_IDPHONE_PHONE_SEARCH_KEYBOARD("Moretab", "Friends", "idphone_phone_searchkeyboard"),
    FRIENDS_IDPHONE_IDPHONE_ID_SEARCHRESULT("Moretab", "Friends", "idphone_id_searchresult"),
    FRIENDS_IDPHONE_IDPHONE_PHONE_SEARCHRESULT("Moretab", "Friends", "idphone_phone_searchresult"),
    FRIENDS_IDPHONE_ID_SEARCH_CHAT("Moretab", "Friends", "idphone_id_search_chat"),
    FRIENDS_IDPHONE_ID_SEARCH_ADD("Moretab", "Friends", "idphone_id_search_add"),
    FRIENDS_IDPHONE_PHONE_SEARCH_CHAT("Moretab", "Friends", "idphone_phone_search_chat"),
    FRIENDS_IDPHONE_PHONE_SEARCH_ADD("Moretab", "Friends", "idphone_phone_search_add"),
    FRIENDS_IDPHONE_PHONE_COUNTRY("Moretab", "Friends", "idphone_phone_country"),
    FRIENDS_IDPHONE_PHONE_COUNTRY_SELECT("Moretab", "Friends", "idphone_phone_country_select"),

    /**
     * The view labels join the words without an underscore ("autoaddview_off"), while the other
     * autoadd labels use one, as in "autoadd_allow". The text must be matched exactly as written.
     */
    FRIENDS_AUTOADD_VIEW_OFF("Moretab", "Friends", "autoaddview_off"),
    FRIENDS_AUTOADD_VIEW_ON("Moretab", "Friends", "autoaddview_on"),
    FRIENDS_AUTOADD_ALLOW("Moretab", "Friends", "autoadd_allow"),
    FRIENDS_AUTOADD_REFRESH("Moretab", "Friends", "autoadd_refresh"),
    FRIENDS_AUTOADD_SETTINGS("Moretab", "Friends", "autoadd_settings"),

    /**
     * This group moves to category "FriendsList". Its two actions differ in case style: "Search"
     * is capitalized and "friend" is lower case.
     */
    FRIENDS_SEARCH("FriendsList", "Search", "search_friend"),
    FRIENDS_SEARCH_KEYBOARD("FriendsList", "Search", "search_friend_keyboard"),
    FRIENDS_FRIEND_ADD("FriendsList", "friend", "add"),
    FRIENDS_FRIEND_RECOMMENDATION_VIEW("FriendsList", "friend", "recommendation_view"),
    FRIENDS_FRIEND_RECOMMENDATION_CLICK("FriendsList", "friend", "recommendation_click"),

    /**
     * GROUPS_INVITE carries the label "invite_invite", which differs from the other four invite
     * labels only in its suffix.
     */
    GROUPS_GROUPS_MANAGE("Timeline", "Groups", "groups_manage"),
    GROUPS_INVITE_QRCODE("Timeline", "Groups", "invite_qrcode"),
    GROUPS_INVITE_LINK("Timeline", "Groups", "invite_link"),
    GROUPS_INVITE_EMAIL("Timeline", "Groups", "invite_email"),
    GROUPS_INVITE_TEXTMESSAGE("Timeline", "Groups", "invite_textmessage"),
    GROUPS_INVITE("Timeline", "Groups", "invite_invite"),

    POST_WRITE("Timeline", "Post", "post_write"),
    POST_PHOTO("Timeline", "Post", "post_photo"),
    POST_STICKER("Timeline", "Post", "post_sticker"),

    /**
     * Name and label differ here: SHOW maps to "bgmlayer_view", CLOSE to "bgmlayer_clickx" and
     * PURCHASE to "bgmlayer_click". CLOSE and PURCHASE are separated by a single trailing
     * character.
     */
    HOME_BGM_GUIDE_SHOW("Timeline", "Home", "bgmlayer_view"),
    HOME_BGM_GUIDE_CLOSE("Timeline", "Home", "bgmlayer_clickx"),
    HOME_BGM_GUIDE_PURCHASE("Timeline", "Home", "bgmlayer_click"),
    HOME_BGM_SET_BGM("Timeline", "Home", "setbgm"),

    /**
     * Unlike most groups, the action string itself names the event, for example "bannerTop_click",
     * and every label is empty. BANNER_MORETAB has no _click or _view suffix in its action.
     */
    BANNER_TOP_CLICK("Banner", "bannerTop_click", ""),
    BANNER_NEW_CLICK("Banner", "bannerNew_click", ""),
    BANNER_FREE_CLICK("Banner", "bannerFree_click", ""),
    BANNER_MORETAB("Banner", "banner_moretab", ""),
    BANNER_MORETAB_CLICK("Banner", "bannerMoretab_click", ""),
    BANNER_MORETAB_VIEW("Banner", "bannerMoretab_view", ""),

    /**
     * This group has the same action "Search" as FRIENDS_SEARCH but a different category, "Chat"
     * versus "FriendsList", and labels "search_chat" versus "search_friend".
     */
    CHAT_SEARCH("Chat", "Search", "search_chat"),
    CHAT_SEARCH_KEYBOARD("Chat", "Search", "search_chat_keyboard"),

    /**
     * Every chatroom constant through CHATROOM_NOTE, plus the layer and group-call message pairs
     * further down, shares category "Chat" and action "chatroom". The label prefix (plus_, v_,
     * vgroup_, v1n_, voa_, friendname_, context_) is what groups them.
     */
    CHATROOM_SEND_LONGTAB("Chat", "chatroom", "send_longtab"),
    CHATROOM_PLUSMENU("Chat", "chatroom", "plusmenu"),
    CHATROOM_PLUS_CHOOSEPHOTO("Chat", "chatroom", "plus_choosephoto"),
    CHATROOM_PLUS_TAKEAPHOTO("Chat", "chatroom", "plus_takeaphoto"),
    CHATROOM_PLUS_CHOOSEVIDEO("Chat", "chatroom", "plus_choosevideo"),
    CHATROOM_PLUS_TAKEAVIDEO("Chat", "chatroom", "plus_takeavideo"),
    CHATROOM_PLUS_VOICEMESSAGE("Chat", "chatroom", "plus_voicemessage"),
    CHATROOM_PLUS_CONTACTINFO("Chat", "chatroom", "plus_contactinfo"),
    CHATROOM_PLUS_SHARELOCATION("Chat", "chatroom", "plus_sharelocation"),
    CHATROOM_PLUS_LINEPAY("Chat", "chatroom", "plus_linepay"),
    CHATROOM_PLUS_GIFTSHOP("Chat", "chatroom", "plus_giftshop"),
    CHATROOM_PLUS_LINEMUSIC("Chat", "chatroom", "plus_linemusic"),
    CHATROOM_PLUS_SNAPMOVIE("Chat", "chatroom", "plus_snapmovie"),
    CHATROOM_PLUS_LINECAMERA("Chat", "chatroom", "plus_linecamera"),
    CHATROOM_PLUS_YCON("Chat", "chatroom", "plus_ycon"),
    CHATROOM_PLUS_KEEP("Chat", "chatroom", "plus_keep"),
    CHATROOM_PLUS_SCHEDULE("Chat", "chatroom", "plus_schedule"),
    CHATROOM_PLUS_RESERVATION("Chat", "chatroom", "plus_reservation"),

    /**
     * CHATROOM_VMENU and CHATROOM_VMENU_CLOSE have labels "vmenu" and "vmenuclose", with no
     * underscore before "close".
     */
    CHATROOM_VMENU("Chat", "chatroom", "vmenu"),

    CHATROOM_VMENU_CLOSE("Chat", "chatroom", "vmenuclose"),
    CHATROOM_V_INVITE("Chat", "chatroom", "v_invite"),

    /**
     * These on/off labels use mixed case ("v_notificationOn"), unlike the all-lowercase labels
     * elsewhere in the chatroom group.
     */
    CHATROOM_V_NOTIFICATION_ON("Chat", "chatroom", "v_notificationOn"),
    CHATROOM_V_NOTIFICATION_OFF("Chat", "chatroom", "v_notificationOff"),
    CHATROOM_V_BLOCK_ON("Chat", "chatroom", "v_blockOn"),
    CHATROOM_V_BLOCK_OFF("Chat", "chatroom", "v_blockOff"),
    CHATROOM_V_EDITMESSAGES("Chat", "chatroom", "v_editmessages"),
    CHATROOM_V_SENDAGIFT("Chat", "chatroom", "v_sendagift"),
    CHATROOM_V_ALBUMS("Chat", "chatroom", "v_albums"),
    CHATROOM_V_PHOTOS("Chat", "chatroom", "v_photos"),

    /**
     * Settings labels nest by underscore. For example, "v_settings_backupchathistory_textfile"
     * sits under "v_settings_backupchathistory", which sits under "v_settings". The _TEXT
     * constant's label ends in "textfile".
     */
    CHATROOM_V_SETTINGS("Chat", "chatroom", "v_settings"),
    CHATROOM_V_SETTINGS_BACKUPCHATHISTORY("Chat", "chatroom", "v_settings_backupchathistory"),
    CHATROOM_V_SETTINGS_BACKUPCHATHISTORY_TEXT("Chat", "chatroom", "v_settings_backupchathistory_textfile"),
    CHATROOM_V_SETTINGS_BACKUPCHATHISTORY_ALL("Chat", "chatroom", "v_settings_backupchathistory_all"),
    CHATROOM_V_SETTINGS_IMPORTCHATHISTORY("Chat", "chatroom", "v_settings_importchathistory"),
    CHATROOM_V_SETTINGS_IMPORTCHATHISTORY_YES("Chat", "chatroom", "v_settings_importchathistory_yes"),
    CHATROOM_V_SETTINGS_IMPORTCHATHISTORY_NO("Chat", "chatroom", "v_settings_importchathistory_no"),
    CHATROOM_V_SETTINGS_WALLPAPER("Chat", "chatroom", "v_settings_wallpaper"),
    CHATROOM_V_SETTINGS_DELETE_ALLCHAT_RECORDS("Chat", "chatroom", "v_settings_deleteallchatrecords"),
    CHATROOM_V_SETTINGS_SHORTCUT_CHAT("Chat", "chatroom", "v_settings_shortcutchats"),
    CHATROOM_V_SETTINGS_SHORTCUT_FREECALLS("Chat", "chatroom", "v_settings_shortcutfreecalls"),
    CHATROOM_V_SETTINGS_REPORT("Chat", "chatroom", "v_settings_report"),

    /**
     * CALLS_CHATROOM_FREECALL also uses action "chatroom" and a freecall label, but its category
     * is "Calls" and its label lacks the "v_" prefix, so its triple does not equal this one.
     */
    CHATROOM_V_FREECALL("Chat", "chatroom", "v_freecall"),
    CHATROOM_V_VIDEOCALL("Chat", "chatroom", "v_videocall"),

    CHATROOM_VGROUP_EDIT("Chat", "chatroom", "vgroup_edit"),
    CHATROOM_VGROUP_LEAVE("Chat", "chatroom", "vgroup_leave"),

    CHATROOM_V1N_LEAVECHAT("Chat", "chatroom", "v1n_leavechat"),
    CHATROOM_V1N_CREATEAGROUP("Chat", "chatroom", "v1n_createagroup"),

    CHATROOM_VOA_RECOMMEND("Chat", "chatroom", "voa_recommend"),

    /**
     * The friendname_ constants extend the bare "friendname" label with the action chosen from it.
     */
    CHATROOM_FRIENDNAME("Chat", "chatroom", "friendname"),
    CHATROOM_FRIENDNAME_FREECALL("Chat", "chatroom", "friendname_freecall"),
    CHATROOM_FRIENDNAME_VIDEOCALL("Chat", "chatroom", "friendname_videocall"),
    CHATROOM_FRIENDNAME_HIDDENCHAT("Chat", "chatroom", "friendname_hiddenchat"),
    CHATROOM_FRIENDNAME_MEMBERS("Chat", "chatroom", "friendname_members"),
    /**
     * The context_ labels are distinct from the v_ and plus_ labels, though all share category
     * "Chat" and action "chatroom".
     */
    CHATROOM_CONTEXT_VIEW("Chat", "chatroom", "context_view"),
    CHATROOM_CONTEXT_COPY("Chat", "chatroom", "context_copy"),
    CHATROOM_CONTEXT_DELETE("Chat", "chatroom", "context_delete"),
    CHATROOM_CONTEXT_FORWARD("Chat", "chatroom", "context_forward"),
    CHATROOM_CONTEXT_SAVETONOTE("Chat", "chatroom", "context_savetonote"),
    CHATROOM_CONTEXT_SAVETOKEEP("Chat", "chatroom", "context_savetokeep"),
    CHATROOM_CONTEXT_STICKERSHOP("Chat", "chatroom", "context_stickershop"),
    CHATROOM_CONTEXT_OPENSTICKER("Chat", "chatroom", "context_opensticker"),
    CHATROOM_NOTE("Chat", "chatroom", "note"),

    /**
     * Sort labels extend "more_sort" by one word each: time, unread, favorite.
     */
    CHATLIST_MORE("Chat", "chatlist", "more"),
    CHATLIST_MORE_EDIT("Chat", "chatlist", "more_edit"),
    CHATLIST_MORE_SORT("Chat", "chatlist", "more_sort"),
    CHATLIST_MORE_SORT_TIME("Chat", "chatlist", "more_sort_time"),
    CHATLIST_MORE_SORT_UNREAD("Chat", "chatlist", "more_sort_unread"),
    CHATLIST_MORE_SORT_FAVORITE("Chat", "chatlist", "more_sort_favorite"),

    /**
     * The label "invite" also appears in FRIENDS_INTIVE_TAB. The category and action here ("Chat",
     * "GroupCall") keep the two triples different.
     */
    GROUPCALL_INVITE("Chat", "GroupCall", "invite"),

    CHATROOM_LAYER_START("Chat", "chatroom", "layer_start"),
    CHATROOM_LAYER_JOIN("Chat", "chatroom", "layer_join"),

    /**
     * The name puts MESSAGE before GROUPCALL, but the label reverses the words:
     * "groupcallmessage_start".
     */
    CHATROOM_MESSAGE_GROUPCALL_START("Chat", "chatroom", "groupcallmessage_start"),
    CHATROOM_MESSAGE_GROUPCALL_INVITE("Chat", "chatroom", "groupcallmessage_invite"),

    /**
     * MIGRATION_SNS_FACEBOOK below reuses this exact action and label and differs only in
     * category, "Migration" versus "Registration".
     */
    REGISTRATION_SNS_FACEBOOK("Registration", "SNS", "facebook"),
    REGISTRATION_VERIFICATION_RESENDCODE("Registration", "Verification", "resendcode"),
    REGISTRATION_VERIFICATION_CALLMEINSTEAD("Registration", "Verification", "callmeinstead"),
    /**
     * The action here is written all in capitals ("EMAIL"), unlike "SNS" and "Verification" in the
     * same category.
     */
    REGISTRATION_EMAIL_REGISTERLATER("Registration", "EMAIL", "registerlater"),

    MIGRATION_SNS_FACEBOOK("Migration", "SNS", "facebook"),

    /**
     * Every settings constant through the birthday group shares category "Moretab" and action
     * "settings". Each label begins with "settings_", followed by the section and then the item.
     */
    MORETAB_SETTINGS_PROFILE("Moretab", "settings", "settings_profile"),
    MORETAB_SETTINGS_ACCOUNTS("Moretab", "settings", "settings_accounts"),
    MORETAB_SETTINGS_PRIVACY("Moretab", "settings", "settings_privacy"),
    MORETAB_SETTINGS_STICKERS("Moretab", "settings", "settings_stickers"),
    MORETAB_SETTINGS_THEMES("Moretab", "settings", "settings_themes"),
    MORETAB_SETTINGS_COINS("Moretab", "settings", "settings_coins"),
    MORETAB_SETTINGS_NOTIFICATION("Moretab", "settings", "settings_notification"),
    MORETAB_SETTINGS_CHATSVOICECALLS("Moretab", "settings", "settings_chatsvoicecalls"),
    MORETAB_SETTINGS_FRIENDS("Moretab", "settings", "settings_friends"),
    MORETAB_SETTINGS_GROUPS("Moretab", "settings", "settings_groups"),
    MORETAB_SETTINGS_TIMELINE("Moretab", "settings", "settings_timeline"),
    MORETAB_SETTINGS_NOTICE("Moretab", "settings", "settings_notice"),
    MORETAB_SETTINGS_ABOUTLINE("Moretab", "settings", "settings_aboutline"),
    MORETAB_SETTINGS_HELP("Moretab", "settings", "settings_help"),
    MORETAB_SETTINGS_PROFILE_PHOTO("Moretab", "settings", "settings_profile_photo"),
    MORETAB_SETTINGS_PROFILE_HOME("Moretab", "settings", "settings_profile_home"),
    MORETAB_SETTINGS_PROFILE_KEEP("Moretab", "settings", "settings_profile_keep"),
    MORETAB_SETTINGS_PROFILE_PHONENUMBER("Moretab", "settings", "settings_profile_phonenumber"),
    MORETAB_SETTINGS_PROFILE_SHAREPROFILEPHOTO("Moretab", "settings", "settings_profile_shareprofilephoto"),
    MORETAB_SETTINGS_PROFILE_DISPLAYNAME("Moretab", "settings", "settings_profile_displayname"),
    MORETAB_SETTINGS_PROFILE_WHATSUP("Moretab", "settings", "settings_profile_whatsup"),
    MORETAB_SETTINGS_PROFILE_USERID("Moretab", "settings", "settings_profile_userid"),
    MORETAB_SETTINGS_PROFILE_ALLOWOTHERS("Moretab", "settings", "settings_profile_allowothers"),
    MORETAB_SETTINGS_PROFILE_QRCODE("Moretab", "settings", "settings_profile_qrcode"),

    /**
     * The names say MUSIC and POST_TOMYHOME, but the labels use "bgm" and "sharebgm". For example,
     * MUSIC_POST_TOMYHOME_ON maps to "settings_profile_sharebgmon".
     */
    MORETAB_SETTINGS_PROFILE_MUSIC_ON("Moretab", "settings", "settings_profile_bgmon"),
    MORETAB_SETTINGS_PROFILE_MUSIC_OFF("Moretab", "settings", "settings_profile_bgmoff"),
    MORETAB_SETTINGS_PROFILE_MUSIC_SELECT("Moretab", "settings", "settings_profile_bgmselect"),
    MORETAB_SETTINGS_PROFILE_MUSIC_POST_TOMYHOME_ON("Moretab", "settings", "settings_profile_sharebgmon"),
    MORETAB_SETTINGS_PROFILE_MUSIC_POST_TOMYHOME_OFF("Moretab", "settings", "settings_profile_sharebgmoff"),

    MORETAB_SETTINGS_ACCOUNTS_PHONENUMBER("Moretab", "settings", "settings_accounts_phonenumber"),
    MORETAB_SETTINGS_ACCOUNTS_USERID("Moretab", "settings", "settings_accounts_userid"),
    MORETAB_SETTINGS_ACCOUNTS_EMAILREGISTRATION("Moretab", "settings", "settings_accounts_emailregistration"),
    MORETAB_SETTINGS_ACCOUNTS_FACEBOOK("Moretab", "settings", "settings_accounts_facebook"),
    MORETAB_SETTINGS_ACCOUNTS_AUTHORIZEDAPPS("Moretab", "settings", "settings_accounts_authorizedapps"),
    MORETAB_SETTINGS_ACCOUNTS_ALLOWLOGIN("Moretab", "settings", "settings_accounts_allowlogin"),
    MORETAB_SETTINGS_ACCOUNTS_DEVICES("Moretab", "settings", "settings_accounts_devices"),
    MORETAB_SETTINGS_ACCOUNTS_DELETEMYACCOUNT("Moretab", "settings", "settings_accounts_deletemyaccount"),
    
    MORETAB_SETTINGS_PRIVACY_PASSCODELOCK("Moretab", "settings", "settings_privacy_passcodelock"),
    MORETAB_SETTINGS_PRIVACY_CHANGEPASSCODE("Moretab", "settings", "settings_privacy_changepasscode"),
    MORETAB_SETTINGS_PRIVACY_ALLOWOTHERS("Moretab", "settings", "settings_privacy_allowothers"),
    MORETAB_SETTINGS_PRIVACY_FILTERMESSAGES("Moretab", "settings", "settings_privacy_filtermessages"),
    MORETAB_SETTINGS_PRIVACY_RECEIVEFRIENDREQUESTS("Moretab", "settings", "settings_privacy_receivefriendrequests"),
    MORETAB_SETTINGS_PRIVACY_NEWQRCODE("Moretab", "settings", "settings_privacy_newqrcode"),
    MORETAB_SETTINGS_PRIVACY_ADOPTIMIZATION("Moretab", "settings", "settings_privacy_adoptimization"),
    
    /**
     * The name part NOTI is written out as "notification" in the labels. For example,
     * MORETAB_SETTINGS_NOTI_LED maps to "settings_notification_led".
     */
    MORETAB_SETTINGS_NOTI_NOTIFICATIONS("Moretab", "settings", "settings_notification_notifications"),
    MORETAB_SETTINGS_NOTI_MUTE("Moretab", "settings", "settings_notification_mute"),
    MORETAB_SETTINGS_NOTI_TONE("Moretab", "settings", "settings_notification_tone"),
    MORETAB_SETTINGS_NOTI_SOUND("Moretab", "settings", "settings_notification_sound"),
    MORETAB_SETTINGS_NOTI_VIBRATE("Moretab", "settings", "settings_notification_vibrate"),
    MORETAB_SETTINGS_NOTI_LED("Moretab", "settings", "settings_notification_led"),
    MORETAB_SETTINGS_NOTI_SHOWPREVIEW("Moretab", "settings", "settings_notification_showpreview"),
    MORETAB_SETTINGS_NOTI_POPUPSCREENON("Moretab", "settings", "settings_notification_popupscreenon"),
    MORETAB_SETTINGS_NOTI_POPUPSCREENOFF("Moretab", "settings", "settings_notification_popupscreenoff"),
    MORETAB_SETTINGS_NOTI_LINEPAY("Moretab", "settings", "settings_notification_linepay"),
    MORETAB_SETTINGS_NOTI_GROUPINVITATIONS("Moretab", "settings", "settings_notification_groupinvitations"),
    MORETAB_SETTINGS_NOTI_TIMELINENOTIFICATION("Moretab", "settings", "settings_notification_timelinenotification"),
    MORETAB_SETTINGS_NOTI_AUTHORIZEDAPPS("Moretab", "settings", "settings_notification_authorizedapps"),
    MORETAB_SETTINGS_NOTI_UNAUTHORIZEDAPPS("Moretab", "settings", "settings_notification_unauthorizedapps"),
    
    MORETAB_SETTINGS_CHATSVOICECALLS_CHATWALLPAPER("Moretab", "settings", "settings_chatsvoicecalls_chatwallpaper"),
    MORETAB_SETTINGS_CHATSVOICECALLS_FONTSIZE("Moretab", "settings", "settings_chatsvoicecalls_fontsize"),
    MORETAB_SETTINGS_CHATSVOICECALLS_SCREENOPTIONS("Moretab", "settings", "settings_chatsvoicecalls_screenoptions"),
    MORETAB_SETTINGS_CHATSVOICECALLS_SENDWITHRETURNKEY("Moretab", "settings", "settings_chatsvoicecalls_sendwithreturnkey"),
    MORETAB_SETTINGS_CHATSVOICECALLS_AUTORESEND("Moretab", "settings", "settings_chatsvoicecalls_autoresend"),
    MORETAB_SETTINGS_CHATSVOICECALLS_PHOTOQUALITY("Moretab", "settings", "settings_chatsvoicecalls_photoquality"),
    MORETAB_SETTINGS_CHATSVOICECALLS_IMAGEAUTODOWNLOAD("Moretab", "settings", "settings_chatsvoicecalls_imageautodownload"),
    MORETAB_SETTINGS_CHATSVOICECALLS_STICKERPREVIEWS("Moretab", "settings", "settings_chatsvoicecalls_stickerpreviews"),
    MORETAB_SETTINGS_CHATSVOICECALLS_DISPLAYSUGGESTIONS("Moretab", "settings", "settings_chatsvoicecalls_displaysuggestions"),
    MORETAB_SETTINGS_CHATSVOICECALLS_RECEIVEVOICECALLS("Moretab", "settings", "settings_chatsvoicecalls_receivevoicecalls"),
    MORETAB_SETTINGS_CHATSVOICECALLS_CLEARCHATHISTORY("Moretab", "settings", "settings_chatsvoicecalls_clearchathistory"),
    MORETAB_SETTINGS_CHATSVOICECALLS_DELETEFILES("Moretab", "settings", "settings_chatsvoicecalls_deletefiles"),
    MORETAB_SETTINGS_CHATSVOICECALLS_LETTERSEALING("Moretab", "settings", "settings_chatsvoicecalls_lettersealing"),
    
    MORETAB_SETTINGS_FRIENDS_ADDFRIENDS("Moretab", "settings", "settings_friends_addfriends"),
    MORETAB_SETTINGS_FRIENDS_LASTAUTOADD("Moretab", "settings", "settings_friends_lastautoadd"),
    MORETAB_SETTINGS_FRIENDS_ALLOWOTHERS("Moretab", "settings", "settings_friends_allowothers"),
    MORETAB_SETTINGS_FRIENDS_HIDDENUSERS("Moretab", "settings", "settings_friends_hiddenusers"),
    MORETAB_SETTINGS_FRIENDS_BLOCKEDUSERS("Moretab", "settings", "settings_friends_blockedusers"),
    
    MORETAB_SETTINGS_GROUPS_HIDDENGROUPS("Moretab", "settings", "settings_groups_hiddengroups"),
    MORETAB_SETTINGS_GROUPS_GROUPS("Moretab", "settings", "settings_groups_groups"),
    MORETAB_SETTINGS_GROUPS_FRIENDS("Moretab", "settings", "settings_groups_friends"),
    
    MORETAB_SETTINGS_TIMELINE_PRIVACYSETTINGS("Moretab", "settings", "settings_timeline_privacysettings"),
    MORETAB_SETTINGS_TIMELINE_ALLOWNEWFRIENDS("Moretab", "settings", "settings_timeline_allownewfriends"),
    MORETAB_SETTINGS_TIMELINE_TIMELINEHIDDENLIST("Moretab", "settings", "settings_timeline_timelinehiddenlist"),
    
    /**
     * This label is one level deep ("settings_keep"), unlike its neighbours, which carry a section
     * and an item.
     */
    MORETAB_SETTINGS_KEEP("Moretab", "settings", "settings_keep"),
    
    /**
     * The name has no PROFILE, yet every label in this group starts with
     * "settings_profile_birthday". DATEINPUT_DONE shortens to "datedone" and SHOWYEAR_ON to
     * "yearon".
     */
    MORETAB_SETTINGS_BIRTHDAY("Moretab", "settings", "settings_profile_birthday"),
    MORETAB_SETTINGS_BIRTHDAY_DATEINPUT_DONE("Moretab", "settings", "settings_profile_birthday_datedone"),
    MORETAB_SETTINGS_BIRTHDAY_SHOWDATE_ON("Moretab", "settings", "settings_profile_birthday_dateon"),
    MORETAB_SETTINGS_BIRTHDAY_SHOWDATE_OFF("Moretab", "settings", "settings_profile_birthday_dateoff"),
    MORETAB_SETTINGS_BIRTHDAY_SHOWYEAR_ON("Moretab", "settings", "settings_profile_birthday_yearon"),
    MORETAB_SETTINGS_BIRTHDAY_SHOWYEAR_OFF("Moretab", "settings", "settings_profile_birthday_yearoff"),

    /**
     * Category "Keep" and action "save" are shared, and the label names the screen that saved.
     */
    KEEP_SAVE_EDITMESSAGES("Keep", "save", "editmessages"),
    KEEP_SAVE_KEEP("Keep", "save", "keep"),
    KEEP_SAVE_IMAGEVIEWER("Keep", "save", "imageviewer"),
    KEEP_SAVE_VIDEOPLAYER("Keep", "save", "videoplayer"),

    /**
     * The label "freecall" repeats across the actions "calls", "contact info", "contacts" and
     * "chatroom" within category "Calls". Only the action separates these.
     */
    CALLS_CALLS_FREECALL("Calls", "calls", "freecall"),
    CALLS_CALLS_FREECALL_GROUP("Calls", "calls", "freecall_group"),
    CALLS_CALLS_VIDEOCALL("Calls", "calls", "videocall"),
    CALLS_CALLS_LINEOUT("Calls", "calls", "lineout"),

    /**
     * The action "contact info" contains a space, unlike every other action in the enum, and must
     * be matched exactly as written.
     */
    CALLS_CONTACTINFO_FREECALL("Calls", "contact info", "freecall"),
    CALLS_CONTACTINFO_VIDEOCALL("Calls", "contact info", "videocall"),
    CALLS_CONTACTINFO_LINEOUT("Calls", "contact info", "lineout"),
    CALLS_CONTACTINFO_INVITE("Calls", "contact info", "invitetoline"),
    CALLS_CONTACTINFO_PHONENUMBER("Calls", "contact info", "phonenumber"),
    CALLS_CONTACTINFO_CHAT("Calls", "contact info", "chat"),
    CALLS_CONTACTINFO_EDIT("Calls", "contact info", "edit"),
    CALLS_CONTACTINFO_ADD("Calls", "contact info", "add"),

    /**
     * The names say CONTACS, while the action string is "contacts".
     */
    CALLS_CONTACS_FREECALL("Calls", "contacts", "freecall"),
    CALLS_CONTACS_LINEOUT("Calls", "contacts", "lineout"),
    CALLS_CONTACS_SEARCH("Calls", "contacts", "search"),

    CALLS_CHATROOM_FREECALL("Calls", "chatroom", "freecall"),
    
    /**
     * Both constants share category "Share" and action "two_options" and differ only by label.
     */
    SHARE_TWOOPTIONS_TIMELINE("Share", "two_options", "timeline"),
    SHARE_TWOOPTIONS_CHATS("Share", "two_options", "chats"),

    /**
     * CLICK_DOWNLOAD and VIEW_DOWNLOAD both use the label "downloadcomplete". Only the action,
     * "RecommendationClick" versus "RecommendationView", separates them, and the same holds for
     * the two detail constants.
     */
    STICKER_RECOMMENDATION_CLICK_DETAIL("Stickers", "RecommendationClick", "detail"),
    STICKER_RECOMMENDATION_CLICK_DOWNLOAD("Stickers", "RecommendationClick", "downloadcomplete"),
    STICKER_RECOMMENDATION_VIEW_DETAIL("Stickers", "RecommendationView", "detail"),
    STICKER_RECOMMENDATION_VIEW_DOWNLOAD("Stickers", "RecommendationView", "downloadcomplete"),

    STICKER_DETAIL_AUTHORNAME("Stickers", "Detail", "authorname"),

    /**
     * All POPUP_BUTTON_ constants share category "Popup" and action "Button", so the label alone
     * identifies each button.
     */
    POPUP_BUTTON_ADD("Popup", "Button", "add"),
    POPUP_BUTTON_BLOCK("Popup", "Button", "block"),
    POPUP_BUTTON_UNBLOCK("Popup", "Button", "unblock"),
    POPUP_BUTTON_CHAT("Popup", "Button", "chat"),
    POPUP_BUTTON_ALBUM("Popup", "Button", "album"),
    POPUP_BUTTON_NOTES("Popup", "Button", "notes"),

    POPUP_BUTTON_CANCEL("Popup", "Button", "cancel"),

    POPUP_BUTTON_FREECALL("Popup", "Button", "freecall"),
    POPUP_BUTTON_VIDEOCALL("Popup", "Button", "videocall"),
    POPUP_BUTTON_EDITPROFILE("Popup", "Button", "editprofile"),
    POPUP_BUTTON_HOME("Popup", "Button", "home"),
    POPUP_BUTTON_RECOMMEND("Popup", "Button", "recommend"),
    POPUP_BUTTON_KEEP("Popup", "Button", "keep"),
    POPUP_BUTTON_JOIN("Popup", "Button", "join"),
    POPUP_BUTTON_DECLINE("Popup", "Button", "decline"),
    POPUP_BUTTON_COVER("Popup", "Button", "cover"),
    POPUP_BUTTON_POST("Popup", "Button", "post"),
    POPUP_BUTTON_PROFILEPHOTO("Popup", "Button", "profilephoto"),
    POPUP_BUTTON_ID("Popup", "Button", "id"),
    POPUP_BUTTON_STATUSMESSAGE("Popup", "Button", "statusmessage"),
    POPUP_BUTTON_OPENSTATUSMESSAGE("Popup", "Button", "openstatusmessage"),
    POPUP_BUTTON_CLOSESTATUSMESSAGE("Popup", "Button", "closestatusmessage"),
    POPUP_BUTTON_CHANGEDISPLAYNAME("Popup", "Button", "changedisplayname"),
    POPUP_BUTTON_PHONE("Popup", "Button", "phone"),
    POPUP_BUTTON_MEMBERLIST("Popup", "Button", "memberlist"),
    POPUP_BUTTON_FAVORITE("Popup", "Button", "favorite"),

    /**
     * POPUP_BUTTON_LINEMUSIC's label is "golinemusic", with a "go" prefix that the name does not
     * carry.
     */
    POPUP_BUTTON_MUSICSTART("Popup", "Button", "musicstart"),
    POPUP_BUTTON_MUSICSTOP("Popup", "Button", "musicstop"),
    POPUP_BUTTON_LINEMUSIC("Popup", "Button", "golinemusic"),

    POPUP_BUTTON_BIZPLATFORM("Popoup", "Button", "bizplatform_oa"),
    POPUP_VIEW_BIZPLATFORM("Popoup", "View", "bizplatform_oa"),

/// Media Picker/Send log
    MEDIA_PICKER_EDIT("Gallery", "ImagePickerMultiSend", "edit"),
    MEDIA_PICKER_CAMERA("Gallery", "ImagePickerMultiSend", "camera"),
    MEDIA_PICKER_ORIGINALIMAGE_ON("Gallery", "ImagePickerMultiSend", "originalimage_on"),
    MEDIA_PICKER_ORIGINALINMAGE_OFF("Gallery", "ImagePickerMultiSend", "originalinmage_off"),
    MEDIA_PICKER_ALLPHOTOS("Gallery", "ImagePickerMultiSend", "allphotos"),
    MEDIA_PICKER_ALLPHOTOS_OPENFROM("Gallery", "ImagePickerMultiSend", "allphotos_openfrom"),
    /**
     * SEND_ORIGINAL and SEND_ORIGINALX differ only by the trailing "x" in their labels.
     */
    MEDIA_PICKER_SEND_ORIGINAL("Gallery", "ImagePickerMultiSend", "send_original"),
    MEDIA_PICKER_SEND_ORIGINALX("Gallery", "ImagePickerMultiSend", "send_originalx"),
    MEDIA_PICKER_THUMBNAIL("Gallery", "ImagePickerMultiSend", "thumbnail"),

    /**
     * The last constant carries the literal "unknown" in all three slots. Its semicolon ends the
     * constant list, which Java requires before the fields and constructor that follow.
     */
    UNKNOWN("unknown", "unknown", "unknown");

    /**
     * These final fields are set only by the constructor, so each constant's strings cannot change
     * after class initialization and can be read from any thread.
     */
    private final String category;
    private final String action;
    private final String label;

    /**
     * Enum constructors are implicitly private. This one runs exactly once per constant, in
     * declaration order, while the enum class initializes, and it stores its arguments without
     * checking them.
     */
    GaEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    /**
     * Being final, this getter cannot be overridden by a constant-specific body. It returns the
     * stored category, which for UNKNOWN is "unknown".
     */
    public final String getCategory() {
        return category;
    }

    /**
     * The method returns the action string exactly as declared, including case and spaces, for
     * example "contact info" for CALLS_CONTACTINFO_ADD.
     */
    public final String getAction() {
        return action;
    }

    /**
     * The method returns the stored label, which is an empty string, not null, for constants
     * declared with "" as the third argument, such as the MORETAB_ View/Click and BANNER_
     * constants.
     */
    public final String getLabel() {
        return label;
    }
}
