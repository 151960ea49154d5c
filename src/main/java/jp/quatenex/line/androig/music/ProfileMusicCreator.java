/*
 * Parcelable creator that rebuilds ProfileMusic objects from a Parcel and allocates ProfileMusic
 * arrays of the requested size.
 */
package jp.quatenex.line.androig.music;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfileMusicCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ProfileMusic(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ProfileMusic[i];
    }
}
