/*
 * Collects dialog settings in fields through chainable setters and turns them into a new
 * AlertDialog2 in create(); show() is create() followed by showing the result. Resource-id setters
 * resolve their text from the context at once, so the builder keeps only CharSequences. An item
 * list, built as a ListView with its own click handling, takes the place of any custom view. Many
 * methods are only aliases that forward to these setters.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Builds an AlertDialog2: title, icon, message, up to three buttons, an item list (plain, single
 * choice or from an adapter) or a custom view. a/b/c/d are short forms of setPositiveButton,
 * setMessage, create and show.
 */
public class AlertDialogBuilder {
    private final Context context;
    private CharSequence title;
    /**
     * 0 means no icon resource. A Drawable given to setIcon(Drawable) wins over it in create.
     */
    private int iconId;
    private Drawable icon;
    private CharSequence message;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private CharSequence neutralText;
    private DialogInterface.OnClickListener neutralListener;
    private CharSequence[] items;
    private ListAdapter adapter;
    private DialogInterface.OnClickListener itemListener;
    private boolean singleChoice;
    /**
     * -1 means no row starts checked; the value is only read for single-choice lists.
     */
    private int checkedItem = -1;
    /**
     * When true, buildList caps the list's measured height and gives it full width.
     */
    private boolean limitListHeight;
    private View view;
    /**
     * Dialogs are cancelable unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * Null leaves the dialog's own outside-touch behaviour untouched; only an explicit call
     * changes it.
     */
    private Boolean canceledOnTouchOutside;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnKeyListener keyListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Looked up when the setter is called, not when the dialog is created.
     */
    private CharSequence text(int resId) {
        return this.context.getText(resId);
    }

    public AlertDialogBuilder setTitle(int resId) {
        return setTitle(text(resId));
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setIcon(int resId) {
        this.iconId = resId;
        return this;
    }

    public AlertDialogBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public AlertDialogBuilder setMessage(int resId) {
        return setMessage(text(resId));
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setMessageRes(int resId) {
        return setMessage(resId);
    }

    public AlertDialogBuilder setMessageText(CharSequence message) {
        return setMessage(message);
    }

    /**
     * With one argument b sets the message, while b with a listener sets the negative button; the
     * argument count decides which.
     */
    public AlertDialogBuilder b(int resId) {
        return setMessage(resId);
    }

    public AlertDialogBuilder b(CharSequence message) {
        return setMessage(message);
    }

    /** Short form of setNegativeButton. */
    public AlertDialogBuilder b(int resId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(resId, listener);
    }

    public AlertDialogBuilder b(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text(resId), listener);
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButtonRes(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(resId, listener);
    }

    public AlertDialogBuilder a(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(resId, listener);
    }

    public AlertDialogBuilder a(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text(resId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(text(resId), listener);
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return this;
    }

    public AlertDialogBuilder setItems(int arrayResId, DialogInterface.OnClickListener listener) {
        // The array resource is read now and then stored like a plain item array.
        return setItems(this.context.getResources().getTextArray(arrayResId), listener);
    }

    public AlertDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemListener = listener;
        return this;
    }

    public AlertDialogBuilder setMenuItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        return setItems(items, listener);
    }

    public AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.checkedItem = checkedItem;
        // singleChoice picks the single-choice row layout, turns on checked state and keeps the
        // dialog open on click in buildList.
        this.singleChoice = true;
        this.itemListener = listener;
        return this;
    }

    public AlertDialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        // An adapter set here is used in place of any items array; both share itemListener.
        this.adapter = adapter;
        this.itemListener = listener;
        return this;
    }

    /** Keeps a long item list from covering the whole screen: at most 60% of its height. */
    public AlertDialogBuilder limitListHeight() {
        this.limitListHeight = true;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        // Boxed so that null can mean the option was never set.
        this.canceledOnTouchOutside = Boolean.valueOf(cancel);
        return this;
    }

    public AlertDialogBuilder disableOutsideTouch() {
        return setCanceledOnTouchOutside(false);
    }

    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        this.keyListener = listener;
        return this;
    }

    public AlertDialog2 create() {
        final AlertDialog2 dialog = new AlertDialog2(this.context);
        // Each call builds a fresh dialog from the builder's current fields; unset texts add
        // nothing.
        if (this.title != null) {
            dialog.setTitle(this.title);
        }
        if (this.icon != null) {
            dialog.setIcon(this.icon);
        } else if (this.iconId != 0) {
            dialog.setIcon(this.iconId);
        }
        if (this.message != null) {
            dialog.setMessage(this.message);
        }
        // A button is added only when its text is set, so a listener without text is ignored.
        if (this.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.positiveText, this.positiveListener);
        }
        if (this.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.negativeText, this.negativeListener);
        }
        if (this.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, this.neutralText, this.neutralListener);
        }
        // A list takes precedence: a view passed to setView is ignored when items or an adapter
        // are set.
        if (this.items != null || this.adapter != null) {
            dialog.setView(buildList(dialog));
        } else if (this.view != null) {
            dialog.setView(this.view);
        }
        dialog.setCancelable(this.cancelable);
        if (this.canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside.booleanValue());
        }
        // Called even when unset, in which case null listeners are passed to the dialog.
        dialog.setOnCancelListener(this.cancelListener);
        dialog.setOnDismissListener(this.dismissListener);
        if (this.keyListener != null) {
            dialog.setOnKeyListener(this.keyListener);
        }
        return dialog;
    }

    /**
     * Plain lists dismiss the dialog after a click; single-choice lists keep it open, as the
     * platform dialog does.
     */
    private ListView buildList(final AlertDialog2 dialog) {
        // An anonymous subclass, so the height cap is applied on every measure pass, reading the
        // builder's flag at that time.
        ListView list = new ListView(this.context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (AlertDialogBuilder.this.limitListHeight) {
                    // Example: a screen height of 2000 gives a cap of 1200. AT_MOST only bounds
                    // the height, so a shorter list keeps its own height.
                    int max = (int) (DisplayUtils.getScreenHeight() * 0.6f);
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        ListAdapter listAdapter = this.adapter;
        // Without an adapter the items are wrapped in an ArrayAdapter using a platform row layout:
        // the single-choice row for single choice, a plain text row otherwise.
        if (listAdapter == null) {
            int layout = this.singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            listAdapter = new ArrayAdapter<CharSequence>(this.context, layout, this.items);
        }
        list.setAdapter(listAdapter);
        if (this.singleChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // A negative checkedItem checks nothing; otherwise that row is checked and scrolled
            // into view.
            if (this.checkedItem >= 0) {
                list.setItemChecked(this.checkedItem, true);
                list.setSelection(this.checkedItem);
            }
        }
        // Copied into finals, so the click handler keeps the values from when the list was built,
        // even if the builder changes later.
        final DialogInterface.OnClickListener listener = this.itemListener;
        final boolean dismissOnClick = !this.singleChoice;
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (listener != null) {
                    // The dialog and the clicked position are passed as the listener's arguments,
                    // so which is the row index.
                    listener.onClick(dialog, position);
                }
                // Dismiss runs after the listener, so the listener still sees the dialog open.
                if (dismissOnClick) {
                    dialog.dismiss();
                }
            }
        });
        if (this.limitListHeight) {
            // Full width and height from content, which the capped measure then limits.
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    public AlertDialog2 c() {
        return create();
    }

    public AlertDialog2 show() {
        AlertDialog2 dialog = create();
        dialog.show();
        return dialog;
    }

    public AlertDialog2 d() {
        return show();
    }

    public AlertDialog2 createAndShow() {
        return show();
    }

    public void showDialog() {
        show();
    }
}
