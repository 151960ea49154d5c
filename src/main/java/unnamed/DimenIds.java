/*
 * Holds named int constants and no behaviour, read elsewhere by field name. Fifty-one fields carry
 * inline constant initializers, and twelve are blank finals filled by the static block. Only the
 * inline ones are copied into callers at compile time and usable as switch labels. Fields run in
 * name order, not value order, and all values differ.
 */
package unnamed;

/**
 * Final and static-only; the default constructor still allows instances, but they carry no state.
 */
public final class DimenIds {
   /**
    * The chathistory_ entries run from 2131361937 to 2131361954 with small gaps, then
    * chathistory_small_text jumps to 2131361981, so neighbouring names need not hold neighbouring
    * numbers.
    */
   public static final int chathistory_exlarge_text = 2131361937;
   public static final int chathistory_extra_small_text = 2131361938;
   public static final int chathistory_input_area_height = 2131361944;
   public static final int chathistory_input_button_height = 2131361945;
   public static final int chathistory_input_button_width_min = 2131361947;
   public static final int chathistory_input_margin_bottom = 2131361948;
   public static final int chathistory_input_margin_right = 2131361949;
   public static final int chathistory_input_margin_top = 2131361950;
   public static final int chathistory_input_padding_left = 2131361951;
   public static final int chathistory_input_sendbutton_width = 2131361952;
   public static final int chathistory_large_text = 2131361953;
   public static final int chathistory_medium_text = 2131361954;
   public static final int chathistory_small_text = 2131361981;
   public static final int common_btn_m_height = 2131362029;
   public static final int common_btn_m_text_size = 2131362030;
   public static final int common_dialog_horizontal_padding = 2131362031;
   /**
    * Blank final whose static-block value 2131362032 sits between its inline neighbours 2131362031
    * and 2131362033. Moving it inline would keep the number but make it a compile-time constant.
    */
   public static final int common_dialog_title_bottom_margin;
   public static final int common_dialog_width = 2131362033;
   /**
    * At 2131361818 this is the lowest value in the class, below the chathistory_ run at the top.
    */
   public static final int fill_parent_except_tablet = 2131361818;
   /**
    * The three filter gaps are assigned 2131362076, 2131362077 and 2131362078 in the static block,
    * in first, middle, last order.
    */
   public static final int filter_first_item_gap;
   public static final int filter_item_gap;
   public static final int filter_last_item_gap;
   public static final int header_button_min_width = 2131362085;
   public static final int header_height = 2131362087;
   public static final int header_left_padding = 2131362088;
   public static final int header_noti_right_padding = 2131362091;
   public static final int header_noti_top_padding = 2131362092;
   public static final int image_viewer_bottom_bar_height = 2131362098;
   /**
    * Assigned 2131362099 later, one above image_viewer_bottom_bar_height.
    */
   public static final int image_viewer_bottom_bar_legacy_height;
   public static final int image_viewer_loading_cancel_button_size = 2131362100;
   public static final int image_viewer_loading_progressbar_size = 2131362101;
   public static final int image_viewer_top_bar_height = 2131362102;
   public static final int indicator_corner_radius = 2131362103;
   public static final int indicator_internal_padding;
   public static final int indicator_right_padding;
   public static final int option_menu_top_margin_right;
   public static final int option_menu_top_margin_top;
   public static final int option_menu_width;
   public static final int player_seekbar_touch_deligate_size = 2131362321;
   /**
    * From setting_input_box_height at 2131362376 through settings_btn_vertical_sub_text at
    * 2131362388, the values rise by exactly one per field, then skip 2131362389 before
    * settings_skin_select_margin.
    */
   public static final int setting_input_box_height = 2131362376;
   public static final int settings_btn_add = 2131362377;
   public static final int settings_btn_height = 2131362378;
   public static final int settings_btn_height_with_line = 2131362379;
   public static final int settings_btn_padding = 2131362380;
   public static final int settings_btn_padding_bottom = 2131362381;
   public static final int settings_btn_padding_left = 2131362382;
   public static final int settings_btn_padding_right = 2131362383;
   public static final int settings_btn_padding_top = 2131362384;
   public static final int settings_btn_sub_text = 2131362385;
   public static final int settings_btn_text = 2131362386;
   public static final int settings_btn_title = 2131362387;
   public static final int settings_btn_vertical_sub_text = 2131362388;
   public static final int settings_skin_select_margin = 2131362390;
   public static final int thumb_filter_image_max;
   public static final int thumb_filter_image_min;
   public static final int titlebar_middle_text_size_for_hiddenchat = 2131362404;
   public static final int titlebar_text_size = 2131362405;
   public static final int v2_common_button_big_height = 2131362410;
   public static final int v2_popup_button_width = 2131362411;
   public static final int v2_popup_width = 2131362412;
   public static final int v3_popup_button_padding_bottom = 2131362429;
   public static final int v3_popup_button_padding_left_right = 2131362430;
   public static final int v3_popup_button_padding_top = 2131362431;

   static {
      // Runs once at class initialization, in declaration order. Each of the twelve blank finals
      // must be assigned here exactly once, so adding a blank final field means adding a line here
      // too.
      common_dialog_title_bottom_margin = 2131362032;
      filter_first_item_gap = 2131362076;
      filter_item_gap = 2131362077;
      filter_last_item_gap = 2131362078;
      image_viewer_bottom_bar_legacy_height = 2131362099;
      indicator_internal_padding = 2131362104;
      indicator_right_padding = 2131362105;
      option_menu_top_margin_right = 2131362289;
      option_menu_top_margin_top = 2131362290;
      // option_menu_top_margin_right, option_menu_top_margin_top and option_menu_width take the
      // consecutive values 2131362289 to 2131362291.
      option_menu_width = 2131362291;
      thumb_filter_image_max = 2131362398;
      thumb_filter_image_min = 2131362399;
   }
}
