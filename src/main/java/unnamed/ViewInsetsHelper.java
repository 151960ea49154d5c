package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Installs an InsetsApplyListener on a view through the platform's OnApplyWindowInsetsListener;
 * null removes it. The insets the listener returns are applied by the view as usual.
 */
public final class ViewInsetsHelper {

    private ViewInsetsHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, final InsetsApplyListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                InsetsHolder result = listener.onApplyWindowInsets(v, new InsetsHolder(insets));
                Object unwrapped = result != null ? result.unwrap() : null;
                WindowInsets applied = unwrapped instanceof WindowInsets ? (WindowInsets) unwrapped : insets;
                return v.onApplyWindowInsets(applied);
            }
        });
    }
}
