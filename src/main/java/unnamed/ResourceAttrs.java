/*
 * Holds integer attribute ids as public static final constants and has no behavior. Most fields
 * get their value where declared. The rest are blank finals that the static initializer assigns
 * once, when the class is first initialized. The two kinds act differently for callers: inline
 * ones are compile-time constants copied into referencing code, while static-block ones are read
 * from this class at run time.
 */
package unnamed;

/**
 * Every member is static. Every value lies between 2130771968 (drawerArrowStyle) and 2130772393
 * (backgroundTintMode), so all are positive and well inside int range.
 */
public final class ResourceAttrs {
    /**
     * This is a constant expression, so javac writes 2130772273 directly into every class that
     * reads actionBarDivider. Changing it here has no effect on already compiled callers until
     * they are rebuilt.
     */
    public static final int actionBarDivider = 2130772273;
    public static final int actionBarItemBackground = 2130772274;
    /**
     * A blank final that gets 2130772267 in the static block. Because it is not a constant
     * expression, callers fetch it at run time, and the first such read triggers class
     * initialization. It also can't be used as a switch case label or as an annotation element
     * value.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130772269;
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle;
    public static final int actionBarTabStyle;
    public static final int actionBarTabTextStyle;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130772299;
    public static final int actionDropDownStyle;
    /**
     * Declaration order does not follow value order here. actionLayout is 2130772084,
     * actionProviderClass is 2130772086 and actionViewClass is 2130772085.
     */
    public static final int actionLayout = 2130772084;
    public static final int actionMenuTextAppearance = 2130772275;
    public static final int actionMenuTextColor = 2130772276;
    public static final int actionModeBackground = 2130772279;
    public static final int actionModeCloseButtonStyle = 2130772278;
    /**
     * The action-mode drawable ids run without gaps from close 2130772281 through cut, copy,
     * paste, select all and share to find 2130772287. Web search at 2130772288 closes the run.
     */
    public static final int actionModeCloseDrawable = 2130772281;
    public static final int actionModeCopyDrawable = 2130772283;
    public static final int actionModeCutDrawable = 2130772282;
    public static final int actionModeFindDrawable = 2130772287;
    public static final int actionModePasteDrawable = 2130772284;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130772285;
    public static final int actionModeShareDrawable = 2130772286;
    public static final int actionModeSplitBackground = 2130772280;
    public static final int actionModeStyle;
    public static final int actionModeWebSearchDrawable = 2130772288;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130772086;
    public static final int actionViewClass = 2130772085;
    public static final int activityChooserViewStyle = 2130772307;
    public static final int alertDialogButtonGroupStyle = 2130772342;
    public static final int alertDialogCenterButtons = 2130772343;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130772012;
    public static final int arrowHeadLength = 2130772044;
    public static final int arrowShaftLength = 2130772045;
    public static final int autoCompleteTextViewStyle;
    /**
     * background, backgroundStacked and backgroundSplit are 2130771981, 2130771982 and 2130771983.
     * backgroundTint and backgroundTintMode sit far higher at 2130772392 and 2130772393, so a
     * shared name prefix says nothing about how close the values are.
     */
    public static final int background = 2130771981;
    public static final int backgroundSplit = 2130771983;
    public static final int backgroundStacked = 2130771982;
    public static final int backgroundTint = 2130772392;
    public static final int backgroundTintMode = 2130772393;
    public static final int barLength = 2130772046;
    public static final int borderlessButtonStyle = 2130772304;
    public static final int buttonBarButtonStyle = 2130772301;
    public static final int buttonBarNegativeButtonStyle = 2130772347;
    public static final int buttonBarNeutralButtonStyle = 2130772348;
    public static final int buttonBarPositiveButtonStyle = 2130772346;
    public static final int buttonBarStyle = 2130772300;
    public static final int buttonPanelSideLayout = 2130772003;
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130772351;
    public static final int buttonTint = 2130772032;
    public static final int buttonTintMode = 2130772033;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 2130772353;
    public static final int closeIcon = 2130772192;
    public static final int closeItemLayout = 2130771997;
    public static final int collapseContentDescription = 2130772372;
    public static final int collapseIcon = 2130772371;
    public static final int color = 2130772040;
    /**
     * The control colors here are blank finals, while colorPrimary and colorPrimaryDark just below
     * are inline constants. Both kinds read the same in source, but only the inline two work where
     * Java requires a constant expression.
     */
    public static final int colorAccent;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorPrimary = 2130772332;
    public static final int colorPrimaryDark = 2130772333;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130772197;
    public static final int contentInsetEnd = 2130771992;
    public static final int contentInsetLeft = 2130771993;
    public static final int contentInsetRight = 2130771994;
    public static final int contentInsetStart = 2130771991;
    public static final int controlBackground = 2130772340;
    public static final int customNavigationLayout = 2130771984;
    public static final int defaultQueryHint = 2130772191;
    public static final int dialogPreferredPadding = 2130772293;
    public static final int dialogTheme;
    public static final int displayOptions = 2130771974;
    public static final int divider = 2130771980;
    public static final int dividerHorizontal = 2130772306;
    public static final int dividerPadding = 2130772061;
    public static final int dividerVertical = 2130772305;
    public static final int drawableSize = 2130772042;
    public static final int drawerArrowStyle = 2130771968;
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130772296;
    public static final int editTextBackground = 2130772313;
    public static final int editTextColor = 2130772312;
    public static final int editTextStyle;
    public static final int elevation = 2130771995;
    public static final int expandActivityOverflowButtonDrawable = 2130771999;
    public static final int gapBetweenBars = 2130772043;
    public static final int goIcon = 2130772193;
    public static final int height = 2130771969;
    public static final int hideOnContentScroll = 2130771990;
    public static final int homeAsUpIndicator = 2130772298;
    public static final int homeLayout = 2130771985;
    public static final int icon = 2130771978;
    public static final int iconifiedByDefault = 2130772189;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130771987;
    public static final int initialActivityCount = 2130771998;
    public static final int isLightTheme = 2130771970;
    public static final int itemPadding = 2130771989;
    public static final int layout = 2130772188;
    public static final int listChoiceBackgroundIndicator = 2130772331;
    public static final int listDividerAlertDialog = 2130772294;
    public static final int listItemLayout = 2130772007;
    public static final int listLayout = 2130772004;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130772319;
    public static final int listPreferredItemHeightLarge = 2130772321;
    public static final int listPreferredItemHeightSmall = 2130772320;
    public static final int listPreferredItemPaddingLeft = 2130772322;
    public static final int listPreferredItemPaddingRight = 2130772323;
    public static final int logo = 2130771979;
    public static final int logoDescription = 2130772375;
    public static final int maxButtonHeight = 2130772370;
    public static final int measureWithLargestChild = 2130772059;
    public static final int multiChoiceItemLayout = 2130772005;
    public static final int navigationContentDescription = 2130772374;
    public static final int navigationIcon = 2130772373;
    public static final int navigationMode = 2130771973;
    public static final int overlapAnchor = 2130772122;
    public static final int paddingEnd = 2130772390;
    public static final int paddingStart = 2130772389;
    public static final int panelBackground = 2130772328;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130772329;
    public static final int popupMenuStyle;
    public static final int popupTheme = 2130771996;
    public static final int popupWindowStyle = 2130772311;
    public static final int preserveIconSpacing = 2130772087;
    public static final int progressBarPadding = 2130771988;
    public static final int progressBarStyle = 2130771986;
    public static final int queryBackground = 2130772199;
    public static final int queryHint = 2130772190;
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int searchHintIcon = 2130772195;
    public static final int searchIcon = 2130772194;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130772302;
    public static final int selectableItemBackgroundBorderless = 2130772303;
    public static final int showAsAction = 2130772083;
    public static final int showDividers = 2130772060;
    public static final int showText = 2130772220;
    public static final int singleChoiceItemLayout = 2130772006;
    public static final int spinBars = 2130772041;
    public static final int spinnerDropDownItemStyle = 2130772297;
    public static final int spinnerStyle;
    public static final int splitTrack = 2130772219;
    public static final int state_above_anchor = 2130772123;
    public static final int submitBackground = 2130772200;
    public static final int subtitle = 2130771975;
    public static final int subtitleTextAppearance = 2130772364;
    public static final int subtitleTextColor = 2130772377;
    public static final int subtitleTextStyle = 2130771977;
    public static final int suggestionRowLayout = 2130772198;
    public static final int switchMinWidth = 2130772217;
    public static final int switchPadding = 2130772218;
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130772216;
    public static final int textAllCaps;
    public static final int textAppearanceLargePopupMenu = 2130772290;
    public static final int textAppearanceListItem = 2130772326;
    public static final int textAppearanceListItemSmall = 2130772327;
    public static final int textAppearanceSearchResultSubtitle = 2130772316;
    public static final int textAppearanceSearchResultTitle = 2130772315;
    public static final int textAppearanceSmallPopupMenu = 2130772291;
    public static final int textColorAlertDialogListItem = 2130772345;
    public static final int textColorSearchUrl;
    public static final int theme = 2130772391;
    public static final int thickness = 2130772047;
    public static final int thumbTextPadding = 2130772215;
    public static final int title = 2130771971;
    public static final int titleMarginBottom = 2130772369;
    public static final int titleMarginEnd = 2130772367;
    public static final int titleMarginStart = 2130772366;
    public static final int titleMarginTop = 2130772368;
    public static final int titleMargins = 2130772365;
    public static final int titleTextAppearance = 2130772363;
    public static final int titleTextColor = 2130772376;
    public static final int titleTextStyle = 2130771976;
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int track = 2130772214;
    public static final int voiceIcon = 2130772196;
    public static final int windowActionBar = 2130772252;
    public static final int windowActionBarOverlay = 2130772254;
    public static final int windowActionModeOverlay = 2130772255;
    /**
     * The six fixed and minimum window size ids take 2130772256 through 2130772261. Each
     * Major/Minor pair uses two distinct values.
     */
    public static final int windowFixedHeightMajor = 2130772259;
    public static final int windowFixedHeightMinor = 2130772257;
    public static final int windowFixedWidthMajor = 2130772256;
    public static final int windowFixedWidthMinor = 2130772258;
    public static final int windowMinWidthMajor = 2130772260;
    public static final int windowMinWidthMinor = 2130772261;
    public static final int windowNoTitle = 2130772253;

