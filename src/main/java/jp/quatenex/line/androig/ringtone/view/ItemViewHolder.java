/*
 * Caches the child views of one list row so RingtoneAdapter can bind them without looking them up
 * again; it is stored as the row view's tag.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.widget.ImageButton;
import android.widget.TextView;

final class ItemViewHolder
{
    TextView displayNameView;

    TextView disabledView;

    ImageButton stopButton;

    TextView deleteButton;
}
