/*
 * Loads contact photos from the Android contacts provider, either blocking as a Bitmap or
 * asynchronously into an ImageView through one shared instance. The static loadContactPhoto does
 * the read and decode. load first checks a per-instance LRU cache of up to 64 bitmaps. On a miss
 * it clears the view, runs the static read on ThreadPools, caches any photo and posts it back to
 * the view. The view's tag holds the contact id last requested, so a late result for a reused view
 * is dropped.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;

import jp.quatenex.line.androig.util.ThreadPools;

public final class ContactPhotoLoader {
    /**
     * contact id로 연락처 이미지 가져오기
     */
    public static Bitmap loadContactPhoto(Context context, String contactID) {
        // Stays null on every failure: empty or missing id, no contact permission, an id that does
        // not parse, no photo, a decode error or running out of memory.
        Bitmap photo = null;

        if (contactID != null && !"".equals(contactID) && PermissionType.CONTACT.isGranted(context)) {
            try {
                long contactIDLong = Long.valueOf(contactID);
                Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIDLong);

                InputStream input;
                // API levels below 14 lack the overload with the high-resolution flag; from 14 on,
                // true asks for the larger photo when one exists.
                if (android.os.Build.VERSION.SDK_INT < 14) {
                    input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri);

                } else {
                    input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri, true);

                }

                if (input != null) {
                    try {
                        photo = BitmapFactory.decodeStream(input);
                    } finally {
                        // Closing in finally releases the stream even when decoding throws.
                        input.close();
                    }
                }
            } catch (Exception e) {
                // do nothing, photo already null!

            } catch (OutOfMemoryError e) {
                // do nothing, photo already null!
            }
        }
        return photo;
    }

    private static final ContactPhotoLoader INSTANCE = new ContactPhotoLoader();

    /** Photos loaded so far, by contact id. */
    private final LruCache<Long, Bitmap> photos = new LruCache<Long, Bitmap>(64);

    public static ContactPhotoLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the photo of contactId in view, read off the main thread. A contact without a photo
     * (photoId 0) clears the view; a view reused for another contact meanwhile is left alone.
     */
    public void load(final long contactId, final ImageView view, long photoId) {
        // The tag is set before any early return, so every call, cached or not, marks the view
        // with the newest contact that the posted callback compares against.
        view.setTag(Long.valueOf(contactId));
        Bitmap cached = this.photos.get(Long.valueOf(contactId));
        if (cached != null || photoId == 0L) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageBitmap(null);
        final Context context = view.getContext().getApplicationContext();
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap photo = loadContactPhoto(context, String.valueOf(contactId));
                if (photo == null) {
                    return;
                }
                // Only decoded photos are cached, so a contact whose read failed is tried again on
                // the next load.
                photos.put(Long.valueOf(contactId), photo);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled view may have been given another contact while the read ran;
                        // only a matching tag shows the photo.
                        if (Long.valueOf(contactId).equals(view.getTag())) {
                            view.setImageBitmap(photo);
                        }
                    }
                });
            }
        });
    }
}
