package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.io.InputStream;

/**
 * Every failure path (bad id, missing permission, no photo, decode error) returns null instead of
 * throwing.
 */
public final class ContactPhotoLoader {
    /**
     * contact id로 연락처 이미지 가져오기
     */
    public static Bitmap loadContactPhoto(Context context, String contactID) {
        Bitmap photo = null;

        // Empty or null ids and a missing contacts permission skip the provider query and return
        // null.
        if (contactID != null && !"".equals(contactID) && AppPermission.CONTACT.isGranted(context)) {
            try {
                // A non-numeric id throws NumberFormatException, which the catch below turns into
                // a null result.
                long contactIDLong = Long.valueOf(contactID);
                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIDLong);

                InputStream input;
                // The three-argument overload only exists from API 14; passing true there asks for
                // the high-resolution photo.
                if (android.os.Build.VERSION.SDK_INT < 14) {
                    input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri);

                } else {
                    input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri, true);

                }

                if (input != null) {
                    photo = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                // do nothing, photo already null!

            } catch (OutOfMemoryError e) {
                // do nothing, photo already null!
            }
        }
        return photo;
    }
}
