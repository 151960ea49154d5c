/*
 * Moves the single check mark between report rows and keeps the fragment's selectedIndex equal to
 * the checked row's position.
 */
package jp.quatenex.line.androig.activity.report;

import android.view.View;

/**
 * ラジオボタンの選択状態を更新する
 */
final class ReportRowClickListener implements View.OnClickListener
{
    final ReportBaseFragment fragment;

    ReportRowClickListener(ReportBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view)
    {
        ((ReportSpammerRowView)fragment.itemContainer.getChildAt(fragment.selectedIndex)).setChecked(false);
        final ReportSpammerRowView selectedView = (ReportSpammerRowView)view;
        // Clicking the row that is already checked unchecks it and checks it again, so it stays
        // selected.
        selectedView.setChecked(true);
        fragment.selectedIndex = selectedView.getPosition();
    }
}
