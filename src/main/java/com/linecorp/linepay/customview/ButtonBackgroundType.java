package com.linecorp.linepay.customview;

/**
 * Background of a row in a group of rows: its place decides the rounded corners; NONE draws no
 * row background.
 */
public enum ButtonBackgroundType
{
    NONE,
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
