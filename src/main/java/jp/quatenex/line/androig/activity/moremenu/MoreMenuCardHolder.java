/*
 * Binds a MenuSection of MenuItem2 rows entirely through MoreMenuGroupHolder, passing the constant
 * 2 and the shared image loader and overriding nothing.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.line.androig.model.MenuSection;

import unnamed.AbstractImageLoader;

final class MoreMenuCardHolder extends MoreMenuGroupHolder<MenuSection<MenuItem2>> {
    MoreMenuCardHolder(View containerView, AbstractImageLoader imageLoader) {
        super(containerView, 2, imageLoader);
    }
}
