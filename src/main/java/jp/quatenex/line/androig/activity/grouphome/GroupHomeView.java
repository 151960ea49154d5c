/*
 * Declares the calls a group home timeline makes on the screen hosting it: reading the group
 * record, toggling loading, showing errors, updating the footer, redrawing, reaching the list
 * view, hiding progress and resetting.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.widget.ListView;

import unnamed.HomeRecord2;

public abstract interface GroupHomeView
{
    public abstract HomeRecord2 getGroupData();

    public abstract void setLoading(boolean paramBoolean);

    public abstract void showError(boolean paramBoolean, Exception paramException);

    public abstract void updateFooter(boolean paramBoolean1, boolean paramBoolean2, int paramInt);

    public abstract void notifyDataChanged();

    public abstract ListView getListView();

    public abstract void hideProgress();

    public abstract void reset();
}
