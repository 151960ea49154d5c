/*
 * Holds int constants, one per name, grouped by name prefix, with values in several contiguous
 * runs between 2130771972 and 2130772421; no two constants share a value. Each is a compile-time
 * constant, so javac copies the value into every class that reads it, and a changed value only
 * reaches classes recompiled against the new one.
 */
package unnamed;

/**
 * Constants are declared in alphabetical order of name, not of value: applyTheme, 2130772159,
 * comes before default_theme, 2130772055.
 */
public final class AttrIds
{
    /**
     * applyTheme, layoutManager, spanCount, reverseLayout and stackFromEnd form the consecutive
     * run 2130772159 to 2130772163.
     */
    public static final int applyTheme = 2130772159;
    public static final int bgTintColor = 2130772362;
    /**
     * default_theme is one above white, 2130772054, and these two are the lowest values apart from
     * ttlm_defaultStyle.
     */
    public static final int default_theme = 2130772055;
    public static final int layoutManager = 2130772160;
    /**
     * The menu_ and slm_ constants together fill 2130772406 to 2130772421 without a gap, with
     * menu_width first and slm_section_headerMarginEnd last.
     */
    public static final int menu_alignParentBottom = 2130772412;
    public static final int menu_alignParentRight = 2130772411;
    public static final int menu_apply_theme = 2130772413;
    public static final int menu_marginBottom = 2130772410;
    public static final int menu_marginLeft = 2130772408;
    public static final int menu_marginRight = 2130772409;
    public static final int menu_marginTop = 2130772407;
    public static final int menu_width = 2130772406;
    /**
     * The psts constants fill 2130772101 to 2130772111, eleven values with no gap.
     */
    public static final int pstsDividerColor = 2130772103;
    public static final int pstsDividerPadding = 2130772106;
    public static final int pstsIndicatorColor = 2130772101;
    public static final int pstsIndicatorHeight = 2130772104;
    public static final int pstsScrollOffset = 2130772108;
    public static final int pstsShouldExpand = 2130772110;
    public static final int pstsTabBackground = 2130772109;
    public static final int pstsTabPaddingLeftRight = 2130772107;
    public static final int pstsTextAllCaps = 2130772111;
    public static final int pstsUnderlineColor = 2130772102;
    public static final int pstsUnderlineHeight = 2130772105;
    /**
     * The ptr-prefixed constants, with and without underscore, fill 2130772143 to 2130772158,
     * directly after the pw run that ends at 2130772142.
     */
    public static final int ptrAdapterViewBackground = 2130772152;
    public static final int ptrDrawable = 2130772158;
    public static final int ptrHeaderBackground = 2130772153;
    public static final int ptrHeaderSubTextColor = 2130772155;
    public static final int ptrHeaderTextColor = 2130772154;
    public static final int ptrMode = 2130772156;
    public static final int ptrShowIndicator = 2130772157;
    public static final int ptr_content = 2130772145;
    public static final int ptr_duration_to_close = 2130772148;
    public static final int ptr_duration_to_close_header = 2130772149;
    public static final int ptr_header = 2130772144;
    public static final int ptr_keep_header_when_refresh = 2130772151;
    public static final int ptr_pull_to_fresh = 2130772150;
    public static final int ptr_ratio_of_header_height_to_refresh = 2130772147;
    public static final int ptr_resistance = 2130772146;
    public static final int ptr_rotate_ani_time = 2130772143;
    /**
     * The pw constants fill 2130772130 to 2130772142, with pwText lowest and pwBarLength highest.
     */
    public static final int pwBarColor = 2130772134;
    public static final int pwBarLength = 2130772142;
    public static final int pwBarWidth = 2130772141;
    public static final int pwCircleColor = 2130772139;
    public static final int pwDelayMillis = 2130772138;
    public static final int pwRadius = 2130772140;
    public static final int pwRimColor = 2130772135;
    public static final int pwRimWidth = 2130772136;
    public static final int pwSpinSpeed = 2130772137;
    public static final int pwText = 2130772130;
    public static final int pwTextColor = 2130772131;
    public static final int pwTextMarginBottom = 2130772133;
    public static final int pwTextSize = 2130772132;
    public static final int reverseLayout = 2130772162;
    public static final int slm_grid_columnWidth = 2130772414;
    public static final int slm_grid_numColumns = 2130772415;
    public static final int slm_headerDisplay = 2130772417;
    public static final int slm_isHeader = 2130772416;
    public static final int slm_section_firstPosition = 2130772418;
    public static final int slm_section_headerMarginEnd = 2130772421;
    public static final int slm_section_headerMarginStart = 2130772420;
    public static final int slm_section_sectionManager = 2130772419;
    public static final int spanCount = 2130772161;
    public static final int srcTintColor = 2130772361;
    public static final int stackFromEnd = 2130772163;
    /**
     * The tag_ constants fill 2130772237 to 2130772243 in the order textColor, inputTextColor,
     * emptyTextColor, isReadOnlyMode, textMaxLength, textMaxCount, isSingleLine.
     */
    public static final int tag_emptyTextColor = 2130772239;
    public static final int tag_inputTextColor = 2130772238;
    public static final int tag_isReadOnlyMode = 2130772240;
    public static final int tag_isSingleLine = 2130772243;
    public static final int tag_textColor = 2130772237;
    public static final int tag_textMaxCount = 2130772242;
    public static final int tag_textMaxLength = 2130772241;
    /**
     * textStroke, textStrokeWidth and textStrokeColor take 2130772211 to 2130772213 in that order.
     */
    public static final int textStroke = 2130772211;
    public static final int textStrokeColor = 2130772213;
    public static final int textStrokeWidth = 2130772212;
    /**
     * The ttlm constants other than ttlm_defaultStyle fill 2130772378 to 2130772388;
     * ttlm_defaultStyle, 2130771972, is the lowest value in the class.
     */
    public static final int ttlm_arrowRatio = 2130772383;
    public static final int ttlm_backgroundColor = 2130772380;
    public static final int ttlm_cornerRadius = 2130772382;
    public static final int ttlm_defaultStyle = 2130771972;
    public static final int ttlm_duration = 2130772388;
    public static final int ttlm_elevation = 2130772386;
    public static final int ttlm_font = 2130772385;
    public static final int ttlm_overlayStyle = 2130772384;
    public static final int ttlm_padding = 2130772378;
    public static final int ttlm_repeatCount = 2130772387;
    public static final int ttlm_strokeColor = 2130772379;
    public static final int ttlm_strokeWeight = 2130772381;
    /**
     * AttrIds.white and ColorIds.white share a name but not a value, so code using both must
     * qualify each by its class.
     */
    public static final int white = 2130772054;
}
