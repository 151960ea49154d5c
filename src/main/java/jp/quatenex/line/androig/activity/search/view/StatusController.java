package jp.quatenex.line.androig.activity.search.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.ErrorClassifier;
import unnamed.RetrySource;

/**
 * The status area of a search result screen, shown instead of the list when a search found
 * nothing or failed: a message and a retry button that posts RetrySource.FROM_EMPTY on the
 * screen's event bus. Uses the layout's status_view when there is one, otherwise adds its own
 * view next to the result list.
 */
public final class StatusController
{
    private final com.linecorp.rxeventbus.EventBus eventBus;
    private final View rootView;
    private final TextView messageView;
    private final Button retryButton;

    public StatusController(Activity activity, com.linecorp.rxeventbus.EventBus eventBus)
    {
        this.eventBus = eventBus;
        LinearLayout status = new LinearLayout(activity);
        status.setOrientation(LinearLayout.VERTICAL);
        status.setGravity(Gravity.CENTER);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        status.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        retryButton = new Button(activity);
        retryButton.setText(R.string.retry);
        retryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                StatusController.this.eventBus.post(RetrySource.FROM_EMPTY);
            }
        });
        status.addView(retryButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        status.setVisibility(View.GONE);

        View holder = activity.findViewById(R.id.status_view);
        View list = activity.findViewById(R.id.result_list_view);
        if (holder instanceof ViewGroup)
        {
            ((ViewGroup) holder).addView(status);
            rootView = holder;
        }
        else
        {
            if (list != null && list.getParent() instanceof ViewGroup)
            {
                ViewGroup parent = (ViewGroup) list.getParent();
                parent.addView(status, parent.indexOfChild(list) + 1,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            rootView = status;
        }
        if (rootView != status)
        {
            status.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.GONE);
        }
    }

    /** Nothing was found: a plain message, no retry. */
    public final void showEmpty()
    {
        messageView.setText(R.string.access_empty_list);
        retryButton.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
    }

    /** The main search screen's name for showEmpty. */
    public final void showNoResult()
    {
        showEmpty();
    }

    /** The search failed: the error's message and the retry button. */
    public final void showError(Throwable e)
    {
        messageView.setText(ErrorClassifier.describe(e));
        retryButton.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
    }

    /** Shows or hides the status area (a View visibility value). */
    public final void setState(int visibility)
    {
        rootView.setVisibility(visibility);
    }
}
