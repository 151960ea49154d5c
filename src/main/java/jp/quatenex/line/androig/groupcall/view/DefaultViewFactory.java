/*
 * Supplies an empty plain View in the parent's context, used as a filler cell when no other
 * factory is given.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;
import android.view.ViewGroup;

final class DefaultViewFactory implements ViewFactory
{
    @Override
    public final View createView(final ViewGroup viewGroup) {
        return (View)new View(viewGroup.getContext());
    }
}
