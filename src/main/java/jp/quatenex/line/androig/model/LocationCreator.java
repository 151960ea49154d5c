/*
 * Parcelable creator that rebuilds a Location through its Parcel constructor and allocates typed
 * arrays.
 */
package jp.quatenex.line.androig.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationCreator implements Parcelable.Creator<Location> {

	@Override
	public Location createFromParcel(final Parcel source) {
		return new Location(source);
	}

	@Override
	public Location[] newArray(final int size) {
		return new Location[size];
	}
}
