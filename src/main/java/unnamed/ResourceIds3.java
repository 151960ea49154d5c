/*
 * Integer resource identifiers that let code refer to named Android resources.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int abc_config_activityDefaultDur = 2131492866;
    public static final int abc_config_activityShortDur = 2131492867;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int status_bar_notification_info_maxnum = 2131492880;
}
