package com.linecorp.linepay;

/**
 * Where PaySchemeNavigator takes the user when a pay screen is left.
 */
public enum PayScreenType
{
    /** Leave pay: every pay screen closes. */
    NORMAL,
    /** Close the pay screens and show the pay introduction (after unregistering, for example). */
    SHOW_INTRO,
    /** Close only the current screen. */
    MOVE_BACK
}
