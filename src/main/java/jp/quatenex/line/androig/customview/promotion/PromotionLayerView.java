/*
 * Shows a tappable banner while a promotion is on air and hides it otherwise. startListening
 * registers for settings updates and schedules a check. Each check reads the promotion state on a
 * background executor after 500 ms, then posts the result back through a main-looper Handler to
 * updateState, so view changes happen on the main thread. A tap opens the promotion URI in a
 * viewer activity.
 */
package jp.quatenex.line.androig.customview.promotion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.CustomModeManager;
import unnamed.RequestType3;
import unnamed.StringResources3;

public class PromotionLayerView extends LinearLayout
{
    private Context context;
    private TextView messageView;

    /**
     * Tracks whether the banner is shown, so the fade-in runs only on a hidden-to-shown change.
     */
    boolean visible = false;
    /**
     * Created lazily by startListening. It must exist before a scheduled check runs, because the
     * check posts its result through it.
     */
    Handler handler;
    private ContactChangeListener settingsListener;

    public PromotionLayerView(Context context) {
        super(context);
        init(context);
    }

    public PromotionLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private final void init(Context context) {
        this.context = context;

        inflate(context, R.layout.customview_promotionlayer, this);

        messageView = (TextView) findViewById(R.id.customview_promotionlayer_text);
        setOnClickListener(new LayerClickListener(this));

        visible = false;
        setVisibility(View.GONE);
    }

    /**
     * The banner shows only when onAir is true and the id is zero or more. For example, (true, 7)
     * shows it with the message formatted for 7 and the number drawn in green; a later (true, 8)
     * updates only the text; (true, -1) or (false, 8) hides it.
     */
    final void updateState(boolean onAir, int promotionId) {
        if (onAir && promotionId >= 0) {
            // The id is passed twice: once as a plain value and once wrapped in a font tag, which
            // Html.fromHtml turns into colored text.
            String message = StringResources3.format(R.string.ENT_0024, promotionId, "<font color='#29da00'>" + promotionId + "</font>");
            messageView.setText(Html.fromHtml(message));

            if (visible == false) {
                visible = true;
                setVisibility(View.VISIBLE);

                startAnimation(new FadeInAnimation(this));
            }
        }
        else {
            if (visible == true) {
                visible = false;
                setVisibility(View.GONE);
            }
        }
    }

    final void openUrl() {
        // If no promotion URI is available, the tap does nothing.
        Uri uri = CustomModeManager.getPromotionUri();
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    final void scheduleUpdate() {
        // The 500 ms delay applies to every check, including the first one from startListening.
        ScheduledExecutorService executor = ThreadPools.getExecutor(ExecutorType.BASEACTIVITY);
        executor.schedule(new SettingsCheckTask(this), 500, TimeUnit.MILLISECONDS);
    }


    /**
     * Reusing the handler and the listener keeps repeated calls from creating new objects.
     * Re-registering the same listener is left to the event bus.
     */
    public final void startListening() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (settingsListener == null) settingsListener = new SettingsUpdateHandler(this, handler);

        ContactEventBus.getInstance().register(settingsListener, RequestType3.UPDATE_SETTINGS);

        scheduleUpdate();
    }

    public final void stopListening() {
        ContactEventBus.getInstance().unregister(settingsListener);
    }
}
