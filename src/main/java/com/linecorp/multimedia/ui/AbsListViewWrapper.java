/*
 * Adapts an AbsListView to ChildViewProvider by passing each call straight to the wrapped list, so
 * code written against the interface can read that list's context and child views.
 */
package com.linecorp.multimedia.ui;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

public final class AbsListViewWrapper implements ChildViewProvider {

	private final AbsListView listView;
	
	public AbsListViewWrapper(AbsListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final Context getContext() {
		return listView.getContext();
	}

	@Override
	public final int getChildCount() {
		return listView.getChildCount();
	}

	@Override
	public final View getChildAt(int index) {
		return listView.getChildAt(index);
	}

	@Override
	public final int indexOfChild(View view) {
		return listView.indexOfChild(view);
	}

}
