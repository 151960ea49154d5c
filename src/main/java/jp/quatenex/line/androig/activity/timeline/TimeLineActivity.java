/*
 * Main-screen timeline tab, built as a fragment despite its name. onCreateView stacks a
 * pull-to-refresh list, a header strip and an extra-info view, each with a fixed id, in a
 * FrameLayout and hands the root to a TimelineController. The lifecycle callbacks forward to that
 * controller: the first refresh comes once the activity exists, and resume and pause apply only
 * while the tab is visible. While visible, the fragment registers with MainHeaderController, whose
 * write button reaches showPostWriteMenu. The registration is cleared on hide and in
 * onDestroyView.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.main.BaseMainTabFragment;
import jp.quatenex.line.androig.activity.main.MainHeaderController;
import jp.quatenex.myhome.android.activity.timeline.TimelineController;
import jp.quatenex.myhome.android.activity.timeline.TimelineExtraInfoView;

/**
 * The timeline tab of the main screen. The posts themselves are run by a TimelineController;
 * this tab builds its views, forwards the lifecycle to it, and while visible registers itself
 * with the main header, whose buttons open the post menu and the group list.
 */
public class TimeLineActivity extends BaseMainTabFragment
{
    /**
     * Null until onCreateView runs, so every later entry point checks it before use.
     */
    TimelineController controller;
    /** The activity the group list dialog opens over. */
    public Activity groupHomeTarget;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Stores the activity as soon as the fragment is attached, before any view exists.
        groupHomeTarget = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        PullToRefreshListView list = new PullToRefreshListView(context);
        // Each child gets a fixed id because the controller receives only the root.
        list.setId(R.id.pulltorefresh_list);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout header = new LinearLayout(context);
        header.setId(R.id.pulltorefresh_header);
        root.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TimelineExtraInfoView extraInfo = new TimelineExtraInfoView(context);
        extraInfo.setId(R.id.extra_info_view);
        // Added last, so the FrameLayout draws the extra-info view above the list and the header.
        root.addView(extraInfo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new TimelineController(getActivity(), root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The first timeline load, made once the activity is created. A later load in
        // onVisibilityChanged passes false as the second argument instead.
        controller.refreshTimeline(false, true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // tabVisible comes from the base tab class. A hidden tab neither registers with the header
        // nor resumes the timeline.
        if (tabVisible)
        {
            MainHeaderController.getInstance().setTimeLineActivity(this);
            controller.resumeTimeline();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pauses only when the tab was visible, matching the check in onResume.
        if (tabVisible)
        {
            controller.pauseTimeline();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {
        // Visibility can change before onCreateView has made the controller; in that case there is
        // nothing to switch.
        if (controller == null)
        {
            return;
        }
        if (visible)
        {
            // While visible, this fragment is the one the header's buttons call into.
            MainHeaderController.getInstance().setTimeLineActivity(this);
            controller.resumeTimeline();
            controller.refreshTimeline(false, false);
        }
        else
        {
            MainHeaderController.getInstance().clearTimeLineActivity(this);
            controller.pauseTimeline();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The controller gets the result first. Unhandled results, or results that arrive when
        // there is no controller, go to the base class.
        if (controller == null || !controller.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView()
    {
        // Leaves the header before the controller is destroyed, so the header no longer calls a
        // torn-down timeline.
        MainHeaderController.getInstance().clearTimeLineActivity(this);
        if (controller != null)
        {
            controller.destroyTimeline();
        }
        super.onDestroyView();
    }

    /** The header's write button: the menu of post kinds, under the button. */
    public final void showPostWriteMenu(View anchor)
    {
        if (controller != null)
        {
            controller.showPostMenu(anchor);
        }
    }

    /** Back closes an open timeline popup first; true when it did. */
    public final boolean onBackPressed()
    {
        // Returns false when there is no controller, so the back key proceeds as usual.
        return controller != null && controller.handleBackPressed();
    }
}
