/*
 * A vertical, centred panel holding one message text and a retry button, hidden until a show
 * method runs. showError sets an error string, wires the caller's retry listener and sets
 * errorVisible. showMaintenance and showUnavailable go through showMessage, which hides the button
 * and clears the flag, so isErrorVisible reports only the retry state. hideError clears the flag
 * and the listener and hides the panel again.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import jp.quatenex.line.androig.R;

import unnamed.MaintenanceException;

/**
 * Inline message under the group home header: a load error with an optional retry button, a
 * maintenance notice, or "unavailable". Hidden while nothing is wrong.
 */
public final class GroupHomeExtraInfoView extends LinearLayout {

    private final TextView messageView;
    private final Button retryButton;
    /**
     * True only between showError and the next hideError or showMessage call.
     */
    private boolean errorVisible;

    public GroupHomeExtraInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView);
        retryButton = new Button(context);
        retryButton.setText(R.string.retry);
        addView(retryButton);
        setVisibility(View.GONE);
    }

    /** A network error gets the network message; every error offers the retry. */
    public final void showError(boolean networkError, View.OnClickListener retryListener) {
        messageView.setText(networkError ? R.string.e_network : R.string.err_temporary_problem_occured);
        retryButton.setOnClickListener(retryListener);
        retryButton.setVisibility(View.VISIBLE);
        errorVisible = true;
        setVisibility(View.VISIBLE);
    }

    public final boolean isErrorVisible() {
        return errorVisible;
    }

    public final void hideError() {
        errorVisible = false;
        // The view stops holding the caller's retry callback while the panel is hidden.
        retryButton.setOnClickListener(null);
        setVisibility(View.GONE);
    }

    /** Shows the maintenance window when the server gave one. */
    public final void showMaintenance(MaintenanceException exception) {
        String text = getContext().getString(R.string.groupcall_error_maintenance);
        // Both times must be positive. With a null exception, or either time zero or negative,
        // only the plain notice is shown.
        if (exception != null && exception.getStartTime() > 0L && exception.getEndTime() > 0L) {
            DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            // The result is the notice, then a second line "start - end" in the device's short
            // date and time format.
            text = text + "\n" + format.format(new Date(exception.getStartTime())) + " - "
                    + format.format(new Date(exception.getEndTime()));
        }
        showMessage(text);
    }

    public final void showUnavailable() {
        showMessage(getContext().getString(R.string.err_temporary_problem_occured));
    }

    private void showMessage(String text) {
        messageView.setText(text);
        // An earlier error's button and flag are reset, so a notice never reads as a retryable
        // error.
        retryButton.setVisibility(View.GONE);
        errorVisible = false;
        setVisibility(View.VISIBLE);
    }
}
