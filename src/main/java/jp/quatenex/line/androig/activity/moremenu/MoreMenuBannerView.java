package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content of an image ad row in the more tab: a thin divider on top of a line of text. The
 * row's holder themes the view, its divider and its text.
 */
public final class MoreMenuBannerView extends LinearLayout
{
    private final View dividerView;
    private final TextView textView;

    public MoreMenuBannerView(Context context)
    {
        super(context);
        setOrientation(VERTICAL);
        dividerView = new View(context);
        addView(dividerView, new LinearLayout.LayoutParams(-1, 1));
        textView = new TextView(context);
        addView(textView, new LinearLayout.LayoutParams(-1, -2));
    }

    public final View getDividerView()
    {
        return dividerView;
    }

    public final TextView getTextView()
    {
        return textView;
    }
}
