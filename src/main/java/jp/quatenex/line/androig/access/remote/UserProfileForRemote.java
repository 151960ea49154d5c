/*
 * Parcelable profile of one user for remote clients. The image travels as a file path and, when a
 * Bitmap is given, also as PNG bytes in the Bundle. getProfileBitmap decodes from the path first
 * and falls back to the bytes.
 */
package jp.quatenex.line.androig.access.remote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 특정 유저 프로파일 정보 외부 Exposed Object
 */
public class UserProfileForRemote implements Parcelable {
    public static final Creator<UserProfileForRemote> CREATOR = new UserProfileForRemoteCreator();

    private final Bundle profileBundle;

    public UserProfileForRemote(Parcel in) {
        profileBundle = in.readBundle();
    }

    public UserProfileForRemote(String mid, String name, String profilePath, Bitmap profileBitmap) {
        profileBundle = new Bundle();

        profileBundle.putString("MID", mid);
        profileBundle.putString("NAME", name);
        profileBundle.putString("PROFILE_FILE_PATH", profilePath);
        if (profileBitmap != null) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 90 has no effect.
            profileBitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            profileBundle.putByteArray("PROFILE_IMAGE", os.toByteArray());
            try {
                os.close();
            } catch (IOException e) {
            }
        }
    }

    public final String getMid() {
        return profileBundle.getString("MID");
    }

    public final String getName() {
        return profileBundle.getString("NAME");
    }

    /**
     * Decodes anew on each call. A set path wins even when decoding it fails, returning null
     * without trying the bytes; with neither source the result is null.
     */
    public final Bitmap getProfileBitmap() {
        Bitmap bitmap = null;
        String path = profileBundle.getString("PROFILE_FILE_PATH");
        if (path != null) {
            bitmap = BitmapFactory.decodeFile(path);
        } else {
            byte[] rawProfileImage = profileBundle.getByteArray("PROFILE_IMAGE");
            if (rawProfileImage != null) {
                bitmap = BitmapFactory.decodeByteArray(rawProfileImage, 0, rawProfileImage.length);
            }
        }
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(profileBundle);
    }
}
