/*
 * Rebuilds Comment objects from a Parcel for Comment.CREATOR, handing the work to Comment's
 * package-private Parcel constructor.
 */
package jp.quatenex.myhome.android.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class CommentCreator implements Parcelable.Creator<Comment> {
	@Override
	public final Comment createFromParcel(final Parcel in) {
		return new Comment(in);
	}

	@Override
	public final Comment[] newArray(final int size) {
		return new Comment[size];
	}
}
