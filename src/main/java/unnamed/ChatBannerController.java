package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The banner a chat screen shows while messages are picked for an action (delete, keep, forward,
 * save): it carries the number of picked messages. Created with the screen, it adds its view to
 * the screen's content on first show.
 */
public final class ChatBannerController
{
    private final Activity activity;
    private TextView bannerView;
    private ChatHistoryMode mode = ChatHistoryMode.INVALID;

    public ChatBannerController(Activity activity)
    {
        this.activity = activity;
    }

    /** Shows the banner for a pick mode with the current count; INVALID hides it. */
    public final void show(ChatHistoryMode mode, int count)
    {
        this.mode = mode;
        if (mode == null || mode == ChatHistoryMode.INVALID)
        {
            hide();
            return;
        }
        TextView view = getBannerView();
        if (view == null)
        {
            return;
        }
        view.setText(String.valueOf(count));
        view.setVisibility(View.VISIBLE);
    }

    /** A new count while picking; ignored once the banner is hidden or for another mode. */
    public final void update(ChatHistoryMode mode, int count)
    {
        if (this.bannerView != null && this.bannerView.getVisibility() == View.VISIBLE && mode == this.mode)
        {
            this.bannerView.setText(String.valueOf(count));
        }
    }

    public final void hide()
    {
        this.mode = ChatHistoryMode.INVALID;
        if (this.bannerView != null)
        {
            this.bannerView.setVisibility(View.GONE);
        }
    }

    private TextView getBannerView()
    {
        if (this.bannerView == null)
        {
            View content = this.activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup))
            {
                return null;
            }
            TextView view = new TextView(this.activity);
            view.setGravity(Gravity.CENTER);
            view.setVisibility(View.GONE);
            ((ViewGroup) content).addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
            this.bannerView = view;
        }
        return this.bannerView;
    }
}
