/*
 * Shows a one-time tooltip inside a container and records when it has been dismissed. The first
 * showTooltip call reads a stored flag and, only if it reads false, inflates and attaches the
 * tooltip. Each call then repositions its arrow while it is visible. dismissTooltip hides it and
 * stores the flag as true, so a later controller reading the flag skips it.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueDao;

public final class ToolTipController
{
    private final ViewGroup container;
    /**
     * Makes the flag read and the view inflation happen on the first showTooltip call only.
     */
    private boolean firstCheck = true;
    private boolean tooltipVisible;
    private View tooltipView;
    private View arrowView;
    private View.OnClickListener dismissListener;

    public ToolTipController(ViewGroup container)
    {
        this.container = container;
    }

    /**
     * bool chooses between two dimension resources for the arrow's right margin.
     */
    protected final void showTooltip(boolean bool)
    {
        Context context = this.container.getContext();
        if (this.firstCheck) {
            this.firstCheck = false;
            boolean checkedTooltip = GeneralKeyValueDao.getBoolean(GeneralKey.CONTACT_INFO_TOOL_TIP_CHECKED, Boolean.valueOf(true));
            if (!checkedTooltip) {
                this.tooltipVisible = true;
                this.tooltipView = LayoutInflater.from(context).inflate(2130903066, null);
                // Both sizes are wrap content, and the top margin comes from a dimension resource.
                RelativeLayout.LayoutParams tooltipParams = new RelativeLayout.LayoutParams(-2, -2);
                tooltipParams.setMargins(0, context.getResources().getDimensionPixelSize(2131362042), 0, 0);
                this.container.addView(this.tooltipView, tooltipParams);
                TextView textView = (TextView) this.tooltipView.findViewById(2131689726);
                textView.setText(Html.fromHtml(context.getString(2131166160)));
                this.dismissListener = new ToolTipDismissClickListener(this);
                textView.setOnClickListener(this.dismissListener);
                this.arrowView = this.tooltipView.findViewById(2131689727);
                this.tooltipView.setVisibility(0);
            } else {
                this.tooltipVisible = false;
            }
        }
        if (this.tooltipVisible) {
            // The cast requires the arrow's layout params to be RelativeLayout params; arrowView
            // is non-null here because it is set together with tooltipVisible.
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) this.arrowView.getLayoutParams();
            if (arrowParams == null) {
                arrowParams = new RelativeLayout.LayoutParams(-2, -2);
            }
            int marginRes = bool ? 2131362043 : 2131362044;
            arrowParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(marginRes), 0);
            this.arrowView.setLayoutParams(arrowParams);
        }
    }

    /**
     * Returns whether a tooltip was showing; when none is showing, the call changes nothing and
     * returns false.
     */
    protected final boolean dismissTooltip()
    {
        boolean isVisible = this.tooltipVisible;
        if (isVisible) {
            this.tooltipVisible = false;
            GeneralKeyValueDao.putBoolean(GeneralKey.CONTACT_INFO_TOOL_TIP_CHECKED, true);
            this.tooltipVisible = false;
            this.tooltipView.setVisibility(8);
            this.dismissListener = null;
        }
        return isVisible;
    }
}
