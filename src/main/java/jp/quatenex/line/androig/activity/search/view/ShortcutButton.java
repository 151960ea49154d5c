package jp.quatenex.line.androig.activity.search.view;

import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.common.view.TintImageView;

/**
 * The views making up one shortcut of the container: icon, title, the padding views on both
 * sides (all of which take the shortcut's click) and the divider after it.
 */
final class ShortcutButton
{
    private View leftPaddingView;
    private TintImageView icon;
    private TextView title;
    private View rightPaddingView;
    private TintImageView divider;

    ShortcutButton()
    {
    }

    final View getLeftPaddingView()
    {
        return leftPaddingView;
    }

    final void setLeftPaddingView(View view)
    {
        leftPaddingView = view;
    }

    final TintImageView getIcon()
    {
        return icon;
    }

    final void setIcon(TintImageView view)
    {
        icon = view;
    }

    final TextView getTitle()
    {
        return title;
    }

    final void setTitle(TextView view)
    {
        title = view;
    }

    final View getRightPaddingView()
    {
        return rightPaddingView;
    }

    final void setRightPaddingView(View view)
    {
        rightPaddingView = view;
    }

    final TintImageView getDivider()
    {
        return divider;
    }

    final void setDivider(TintImageView view)
    {
        divider = view;
    }
}
