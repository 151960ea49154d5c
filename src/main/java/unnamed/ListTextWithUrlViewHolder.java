package unnamed;

import android.view.ViewGroup;

/**
 * A kept text holding a link, in the list: the text row of its own layout, in which the link in
 * the text is shown as a link.
 */
final class ListTextWithUrlViewHolder extends ListTextViewHolder {

    public ListTextWithUrlViewHolder(ViewGroup parent, KeepItemListener listener) {
        super(parent, listener, LayoutIds2.keep_fragment_listview_text_with_url_item);
        // Each setText marks the URLs; the tap still goes to the row.
        this.textView.setAutoLinkMask(android.text.util.Linkify.WEB_URLS);
        this.textView.setLinksClickable(false);
    }
}
