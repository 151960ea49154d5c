/*
 * Plain list of albums read from the "items" array of a JSON object and parcelled as that list
 * alone.
 */
package jp.quatenex.linealbum.android.api.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.lib.model.AbstractBaseModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonParsable;

public class AlbumMakeListModel extends AbstractBaseModel
    implements android.os.Parcelable, JsonParsable
{

    private static final long serialVersionUID = -6778793737578937397L;
    public ArrayList<AlbumItemModel> items;
    public static final Parcelable.Creator<AlbumMakeListModel> CREATOR = new AlbumMakeListModelCreator();

    public AlbumMakeListModel()
    {
        items = new ArrayList<>();
    }

    /**
     * The byte argument is not used; the result is the same as the no-argument constructor.
     */
    public AlbumMakeListModel(byte marker)
    {
        items = new ArrayList<>();
    }

    public static AlbumMakeListModel fromJson(JSONObject jsonobject)
        throws JSONException
    {
        AlbumMakeListModel albummakelistmodel = new AlbumMakeListModel();
        albummakelistmodel.parseJson(jsonobject);
        return albummakelistmodel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedList(items);
    }

    @Override
    public final void parseJson(JSONObject jsonobject)
        throws JSONException
    {
        if(jsonobject == null)
            return;
        // getJSONArray throws JSONException when "items" is missing or not an array, and every
        // entry must be an object; entries are appended to items.
        JSONArray jsonarray = jsonobject.getJSONArray("items");
        int i = jsonarray.length();
        for(int j = 0; j < i; j++)
            items.add(AlbumItemModel.fromJson(jsonarray.getJSONObject(j)));

    }
}
