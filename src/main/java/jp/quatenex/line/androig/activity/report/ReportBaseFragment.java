/*
 * Base for report fragments. It builds a header, one checkable row per item from getReportItems
 * and a submit button. Subclasses supply the items, read the launching activity's extras and
 * handle the chosen index. Row clicks update selectedIndex through ReportRowClickListener, and
 * submit hands that index to onReportItemSelected through ReportSubmitListener. Progress calls go
 * through the host activity's helper, which onAttach captures.
 */
package jp.quatenex.line.androig.activity.report;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.MessageDialogs;

public abstract class ReportBaseFragment extends Fragment
{
    /**
     * このFragmentが起動される場合、所属するActivityは{@link BaseFragmentActivity}である。
     */
    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Rejecting other hosts guarantees helper is set before startProgress or stopProgress use
        // it.
        if (activity instanceof BaseFragmentActivity == false) {
            throw new RuntimeException("This fragment is allowed on BaseFragmentActivity");
        }
        this.helper = ((BaseFragmentActivity)activity).activityHelper;
    }

    /** {@inheritDoc} */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.report_spammer_fragment, null, false);

        // set title
        final Header header = (Header)rootView.findViewById(R.id.header);
        header.setTitle(getString(R.string.block_report));

        // setup report row items
        items = getReportItems();
        // Only null is rejected; an empty list passes and just yields no rows.
        if (items == null) {
            throw new RuntimeException("report item list is empty");
        }
        itemContainer = (LinearLayout)rootView.findViewById(R.id.report_spammer_items);
        for (int i = 0; i < items.size(); i++) {
            // The last argument hides the divider on the final row: with three items, rows 0 and 1
            // show it and row 2 does not. The index i becomes the row's position, which the click
            // listener copies into selectedIndex.
            final ReportSpammerRowView itemView = new ReportSpammerRowView(rootView.getContext(), items.get(i), i, (i != items.size() - 1));
            itemView.setOnClickListener(clickListener);
            // selectedIndex starts at 0, so a new fragment shows the first row checked. A rebuilt
            // view restores the last choice while the fragment instance lives.
            itemView.setChecked(i == selectedIndex);
            itemContainer.addView(itemView);
        }

        // setup submit button
        rootView.findViewById(R.id.report_spammer_submit).setOnClickListener(new ReportSubmitListener(this));

        ((TextView)rootView.findViewById(R.id.select_item_description)).setText(R.string.block_report_select);

        // Extras come from the activity's intent, not fragment arguments, and are read after the
        // views exist. getExtras returns null when the intent carries no extras.
        onReadArguments(getActivity().getIntent().getExtras());

        return rootView;
    }

    /**
     * False once the fragment is detached or its activity is finishing.
     */
    public final boolean isActivityAlive()
    {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    public final void startProgress()
    {
        helper.showProgress();
    }

    public final void stopProgress()
    {
        helper.hideProgress();
    }

    public final void showError()
    {
        MessageDialogs.showMessage(getActivity(), 2131169119,
                new ActivityFinishOnDialogClick(getActivity()));
    }

    /**
     * Must not return null, or onCreateView throws.
     */
    protected abstract List<String> getReportItems();

    protected abstract void onReadArguments(Bundle args);

    /**
     * Receives the current selectedIndex when submit is clicked.
     */
    protected abstract void onReportItemSelected(int index);

    private View rootView;
    private List<String> items;
    /**
     * Package-private so ReportRowClickListener can reach rows by child index.
     */
    LinearLayout itemContainer;
    private ActivityHelper helper;
    /**
     * Package-private and shared with both listeners; it names the checked row.
     */
    int selectedIndex = 0;
    private ReportRowClickListener clickListener = new ReportRowClickListener(this);
}
