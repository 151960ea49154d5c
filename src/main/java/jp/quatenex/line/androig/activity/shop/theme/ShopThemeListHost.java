/*
 * Implemented by screens that their theme list rows ask to refreshList after a change.
 */
package jp.quatenex.line.androig.activity.shop.theme;

public interface ShopThemeListHost {
	
	public abstract void refreshList();
}
