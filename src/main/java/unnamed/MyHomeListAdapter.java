/*
 * List adapter that shows one Post through a PostListManager whose listener ignores every
 * interaction. setModel replaces the post, and each BaseAdapter call is forwarded to the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import jp.quatenex.myhome.android.model2.Post;

public final class MyHomeListAdapter extends BaseAdapter
{
    final Activity activity;
    final NoOpEventListener listener;
    final PostListManager adapter;
    Post model;
    
    public MyHomeListAdapter(final Activity activity, final HomeImageLoader homeImageLoader) {
        this.activity = activity;
        this.listener = new NoOpEventListener(activity, homeImageLoader);
        this.adapter = new PostListManager(0, PostLayoutOption.FULL, this.listener);
    }
    
    /**
     * Changes the caller's Post: its pinned, shareable and share flags are turned off before it is
     * added. Any earlier post is cleared first.
     */
    public final void setModel(final Post model) {
        this.model = model;
        model.settings.isPinned = false;
        model.settings.isShareable = false;
        model.settings.shareEnabled = false;
        this.adapter.clear();
        this.adapter.addPost(model);
    }
    
    public final int getCount() {
        return this.adapter.getCount();
    }
    
    public final int getViewTypeCount() {
        // Must be greater than every type code PostListManager returns, since BaseAdapter needs
        // type codes below this count.
        return 25;
    }
    
    public final int getItemViewType(final int n) {
        return this.adapter.getItemViewType(n);
    }
    
    public final Object getItem(final int n) {
        // Always null; rows are built from the manager, not from item objects.
        return null;
    }
    
    public final long getItemId(final int n) {
        return n;
    }
    
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View simpleView = this.adapter.getSimpleView(n, view, viewGroup);
        // -1 is the color int 0xFFFFFFFF, opaque white, applied to every row.
        simpleView.setBackgroundColor(-1);
        return simpleView;
    }
}
