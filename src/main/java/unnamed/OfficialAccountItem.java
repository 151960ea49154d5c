/*
 * Wraps a category as a list item, exposing its id as the title and id list and its name as the
 * subtitle. getCategoryTitle formats the name into a string resource chosen by the owning
 * section's type and caches the result. The item must therefore be bound to a section before that
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

public final class OfficialAccountItem extends ListItem<CategoryItem>
{
    private String cachedTitle;

    public OfficialAccountItem(CategoryItem item)
    {
        super(item);
    }

    public final int getViewType()
    {
        return 2130840228;
    }

    public final List<Integer> getIdList()
    {
        // A one-element list holding only this category's id.
        ArrayList<Integer> idList = new ArrayList<Integer>(1);
        idList.add(Integer.valueOf(((CategoryItem)data).categoryId));
        return idList;
    }

    public final String getTitle()
    {
        return String.valueOf(((CategoryItem)data).categoryId);
    }

    public final String getSubtitle()
    {
        return ((CategoryItem)data).name;
    }

    public final String getCategoryTitle()
    {
        // The title is computed once; a later change of section type or category name is not
        // picked up.
        if (cachedTitle == null) {
            int i;
            switch (getSectionType())
            {
                case OFFICIAL_ACCOUNT:
                {
                    i = 2131168654;
                    break;
                }

                case YELLOW_PAGE:
                {
                    i = 2131168673;
                    break;
                }
                default:
                {
                    i = 0;
                    break;
                }
            }
            // Section types other than the two above give an empty title, which is cached like any
            // other.
            if (i == 0) {
                cachedTitle = "";
            } else {
                cachedTitle = ApplicationHolder.getApplication().getString(i, ((CategoryItem)data).name);
            }
        }
        return cachedTitle;
    }

    public final ViewType2 getItemType() {
        return ViewType2.CATEGORY;
    }
}
