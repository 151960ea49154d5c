/*
 * Rebuilds PostParams from a Parcel, reading the fields in the same order PostParams.writeToParcel
 * wrote them.
 */
package jp.quatenex.myhome.android.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResponseCode;

final class PostParamsCreator implements Parcelable.Creator<PostParams> {
	@Override
	public final PostParams createFromParcel(final Parcel in) {
		final PostParams params = new PostParams();
        params.type = (PostParamsType) in.readSerializable();
        // A null type read from the parcel becomes UNDEFINED again, matching the default of a new
        // instance.
        params.type = params.type != null? params.type : PostParamsType.UNDEFINED;
        params.post = (Post) in.readSerializable();
        params.postId = in.readString();
        params.homeId = in.readString();
        params.errorType = (ResponseCode) in.readSerializable();
        params.message = in.readString();
		return params;
	}

	@Override
	public final PostParams[] newArray(final int size) {
		return new PostParams[size];
	}
}
