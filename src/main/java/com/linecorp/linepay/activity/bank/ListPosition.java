package com.linecorp.linepay.activity.bank;

/**
 * Three list positions: top, middle and bottom.
 */
enum ListPosition
{
    TOP,
    MIDDLE,
    BOTTOM
}
