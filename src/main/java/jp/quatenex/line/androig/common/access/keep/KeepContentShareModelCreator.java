/*
 * Backs KeepContentShareModel.CREATOR: createFromParcel delegates to the model's Parcel
 * constructor, and newArray returns an array of the requested size with every slot null.
 */
package jp.quatenex.line.androig.common.access.keep;

import android.os.Parcel;
import android.os.Parcelable;

final class KeepContentShareModelCreator implements Parcelable.Creator {

    @Override
    public final KeepContentShareModel createFromParcel(Parcel parcel) {
        return new KeepContentShareModel(parcel);
    }

    @Override
    public final KeepContentShareModel[] newArray(int size) {
        return new KeepContentShareModel[size];
    }

}
