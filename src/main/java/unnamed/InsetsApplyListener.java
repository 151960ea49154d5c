package unnamed;

import android.view.View;

/**
 * Lets a view's window insets be inspected or replaced before the view applies them; returns the
 * insets to apply.
 */
public interface InsetsApplyListener {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}
