/*
 * Inflates one item layout and holds its thumbnail and overlay views. Callers set selection,
 * image, accessibility description and overlay visibility through the holder, and add view to
 * their layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

final class ImageItemHolder
{

    private ImageView thumbnail;
    private View overlay;
    public final View view;

    ImageItemHolder(Activity activity)
    {
        view = activity.getLayoutInflater().inflate(2130903458, null);
        thumbnail = (ImageView)view.findViewById(2131689685);
        overlay = view.findViewById(2131691245);
    }

    public final void setSelected(boolean flag)
    {
        thumbnail.setSelected(flag);
    }

    public final void setImageResource(int i)
    {
        thumbnail.setImageResource(i);
    }

    /**
     * i is used as the string resource for the thumbnail's accessibility description.
     */
    public final void setRadius(int i)
    {
        AccessibilityHelper.getInstance();
        AccessibilityHelper.setDescriptionRes(thumbnail, i);
    }

    public final void setOverlayVisible(boolean flag)
    {
        // 0 is View.VISIBLE and 8 is View.GONE.
        ViewUtils.setVisibility(overlay, flag ? 0 : 8);
    }
}
