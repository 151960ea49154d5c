package com.linecorp.linepay.customview;

/**
 * Place of a cell in a group of stacked input cells; it decides which corners are rounded and
 * whether a divider is drawn below.
 */
public enum CellPosition
{
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE
}
