/*
 * Root RecyclerView holder that routes its item view's clicks and long clicks to itself and
 * remembers the last bound item. It forwards both events to the optional listener along with the
 * bound item's key.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linekeep.model.KeepItemModel;

public abstract class KeepViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Flag set from outside through setSelectionMode and read by subclasses; it is separate from
     * ContentListManager's selection mode.
     */
    private boolean selectionMode;
    /**
     * Holds the item key, not a title. It is null until the first bind, so clicks before that pass
     * null to the listener.
     */
    private String itemTitle;
    private KeepItemModel keepItem;
    protected KeepItemListener itemListener;
    
    public KeepViewHolderBase(final View itemView, final KeepItemListener itemListener) {
        super(itemView);
        this.selectionMode = false;
        this.itemListener = itemListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }
    
    protected final boolean getSelectionMode() {
        return this.selectionMode;
    }
    
    public final void setSelectionMode(final boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
    
    public void bind(final KeepItemModel item) {
        this.itemTitle = item.getKey();
        this.keepItem = item;
    }
    
    public final View getItemView() {
        return this.itemView;
    }
    
    public final KeepItemModel getItem() {
        return this.keepItem;
    }
    
    protected static View inflateLayout(final int resId, final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }
    
    @Override
    public void onClick(final View v) {
        if (this.itemListener != null) {
            this.itemListener.onItemClick(v, this.itemTitle);
        }
    }
    
    @Override
    public boolean onLongClick(final View v) {
        if (this.itemListener != null) {
            this.itemListener.onItemLongClick(this.itemTitle);
        }
        return true;
    }
}
