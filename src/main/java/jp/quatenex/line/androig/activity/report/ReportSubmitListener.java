/*
 * Submits a report by passing the fragment's currently selected row index to onReportItemSelected.
 */
package jp.quatenex.line.androig.activity.report;

import android.view.View;

final class ReportSubmitListener implements View.OnClickListener
{
    final ReportBaseFragment fragment;

    ReportSubmitListener(ReportBaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // The index is read at click time, so it reflects the latest row click.
        fragment.onReportItemSelected(fragment.selectedIndex);
    }
}
