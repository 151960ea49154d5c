/*
 * Updates a header area to reflect how many photos a PhotoItemSet holds. A positive count shows
 * "(n)" in the text view, enables the layout and sets one right-button icon. A zero count or a
 * null set hides the text, disables the layout and sets the other icon. A null Header skips only
 * the icon change.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;

public final class PhotoSetCountBinder
{
    public static void bind(ViewGroup paramViewGroup, Header paramHeader, PhotoItemSet paramPhotoItemSet)
    {
        LinearLayout localLinearLayout = (LinearLayout)paramViewGroup.findViewById(2131689972);
        TextView localTextView = (TextView)paramViewGroup.findViewById(2131689973);
        int i;
        if (paramPhotoItemSet != null)
        {
            // A null set counts as 0, which takes the disabled branch.
            i = paramPhotoItemSet.getItems().size();
        }
        else
        {
            i = 0;
        }
        if (i > 0)
        {
            // For example, 3 items give the text "(3)".
            localTextView.setText("(" + i + ")");
            localLinearLayout.setEnabled(true);
            if (paramHeader != null)
                paramHeader.setRightButtonIcon(2130838860);
            localTextView.setVisibility(0);
        }
        else
        {
            localLinearLayout.setEnabled(false);
            if (paramHeader != null)
                paramHeader.setRightButtonIcon(2130838861);
            // 8 is View.GONE, so the hidden count text takes no space.
            localTextView.setVisibility(8);
        }
    }
}
