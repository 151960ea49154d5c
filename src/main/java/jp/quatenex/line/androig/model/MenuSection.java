/*
 * One list row that groups several menu items under a layout id.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.Countable;

public final class MenuSection<T extends MenuItem2> implements Countable
{
    private final int layoutId;
    private final List<T> items = new ArrayList<T>();

    public MenuSection(int layoutId)
    {
        this.layoutId = layoutId;
    }

    @Override
    public final int getCount()
    {
        return layoutId;
    }

    public final void addItem(T item)
    {
        items.add(item);
    }

    /**
     * Returns the live list, so items added after the section is put in the adapter still appear.
     * MoreTabModel.bindMenu relies on this.
     */
    public final List<T> getItems()
    {
        return items;
    }
}
