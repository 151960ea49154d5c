/*
 * A clickable vertical tile for the rich menu grid: an image above an optional title, inflated
 * from rich_menu_button into this layout. RichMenuView creates one per item, sets its title and
 * index, and hands its image view to the presenter for loading.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.StringUtils;

public class RichMenuButton extends LinearLayout
{
    private final ImageView imageView;
    private final TextView titleView;
    private int index;

    public RichMenuButton(final Context context)
    {
        this(context, null);
    }

    public RichMenuButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundResource(R.drawable.bg_richmessage_tab);
        setClickable(true);

        // inflate
        inflate(context, R.layout.rich_menu_button, this);

        // get view.
        imageView = (ImageView) findViewById(R.id.richmenu_button_image);
        titleView = (TextView) findViewById(R.id.richmenu_button_title);
    }

    public final ImageView getImageView()
    {
        return this.imageView;
    }

    public void setTitle(final String title)
    {
        // A null or empty title sets the text view to GONE, so it takes no space and the image
        // gets the whole tile.
        if (StringUtils.isNotEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public final int getIndex()
    {
        return this.index;
    }

    /**
     * Holds the item's position in the list passed to RichMenuView.setIconAndTitle.
     */
    public void setIndex(final int index)
    {
        this.index = index;
    }
}
