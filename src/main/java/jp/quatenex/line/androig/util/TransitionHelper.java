package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.line.androig.R;

/**
 * Screen change animations: a push from the side, or a screen sliding up from the bottom and back
 * down.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /** Applies the animation to the activity change that was just started or finished. */
    public static void startTransition(Activity activity, TransitionType type) {
        switch (type) {
            case PUSH_IN:
                activity.overridePendingTransition(R.anim.next_activity_in, R.anim.next_activity_out);
                break;
            case PUSH_OUT:
                activity.overridePendingTransition(R.anim.gallery_slide_left_in, R.anim.gallery_slide_right_out);
                break;
            case SLIDE_UP_IN:
                activity.overridePendingTransition(R.anim.slide_up_in, 0);
                break;
            case SLIDE_UP_OUT:
                activity.overridePendingTransition(0, R.anim.cte_slide_out_to_bottom);
                break;
            default:
                break;
        }
    }

    /** Starts the activity with the given animation. */
    public static void startActivity(Activity activity, Intent intent, ActivityAnimation animation) {
        activity.startActivity(intent);
        if (animation == ActivityAnimation.SLIDE_UP_IN) {
            startTransition(activity, TransitionType.SLIDE_UP_IN);
        }
    }
}
