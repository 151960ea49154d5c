/*
 * Reports a post, or one of its comments, from inside the shared ReportActivity. createIntent tags
 * the intent with a mode and the ids. canHandle lets the host recognise this kind of report. The
 * reason list comes from ReportReason in enum order, and a picked index maps straight back to a
 * constant. ReportTask sends the report off the main thread, then closes the screen on success or
 * shows an error on failure.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.activity.report.ReportBaseFragment;
import jp.quatenex.myhome.android.model2.ReportReason;
import unnamed.PostApi;

/**
 * Reports a post (or one of its comments) as abusive: the user picks a reason and it is sent to
 * the timeline server; the screen says so and closes when it was sent.
 */
public class ReportPostFragment extends ReportBaseFragment {

    /**
     * The mode extra tells ReportActivity which kind of report it hosts; canHandle accepts only
     * the value MODE_POST.
     */
    private static final String EXTRA_MODE = "reportMode";
    private static final String MODE_POST = "post";
    private static final String EXTRA_POST_ID = "postId";
    private static final String EXTRA_HOME_ID = "homeId";
    private static final String EXTRA_COMMENT_SN = "commentSn";

    private static final ReportReason[] REASONS = ReportReason.values();

    private String homeId;
    private String postId;
    /**
     * -1 means the post itself; it stays -1 when the arguments carry no comment number.
     */
    private int commentSn = -1;

    /** commentSn: the comment to report, or -1 for the post itself. */
    public static Intent createIntent(Context context, String homeId, String postId, int commentSn) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_POST);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        intent.putExtra(EXTRA_COMMENT_SN, commentSn);
        return intent;
    }

    /**
     * A null intent, or one without the mode extra, is not handled.
     */
    public static boolean canHandle(Intent intent) {
        return intent != null && MODE_POST.equals(intent.getStringExtra(EXTRA_MODE));
    }

    @Override
    protected List<String> getReportItems() {
        List<String> items = new ArrayList<String>(REASONS.length);
        for (ReportReason reason : REASONS) {
            // Builds each label from the constant's name. A constant named FOO_BAR would become
            // "foo bar" and then "Foo bar".
            String name = reason.name().replace('_', ' ').toLowerCase();
            items.add(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        return items;
    }

    @Override
    protected void onReadArguments(Bundle args) {
        // With no arguments the ids stay null and commentSn stays -1.
        if (args == null) {
            return;
        }
        // Reads the same keys that createIntent writes.
        postId = args.getString(EXTRA_POST_ID);
        homeId = args.getString(EXTRA_HOME_ID);
        commentSn = args.getInt(EXTRA_COMMENT_SN, -1);
    }

    @Override
    protected void onReportItemSelected(int index) {
        // The index is a position in the list from getReportItems, which follows REASONS; anything
        // outside it is ignored.
        if (index < 0 || index >= REASONS.length) {
            return;
        }
        new ReportTask(REASONS[index]).execute();
    }

    private final class ReportTask extends AsyncTask<Void, Void, Boolean> {
        private final ReportReason reason;

        ReportTask(ReportReason reason) {
            this.reason = reason;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request starts, so the progress shows while the
            // report is sent.
            startProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Only a RuntimeException from the request is turned into failure; any other throwable
            // is not caught here.
            try {
                PostApi.reportPost(homeId, postId, commentSn, reason);
                return Boolean.TRUE;
            } catch (RuntimeException e) {
                return Boolean.FALSE;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            // When the screen is no longer alive, neither the progress nor the result is touched.
            if (!isActivityAlive()) {
                return;
            }
            stopProgress();
            if (sent.booleanValue()) {
                Activity activity = getActivity();
                Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the opening screen the report went through before this screen
                // closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // On failure the screen stays open, so the user can pick a reason again.
                showError();
            }
        }
    }
}
