/*
 * Registers a row's message controller when the row is added to the list and unregisters it when
 * the row is removed. Rows without a message controller tag are ignored.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;

final class ChildViewChangeListener
    implements ViewGroup.OnHierarchyChangeListener
{

    /**
     * Returns the view's tag as a message controller, or null for a null view or a tag of another
     * type.
     */
    private static MessageItemController getMessageHolder(View view)
    {
        Object tag = null;
        if (view != null) {
            tag = view.getTag();
        }
        MessageItemController controller = null;
        if ((tag instanceof MessageItemController))
        {
            controller = (MessageItemController)view.getTag();
            
        }
        return controller;
    }

    @Override
    public final void onChildViewAdded(View parent, View child)
    {
        MessageItemController controller = getMessageHolder(child);
        if (controller != null)
            controller.register();
    }

    @Override
    public final void onChildViewRemoved(View parent, View child)
    {
        MessageItemController controller = getMessageHolder(child);
        if (controller != null)
            controller.unregister();
    }

    private ChildViewChangeListener()
    {
    }

    /**
     * The byte argument is ignored; it only opens the private constructor to the package.
     */
    ChildViewChangeListener(byte ignored)
    {
        this();
    }

}
