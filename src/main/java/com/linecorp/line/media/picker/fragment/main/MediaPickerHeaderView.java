package com.linecorp.line.media.picker.fragment.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header of the media picker: a close button and the title. Tapping the title opens or closes
 * the folder list, unless the header only displays its title.
 */
public class MediaPickerHeaderView extends LinearLayout implements View.OnClickListener
{
    private static final long ANIMATION_MS = 200L;

    private final ImageButton closeButton;
    private final TextView titleView;
    private OnPickerHeaderListener listener;
    private boolean folderListOpen;
    private boolean justDisplayTitle;
    private boolean effectButtonEnabled;

    public MediaPickerHeaderView(Context context)
    {
        this(context, null);
    }

    public MediaPickerHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        addView(closeButton);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setOnClickListener(this);
        addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public final void setOnPickerHeaderListener(OnPickerHeaderListener listener)
    {
        this.listener = listener;
    }

    public final void setTitle(String title)
    {
        titleView.setText(title);
    }

    /** With true the title is only shown; tapping it does nothing. */
    public final void setJustDisplayTitle(boolean justDisplayTitle)
    {
        this.justDisplayTitle = justDisplayTitle;
        titleView.setClickable(!justDisplayTitle);
    }

    /**
     * Closes the folder list when it is open and tells the listener; returns whether it was open
     * (so a back press that closed it is consumed).
     */
    public final boolean closeAlbums()
    {
        if (!folderListOpen) {
            return false;
        }
        folderListOpen = false;
        if (listener != null) {
            listener.onCloseFolderList();
        }
        return true;
    }

    /** The effect (edit) action is offered only while at least one item is selected. */
    public final void setEffectButtonEnable(boolean enable)
    {
        this.effectButtonEnabled = enable;
    }

    public final boolean isEffectButtonEnabled()
    {
        return effectButtonEnabled;
    }

    /** Marks the folder list as closed (the picker closed it). */
    public final void collapseFolderList()
    {
        folderListOpen = false;
    }

    public final void show()
    {
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(VISIBLE);
        }
        animate().alpha(1f).setDuration(ANIMATION_MS).setListener(null).start();
    }

    public final void hide()
    {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(new Runnable()
        {
            public void run()
            {
                setVisibility(GONE);
                setAlpha(1f);
            }
        }).start();
    }

    @Override
    public void onClick(View view)
    {
        if (listener == null) {
            return;
        }
        if (view == closeButton) {
            listener.onClosePicker();
        } else if (view == titleView && !justDisplayTitle) {
            folderListOpen = !folderListOpen;
            if (folderListOpen) {
                listener.onOpenFolderList();
            } else {
                listener.onCloseFolderList();
            }
        }
    }
}
