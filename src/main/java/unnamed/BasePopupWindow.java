/*
 * Wraps a PopupWindow that subclasses fill with a content view and then show. The constructor
 * installs a touch interceptor that dismisses the popup on outside touches. setContentView must
 * run before show, otherwise show throws IllegalStateException. show applies the background,
 * wrap-content size, focus and outside-touch flags, and sets the content view again; it configures
 * the window but does not place it on screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow {
	protected Context context;
    protected View contentView;
    protected WindowManager windowManager;
    protected PopupWindow popupWindow;
    /**
     * When this is null, show falls back to an empty BitmapDrawable.
     */
    protected Drawable background = null;
    
    public BasePopupWindow(final Context context) {
    	this.context = context;
    	popupWindow = new PopupWindow(context);
    	popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
    	windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
    
    protected void onDismiss() {
    }
    
    protected final void show() {
        if (contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        if (background == null) {
            // PopupWindow always gets some background drawable here, even when setBackground was
            // never called.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }
        // Wrap-content sizing lets the window take the size of the content view.
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
    }
    
    public final void setBackground(final Drawable drawable) {
    	background = drawable;
    }
    
    public final void setContentView(final View view) {
    	contentView = view;
    	popupWindow.setContentView(view);
    }
    
    public final void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
    	popupWindow.setOnDismissListener(listener);
    }
    
    public final void dismiss() {
    	popupWindow.dismiss();
    }
}
