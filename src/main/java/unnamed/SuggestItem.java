package unnamed;

import android.view.View;

/**
 * One cell of the sticker suggestion panel: what it shows (a SuggestSelection, or the settings
 * entry), its view, and its position in the row.
 */
public interface SuggestItem {
    Object getData();

    View getItemView();

    int getPosition();
}
