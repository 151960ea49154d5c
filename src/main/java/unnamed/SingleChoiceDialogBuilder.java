package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog that lists items to pick one from, with the current pick checked, and optionally one
 * more button (the custom item, e.g. "other...") that has its own action.
 */
public final class SingleChoiceDialogBuilder {

    private final Context context;
    private String[] items = new String[0];
    private int selectedIndex = -1;
    private DialogInterface.OnClickListener itemListener;
    private String customLabel;
    private DialogInterface.OnClickListener customListener;

    public SingleChoiceDialogBuilder(Context context) {
        this.context = context;
    }

    public SingleChoiceDialogBuilder setItems(String[] items) {
        this.items = items != null ? items : new String[0];
        return this;
    }

    /** The checked item; -1 for none. */
    public SingleChoiceDialogBuilder setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    /** Hears the picked item's index. */
    public SingleChoiceDialogBuilder setOnItemSelectedListener(DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return this;
    }

    /** Adds a button labelled label under the list. */
    public SingleChoiceDialogBuilder setCustomItem(String label, DialogInterface.OnClickListener listener) {
        this.customLabel = label;
        this.customListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, selectedIndex, itemListener);
        if (customLabel != null) {
            builder.setNeutralButton(customLabel, customListener);
        }
        return builder.show();
    }
}
