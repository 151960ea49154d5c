package jp.quatenex.linecafe.android.api.model.post.upload;

import java.util.ArrayList;
import java.util.Collection;

import jp.quatenex.linecafe.android.api.model.post.MediaModel;

/**
 * The uploads of the post being written. Items added to the list get their upload request made
 * ready (UploadItemModel.ensureRequest).
 */
public class UploadListModel {

    /** The items, in the order they were added. */
    public final ArrayList<UploadItemModel> items = new ArrayList<UploadItemModel>() {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean add(UploadItemModel item) {
            if (item != null) {
                item.ensureRequest();
            }
            return super.add(item);
        }

        @Override
        public void add(int index, UploadItemModel item) {
            if (item != null) {
                item.ensureRequest();
            }
            super.add(index, item);
        }

        @Override
        public boolean addAll(Collection<? extends UploadItemModel> c) {
            for (UploadItemModel item : c) {
                if (item != null) {
                    item.ensureRequest();
                }
            }
            return super.addAll(c);
        }
    };

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    /** Whether every item has been uploaded. */
    public boolean isCompleted() {
        for (UploadItemModel item : items) {
            if (!item.completed) {
                return false;
            }
        }
        return true;
    }

    /** The media of the items, in order. */
    public ArrayList<MediaModel> getMediaList() {
        ArrayList<MediaModel> list = new ArrayList<MediaModel>(items.size());
        for (UploadItemModel item : items) {
            list.add(item.getMedia());
        }
        return list;
    }
}
