/*
 * Lists AppShortcut items as category rows, reusing inflated rows through ItemViewHolder. Each row
 * shows a title, a badge only when the stored item status asks for one, an extra layout for native
 * apps not yet installed, a subtitle built from the resource name and sort order, and an icon
 * loaded through the image loader. Items can be appended or replaced wholesale, and a null item
 * renders as a blank row.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.BadgeType;
import jp.quatenex.line.androig.model.LinkTarget;
import jp.quatenex.line.androig.util.IntentUtils;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ImageRequest;
import unnamed.ImageSize;
import unnamed.MoreMenuItemStatusDao;
import unnamed.NewBadgeState;
import unnamed.PlaceholderParams;
import unnamed.StringResources3;
import unnamed.StringUtils;

public final class MoreCategoryAdapter extends ArrayAdapter<AppShortcut> {
    private final LayoutInflater inflater;
    /**
     * The same layout id is also given to the super constructor.
     */
    private final int itemLayoutRes = 2130903609;
    private final AbstractImageLoader imageLoader;

    public MoreCategoryAdapter(Context context, AbstractImageLoader imageLoader) {
        super(context, 2130903609);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.imageLoader = imageLoader;
    }

    /**
     * Appends in list order and does not remove duplicates.
     */
    public final void addItems(List<AppShortcut> items) {
        for (AppShortcut item : items) {
            add(item);
        }
    }

    public final void setItems(List<AppShortcut> items) {
        clear();
        addItems(items);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        AppShortcut item = getItem(position);
        ItemViewHolder holder;
        // With no recycled row, one is inflated and its children are cached in a holder stored as
        // the tag. A recycled row reuses its tag.
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
            holder = new ItemViewHolder();
            holder.titleView = (TextView) view.findViewById(2131691678);
            holder.iconView = (DImageView) view.findViewById(2131691677);
            holder.badgeView = (ImageView) view.findViewById(2131690967);
            holder.bannerLayout = (LinearLayout) view.findViewById(2131691689);
            holder.subtitleView = (TextView) view.findViewById(2131691688);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        if (item != null) {
            // The status is read from the main database for every bound row, and a missing status
            // hides the badge.
            NewBadgeState status = MoreMenuItemStatusDao.find(DatabaseManager.getReadableDatabase2(DbType.MAIN), item.getId());
            if (StringUtils.isNotEmpty(item.getTitle())) {
                holder.titleView.setText(item.getTitle());
            } else {
                holder.titleView.setText("");
            }
            // Visibility values are the View constants: 0 is visible, 4 is invisible but keeps its
            // space, and 8 is gone.
            holder.titleView.setVisibility(0);
            if (status == null || !status.isShowNewBadge()) {
                holder.badgeView.setVisibility(4);
            } else {
                holder.badgeView.setVisibility(0);
                BadgeType badge = item.getBadge();
                // A badge type with no case hides the badge even when the status asks for one.
                switch (badge) {
                    case NEW:
                        holder.badgeView.setImageResource(2130841460);
                        break;
                    case UPDATE:
                        holder.badgeView.setImageResource(2130841463);
                        break;
                    case EVENT:
                        holder.badgeView.setImageResource(2130841458);
                        break;
                    default:
                        holder.badgeView.setVisibility(4);
                        break;
                }
            }
            // Shown only for a native-app target whose package is not installed. Other targets, or
            // installed apps, hide it.
            if (IntentUtils.isInstalled(ApplicationHolder.getApplication().getApplicationContext(), item.getPackageName()) || item.getTargetType() != LinkTarget.NATIVE_APP) {
                holder.bannerLayout.setVisibility(8);
            } else {
                holder.bannerLayout.setVisibility(0);
            }
            if (item.getResourceName() != null) {
                // The count shown is sortOrder minus one. For example, 4 gives 3 and picks the
                // plural form for 3. A sortOrder of 1 or less uses the single-name text.
                if (item.getSortOrder() > 1) {
                    holder.subtitleView.setText(Html.fromHtml(StringResources3.getQuantityString(2131296321, item.getSortOrder() - 1, item.getResourceName(), String.valueOf(item.getSortOrder() - 1))));
                } else {
                    // The resource name is formatted into the string, and the result is parsed as
                    // HTML.
                    holder.subtitleView.setText(Html.fromHtml(ApplicationHolder.getApplication().getString(2131167177, new Object[]{item.getResourceName()})));
                }
                holder.subtitleView.setVisibility(0);
            } else if (item.getSortOrder() > 1) {
                holder.subtitleView.setText(Html.fromHtml(StringResources3.getQuantityString(2131296320, item.getSortOrder() - 1, String.valueOf(item.getSortOrder() - 1))));
                holder.subtitleView.setVisibility(0);
            } else {
                holder.subtitleView.setVisibility(8);
            }
            // Clearing the old drawable keeps a recycled row from showing the previous item's icon
            // until the new load finishes.
            holder.iconView.setImageDrawable(null);
            // The request is keyed by item id, version and icon base URL at middle size, with a
            // placeholder resource shown while loading.
            this.imageLoader.loadImage(holder.iconView, new ImageRequest(item.getId(), item.getVersion(), ImageSize.MIDDLE, item.getIconUrlBase()), new PlaceholderParams(2130838995));
            holder.iconView.setVisibility(0);
        } else {
            // For a null item, every part is hidden so a recycled row shows nothing from before.
            holder.titleView.setVisibility(4);
            holder.iconView.setVisibility(4);
            holder.badgeView.setVisibility(4);
            holder.bannerLayout.setVisibility(8);
            holder.subtitleView.setVisibility(8);
        }
        return view;
    }
}
