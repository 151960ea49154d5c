/*
 * Holds int constants named like plural resources, with values rising in alphabetical field order.
 * Nothing is computed, and callers read the fields directly. As compile-time constants the values
 * are copied into callers when those are compiled, so changing one requires rebuilding them.
 */
package unnamed;

public final class PluralIds {
    public static final int access_voip_duration_hours_plurals = 2131296262;
    public static final int access_voip_duration_min_plurals = 2131296263;
    public static final int access_voip_duration_seconds_plurals = 2131296264;
    /**
     * The call_ entries occupy the unbroken run from 2131296270 to 2131296284, one value per
     * field.
     */
    public static final int call_call_used_coin_currency_plural = 2131296270;
    public static final int call_call_used_coin_plural = 2131296271;
    public static final int call_call_used_credit_currency_plural = 2131296272;
    public static final int call_call_used_credit_plural = 2131296273;
    public static final int call_call_used_minute_plural = 2131296274;
    public static final int call_keypad_charge_coin_currency_plural = 2131296275;
    public static final int call_keypad_charge_coin_plural = 2131296276;
    public static final int call_keypad_charge_credit_currency_plural = 2131296277;
    public static final int call_keypad_charge_credit_plural = 2131296278;
    public static final int call_keypad_charge_per_minute_plural = 2131296279;
    public static final int call_keypad_total_balance_coin_plural = 2131296280;
    public static final int call_keypad_total_balance_credit_plural = 2131296281;
    public static final int call_setting_credit_charge_menu_credit_plural = 2131296282;
    public static final int call_settings_display_currency_coin_plural = 2131296283;
    public static final int call_settings_display_currency_credit_plural = 2131296284;
    /**
     * The gallery_ entries run unbroken from 2131296291 to 2131296296, and
     * groupcall_call_speaker_many comes directly after.
     */
    public static final int gallery_alert_exceed_max_selectable_count_p = 2131296291;
    public static final int gallery_alert_photos_saved_failed = 2131296292;
    public static final int gallery_do_you_launch_apps_p = 2131296293;
    public static final int gallery_do_you_launch_camera_p = 2131296294;
    public static final int gallery_photo_count_p = 2131296295;
    public static final int gallery_video_count_p = 2131296296;
    public static final int groupcall_call_speaker_many = 2131296297;
    /**
     * The last two entries are spaced apart from the rest and from each other.
     */
    public static final int hours_ago_p = 2131296309;
    public static final int minutes_ago_p = 2131296319;
}
