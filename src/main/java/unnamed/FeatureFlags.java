/*
 * Holds an immutable snapshot of server-driven feature switches, limits and URLs. The no-argument
 * constructor fills fixed defaults and is the only one that sets loaded to true. The other two
 * read the same keys from AppConfig.configMap or from a plain map, falling back to per-key
 * defaults when a key is absent. Yes/no values go through parseFlag, numbers through DateParser
 * with a fallback, and the remaining strings are taken raw, so they are null when the key is
 * missing. Every field is final, so each constructor must assign all of them, and a new flag needs
 * a line in all three.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FeatureFlags {

	/**
	 * True only for an instance from the no-argument constructor; both constructors that read a
	 * map set it to false.
	 */
	public final boolean loaded;
	
	/**
	 * From "function.linecall"; on only for the value "Y", off when absent.
	 */
	public final boolean lineCall;
	public final boolean lineCallSpot;
	/**
	 * From "function.linecall.validate_caller_id", off unless "Y"; lineCallSpot and lineCallStore
	 * follow the same rule with their own keys.
	 */
	public final boolean lineCallValidateCallerId;
	public final boolean freeCallShowPromotion;
	/**
	 * From "function.linecall.use_line_coin"; on when absent, and any present value other than "Y"
	 * turns it off.
	 */
	public final boolean lineCallUseLineCoin;

	/**
	 * From "function.music", off by default; the three music strings after it are read raw and are
	 * null in the no-argument constructor as well as when absent.
	 */
	public final boolean music;
	public final String musicInstallUrl;
	public final String musicLaunchUrl;
	public final String musicPackageName;
	/**
	 * Milliseconds. The config gives seconds under
	 * "function.linecall.mobile_network_expire_period" and the constructors multiply by 1000. The
	 * fallback 604800 s becomes 604,800,000 ms, the value the no-argument constructor sets
	 * directly, which is seven days.
	 */
	public final long mobileNetworkExpirePeriod;
	public final boolean lineCallStore;
	/**
	 * From "group.max_size", 100 when absent; roomMaxSize follows the same rule with
	 * "room.max_size".
	 */
	public final int groupMaxSize;
	public final int roomMaxSize;
	/**
	 * From "function.hiddenchat", off unless "Y".
	 */
	public final boolean hiddenChat;
	public final boolean timelineFriendRequest;
	public final boolean timelineFullPublic;
	public final boolean lineAtLocalInfo;
	public final boolean lineAtNearSearch;
	public final String lineAtLocalInfoUrl;
	public final String lineAtNearSearchUrl;
	public final boolean officialAccountWebapp;
	/**
	 * Empty string from the no-argument constructor, but null when a map lacks the key;
	 * stickerWebappUrl and themeShopWebappUrl behave the same, so callers should treat both "" and
	 * null as absent.
	 */
	public final String officialAccountWebappUrl;
	/**
	 * From "function.linepay"; linePayEnableNotification reads
	 * "function.linepay.enable_notification", and both are off unless "Y".
	 */
	public final boolean linePay;
	public final boolean linePayEnableNotification;
	/**
	 * Built from the comma-separated "function.linepay.chatroom.menu". It is null, not an empty
	 * set, when that value is absent or empty, and in the no-argument constructor, so callers must
	 * check for null.
	 */
	public final Set<String> linePayChatroomMenu;
	public final boolean stickerWebapp;
	public final String stickerWebappUrl;
	public final boolean themeShopWebapp;
	public final String themeShopWebappUrl;
	public final boolean giftShop;
	/**
	 * Raw "function.giftshop.url"; null in the no-argument constructor and when the key is absent,
	 * whatever giftShop says.
	 */
	public final String giftShopUrl;
	/**
	 * From "function.video"; on by default in all three constructors.
	 */
	public final boolean video;
	/**
	 * From "function.video.chat_send_quality" through VideoResolution.fromCode, with TypeMid as
	 * the fallback.
	 */
	public final VideoResolution videoChatSendQuality;
	public final boolean adp;
	public final boolean reservation;
	/**
	 * Raw "function.reservation.url", null when absent; scheduleUrl is read the same way from
	 * "function.schedule.url".
	 */
	public final String reservationUrl;
	public final boolean schedule;
	public final String scheduleUrl;
	/**
	 * Integer from "function.ultrasonic", 0 by default; beacon and videoAutoPlay are read the same
	 * way from their own keys.
	 */
	public final int ultrasonic;
	public final int beacon;
	public final int videoAutoPlay;
	/**
	 * From "main_tab.show_timeline"; showCallTab reads "main_tab.show_calltab", and both are off
	 * unless "Y".
	 */
	public final boolean showTimeline;
	public final boolean showCallTab;
	public final boolean adpOptout;
	public final boolean adpTimeline;
	/**
	 * From "function.ts"; on by default in all three constructors.
	 */
	public final boolean ts;
	public final boolean searchPopularCategory;
	/**
	 * Raw "function.client.effect"; empty in the no-argument constructor, null when a map lacks
	 * it.
	 */
	public final String clientEffect;
	public final boolean searchLocationInfoAgreement;
	public final boolean groupCall;
	/**
	 * Integer from "function.voip.aggressive_setup", 0 by default.
	 */
	public final int voipAggressiveSetup;
	public final boolean moreTabOaRecommend;
	/**
	 * From "function.e2ee", off unless "Y".
	 */
	public final boolean e2ee;
	public final boolean voipRingtoneMusic;
	public final boolean voipRingtone;
	/** The server pings the client, so the client's own heartbeat may stay off in the background. */
	public final boolean serverPingEnabled;
	/** Requests carry the client's state flag (foreground or not) to the connection server. */
	public final boolean stateFlagEnabled;
	/** Bytes the client lets the connection server send before it acknowledges them. */
	public final int receiveWindow;
	/** The call screen may be hidden while the call goes on. */
	public final boolean voipHideButton;
	/** Calls over mobile data are free of data charges (badge on the call screen). */
	public final boolean voipDataFree;
	/** Calls follow network changes (hand-over between Wi-Fi and mobile). */
	public final boolean voipNetworkMonitoring;
	/** Settings string handed to the call engine as it is (feature "function.voip.config"). */
	public final String voipConfig;
	/** The call engine collects call statistics. */
	public final boolean callStatsEnabled;
	/** The call engine writes its debug log. */
	public final boolean callDebugEnabled;
	/** A friend's phone number may be looked up in the local address book (profile popup button). */
	public final boolean phoneNumberLookupEnabled;
	/** Another user's home shows the button to its settings (hide posts, block) in its header. */
	public final boolean homeSettingsEnabled;
	/** Page explaining status messages, opened from a chat. */
	public final String statusMessageUrl;
	/** Pages of the two notices a chat can link to. */
	public final String firstNoticeUrl;
	/**
	 * Raw "function.notice.second.url"; null when absent in every constructor.
	 */
	public final String secondNoticeUrl;
	/** What the chat's send button does by default: 0 text, 1 voice message, 2 call. */
	public final int defaultSendOption;
	/** The chat sends a "typing" state to the other side. */
	public final boolean typingHintEnabled;
	/** A typing state is sent again only after this many connection timeouts have passed. */
	public final int typingIntervalFactor;
	/** Audio link volume: positive raises the volume, negative enabled without volume control, 0 off. */
	public final int volumeLevel;
	/** Deleting the account first checks for a pay account that would be lost with it. */
	public final boolean deleteAccountCheckEnabled;

	/**
	 * Fixed defaults. Most equal the fallbacks the other constructors pass, but some string fields
	 * get "" or a fixed URL here where a map without the key yields null.
	 */
	public FeatureFlags() {
		loaded = true;
		lineCall = false;
		freeCallShowPromotion = false;
		lineCallUseLineCoin = true;
		voipAggressiveSetup = 0;
		showTimeline = false;
		music = false;
		musicInstallUrl = null;
		musicLaunchUrl = null;
		musicPackageName = null;
		lineCallSpot = false;
		lineCallStore = false;
		lineCallValidateCallerId = false;
		mobileNetworkExpirePeriod = 604800000L;
		groupMaxSize = 100;
		roomMaxSize = 100;
		hiddenChat = false;
		timelineFriendRequest = false;
		timelineFullPublic = false;
		lineAtLocalInfo = false;
		lineAtNearSearch = false;
		lineAtLocalInfoUrl = "line://ch/1360731415";
		lineAtNearSearchUrl = "line://ch/1360731415";
		officialAccountWebapp = false;
		officialAccountWebappUrl = "";
		linePay = false;
		linePayEnableNotification = false;
		linePayChatroomMenu = null;
		stickerWebapp = false;
		stickerWebappUrl = "";
		themeShopWebapp = false;
		themeShopWebappUrl = "";
		giftShop = false;
		giftShopUrl = null;
		video = true;
		videoChatSendQuality = VideoResolution.TypeMid;
		adp = false;
		reservation = false;
		reservationUrl = null;
		schedule = false;
		scheduleUrl = null;
		ultrasonic = 0;
		beacon = 0;
		e2ee = false;
		videoAutoPlay = 0;
		showCallTab = false;
		adpOptout = false;
		adpTimeline = false;
		ts = true;
		searchPopularCategory = false;
		clientEffect = "";
		searchLocationInfoAgreement = false;
		groupCall = false;
		moreTabOaRecommend = false;
		voipRingtoneMusic = false;
		voipRingtone = false;
		serverPingEnabled = false;
		stateFlagEnabled = false;
		receiveWindow = 65536;
		voipHideButton = true;
		voipDataFree = false;
		voipNetworkMonitoring = true;
		voipConfig = null;
		callStatsEnabled = false;
		callDebugEnabled = false;
		phoneNumberLookupEnabled = false;
		homeSettingsEnabled = false;
		statusMessageUrl = null;
		firstNoticeUrl = null;
		secondNoticeUrl = null;
		defaultSendOption = 0;
		typingHintEnabled = true;
		typingIntervalFactor = 3;
		volumeLevel = 0;
		deleteAccountCheckEnabled = false;
	}

	/**
	 * Reads each key from cfg.configMap; a missing key gives the fallback passed after it, or null
	 * for a raw string.
	 */
	public FeatureFlags(AppConfig cfg) {
		loaded = false;
		lineCall = parseFlag(cfg.configMap.get("function.linecall"), false);
		lineCallSpot = parseFlag(cfg.configMap.get("function.linecall.spot"), false);
		lineCallUseLineCoin = parseFlag(cfg.configMap.get("function.linecall.use_line_coin"), true);
		freeCallShowPromotion = parseFlag(cfg.configMap.get("function.freecall.show_promotion"), false);
		voipAggressiveSetup = DateParser.parseInt(cfg.configMap.get("function.voip.aggressive_setup"), 0);
		showTimeline = parseFlag(cfg.configMap.get("main_tab.show_timeline"), false);
		music = parseFlag(cfg.configMap.get("function.music"), false);
		musicInstallUrl = cfg.configMap.get("function.music.install_url");
		musicLaunchUrl = cfg.configMap.get("function.music.launch_url");
		musicPackageName = cfg.configMap.get("function.music.package_name");
		lineCallStore = parseFlag(cfg.configMap.get("function.linecall.store"), false);
		lineCallValidateCallerId = parseFlag(cfg.configMap.get("function.linecall.validate_caller_id"), false);
		// A config value "3600" becomes 3,600,000 ms; the multiplication comes after parsing, so
		// the fallback is in seconds too.
		mobileNetworkExpirePeriod = DateParser.parseLong(cfg.configMap.get("function.linecall.mobile_network_expire_period"), 604800L) * 1000L;
		groupMaxSize = DateParser.parseInt(cfg.configMap.get("group.max_size"), 100);
		roomMaxSize = DateParser.parseInt(cfg.configMap.get("room.max_size"), 100);
		hiddenChat = parseFlag(cfg.configMap.get("function.hiddenchat"), false);
		timelineFriendRequest = parseFlag(cfg.configMap.get("function.timeline.friend_request"), false);
		timelineFullPublic = parseFlag(cfg.configMap.get("function.timeline.full_public"), false);
		lineAtLocalInfo = parseFlag(cfg.configMap.get("function.line_at.local_info"), false);
		lineAtNearSearch = parseFlag(cfg.configMap.get("function.line_at.near_search"), false);
		lineAtLocalInfoUrl = cfg.configMap.get("function.line_at.local_info.url");
		lineAtNearSearchUrl = cfg.configMap.get("function.line_at.near_search.url");
		officialAccountWebapp = parseFlag(cfg.configMap.get("function.official_account.webapp"), false);
		officialAccountWebappUrl = cfg.configMap.get("function.official_account.webapp.url");
		linePay = parseFlag(cfg.configMap.get("function.linepay"), false);
		linePayEnableNotification = parseFlag(cfg.configMap.get("function.linepay.enable_notification"), false);
		final String linepayCr = cfg.configMap.get("function.linepay.chatroom.menu");
		// Guarded so a missing or empty value gives null rather than a set holding one empty
		// string, which "".split(",") would produce.
		if (StringUtils.isNotEmpty(linepayCr)) {
			final Set<String> linepayCrSet = new HashSet<String>();
			// split drops trailing empty pieces and keeps spaces: "a, b,,a," gives {"a", " b",
			// ""}, with the duplicate "a" collapsing in the set.
			final String[] values = linepayCr.split(",");
			for (String v: values) {
				linepayCrSet.add(v);
			}
			linePayChatroomMenu = linepayCrSet;
		} else {
			linePayChatroomMenu = null;
		}
		stickerWebapp = parseFlag(cfg.configMap.get("function.sticker.webapp"), false);
		stickerWebappUrl = cfg.configMap.get("function.sticker.webapp.url");
		themeShopWebapp = parseFlag(cfg.configMap.get("function.themeshop.webapp"), false);
		themeShopWebappUrl = cfg.configMap.get("function.themeshop.webapp.url");
		giftShop = parseFlag(cfg.configMap.get("function.giftshop"), false);
		giftShopUrl = cfg.configMap.get("function.giftshop.url");
		video = parseFlag(cfg.configMap.get("function.video"), true);
		videoChatSendQuality = VideoResolution.fromCode(cfg.configMap.get("function.video.chat_send_quality"), VideoResolution.TypeMid);
		adp = parseFlag(cfg.configMap.get("function.adp"), false);
		reservation = parseFlag(cfg.configMap.get("function.reservation"), false);
		reservationUrl = cfg.configMap.get("function.reservation.url");
		schedule = parseFlag(cfg.configMap.get("function.schedule"), false);
		scheduleUrl = cfg.configMap.get("function.schedule.url");
		ultrasonic = DateParser.parseInt(cfg.configMap.get("function.ultrasonic"), 0);
		beacon = DateParser.parseInt(cfg.configMap.get("function.beacon"), 0);
		e2ee = parseFlag(cfg.configMap.get("function.e2ee"), false);
		videoAutoPlay = DateParser.parseInt(cfg.configMap.get("function.video.auto_play"), 0);
		showCallTab = parseFlag(cfg.configMap.get("main_tab.show_calltab"), false);
		adpOptout = parseFlag(cfg.configMap.get("function.adp.optout"), false);
		adpTimeline = parseFlag(cfg.configMap.get("function.adp.timeline"), false);
		ts = parseFlag(cfg.configMap.get("function.ts"), true);
		searchPopularCategory = parseFlag(cfg.configMap.get("function.search.popular_category"), false);
		clientEffect = cfg.configMap.get("function.client.effect");
		searchLocationInfoAgreement = parseFlag(cfg.configMap.get("function.search.location_info_agreement"), false);
		groupCall = parseFlag(cfg.configMap.get("function.groupcall"), false);
		moreTabOaRecommend = parseFlag(cfg.configMap.get("function.moretab.oa_recommend"), false);
		voipRingtoneMusic = parseFlag(cfg.configMap.get("function.voip.ringtone.music"), false);
		voipRingtone = parseFlag(cfg.configMap.get("function.voip.ringtone"), false);
		serverPingEnabled = parseFlag(cfg.configMap.get("function.server_ping"), false);
		stateFlagEnabled = parseFlag(cfg.configMap.get("function.state_flag"), false);
		receiveWindow = DateParser.parseInt(cfg.configMap.get("function.receive_window"), 65536);
		voipHideButton = parseFlag(cfg.configMap.get("function.voip.hide_button"), true);
		voipDataFree = parseFlag(cfg.configMap.get("function.voip.data_free"), false);
		voipNetworkMonitoring = parseFlag(cfg.configMap.get("function.voip.network_monitoring"), true);
		voipConfig = cfg.configMap.get("function.voip.config");
		callStatsEnabled = parseFlag(cfg.configMap.get("function.voip.call_stats"), false);
		callDebugEnabled = parseFlag(cfg.configMap.get("function.voip.debug"), false);
		phoneNumberLookupEnabled = parseFlag(cfg.configMap.get("function.phone_number_lookup"), false);
		homeSettingsEnabled = parseFlag(cfg.configMap.get("function.home_settings"), false);
		statusMessageUrl = cfg.configMap.get("function.status_message.url");
		firstNoticeUrl = cfg.configMap.get("function.notice.first.url");
		secondNoticeUrl = cfg.configMap.get("function.notice.second.url");
		defaultSendOption = DateParser.parseInt(cfg.configMap.get("chatroom.default_send_option"), 0);
		typingHintEnabled = parseFlag(cfg.configMap.get("function.typing_hint"), true);
		typingIntervalFactor = DateParser.parseInt(cfg.configMap.get("function.typing_hint.interval_factor"), 3);
		volumeLevel = DateParser.parseInt(cfg.configMap.get("function.ultrasonic.volume_level"), 0);
		deleteAccountCheckEnabled = parseFlag(cfg.configMap.get("function.delete_account.check"), false);
	}

	/**
	 * Uses the same keys and fallbacks as the AppConfig constructor, read from an untyped map.
	 * Each value is cast to String, so a present value of another type throws ClassCastException,
	 * while a null value passes the cast and takes the fallback.
	 */
	public FeatureFlags(Map<String, ?> featureFlags) {
		loaded = false;
		lineCall = parseFlag((String)featureFlags.get("function.linecall"), false);
		lineCallSpot = parseFlag((String)featureFlags.get("function.linecall.spot"), false);
		lineCallUseLineCoin = parseFlag((String)featureFlags.get("function.linecall.use_line_coin"), true);
		freeCallShowPromotion = parseFlag((String)featureFlags.get("function.freecall.show_promotion"), false);
		voipAggressiveSetup = DateParser.parseInt((String)featureFlags.get("function.voip.aggressive_setup"), 0);
		showTimeline = parseFlag((String)featureFlags.get("main_tab.show_timeline"), false);
		music = parseFlag((String)featureFlags.get("function.music"), false);
		musicInstallUrl = (String)featureFlags.get("function.music.install_url");
		musicLaunchUrl = (String)featureFlags.get("function.music.launch_url");
		musicPackageName = (String)featureFlags.get("function.music.package_name");
		lineCallStore = parseFlag((String)featureFlags.get("function.linecall.store"), false);
		lineCallValidateCallerId = parseFlag((String)featureFlags.get("function.linecall.validate_caller_id"), false);
		// Same seconds-to-milliseconds step as the AppConfig constructor: "60" gives 60,000 ms.
		mobileNetworkExpirePeriod = DateParser.parseLong((String)featureFlags.get("function.linecall.mobile_network_expire_period"), 604800L) * 1000L;
		groupMaxSize = DateParser.parseInt((String)featureFlags.get("group.max_size"), 100);
		roomMaxSize = DateParser.parseInt((String)featureFlags.get("room.max_size"), 100);
		hiddenChat = parseFlag((String)featureFlags.get("function.hiddenchat"), false);
		timelineFriendRequest = parseFlag((String)featureFlags.get("function.timeline.friend_request"), false);
		timelineFullPublic = parseFlag((String)featureFlags.get("function.timeline.full_public"), false);
		lineAtLocalInfo = parseFlag((String)featureFlags.get("function.line_at.local_info"), false);
		lineAtNearSearch = parseFlag((String)featureFlags.get("function.line_at.near_search"), false);
		lineAtLocalInfoUrl = (String)featureFlags.get("function.line_at.local_info.url");
		lineAtNearSearchUrl = (String)featureFlags.get("function.line_at.near_search.url");
		officialAccountWebapp = parseFlag((String)featureFlags.get("function.official_account.webapp"), false);
		officialAccountWebappUrl = (String)featureFlags.get("function.official_account.webapp.url");
		linePay = parseFlag((String)featureFlags.get("function.linepay"), false);
		linePayEnableNotification = parseFlag((String)featureFlags.get("function.linepay.enable_notification"), false);
		final String linepayCr = (String)featureFlags.get("function.linepay.chatroom.menu");
		// The same null-or-empty guard and comma split as in the AppConfig constructor.
		if (StringUtils.isNotEmpty(linepayCr)) {
			final Set<String> linepayCrSet = new HashSet<String>();
			final String[] values = linepayCr.split(",");
			for (String v: values) {
				linepayCrSet.add(v);
			}
			linePayChatroomMenu = linepayCrSet;
		} else {
			linePayChatroomMenu = null;
		}
		stickerWebapp = parseFlag((String)featureFlags.get("function.sticker.webapp"), false);
		stickerWebappUrl = (String)featureFlags.get("function.sticker.webapp.url");
		themeShopWebapp = parseFlag((String)featureFlags.get("function.themeshop.webapp"), false);
		themeShopWebappUrl = (String)featureFlags.get("function.themeshop.webapp.url");
		giftShop = parseFlag((String)featureFlags.get("function.giftshop"), false);
		giftShopUrl = (String)featureFlags.get("function.giftshop.url");
		video = parseFlag((String)featureFlags.get("function.video"), true);
		videoChatSendQuality = VideoResolution.fromCode((String)featureFlags.get("function.video.chat_send_quality"), VideoResolution.TypeMid);
		adp = parseFlag((String)featureFlags.get("function.adp"), false);
		reservation = parseFlag((String)featureFlags.get("function.reservation"), false);
		reservationUrl = (String)featureFlags.get("function.reservation.url");
		schedule = parseFlag((String)featureFlags.get("function.schedule"), false);
		scheduleUrl = (String)featureFlags.get("function.schedule.url");
		ultrasonic = DateParser.parseInt((String) featureFlags.get("function.ultrasonic"), 0);
		beacon = DateParser.parseInt((String) featureFlags.get("function.beacon"), 0);
		e2ee = parseFlag((String)featureFlags.get("function.e2ee"), false);
		videoAutoPlay = DateParser.parseInt((String)featureFlags.get("function.video.auto_play"), 0);
		showCallTab = parseFlag((String)featureFlags.get("main_tab.show_calltab"), false);
		adpOptout = parseFlag((String)featureFlags.get("function.adp.optout"), false);
		adpTimeline = parseFlag((String)featureFlags.get("function.adp.timeline"), false);
		ts = parseFlag((String)featureFlags.get("function.ts"), true);
		searchPopularCategory = parseFlag((String)featureFlags.get("function.search.popular_category"), false);
		clientEffect = (String)featureFlags.get("function.client.effect");
		groupCall = parseFlag((String)featureFlags.get("function.groupcall"), false);
		searchLocationInfoAgreement = parseFlag((String)featureFlags.get("function.search.location_info_agreement"), false);
		moreTabOaRecommend = parseFlag((String)featureFlags.get("function.moretab.oa_recommend"), false);
		voipRingtoneMusic = parseFlag((String)featureFlags.get("function.voip.ringtone.music"), false);
		voipRingtone = parseFlag((String)featureFlags.get("function.voip.ringtone"), false);
		serverPingEnabled = parseFlag((String)featureFlags.get("function.server_ping"), false);
		stateFlagEnabled = parseFlag((String)featureFlags.get("function.state_flag"), false);
		receiveWindow = DateParser.parseInt((String)featureFlags.get("function.receive_window"), 65536);
		voipHideButton = parseFlag((String)featureFlags.get("function.voip.hide_button"), true);
		voipDataFree = parseFlag((String)featureFlags.get("function.voip.data_free"), false);
		voipNetworkMonitoring = parseFlag((String)featureFlags.get("function.voip.network_monitoring"), true);
		voipConfig = (String)featureFlags.get("function.voip.config");
		callStatsEnabled = parseFlag((String)featureFlags.get("function.voip.call_stats"), false);
		callDebugEnabled = parseFlag((String)featureFlags.get("function.voip.debug"), false);
		phoneNumberLookupEnabled = parseFlag((String)featureFlags.get("function.phone_number_lookup"), false);
		homeSettingsEnabled = parseFlag((String)featureFlags.get("function.home_settings"), false);
		statusMessageUrl = (String)featureFlags.get("function.status_message.url");
		firstNoticeUrl = (String)featureFlags.get("function.notice.first.url");
		secondNoticeUrl = (String)featureFlags.get("function.notice.second.url");
		defaultSendOption = DateParser.parseInt((String)featureFlags.get("chatroom.default_send_option"), 0);
		typingHintEnabled = parseFlag((String)featureFlags.get("function.typing_hint"), true);
		typingIntervalFactor = DateParser.parseInt((String)featureFlags.get("function.typing_hint.interval_factor"), 3);
		volumeLevel = DateParser.parseInt((String)featureFlags.get("function.ultrasonic.volume_level"), 0);
		deleteAccountCheckEnabled = parseFlag((String)featureFlags.get("function.delete_account.check"), false);
	}

	/**
	 * Only the exact string "Y" is true; any other present value, such as "y", "N" or "", is
	 * false, and only null keeps defaultValue. ("N", true) gives false, and (null, true) gives
	 * true.
	 */
	private static boolean parseFlag(String value, boolean defaultValue) {
		try {
			if (value != null) {
				defaultValue = "Y".equals(value);
			}
		} catch (Exception ignored) {
		}
		return defaultValue;
	}
}
