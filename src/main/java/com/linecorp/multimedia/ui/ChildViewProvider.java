package com.linecorp.multimedia.ui;

import android.content.Context;
import android.view.View;

/**
 * Base interface for child views of views such as FrameLayout or ListView.
 */
public interface ChildViewProvider {
	
	/**
	 * @return The Context the view is running in, through which it can access the current theme, resources, etc.
	 */
	public Context getContext();

	/**
	 * @return The number of children in this ViewGroup.
	 */
	public int getChildCount();

	/**
	 * Returns the child at the specified position.
	 * 
	 * @param index the position at which to get the child
	 * @return the child at the specified position, or <code>null</code>
	 */
	public View getChildAt(int index);
	
	/**
	 * Returns the position in the group of the specified child view.
	 * 
	 * @param child the view for which to get the position
	 * @return a positive integer representing the position of the view in the group, or -1 if the view does not exist in the group
	 */
	public int indexOfChild(View child);

}
