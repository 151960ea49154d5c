package com.linecorp.linepay.customview;

/**
 * Told with the row that became checked in a RadioGroupView.
 */
public interface RadioGroupCheckedListener extends ViewSelectListener
{
}
