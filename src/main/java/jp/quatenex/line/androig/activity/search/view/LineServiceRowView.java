/*
 * Row view for a service or app entry in search results. The constructor inflates the layout,
 * wires the info button to a click listener, and reads the theme's title text color once. bind
 * hands the current item to that listener, shows the description with the section name
 * highlighted, and loads the icon from its URL or uses a fallback drawable. It tints the icon when
 * a theme is active and, for app items, shows a badge plus an info button only when a package id
 * is set and that app is not installed.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.activity.search.KeywordHighlighter;
import jp.quatenex.line.androig.activity.search.SearchResultPresenter;
import jp.quatenex.line.androig.activity.search.ThumbnailTintHelper;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AppItem;
import unnamed.ResultItem2;

public class LineServiceRowView extends BaseRowView
{

    private TintImageView icon;
    private ThumbnailTintHelper iconTinter;
    private TextView title;
    private ImageView badge;
    private TintImageView infoButton;
    /**
     * -1 means the theme gave no title text color, so recommended items are not tinted with it.
     */
    private int textColor;
    /**
     * Shared across binds; setItem must run before any click so the listener acts on the row's
     * current item.
     */
    private SearchResultPresenter clickListener;

    public LineServiceRowView(Context context)
    {
        super(context);
        textColor = -1;
        clickListener = new ServiceInfoClickListener(this);
        inflate(getContext(), 2130903934, this);
        icon = (TintImageView)findViewById(2131692894);
        title = (TextView)findViewById(2131692896);
        badge = (ImageView)findViewById(2131692897);
        infoButton = (TintImageView)findViewById(2131692895);
        infoButton.setOnClickListener(clickListener);
        // Passed along with each image load for this icon; its isTintable result decides whether
        // the theme tint below runs.
        iconTinter = new ThumbnailTintHelper(icon, (byte)0);
        ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_LINE_SERVICE_ROW, ThemeElement.FRIENDLIST_ITEM_COMON
        });
        Map<ThemeItemType, Integer> map = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_LINE_SERVICE_ROW, 2131692896);
        if(map != null)
        {
            Integer integer = map.get(ThemeItemType.TEXT_COLOR);
            if(integer != null)
                textColor = integer.intValue();
        }
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // Updated first, so the info button always refers to the item now shown, even in a
        // recycled row.
        clickListener.setItem(resultitem2);
        AppItem appitem = (AppItem)resultitem2;
        CharSequence charsequence = KeywordHighlighter.highlight(title.getContext(), appitem.getDescription(), resultitem2.getSectionName());
        title.setText(charsequence);
        String s = appitem.getImageUrl();
        if(!TextUtils.isEmpty(s))
            imageLoader.load(icon, s, iconTinter);
        else
            icon.setImageResource(2130838388);
        // Tinting happens only when the icon is tintable and a theme is active. Recommended items
        // then take the theme text color, and all others have the tint set to 0.
        if(iconTinter.isTintable() && ThemeManager.getInstance().hasTheme())
        {
            if(appitem.isRecommended() && textColor != -1)
                icon.setImageTintColor(textColor);
            else
                icon.setImageTintColor(0);
        }
        if(appitem.isApp())
        {
            badge.setVisibility(0);
            // s is reused for the package id; a missing id hides the info button just as an
            // installed app does.
            s = appitem.getPackageId();
            if(!TextUtils.isEmpty(s) && !IntentUtils.isAppInstalled(getContext(), s))
                infoButton.setVisibility(0);
            else
                infoButton.setVisibility(8);
        } else
        {
            badge.setVisibility(8);
            infoButton.setVisibility(8);
        }
    }
}
