/*
 * Holds one shortcut entry from JSON, plus transient runtime fields that Gson leaves out of
 * serialization. The type and subType codes together resolve to a ShortcutAction; type alone
 * resolves to a LinkTarget, and badgeType to a BadgeType. applyDefaults turns the resolved action
 * into a built-in icon resource. postProcess must run on each object read from JSON before it is
 * used. spec and upperBoundSpec stay strings and are parsed to longs only when read.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.AppEnvironment;
import unnamed.JsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class AppShortcut {
	@SerializedName("id") private long id;
	@SerializedName("spec") private String spec;
	@SerializedName("version") private long version;
	@SerializedName("iconUrlBase") private String iconUrlBase;
	@SerializedName("type") private int type;          // リンクタイプを示すLinkTarget
	@SerializedName("subType") private int subType;       // アクションの種類を示すShortcutAction
	@SerializedName("badgeType") private int badgeType;
	@SerializedName("title") private String title;
	@SerializedName("targetUrl") private String targetUrl;
	@SerializedName("marketUrl") private String marketUrl;
	@SerializedName("campaignUrl") private String campaignUrl;
	@SerializedName("packageName") private String packageName;
	@SerializedName("channelId") private String channelId;
	@SerializedName("newFlagVersion") private int newFlagVersion;
	@SerializedName("themeIconKey") private String themeIconKey;
	@SerializedName("recentlyUsedFlag") private int recentlyUsedFlag;
	/**
	 * The default is the largest long, so when the JSON omits upperBoundSpec, getUpperBound
	 * matches its Long.MAX_VALUE fallback.
	 */
	@SerializedName("upperBoundSpec") private String upperBoundSpec = "9223372036854775807";
	/** Height of an OWN_VIEW item's view; 0 when the item has none. */
	@SerializedName("height") private int height;

	/**
	 * Runtime-only values, set through the setters and applyDefaults.
	 */
	private transient int iconResId;
	private transient String resourceName;
	private transient int sortOrder;
	private transient String badgeText;
	private transient String description;

	/**
	 * 既定のショートカットに組み込みのアイコンを割り当てる. 一部は version 2 のときのみ.
	 */
	final void applyDefaults() {
		// These three icons are assigned only when markBuiltIn (or the JSON) has set version to 2.
		if (version == 2L) {
			// Only version-2 shortcuts reach this switch. Other versions with these actions keep
			// whatever iconResId already holds, which may be one set through setIconResId.
			switch (getShortcutAction()) {
				case NOTIFICATION:
					iconResId = 2130839507;
					break;
				case OFFICIAL_ACCOUNT:
					iconResId = 2130839494;
					break;
				case STICKER_SHOP:
					iconResId = 2130839510;
					break;
				default:
					break;
			}
		}
		// This switch runs for every version. The two switches cover disjoint actions, so no
		// action gets two icons and the order between them does not matter.
		switch (getShortcutAction()) {
			case ADD_FRIENDS:
				iconResId = 2130839495;
				break;
			case SETTINGS:
				iconResId = 2130839509;
				break;
			case TIMELINE:
				iconResId = 2130841461;
				break;
			default:
				break;
		}
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id) {
		this.id = id;
	}

    /**
     * Parses spec through MoreTabConfig with 0 as the fallback, the same way getUpperBound uses
     * Long.MAX_VALUE.
     */
    public final long getSpecId() {
        return MoreTabConfig.parseNumber(spec, 0L);
    }

    public final void setSpec(String spec) {
        this.spec = spec;
    }

    public final long getUpperBound() {
        return MoreTabConfig.parseNumber(upperBoundSpec, Long.MAX_VALUE);
    }

	public final long getVersion() {
		return version;
	}

	/**
	 * Must be called before applyDefaults for the version-2 icons to apply.
	 */
	public final void markBuiltIn() {
		this.version = 2L;
	}

	public final String getIconUrlBase() {
		return iconUrlBase;
	}

	public final void setIconUrl(String iconUrlBase) {
		this.iconUrlBase = iconUrlBase;
	}

	public final int getHeight() {
		return height;
	}

	public final void setBadgeText(String badgeText) {
		this.badgeText = badgeText;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * same as LinkTarget
	 */
	public final void setCategory(int type) {
		this.type = type;
	}

	public final int getSubType() {
		return subType;
	}

	public final void setActionCode(int subType) {
		this.subType = subType;
	}

	public final void setBadgeCode(int badgeType) {
		this.badgeType = badgeType;
	}

	public final String getTitle() {
		return title;
	}

	public final void setName(String title) {
		this.title = title;
	}

	public final String getTargetUrl() {
		return targetUrl;
	}

	/**
	 * URLのschemeを書き替える.
	 */
	public final void setLinkUrl(String urlWithScheme) {
		if (AppEnvironment.useDefaultScheme() && urlWithScheme.startsWith("lineb://")) {
			urlWithScheme = "line://" + urlWithScheme.substring("lineb://".length());
		}
		targetUrl = urlWithScheme;
	}

	public final String getMarketUrl() {
		return marketUrl;
	}

	public final void setMarketUrl(String marketUrl) {
		this.marketUrl = marketUrl;
	}

	public final String getCampaignUrl() {
		return campaignUrl;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public final String getChannelId() {
		return channelId;
	}
	
	public final void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public final int getNewFlagVersion() {
		return newFlagVersion;
	}

	public final void clearNewFlagVersion() {
		this.newFlagVersion = -1;
	}
	
	public final void setIconResId(int res) {
		this.iconResId = res;
	}

	public final String getResourceName() {
		return resourceName;
	}

	public final void setResourceName(String name) {
		this.resourceName = name;
	}

	public final int getSortOrder() {
		return sortOrder;
	}
	
    public final void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
	}

	public final String getThemeIconKey() {
		return themeIconKey;
	}
	
	public final int getRecentlyUsedFlag() {
		return recentlyUsedFlag;
	}

	/**
	 * Runs on every shortcut read from JSON: the reader fills the fields directly, so the URL
	 * scheme rewrite and the built-in icons are applied here.
	 */
	final void postProcess() {
		// The null check is needed because setLinkUrl calls startsWith on its argument whenever
		// the default scheme is in use.
		if (targetUrl != null) {
			setLinkUrl(targetUrl);
		}
		applyDefaults();
	}

	public final LinkTarget getTargetType() {
		// Returns null for a type code that LinkTarget does not define.
		return LinkTarget.fromCode(type);
	}

	/**
	 * type:subTypeからショートカットのアクション ({@link ShortcutAction}) を取得.
	 */
	public final ShortcutAction getShortcutAction() {
		// An unknown type and subType pair gives UNDEFINED, and applyDefaults assigns no icon for
		// it.
		return ShortcutAction.fromCategoryAndCode(type, subType);
	}

	public final BadgeType getBadge() {
		return BadgeType.fromCode(badgeType);
	}

	@Override
	public final String toString() {
		return new JsonBuilder().prettyPrinting().build().toJson(this);
	}
}