    static {
        actionBarPopupTheme = 2130772267;
        actionBarSize = 2130772272;
        actionBarStyle = 2130772268;
        actionBarTabBarStyle = 2130772263;
        actionBarTabStyle = 2130772262;
        actionBarTabTextStyle = 2130772264;
        actionBarTheme = 2130772270;
        actionBarWidgetTheme = 2130772271;
        actionDropDownStyle = 2130772295;
        actionModePopupWindowStyle = 2130772289;
        actionModeStyle = 2130772277;
        actionOverflowButtonStyle = 2130772265;
        actionOverflowMenuStyle = 2130772266;
        alertDialogStyle = 2130772341;
        alertDialogTheme = 2130772344;
        autoCompleteTextViewStyle = 2130772349;
        buttonStyle = 2130772350;
        checkboxStyle = 2130772352;
        colorAccent = 2130772334;
        colorButtonNormal = 2130772338;
        colorControlActivated = 2130772336;
        colorControlHighlight = 2130772337;
        colorControlNormal = 2130772335;
        colorSwitchThumbNormal = 2130772339;
        dialogTheme = 2130772292;
        dropDownListViewStyle = 2130772324;
        editTextStyle = 2130772354;
        imageButtonStyle = 2130772314;
        listPopupWindowStyle = 2130772325;
        panelMenuListTheme = 2130772330;
        popupMenuStyle = 2130772310;
        radioButtonStyle = 2130772355;
        ratingBarStyle = 2130772356;
        searchViewStyle = 2130772318;
        seekBarStyle = 2130772357;
        spinnerStyle = 2130772358;
        switchStyle = 2130772359;
        // textAllCaps, at 2130772011, is far below the rest of this block. Every other value here
        // falls between 2130772262 and 2130772359.
        textAllCaps = 2130772011;
        textColorSearchUrl = 2130772317;
        toolbarNavigationButtonStyle = 2130772309;
        toolbarStyle = 2130772308;
    }

    /**
     * Creating an instance first forces class initialization, so every field is already fixed. The
     * object itself holds no state.
     */
    public ResourceAttrs() {
        super();
    }
}
