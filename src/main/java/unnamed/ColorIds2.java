/*
 * Holds named int constants and no behaviour; other code reads each value by field name. Most
 * fields are compile-time constants, so their numbers are copied into any class that reads them.
 * Four blank finals instead take their values from the static initializer and are read from this
 * class at run time, after it has been initialized. All values differ, and the fields are sorted
 * by name, not by number.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler adds a
 * public no-argument one, though every member is static.
 */
public final class ColorIds2 {
   public static final int bg_passlock_color = 2131623976;
   public static final int bottom_color_photo_end = 2131623979;
   /**
    * Blank final: it must be assigned exactly once in the static block, or compilation fails.
    * Since it is not a constant expression, it cannot be a switch case label.
    */
   public static final int camera_crop_rectangle_line_color;
   public static final int chathistory_recv_text = 2131624038;
   public static final int chathistory_send_dimmed = 2131624039;
   public static final int chathistory_send_normal = 2131624040;
   public static final int chathistory_send_text = 2131624041;
   public static final int chathistory_view_common_bg = 2131624043;
   public static final int common_divider = 2131624105;
   public static final int common_header_badge_text_color = 2131624106;
   public static final int common_header_button_pressed = 2131624107;
   public static final int default_status_bar_bg;
   public static final int friend_search_no_result_text = 2131624169;
   public static final int gallery_bottom_color;
   public static final int header_bg = 2131624180;
   public static final int header_search_bar_divider_editing = 2131624181;
   public static final int header_white_divider = 2131624182;
   /**
    * Alphabetical order hides numeric order here: 2131624532 exceeds the recorder_ values that
    * follow, which start at 2131624349.
    */
   public static final int mm_video_top_btn_text_color = 2131624532;
   public static final int recorder_bgm_title_normal = 2131624349;
   public static final int recorder_bgm_title_selected = 2131624350;
   public static final int recorder_progresswheel_text_dimmed = 2131624351;
   public static final int recorder_progresswheel_text_normal = 2131624352;
   public static final int reg_clear_text = 2131624354;
   public static final int reg_input_hint = 2131624355;
   public static final int reg_input_text = 2131624356;
   public static final int reg_text = 2131624357;
   public static final int selector_btn_text = 2131624553;
   public static final int selector_dialog_positivie_btn_text = 2131624557;
   public static final int selector_gray_btn_text = 2131624558;
   public static final int selector_green_btn_text = 2131624559;
   public static final int selector_header_btn_text = 2131624560;
   public static final int selector_header_button_text = 2131624561;
   public static final int selector_header_text = 2131624562;
   public static final int selector_header_transparent = 2131624563;
   public static final int selector_passcode_cancel_text = 2131624568;
   public static final int selector_popup_list_text = 2131624569;
   public static final int selector_red_btn_text = 2131624571;
   public static final int selector_text_gallery_bottom_content03 = 2131624577;
   public static final int selector_text_header_check_num = 2131624578;
   public static final int selector_white_header_text = 2131624581;
   public static final int status_bar_color_photo_end = 2131624434;
   public static final int status_bar_color_white_theme = 2131624435;
   public static final int status_bg = 2131624436;
   public static final int tabBar_selector_color;
   public static final int text_header_check_num01 = 2131624453;
   public static final int text_header_check_num02 = 2131624454;
   public static final int transparent = 2131624484;
   public static final int view_common_bg = 2131624490;

   static {
      // Changing one of these four numbers takes effect without recompiling callers. The inline
      // values are different: their copies in other classes keep the old number until those
      // classes are rebuilt.
      camera_crop_rectangle_line_color = 2131623995;
      default_status_bar_bg = 2131624142;
      gallery_bottom_color = 2131624171;
      tabBar_selector_color = 2131624449;
   }
}
