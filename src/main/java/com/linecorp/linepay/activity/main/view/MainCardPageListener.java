package com.linecorp.linepay.activity.main.view;

/**
 * Told which card page the main card pager settled on.
 */
public interface MainCardPageListener
{
    void onPageChanged(int position);
}
