package com.linecorp.linepay.customview;

/**
 * Told by MoneyInputView when the entered amount changes or goes beyond the allowed maximum.
 * Listeners implement onAmountChanged and the one name of the limit callback they use.
 */
public interface AmountChangeListener
{
    void onAmountChanged(int amount);

    /** The amount went above the maximum the view allows. */
    default void onMaxAmountExceeded(int maxAmount)
    {
        onAmountLimitExceeded(maxAmount);
    }

    default void onAmountLimitExceeded(int maxAmount)
    {
        onAmountInvalid(maxAmount);
    }

    default void onAmountInvalid(int amount)
    {
    }
}
