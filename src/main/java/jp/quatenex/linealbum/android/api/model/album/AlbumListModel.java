/*
 * Holds one page of albums together with the updated and deleted albums of a poll, plus the time
 * cursor and count limits sent with them. It is filled by parseJson, carried between components as
 * a Parcelable, and edited in place by replaceItem, removeItem and mergeItems. mergeItems keeps
 * pinned albums and carries selection marks across a refresh. The updated flag is not parcelled.
 * sinceTime, untilTime and hasMore are not read from JSON; they come from a parcel, from
 * copyMetaFrom or from replaceItem.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.gallery.android.media.ByteFlag;
import jp.quatenex.line.androig.common.lib.model.AbstractBaseModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DateParser;
import unnamed.JsonParsable;

public class AlbumListModel extends AbstractBaseModel
    implements android.os.Parcelable, JsonParsable, Cloneable
{

    private static final long serialVersionUID = -6778793737578937397L;
    public int albumCount;
    public int albumCountLimit;
    private List<AlbumItemModel> deletedAlbums;
    /**
     * Within this class, only replaceItem, clear and the Parcel constructor change hasMore.
     */
    public boolean hasMore;
    private List<AlbumItemModel> items;
    public int photoCountLimit;
    public long sinceTime;
    private List<AlbumItemModel> updatedAlbums;
    public long untilTime;
    /** The list changed since it was last put in the album cache (not parcelled). */
    public boolean updated;
    public static final Parcelable.Creator<AlbumListModel> CREATOR = new AlbumListModelCreator();

    public AlbumListModel()
    {
        items = new ArrayList<>();
        deletedAlbums = new ArrayList<>();
        updatedAlbums = new ArrayList<>();
        sinceTime = 0L;
        untilTime = 0L;
        albumCountLimit = 0;
        photoCountLimit = 0;
        hasMore = false;
        albumCount = 0;
    }

    /** A poll answer that names no updated or deleted album, and so carries no new cursor. */
    public boolean isUnchanged()
    {
        // Null lists count as empty; items is not looked at, unlike isEmpty.
        return (updatedAlbums == null || updatedAlbums.isEmpty()) && (deletedAlbums == null || deletedAlbums.isEmpty());
    }

    public AlbumListModel(Parcel parcel)
    {
        // Reads the three lists and then the scalars in the order writeToParcel writes them; the
        // updated flag is not in the parcel and starts false.
        items = new ArrayList<>();
        parcel.readTypedList(items, AlbumItemModel.CREATOR);
        deletedAlbums = new ArrayList<>();
        parcel.readTypedList(deletedAlbums, AlbumItemModel.CREATOR);
        updatedAlbums = new ArrayList<>();
        parcel.readTypedList(updatedAlbums, AlbumItemModel.CREATOR);
        sinceTime = parcel.readLong();
        untilTime = parcel.readLong();
        albumCountLimit = parcel.readInt();
        photoCountLimit = parcel.readInt();
        hasMore = ByteFlag.toBoolean(parcel.readByte());
        albumCount = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedList(items);
        parcel.writeTypedList(deletedAlbums);
        parcel.writeTypedList(updatedAlbums);
        parcel.writeLong(sinceTime);
        parcel.writeLong(untilTime);
        parcel.writeInt(albumCountLimit);
        parcel.writeInt(photoCountLimit);
        parcel.writeByte(ByteFlag.toByte(hasMore));
        parcel.writeInt(albumCount);
    }

    public final boolean isEmpty()
    {
        // True only when the page and both delta lists are all empty.
        return items.size() == 0 && deletedAlbums.size() == 0 && updatedAlbums.size() == 0;
    }

    public final List<AlbumItemModel> getItems()
    {
        return items;
    }

    /**
     * Replaces the first item with the same albumId and sets hasMore and updated. An unknown id
     * changes nothing, hasMore and updated included.
     */
    public final void replaceItem(AlbumItemModel albumitemmodel)
    {
        List<AlbumItemModel> list = items;
        for(int i = 0; i < list.size(); i++)
            if(list.get(i).albumId == albumitemmodel.albumId)
            {
                list.set(i, albumitemmodel);
                hasMore = true;
                updated = true;
                return;
            }

    }

    public final List<AlbumItemModel> getDeletedAlbums()
    {
        return deletedAlbums;
    }

    public final List<AlbumItemModel> getUpdatedAlbums()
    {
        return updatedAlbums;
    }

    public final int indexOfAlbum(long l)
    {
        for(int i = 0; i < items.size(); i++)
        {
            if(l == items.get(i).albumId)
                return i;
        }

        // -1 when no item has this id.
        return -1;
    }

    public final AlbumItemModel getAlbum(long l)
    {
        AlbumItemModel albumitemmodel;
        for(int i = 0; i < items.size(); i++)
            if(l == items.get(i).albumId)
            {
                albumitemmodel = items.get(i);
                return albumitemmodel;
            }

        // An unknown id yields a new blank AlbumItemModel, never null. Its albumId is 0, so its
        // isEmpty() is true, and it is not added to items.
        albumitemmodel = new AlbumItemModel();
        return albumitemmodel;
    }

    public final void removeItem(AlbumItemModel albumitemmodel)
    {
        // A null argument is ignored, and only the first item with the same albumId is removed.
        if(albumitemmodel != null)
        {
            for(int i = 0; i < items.size(); i++)
                if(albumitemmodel.albumId == items.get(i).albumId)
                {
                    items.remove(i);
                    return;
                }

        }
    }

    private ArrayList<AlbumItemModel> getPinnedItems()
    {
        // Builds a new list on each call from items in their current order.
        ArrayList<AlbumItemModel> arraylist = new ArrayList<>();
        Iterator iterator = items.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            AlbumItemModel albumitemmodel = (AlbumItemModel)iterator.next();
            if(albumitemmodel.pinned)
                arraylist.add(albumitemmodel);
        } while(true);
        return arraylist;
    }

    public final int getUnpinnedCount()
    {
        // Example: 10 items with 3 pinned gives 7.
        return items.size() - getPinnedItems().size();
    }

    public final int getRemainingAlbumCount()
    {
        // With albumCountLimit 20 and 7 unpinned albums this is 13; it goes negative when unpinned
        // albums exceed the limit.
        return albumCountLimit - getUnpinnedCount();
    }

    /**
     * Rebuilds items from list. Pinned and selected albums are taken from the current items first,
     * since items is cleared next. Each incoming album gets selected from the old selected album
     * with the same id, and the old pinned albums are then appended at the end. list must be a
     * different object from items, or clearing items would empty it before it is read. Example:
     * old items A (pinned), B (selected 2) and C with list B', D give B' with selected 2, then D,
     * then A.
     */
    public final void mergeItems(List<AlbumItemModel> list)
    {
        ArrayList<AlbumItemModel> arraylist = getPinnedItems();
        ArrayList arraylist1 = new ArrayList();
        Iterator iterator = items.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            AlbumItemModel albumitemmodel3 = (AlbumItemModel)iterator.next();
            if(albumitemmodel3.isSelected())
                arraylist1.add(albumitemmodel3);
        } while(true);
        items.clear();
        Iterator iterator1 = list.iterator();
        do
        {
            if(!iterator1.hasNext())
                break;
            AlbumItemModel albumitemmodel = (AlbumItemModel)iterator1.next();
            // carry the selection state over to the new item
            Iterator iterator2 = arraylist1.iterator();
            do
            {
                if(!iterator2.hasNext())
                    break;
                AlbumItemModel albumitemmodel2 = (AlbumItemModel)iterator2.next();
                if(albumitemmodel.albumId == albumitemmodel2.albumId)
                {
                    albumitemmodel.selected = albumitemmodel2.selected;
                    break;
                }
            } while(true);
            items.add(albumitemmodel);
        } while(true);
        items.addAll(arraylist);
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // items gets its own ArrayList, so adding or removing on the clone leaves the original
        // list alone, but the album objects in it are shared; deletedAlbums and updatedAlbums stay
        // as super.clone gives them.
        AlbumListModel albumlistmodel = (AlbumListModel)super.clone();
        albumlistmodel.items = (List)((ArrayList)items).clone();
        return albumlistmodel;
    }

    @Override
    public final void parseJson(JSONObject jsonobject)
        throws JSONException
    {
        int i;
        // A null object changes nothing. Entries are appended to the existing lists, and
        // getJSONObject throws JSONException for an entry that is not an object.
        if(jsonobject == null)
            return;
        JSONArray jsonarray2 = jsonobject.optJSONArray("items");
        if(jsonarray2 != null)
        {
            i = jsonarray2.length();
            for(int j = 0; j < i; j++)
                items.add(AlbumItemModel.fromJson(jsonarray2.getJSONObject(j)));

        }
        JSONArray jsonarray1 = jsonobject.optJSONArray("deletedAlbums");
        if(jsonarray1 != null)
        {
            int k = jsonarray1.length();
            for(int l = 0; l < k; l++)
                deletedAlbums.add(AlbumItemModel.fromJson(jsonarray1.getJSONObject(l)));

        }
        JSONArray jsonarray = jsonobject.optJSONArray("updatedAlbums");
        if(jsonarray != null)
        {
            int i1 = jsonarray.length();
            for(int j1 = 0; j1 < i1; j1++)
                updatedAlbums.add(AlbumItemModel.fromJson(jsonarray.getJSONObject(j1)));

        }
        // These three are set on every call: a missing key gives optString's empty string, which
        // is passed to the parser with 0 as the fallback.
        albumCountLimit = DateParser.parseInt(jsonobject.optString("albumCountLimit"), 0);
        photoCountLimit = DateParser.parseInt(jsonobject.optString("photoCountLimit"), 0);
        albumCount = DateParser.parseInt(jsonobject.optString("albumCount"), 0);
    }

    public final void copyMetaFrom(AlbumListModel albumlistmodel)
    {
        // Copies only the cursor, limits and albumCount; the lists, hasMore and updated stay as
        // they are. A null source is ignored.
        if(albumlistmodel == null)
        {
            return;
        } else
        {
            sinceTime = albumlistmodel.sinceTime;
            untilTime = albumlistmodel.untilTime;
            albumCountLimit = albumlistmodel.albumCountLimit;
            photoCountLimit = albumlistmodel.photoCountLimit;
            albumCount = albumlistmodel.albumCount;
            return;
        }
    }

    public final void clear()
    {
        // The updated flag is not reset.
        items.clear();
        deletedAlbums.clear();
        updatedAlbums.clear();
        sinceTime = 0L;
        untilTime = 0L;
        albumCountLimit = 0;
        photoCountLimit = 0;
        hasMore = false;
        albumCount = 0;
    }
}
