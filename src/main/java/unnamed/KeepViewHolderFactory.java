/*
 * Translates item types into RecyclerView view type ints, and those ints back into holder
 * instances. viewTypeOf picks a ViewType from the item type, the tab and whether the list is a
 * grid, and returns its ordinal. createViewHolder turns the int back into a ViewType by ordinal
 * and builds the matching holder. Both sides rely only on ViewType's declaration order, so the
 * ints agree as long as both come from the same enum.
 */
package unnamed;

import android.view.ViewGroup;

import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.ItemType;

public final class KeepViewHolderFactory
{
    public static KeepViewHolderBase createViewHolder(final ViewGroup parent, final int viewType, final KeepItemListener listener) {
        // viewType must be a ViewType ordinal, as produced by viewTypeOf. A value outside 0..16
        // throws ArrayIndexOutOfBoundsException.
        final ViewType viewTypeEnum = ViewType.values()[viewType];
        KeepViewHolderBase viewHolder = null;
        switch (viewTypeEnum) {
            case INVISIBLE_HEADER: {
                // InvisibleHeaderViewHolder passes a null listener to the base, so its clicks
                // reach no callback.
                viewHolder = new InvisibleHeaderViewHolder(parent);
                break;
            }
            case HEADER: {
                viewHolder = new ListHeaderViewHolder(parent);
                break;
            }
            case TAG: {
                viewHolder = new TagViewHolder(parent, listener);
                break;
            }
            case TAG_SEARCH: {
                viewHolder = new SearchTagViewHolder(parent, listener);
                break;
            }
            case TAG_SEARCH_CATEGORY: {
                viewHolder = new TagSearchCategoryViewHolder(parent);
                break;
            }
            case TAG_SEARCH_MORE: {
                viewHolder = new SearchTagMoreViewHolder(parent, listener);
                break;
            }
            case RECENT_SEARCH: {
                viewHolder = new RecentSearchViewHolder(parent, listener);
                break;
            }
            case LIST_VIDEO: {
                viewHolder = new ListVideoViewHolder(parent, listener);
                break;
            }
            case GRID_VIDEO: {
                viewHolder = new GridVideoViewHolder(parent, listener);
                break;
            }
            case LIST_IMAGE: {
                viewHolder = new KeepListImageViewHolder(parent, listener);
                break;
            }
            case GRID_IMAGE: {
                viewHolder = new GridImageViewHolder(parent, listener);
                break;
            }
            case LIST_TEXT: {
                viewHolder = new ListTextViewHolder(parent, listener);
                break;
            }
            case GRID_TEXT: {
                viewHolder = new GridTextViewHolder(parent, listener);
                break;
            }
            case LIST_TEXT_WITH_URL: {
                viewHolder = new ListTextWithUrlViewHolder(parent, listener);
                break;
            }
            case LIST_FILE: {
                viewHolder = new ListFileViewHolder(parent, listener);
                break;
            }
            case GRID_FILE: {
                viewHolder = new GridFileViewHolder(parent, listener);
                break;
            }
            case SMALL_FILE: {
                viewHolder = new SmallFileViewHolder(parent, listener);
                break;
            }
            default: {
                viewHolder = new ListFileViewHolder(parent, listener);
                break;
            }
        }
        return viewHolder;
    }
    
    public static int viewTypeOf(final ItemType type) {
        // Shorthand for the ALL tab in list layout: IMAGE gives LIST_IMAGE, and a type outside the
        // listed cases gives LIST_FILE.
        return viewTypeOf(type, KeepTab.ALL, false);
    }
    
    /**
     * The header, tag and search types map one to one; the video, image and text types choose
     * their grid or list variant by isGrid.
     */
    public static int viewTypeOf(final ItemType type, final KeepTab tab, final boolean isGrid) {
        switch (type) {
            case INVISIBLE_HEADER: {
                return ViewType.INVISIBLE_HEADER.ordinal();
            }
            case HEADER: {
                return ViewType.HEADER.ordinal();
            }
            case TAG: {
                return ViewType.TAG.ordinal();
            }
            case TAG_SEARCH: {
                return ViewType.TAG_SEARCH.ordinal();
            }
            case TAG_SEARCH_CATEGORY: {
                return ViewType.TAG_SEARCH_CATEGORY.ordinal();
            }
            case TAG_SEARCH_MORE: {
                return ViewType.TAG_SEARCH_MORE.ordinal();
            }
            case RECENT_SEARCH: {
                return ViewType.RECENT_SEARCH.ordinal();
            }
            case VIDEO: {
                return isGrid ? ViewType.GRID_VIDEO.ordinal() : ViewType.LIST_VIDEO.ordinal();
            }
            case IMAGE: {
                return isGrid ? ViewType.GRID_IMAGE.ordinal() : ViewType.LIST_IMAGE.ordinal();
            }
            case TEXT: {
                return isGrid ? ViewType.GRID_TEXT.ordinal() : ViewType.LIST_TEXT.ordinal();
            }
            case TEXT_WITH_URL: {
                // There is no grid URL variant, so TEXT_WITH_URL falls back to GRID_TEXT in grid
                // layout and uses LIST_TEXT_WITH_URL in list layout.
                return isGrid ? ViewType.GRID_TEXT.ordinal() : ViewType.LIST_TEXT_WITH_URL.ordinal();
            }
            default: {
                // On the FILE tab every remaining type becomes SMALL_FILE regardless of the grid
                // flag; elsewhere it becomes GRID_FILE or LIST_FILE. Example: tab FILE with isGrid
                // true returns SMALL_FILE's ordinal, 11.
                if (KeepTab.FILE == tab) {
                    return ViewType.SMALL_FILE.ordinal();
                }
                return isGrid ? ViewType.GRID_FILE.ordinal() : ViewType.LIST_FILE.ordinal();
            }
        }
    }
}
