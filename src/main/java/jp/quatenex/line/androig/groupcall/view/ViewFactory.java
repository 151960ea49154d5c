/*
 * Creates a view for a parent; ExtraViewProvider uses it to build extra cells when no recycled
 * view is available.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;
import android.view.ViewGroup;

interface ViewFactory {
    View createView(final ViewGroup p0);
}
