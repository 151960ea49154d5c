/*
 * Shows a profile description line that opens the profile's link when tapped. bindProfile stores
 * the profile and shows its description, or a default string when the description is empty.
 * onClick reads the stored profile's URL, so bindProfile must run before the first tap; a blank
 * URL leaves the tap without effect.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.grouphome.android.view.util.PostViewHelper;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.myhome.android.model2.TagInfo;

import unnamed.DisplayUtils;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class HomeProfileDescriptionView extends FrameLayout implements View.OnClickListener {
    /**
     * Total height of this view: the 55.33 dp content height plus the same top and bottom padding
     * the constructor applies.
     */
    public static final int descriptionHeight = DisplayUtils.dpToPx(55.33F) + PostViewHelper.PADDING_TOP_DEFAULT
            + PostViewHelper.PADDING_BOTTOM_ZERO;

    final View container;
    final TextView descriptionView;

    TagInfo profile;

    public HomeProfileDescriptionView(Context context) {
        super(context);
        inflate(context, R.layout.timeline_home_profile_description, this);
        setOnClickListener(this);

        container = (View) ViewUtils.findView(this, R.id.profile_description_container);
        descriptionView = (TextView) ViewUtils.findView(this, R.id.profile_description_text);

        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.MYHOME_COVER);
        setPadding(PostViewHelper.PLAIN_PADDING_LEFT_DEFAULT, PostViewHelper.PADDING_TOP_DEFAULT,
                PostViewHelper.PADDING_RIGHT_DEFAULT, PostViewHelper.PADDING_BOTTOM_ZERO);
    }

    public final void bindProfile(TagInfo profileItem) {
        profile = profileItem;
        String description = StringUtils.isNotEmpty(profile.kind.description) ? profile.kind.description : getContext().getString(R.string.old_default_description);
        descriptionView.setText(description);
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotBlank(profile.kind.url)) {
            Uri uri = Uri.parse(profile.kind.url);
            if (uri != null) {
                // Opens the URL with the standard view action, letting the system pick the
                // handling app.
                Intent i = new Intent("android.intent.action.VIEW", uri);
                try {
                    v.getContext().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URL; the tap does nothing.
                }
            }
        }
    }
}
