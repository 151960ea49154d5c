/*
 * Holds the drawable resource ids of the call screens as constants of one class, each copied from
 * the R.drawable field of the same name, so call code can read them from here instead of from R.
 * The class only carries values and cannot be instantiated.
 */
package unnamed;

import jp.quatenex.line.androig.R;

/**
 * Drawables of the call screens, by their resource names.
 */
public final class IconResources {
    public static final int animation_calling = R.drawable.animation_calling;
    public static final int animation_groupcall_member_speaking = R.drawable.animation_groupcall_member_speaking;
    public static final int animation_groupcall_speaker = R.drawable.animation_groupcall_speaker;
    public static final int btn_freecall_accept_selector = R.drawable.btn_freecall_accept_selector;
    public static final int btn_freecall_video_accept_selector = R.drawable.btn_freecall_video_accept_selector;
    public static final int btn_setting_menu_selector = R.drawable.btn_setting_menu_selector;
    public static final int call_header_gra = R.drawable.call_header_gra;
    public static final int call_test_thumbnail = R.drawable.call_test_thumbnail;
    /**
     * The user thumbnails form a set numbered 00 to 03; each is its own constant, so there is no
     * array to index them by number.
     */
    public static final int call_user_thumbnail_00 = R.drawable.call_user_thumbnail_00;
    public static final int call_user_thumbnail_01 = R.drawable.call_user_thumbnail_01;
    public static final int call_user_thumbnail_02 = R.drawable.call_user_thumbnail_02;
    public static final int call_user_thumbnail_03 = R.drawable.call_user_thumbnail_03;
    public static final int country_code_list_item_selector = R.drawable.country_code_list_item_selector;
    public static final int freecall_img_noti = R.drawable.freecall_img_noti;
    public static final int groupcall_ic_call_off = R.drawable.groupcall_ic_call_off;
    public static final int regi_popup_icon = R.drawable.regi_popup_icon;
    public static final int status_ic_incomming = R.drawable.status_ic_incomming;
    public static final int status_ic_oncalling = R.drawable.status_ic_oncalling;
    public static final int status_ic_outgoing = R.drawable.status_ic_outgoing;

    /**
     * Private and empty, so no instance can be made; every member is static.
     */
    private IconResources() {
    }
}
