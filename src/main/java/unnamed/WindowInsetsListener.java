/*
 * Copies the window's stable insets into a KeyboardVisibilityDetector whenever insets are applied
 * to the root view. It then lets the view apply the insets as usual and returns the result in a
 * new InsetsHolder. The detector is held weakly and clear drops it, so the listener left on the
 * view does not keep the detector alive.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.ref.WeakReference;

final class WindowInsetsListener implements InsetsApplyListener {
    private final WeakReference<KeyboardVisibilityDetector> detectorRef;

    WindowInsetsListener(KeyboardVisibilityDetector paramKeyboardVisibilityDetector) {
        this.detectorRef = new WeakReference<>(paramKeyboardVisibilityDetector);
    }

    final void clear() {
        this.detectorRef.clear();
    }

    @Override
    public final InsetsHolder onApplyWindowInsets(View paramView, InsetsHolder paramInsetsHolder) {
        if (paramInsetsHolder.unwrap() != null) {
            Object insetsObj = paramInsetsHolder.unwrap();
            WindowInsets insets = (WindowInsets) insetsObj;
            KeyboardVisibilityDetector detector = detectorRef.get();
            // Stable insets are read only from API 21; below that the detector keeps its zero
            // insets.
            if (Build.VERSION.SDK_INT < 21) {
                insetsObj = null;
            } else {
                insetsObj = (WindowInsets) insetsObj;
            }
            if ((insetsObj != null) && (((WindowInsets) insetsObj).hasStableInsets()) && (detector != null)) {
                detector.stableInsets.set(((WindowInsets) insetsObj).getStableInsetLeft(), ((WindowInsets) insetsObj).getStableInsetTop(), ((WindowInsets) insetsObj).getStableInsetRight(), ((WindowInsets) insetsObj).getStableInsetBottom());
            }
            paramInsetsHolder = new InsetsHolder(paramView.onApplyWindowInsets(insets));
        }
        return paramInsetsHolder;
    }
}
