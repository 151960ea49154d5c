/*
 * Shows a group row in the profile dialog: a name label that hides itself when given empty text,
 * and a favourite button whose click handler and selected state come from outside. The layout is
 * inflated in the constructor, and its child views are looked up once into final fields.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringUtils;

public class ProfileDialogGroupView extends LinearLayout
{
    final TextView groupNameText;
    final ViewGroup groupContainer;
    final View favoriteButton;

    public ProfileDialogGroupView(Context paramContext)
    {
        this(paramContext, null);
    }

    public ProfileDialogGroupView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        // Inflating with this view as root makes the inflated children its descendants, so the
        // lookups below resolve against them.
        inflate(paramContext, 2130903861, this);
        this.groupContainer = ((ViewGroup)findViewById(2131690990));
        this.groupNameText = ((TextView)findViewById(2131691086));
        this.favoriteButton = findViewById(2131692669);
        this.favoriteButton.setContentDescription(getContext().getString(2131165378));
    }

    public void setGroupName(String paramString)
    {
        if (StringUtils.isNotEmpty(paramString))
        {
            this.groupNameText.setText(paramString);
            // 0 and 8 are View.VISIBLE and View.GONE; GONE frees the label's space when there is
            // no name.
            this.groupNameText.setVisibility(0);
            return;
        }
        this.groupNameText.setVisibility(8);
    }

    public void setOnClickListenerAtFavoriteButton(View.OnClickListener paramOnClickListener)
    {
        this.favoriteButton.setOnClickListener(paramOnClickListener);
    }

    public void setFavoriteSelected(boolean paramBoolean)
    {
        this.favoriteButton.setSelected(paramBoolean);
    }
}
