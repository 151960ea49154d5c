/*
 * BaseAdapter that builds row views by reflection from a View class chosen per view type and
 * leaves binding to subclasses. getView reuses the recycled view only when its class name matches
 * the type's class, ignoring case. Otherwise it calls the class's constructor that takes a
 * Context, then onViewCreated, and binds whatever view it ends up with.
 */
package unnamed;

import android.content.Context;
import android.database.CursorIndexOutOfBoundsException;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;

public abstract class ViewTypedAdapter extends BaseAdapter {
	protected Context context;
	public Handler handler;

	protected ViewTypedAdapter(Context context) {
		this.context = context;
	}
	protected ViewTypedAdapter(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	@Override
	public int getViewTypeCount() {
		int typeCount = getTypeCount();
		// ListView rejects a type count below one, so zero or a negative value becomes 1.
		return typeCount <= 0 ? 1 : typeCount;
	}
	@Override
	public int getItemViewType(int position) {
		return getTypeOfItem(getItem(position));
	}
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		
		try {
			Class<? extends View> clazz = getViewClass(getItemViewType(position));
			
			View useView = null;
			if (view != null && view.getClass().getName().equalsIgnoreCase(clazz.getName())) {
				useView = view;
			}
			
			if (useView == null) {
				try {
					Constructor<? extends View> constructor = clazz.getConstructor(Context.class);
					useView = (View)constructor.newInstance(context);
					onViewCreated(useView);
				} catch (Exception e) {
					e.printStackTrace();
					// the view may already have been created when only onViewCreated failed
					return useView;
				}
			}
			
			if (useView != null) {
				bindView(useView, context, position);
			}
			return useView;
		} catch (CursorIndexOutOfBoundsException e) {
			return view;
		}
	}
	
	protected void onViewCreated(View view) {}

	protected abstract int getTypeCount();
	protected abstract int getTypeOfItem(Object item);
	protected abstract Class<? extends View> getViewClass(int viewType);
	protected abstract void bindView(View view, Context context, int position);

}
