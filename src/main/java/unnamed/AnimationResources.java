/*
 * Holds named int constants for animations, rising in value within each name prefix. Most are
 * constant variables that Java copies into the classes that read them. The keypad ones are blank
 * finals set in the static block, so readers fetch them from this class at run time and cannot use
 * them as switch case labels.
 */
package unnamed;

public final class AnimationResources {
    
    public static final int ad_video_action_button_fade_in = 0x7f04000a;
    public static final int gallery_activity_hold = 0x7f040021;
    public static final int gallery_activity_push_down_out = 0x7f040022;
    public static final int gallery_activity_push_up_in = 0x7f040023;
    public static final int gallery_grow_from_top = 0x7f040024;
    public static final int gallery_shrink_from_bottom = 0x7f040025;
    public static final int gallery_slide_left_in = 0x7f040026;
    public static final int gallery_slide_left_out = 0x7f040027;
    public static final int gallery_slide_right_in = 0x7f040028;
    public static final int gallery_slide_right_out = 0x7f040029;
    /**
     * Blank final: the static block fills the five keypad fields with 0x7f04002f to 0x7f040033, in
     * declaration order.
     */
    public static final int keypad_button_hide;
    public static final int keypad_button_show;
    public static final int keypad_button_show_delay;
    public static final int keypad_slide_down;
    public static final int keypad_slide_up;
    public static final int pull_to_refresh_slide_in_from_bottom = 0x7f040039;
    public static final int pull_to_refresh_slide_in_from_top = 0x7f04003a;
    public static final int pull_to_refresh_slide_out_to_bottom = 0x7f04003b;
    public static final int pull_to_refresh_slide_out_to_top = 0x7f04003c;

    /**
     * Runs once at class initialization, which any read of a keypad field triggers first.
     */
    static
    {
        keypad_button_hide = 0x7f04002f;
        keypad_button_show = 0x7f040030;
        keypad_button_show_delay = 0x7f040031;
        keypad_slide_down = 0x7f040032;
        keypad_slide_up = 0x7f040033;
    }
    
}
