/*
 * List row for image items. It inflates the thumbnail item layout. On bind it lets the base class
 * apply status, selection and dimming, then fills in the thumbnail, file name and date, and builds
 * the accessibility text from them. Dimming is shown by swapping the text appearances of the name
 * and date.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.linekeep.bo.ContentImageLoader;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import jp.quatenex.toybox.drawablefactory.DImageView;

class KeepListImageViewHolder extends KeepItemViewHolder
{
    private ContentImageLoader keepManager;
    private final TextView filenameView;
    private final DImageView thumbnailView;
    private TextView dateView;
    
    public KeepListImageViewHolder(final ViewGroup v, final KeepItemListener itemListener) {
        super(inflateLayout(LayoutIds2.keep_fragment_listview_thumbnail_item, v), itemListener);
        this.keepManager = ServiceLocator.getInstance().get(ContentImageLoader.class);
        this.filenameView = (TextView)this.getItemView().findViewById(ResourceIds.keep_list_item_filename_textview);
        this.thumbnailView = (DImageView)this.getItemView().findViewById(ResourceIds.keep_list_item_imageview);
        this.dateView = (TextView)this.getItemView().findViewById(ResourceIds.keep_list_item_date_textview);
        // Registers the root layout as the view that receives the content description.
        this.setAccessibilityView(ViewUtils.findView(this.getItemView(), ResourceIds.keep_list_item_root_layout));
    }
    
    @Override
    public void bind(final KeepItemModel item) {
        // The base bind runs first, so the checkbox state is set before setContentDescriptionText
        // appends the selected suffix.
        super.bind(item);
        final KeepContentItemDTO content = item.getContentItem();
        this.keepManager.loadThumbnail(this.thumbnailView, content, DrawableIds.ke_thumb_icon_none);
        this.filenameView.setText(item.getFileName());
        // The date text uses the holder's own selectionMode flag, set through setSelectionMode,
        // not the selection manager.
        this.dateView.setText(KeepUiUtils.getDateText(item, this.getSelectionMode()));
        // The photo label, file name and date text are concatenated with no separator.
        this.setContentDescriptionText(this.getItemView().getResources().getString(ResourceIds2.access_saved_photo) + this.filenameView.getText() + this.dateView.getText());
    }
    
    @Override
    protected final void onDimmedShown(final KeepItemModel keepItem) {
        // Dimmed rows use the title03 and date04 appearances; onDimmedHidden restores title01 and
        // date02.
        super.onDimmedShown(keepItem);
        this.filenameView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title03);
        this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date04);
    }
    
    @Override
    protected final void onDimmedHidden(final KeepItemModel keepItem) {
        super.onDimmedHidden(keepItem);
        this.filenameView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_title01);
        this.dateView.setTextAppearance(this.getItemView().getContext(), StyleIds.text_list_date02);
    }
}
