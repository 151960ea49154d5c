/*
 * Groups int constants with no methods or state; other code reads them by field name. Every field
 * is static final with a literal initializer, so javac inlines the value into each class that
 * reads it, and a changed value reaches those classes only when they are recompiled too. The
 * values are all distinct, but declaration order does not follow numeric order, so no code should
 * assume the next field holds the next number.
 */
package unnamed;

public final class Dimens {
    /**
     * The three notification_ constants hold consecutive values, 2131362286 through 2131362288,
     * which are well above the abc_ group that follows.
     */
    public static final int notification_large_icon_height = 2131362286;
    public static final int notification_large_icon_width = 2131362287;
    public static final int notification_subtext_size = 2131362288;
    /**
     * The abc_ group spans 2131361792 to 2131361877 and is listed by name, not by value:
     * abc_action_bar_content_inset_material is 2131361808, while the next field is 2131361793.
     */
    public static final int abc_action_bar_content_inset_material = 2131361808;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_default_padding_end_material = 2131361809;
    public static final int abc_action_bar_default_padding_start_material = 2131361810;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361828;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361829;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361830;
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    public static final int abc_action_bar_stacked_max_height = 2131361831;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361832;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361833;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361834;
    public static final int abc_action_button_min_height_material = 2131361835;
    public static final int abc_action_button_min_width_material = 2131361836;
    public static final int abc_action_button_min_width_overflow_material = 2131361837;
    /**
     * abc_alert_dialog_button_bar_height carries 2131361792, the lowest value in the class, even
     * though it sits mid-listing.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_button_inset_horizontal_material = 2131361838;
    public static final int abc_button_inset_vertical_material = 2131361839;
    public static final int abc_button_padding_horizontal_material = 2131361840;
    public static final int abc_button_padding_vertical_material = 2131361841;
    /**
     * The config and dialog fixed-size and min-width entries take the run 2131361800 to
     * 2131361806, while the dialog padding entries nearby continue from 2131361845, so related
     * names do not share one range.
     */
    public static final int abc_config_prefDialogWidth = 2131361800;
    public static final int abc_control_corner_material = 2131361842;
    public static final int abc_control_inset_material = 2131361843;
    public static final int abc_control_padding_material = 2131361844;
    public static final int abc_dialog_fixed_height_major = 2131361801;
    public static final int abc_dialog_fixed_height_minor = 2131361802;
    public static final int abc_dialog_fixed_width_major = 2131361803;
    public static final int abc_dialog_fixed_width_minor = 2131361804;
    public static final int abc_dialog_list_padding_vertical_material = 2131361845;
    public static final int abc_dialog_min_width_major = 2131361805;
    public static final int abc_dialog_min_width_minor = 2131361806;
    public static final int abc_dialog_padding_material = 2131361846;
    public static final int abc_dialog_padding_top_material = 2131361847;
    /**
     * The _dark and _light variants of a name are declared as pairs with adjacent values, here
     * 2131361848 and 2131361849.
     */
    public static final int abc_disabled_alpha_material_dark = 2131361848;
    public static final int abc_disabled_alpha_material_light = 2131361849;
    public static final int abc_dropdownitem_icon_width = 2131361850;
    public static final int abc_dropdownitem_text_padding_left = 2131361851;
    public static final int abc_dropdownitem_text_padding_right = 2131361852;
    public static final int abc_edit_text_inset_bottom_material = 2131361853;
    public static final int abc_edit_text_inset_horizontal_material = 2131361854;
    public static final int abc_edit_text_inset_top_material = 2131361855;
    public static final int abc_floating_window_z = 2131361856;
    public static final int abc_list_item_padding_horizontal_material = 2131361857;
    public static final int abc_panel_menu_list_width = 2131361858;
    public static final int abc_search_view_preferred_width = 2131361859;
    public static final int abc_search_view_text_min_width = 2131361807;
    public static final int abc_seekbar_track_background_height_material = 2131361860;
    public static final int abc_seekbar_track_progress_height_material = 2131361861;
    public static final int abc_select_dialog_padding_start_material = 2131361862;
    public static final int abc_switch_padding = 2131361819;
    /**
     * The text size constants run one apart from 2131361863 to 2131361877. The two _toolbar
     * entries are the exception: they take 2131361795 and 2131361796 and so sort apart from the
     * other sizes by value.
     */
    public static final int abc_text_size_body_1_material = 2131361863;
    public static final int abc_text_size_body_2_material = 2131361864;
    public static final int abc_text_size_button_material = 2131361865;
    public static final int abc_text_size_caption_material = 2131361866;
    public static final int abc_text_size_display_1_material = 2131361867;
    public static final int abc_text_size_display_2_material = 2131361868;
    public static final int abc_text_size_display_3_material = 2131361869;
    public static final int abc_text_size_display_4_material = 2131361870;
    public static final int abc_text_size_headline_material = 2131361871;
    public static final int abc_text_size_large_material = 2131361872;
    public static final int abc_text_size_medium_material = 2131361873;
    public static final int abc_text_size_menu_material = 2131361874;
    public static final int abc_text_size_small_material = 2131361875;
    public static final int abc_text_size_subhead_material = 2131361876;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material = 2131361877;
    public static final int abc_text_size_title_material_toolbar = 2131361796;

    /**
     * The last five constants have no abc_ prefix and sit in a higher range, 2131362065 to
     * 2131362095. Their names echo abc_ names, but their values differ:
     * disabled_alpha_material_dark is 2131362065, against 2131361848 for
     * abc_disabled_alpha_material_dark.
     */
    public static final int disabled_alpha_material_dark = 2131362065;
    public static final int disabled_alpha_material_light = 2131362066;
    public static final int highlight_alpha_material_colored = 2131362093;
    public static final int highlight_alpha_material_dark = 2131362094;
    public static final int highlight_alpha_material_light = 2131362095;
}
