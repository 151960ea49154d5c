/*
 * Adapter for the group home grid. setItems fills the shared list and, outside edit mode, frames
 * it with a My Home cell first and an Add cell last. notifyDataSetChanged pads the list with a
 * dummy cell. getView binds each cell by kind: a group or user thumbnail, the Add overlay, or the
 * account's own cover and name for My Home. The My Home cover comes from a stored URL or, when
 * none is stored, from a status load.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.thumbnail.CircleBitmapDrawable;
import jp.quatenex.line.androig.util.DeviceUtil;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.BaseImageLoader;
import unnamed.DisplayUtils;
import unnamed.GroupModel;
import unnamed.HomeStatusDao;
import unnamed.HomeTabType;
import unnamed.ImageManager;
import unnamed.MyHomeStatusLoader;
import unnamed.PreferenceHelper;
import unnamed.SimpleImageRequest;
import unnamed.TimelineImageRequest;
import unnamed.UserImageRequest;

public final class GroupHomeListAdapter
        extends ArrayAdapter<GroupModel>
{
    Context context;
    /**
     * Screen width; each cell uses half of it.
     */
    int itemWidth;
    List<GroupModel> items;
    /**
     * Loader used only for the My Home cover; releaseImages affects only loads started through it.
     */
    AbstractImageLoader imageLoader;
    /**
     * When true, setItems adds no My Home or Add cell and getView shows the edit button on group
     * homes.
     */
    boolean editMode = false;
    /**
     * The My Home, Add and dummy cells are single instances, so the isMyHome, isAdd and isDummy
     * checks find the same object again on later calls.
     */
    final GroupModel myHomeItem;
    final GroupModel addItem;
    final GroupModel dummyItem;

    protected GroupHomeListAdapter(Context context, List<GroupModel> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.itemWidth = DisplayUtils.getScreenWidth();
        this.imageLoader = new AbstractImageLoader();
        this.myHomeItem = new GroupModel(context.getResources().getString(R.string.myhome_title_myhome),
                HomeTabType.MYHOME);
        this.addItem = new GroupModel(context.getResources().getString(R.string.groups_creategroup),
                HomeTabType.ADD);
        this.dummyItem = new GroupModel(null, HomeTabType.DUMMY);
    }

    /**
     * items is the list given to ArrayAdapter, so refilling it in place changes what the adapter
     * shows. Outside edit mode, [A, B] becomes [MyHome, A, B, Add], and an empty list becomes
     * [MyHome, Add].
     */
    public final void setItems(List<GroupModel> newItems) {
        items.clear();
        items.addAll(newItems);
        if (!this.editMode) {
            if (items.size() <= 0 || !items.get(0).isMyHome()) {
                items.add(0, myHomeItem);
            }
            if (items.size() > 0) {
                // The Add cell is appended only when it is not already last, so a list that
                // already ends with it gets no second copy.
                if (!items.get(items.size() - 1).isAdd()) {
                    items.add(addItem);
                }
            } else {
                items.add(addItem);
            }
        }
    }

    // keeps an even number of cells for the two-column grid
    @Override
    public final void notifyDataSetChanged() {
        // When the count is odd, a trailing dummy is removed or one is appended. For example, five
        // cells ending in a group become six with the dummy, while five ending in the dummy become
        // four. An even count is left as is.
        if (items.size() > 0) {
            boolean isDummyNeeded = items.size() % 2 == 0;
            if (items.get(items.size() - 1).isDummy()) {
                if (!isDummyNeeded) {
                    items.remove(items.size() - 1);
                }
            } else {
                if (!isDummyNeeded) {
                    items.add(dummyItem);
                }
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        GroupHomeItemView holder;
        // A recycled cell brings its holder in the tag, so views are inflated only for new cells.
        if (convertView == null) {
            holder = new GroupHomeItemView(context, itemWidth);
            holder.rootView.setTag(holder);
            convertView = holder.rootView;
        } else {
            holder = (GroupHomeItemView)convertView.getTag();
        }

        // set data
        final GroupModel item = getItem(position);
        holder.item = item;

        // set text
        holder.nameView.setText(item.title);

        // INVISIBLE rather than GONE keeps the dummy's space in the grid without drawing a
        // thumbnail.
        holder.thumbnailFrame.setVisibility(item.isDummy() ? View.INVISIBLE : View.VISIBLE);
        // The status icon shows when the item is new or unread.
        holder.statusIcon.setVisibility(item.isNew || item.unread ? View.VISIBLE : View.GONE);

        // set thumnail
        if (item.isGroupHome()) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.typeIcon.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.GONE);
            holder.overlayView.setVisibility(View.GONE);
        } else if (item.isAdd()) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.GONE);
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.overlayView.setBackgroundResource(R.drawable.bg_group_home_add);
            holder.typeIcon.setImageResource(R.drawable.ic_group_home_add);
        } else if (item.isMyHome()) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.VISIBLE);
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.typeIcon.setVisibility(View.VISIBLE);
            holder.overlayView.setBackgroundDrawable(new CircleBitmapDrawable());
            holder.typeIcon.setImageResource(R.drawable.ic_group_home_myhome);
        }

        // Only group and user homes load a thumbnail. Groups use SimpleImageRequest and users use
        // UserImageRequest, both given the low-data-mode flag and the same option.
        if (item.isGroupHome()) {
            final BaseImageLoader loader;
            final boolean loaderArg2 = PreferenceHelper.isLowDataMode();

            if (item.isGroupHome()) {
                if (item.isGroup) {
                    loader = new SimpleImageRequest(item.mid, loaderArg2);
                    loader.setOption(Integer.valueOf((int)771751936L), true);
                } else {
                    loader = new UserImageRequest(item.mid, loaderArg2);
                    loader.setOption(Integer.valueOf((int)771751936L), true);
                }
            } else {
                loader = null;
            }
            ImageManager.display(holder.thumbnail, loader, null);
        }

        boolean editAvailable = false;
        if (editMode) {
            editAvailable = true;
        }
        // The edit button needs both edit mode and a group home item; My Home, Add and dummy cells
        // never show it.
        holder.editButton.setVisibility(editAvailable && holder.item.isGroupHome() ? View.VISIBLE : View.GONE);
        // The My Home cell shows the signed-in account's display name in place of the item title,
        // and its cover from the URL stored for the account's mid.
        if (item.isMyHome()) {
            final String myHomeMid = AccountSession.getInstance().getMid();
            holder.nameView.setText(AccountSession.getInstance().getDisplayName());
            new HomeStatusDao();
            String coverUrl = HomeStatusDao.getCover(myHomeMid);
            if (!TextUtils.isEmpty(coverUrl)) {
                TimelineImageRequest request = new TimelineImageRequest(coverUrl, Integer.valueOf((int) 771751936));
                if (DeviceUtil.isWifiConnected(ApplicationHolder.getApplication())) {
                    // A timestamp value is set on the cover request only while the device is on
                    // Wi-Fi.
                    request.setTimestamp(Long.valueOf(40000l));
                }
                imageLoader.load(holder.profileImage, request, null);
            } else {
                // With no stored cover URL, the status is loaded for the mid and the callback gets
                // this holder so it can fill the image later.
                PreferenceHelper.prepareImageLoad();
                MyHomeStatusLoader.loadStatus(myHomeMid, new AccessTokenCallback(this, holder));
            }
        }
        return convertView;
    }

    public final void releaseImages() {
        // Pending loads are cancelled before the loader is cleared.
        this.imageLoader.cancelAll();
        this.imageLoader.clear();
    }

}
