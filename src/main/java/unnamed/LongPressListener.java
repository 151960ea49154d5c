package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hears a long press on a view, with the touch event that started it.
 */
public interface LongPressListener {

    void onLongPress(View view, MotionEvent event);
}
