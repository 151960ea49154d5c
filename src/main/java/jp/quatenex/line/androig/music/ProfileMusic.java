/*
 * Describes a profile music track by type, id, name, artist, link, image and country, with all
 * fields fixed at construction. Instances come empty, from service metadata, from JSON text or
 * from a Parcel, and go back out as JSON or a Parcel. JSON keys and Parcel field order match their
 * readers, so a change must be made on both sides. A value counts as empty when type and id are
 * both empty, and such a value serializes to {}.
 */
package jp.quatenex.line.androig.music;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MusicMetadataInfo;

public final class ProfileMusic
    implements Parcelable
{

    private ProfileMusic()
    {
        country = "";
        imageUrl = "";
        url = "";
        artistName = "";
        name = "";
        id = "";
        type = "";
    }

    private ProfileMusic(MusicMetadataInfo musicmetadatainfo, String s)
    {
        type = musicmetadatainfo.type;
        id = musicmetadatainfo.musicId;
        name = musicmetadatainfo.title;
        artistName = musicmetadatainfo.artist;
        url = musicmetadatainfo.linkUrl;
        String image = musicmetadatainfo.imageUrl;
        // Points the image URL at the 147x147 variant.
        if (!TextUtils.isEmpty(image))
        {
            // Keeps everything through the last slash and appends the size suffix, e.g.
            // ".../abc/large" becomes ".../abc/m147x147"; with no slash lastIndexOf gives -1, so
            // only "m147x147" remains.
            image = image.substring(0, image.lastIndexOf('/') + 1) + "m147x147";
        }
        imageUrl = image;
        country = s;
    }

    private ProfileMusic(JSONObject jsonobject)
    {
        // optString yields "" for absent keys, so fields missing from the JSON become empty
        // strings rather than null.
        type = jsonobject.optString("type");
        id = jsonobject.optString("id");
        name = jsonobject.optString("name");
        artistName = jsonobject.optString("artistName");
        url = jsonobject.optString("url");
        imageUrl = jsonobject.optString("imageUrl");
        country = jsonobject.optString("country");
    }

    protected ProfileMusic(Parcel parcel)
    {
        // Reads in exactly the order writeToParcel writes.
        type = parcel.readString();
        id = parcel.readString();
        name = parcel.readString();
        artistName = parcel.readString();
        url = parcel.readString();
        imageUrl = parcel.readString();
        country = parcel.readString();
    }

    public static ProfileMusic empty()
    {
        return new ProfileMusic();
    }

    public static ProfileMusic from(MusicMetadataInfo musicmetadatainfo, String s)
    {
        if (musicmetadatainfo != null)
        {
            return new ProfileMusic(musicmetadatainfo, s);
        } else
        {
            return null;
        }
    }

    /**
     * Null or empty text gives null, while malformed text gives an empty instance, so callers see
     * two different failure results.
     */
    public static ProfileMusic fromJson(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return null;
        }
        ProfileMusic music;
        try
        {
            music = new ProfileMusic(new JSONObject(s));
        }
        catch (JSONException jsonexception)
        {
            return new ProfileMusic();
        }
        return music;
    }

    public static JSONObject toJsonObject(ProfileMusic profilemusic)
    {
        if (profilemusic == null)
        {
            return null;
        }
        if (profilemusic.isEmpty())
        {
            return new JSONObject();
        }
        JSONObject jsonobject;
        try
        {
            // Uses the same keys the JSON constructor reads, so the output parses back to an equal
            // set of fields.
            jsonobject = new JSONObject().put("type", profilemusic.type).put("id", profilemusic.id).put("name", profilemusic.name).put("artistName", profilemusic.artistName).put("url", profilemusic.url).put("imageUrl", profilemusic.imageUrl).put("country", profilemusic.country);
        }
        catch (JSONException jsonexception)
        {
            return new JSONObject();
        }
        return jsonobject;
    }

    public static String toJson(ProfileMusic profilemusic)
    {
        if (profilemusic == null)
        {
            return null;
        } else
        {
            // toJsonObject never returns null for a non-null argument, so toString cannot fail
            // here.
            return toJsonObject(profilemusic).toString();
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final boolean isEmpty()
    {
        // Only type and id decide emptiness; name, artist and the other fields are ignored.
        return TextUtils.isEmpty(type) && TextUtils.isEmpty(id);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(type);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(artistName);
        parcel.writeString(url);
        parcel.writeString(imageUrl);
        parcel.writeString(country);
    }

    @Override
    public final String toString()
    {
        // An empty value prints as {}.
        return toJson(this);
    }

    public static final Parcelable.Creator<ProfileMusic> CREATOR = new ProfileMusicCreator();
    public final String artistName;
    public final String country;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String type;
    public final String url;

}
