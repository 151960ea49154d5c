/*
 * Holds how many extra cells to show and makes views for them through a ViewFactory, falling back
 * to a factory that creates blank Views.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;
import android.view.ViewGroup;

public final class ExtraViewProvider
{
	private ViewFactory factory;
	private int extraCount;
	private static final ViewFactory DEFAULT_FACTORY = new DefaultViewFactory();
	
	public ExtraViewProvider() {
		this(DEFAULT_FACTORY);
	}
	
	/**
	 * A null factory is replaced by the default one.
	 */
	private ExtraViewProvider(ViewFactory obj) {
		if (obj == null) {
			obj = DEFAULT_FACTORY;
		}
        this.factory = (ViewFactory)obj;
		this.extraCount = 0;
	}
	
	/**
	 * Reuses the recycled view when there is one; only a null view makes the factory create a new
	 * one.
	 */
	public final View getView(final View view, final ViewGroup viewGroup) {
		Object o;
		if (view == null) {
			o = this.factory.createView(viewGroup);
		}
		else {
			o = view;
		}
		return (View)o;
	}
	
	public static int getViewTypeCount() {
		return 1;
	}
	
	/**
	 * No range check is made here; ColumnWrapperAdapter adds the count as given to the wrapped
	 * count.
	 */
	public final void setExtraCount(final int extraCount) {
		this.extraCount = extraCount;
	}
	
	public final int getExtraCount() {
		return this.extraCount;
	}
}
