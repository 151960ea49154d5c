/*
 * Rebuilds a PushMessageForWatch from a Parcel through its Parcel constructor, and allocates typed
 * arrays of the requested size.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.Parcel;
import android.os.Parcelable;

final class PushMessageForWatchCreator implements Parcelable.Creator {
    @Override
    final public Object createFromParcel(Parcel parcel) {
        return new PushMessageForWatch(parcel);
    }

    @Override
    final public Object[] newArray(int size) {
        return new PushMessageForWatch[size];
    }
}
