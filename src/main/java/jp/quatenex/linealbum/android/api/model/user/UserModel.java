/*
 * A user from the album server is filled from JSON by fromJson and carried through Parcels;
 * writeToParcel and the Parcel constructor handle the same four strings in the same order: id,
 * mid, name, pictureUrl.
 */
package jp.quatenex.linealbum.android.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A user as the album server reports it (album owner, photo owner, posting member).
 */
public class UserModel implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public String id;
    public String mid;
    public String name;
    public String pictureUrl;

    public UserModel() {
    }

    protected UserModel(Parcel in) {
        id = in.readString();
        mid = in.readString();
        name = in.readString();
        pictureUrl = in.readString();
    }

    /** From {"id" or "mid", "name" or "nickname", "pictureUrl"}; an empty user for null. */
    public static UserModel fromJson(JSONObject json) {
        UserModel user = new UserModel();
        if (json == null) {
            return user;
        }
        // mid prefers "mid" and falls back to "id"; id prefers "id" and falls back to the resolved
        // mid, so {"mid":"m1"} gives both as "m1" and {"id":"u1"} gives both as "u1".
        user.mid = json.has("mid") ? json.optString("mid", "") : json.optString("id", "");
        user.id = json.has("id") ? json.optString("id", "") : user.mid;
        // "name" wins over "nickname"; when both are absent the result is "".
        user.name = json.has("name") ? json.optString("name", "") : json.optString("nickname", "");
        user.pictureUrl = json.optString("pictureUrl", "");
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(mid);
        dest.writeString(name);
        dest.writeString(pictureUrl);
    }
}
