/*
 * Saves and restores the group form's name, image and four id lists through a Parcel.
 * writeToParcel writes them in a fixed order, and the Parcel constructor reads them back in that
 * same order.
 */
package jp.quatenex.line.androig.activity.group;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The group form's state kept across a recreation: the name typed, the chosen image and the
 * member, invitee, existing and removed id lists.
 */
final class GroupFormParcelable implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GroupFormParcelableCreator();

    String name;
    Uri imageUri;
    final List<String> memberMids = new ArrayList<String>();
    final List<String> invitedMids = new ArrayList<String>();
    final List<String> existingMids = new ArrayList<String>();
    final List<String> removedMids = new ArrayList<String>();

    GroupFormParcelable() {
    }

    GroupFormParcelable(Parcel parcel) {
        name = parcel.readString();
        String uri = parcel.readString();
        // A missing image is written as a null string, so it reads back as null and is not parsed.
        imageUri = uri != null ? Uri.parse(uri) : null;
        // Fills the lists the field initializers already made, which is why those fields can stay
        // final.
        parcel.readStringList(memberMids);
        parcel.readStringList(invitedMids);
        parcel.readStringList(existingMids);
        parcel.readStringList(removedMids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any change to this order must be matched in the Parcel constructor, or every later field
        // reads the wrong value.
        parcel.writeString(name);
        parcel.writeString(imageUri != null ? imageUri.toString() : null);
        parcel.writeStringList(memberMids);
        parcel.writeStringList(invitedMids);
        parcel.writeStringList(existingMids);
        parcel.writeStringList(removedMids);
    }
}
