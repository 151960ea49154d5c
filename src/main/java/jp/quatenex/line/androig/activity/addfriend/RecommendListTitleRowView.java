/*
 * Draws the header rows of the add-friends list sections. Each show method writes a label, a space
 * and the count, then sets up the action button. The recommendation header has no button; the
 * invite and suggestion headers share one button label but get different click listeners.
 * setActionButton shows the button only when asked and the text is non-empty, and setTitleText
 * also hides a fixed child view every time.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.line.androig.activity.friendlist.FriendListTitleRowView;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.StringUtils;

public class RecommendListTitleRowView extends FriendListTitleRowView
{
    @Override
    protected final void applyTheme() {
        super.applyTheme();
        // Runs after the superclass's theming, so the category style is applied last.
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.FRIENDLIST_CATEGORY);
    }
    
    public final void showRecommendCount(final int n) {
        // For a count of 3 the title is the label, a space, then "3".
        this.setTitleText(String.valueOf(this.getContext().getResources().getString(2131168426)) + " " + n);
        this.setActionButton(false, null, null);
    }
    
    public final void showInviteCount(final int n) {
        this.setTitleText(String.valueOf(this.getContext().getResources().getString(2131165704)) + " " + n);
        final TitleRowClickListener titleRowClickListener = new TitleRowClickListener(this);
        this.setActionButton(true, this.getContext().getString(2131168675), titleRowClickListener);
    }
    
    public final void showSuggestionCount(final int n) {
        this.setTitleText(String.valueOf(this.getContext().getResources().getString(2131167133)) + " " + n);
        final TitleRowInviteClickListener titleRowInviteClickListener = new TitleRowInviteClickListener(this);
        this.setActionButton(true, this.getContext().getString(2131168675), titleRowInviteClickListener);
    }
    
    private final void setActionButton(final boolean b, final String s, final View.OnClickListener onClickListener) {
        // Showing the button needs both the flag and non-empty text; otherwise the button is
        // removed from the layout (GONE).
        if (b && StringUtils.isNotEmpty(s)) {
            this.actionButton.setText(s);
            this.actionButton.setVisibility(View.VISIBLE);
            this.actionButton.setOnClickListener(onClickListener);
        }
        else {
            this.actionButton.setVisibility(View.GONE);
        }
    }
    
    private final void setTitleText(final String s) {
        this.titleView.setText(s);
        this.findViewById(2131691005).setVisibility(View.GONE);
    }
    
    public RecommendListTitleRowView(final Context context) {
        super(context);
    }
    
    public RecommendListTitleRowView(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
