/*
 * Wraps a click listener: once a listener has been set, each click records an optional analytics
 * event and then forwards the click to it. The listener and the event arrive through setters after
 * construction, and either can be replaced at any time.
 */
package jp.quatenex.line.androig.customview.settings;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class AnalyticsClickListener
    implements View.OnClickListener
{
    private GaEvent analyticsEvent = null;
    private View.OnClickListener clickListener = null;
    final BaseSettingButton settingButton;

    public final void setClickListener(View.OnClickListener clickListener1)
    {
        clickListener = clickListener1;
    }

    public final void setAnalyticsEvent(GaEvent gaEvent)
    {
        analyticsEvent = gaEvent;
    }

    @Override
    public final void onClick(View view)
    {
        // With no wrapped listener the whole click is dropped, so an event that was set is not
        // tracked either.
        if (clickListener == null)
        {
            return;
        }
        if (analyticsEvent != null)
        {
            // Tracking runs before delegation, so the event is recorded even if the wrapped
            // listener then throws.
            AnalyticsTracker.getInstance().trackEvent(analyticsEvent);
        }
        clickListener.onClick(view);
    }

    private AnalyticsClickListener(BaseSettingButton settingButton)
    {
        this.settingButton = settingButton;

    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    AnalyticsClickListener(BaseSettingButton settingButton, byte unused)
    {
        this(settingButton);
    }

}
