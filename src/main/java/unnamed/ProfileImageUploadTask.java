/*
 * Registration step that reads a cropped photo from a content URI, re-encodes it as JPEG and
 * uploads the bytes to object storage under a path built from the current profile. If the
 * profile's birthday is empty, the profile is refreshed once, because the birthday feeds the
 * upload path. Any failure, such as a missing file, an image that cannot be decoded or a transfer
 * that does not succeed, is rethrown unchecked so that RegistrationTask reports it to the error
 * listener.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.ThumbnailType;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.model.Profile;

public final class ProfileImageUploadTask extends RegistrationTask
{
    private final Context    appContext;
    private final String    photoUri;
    /**
     * JPEG quality handed to compress. Zero or a negative value selects 90 instead.
     */
    final int                quality;

    public ProfileImageUploadTask(ProgressDialog progressDialog, RegistrationSession registration, String photoUri, int quality, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.appContext = ApplicationHolder.getApplication();
        this.photoUri = photoUri;
        this.quality = quality;
    }

    @Override
    protected final String getTaskName()
    {
        return "PhotoUploadTask";
    }

    @Override
    protected final void doWork() throws FileNotFoundException
    {
        try
        {
            Bitmap bitmap;
            Profile profile;
            String profileMid;
            String pathOnObsServer;
            profile = AccountSession.getProfile();
            if (StringUtils.isEmpty(profile.getBirthday()) == true)
            {
                AccountSession.getInstance().refresh();
                profile = AccountSession.getProfile();
            }
            profileMid = profile.getMid();
            // Both the mid and the path are read after the possible refresh, so a refreshed
            // profile changes the upload target.
            pathOnObsServer = RequestFactory.buildImagePath(profile.getBirthday(), profile.getEmail(), ThumbnailType.FULL);
            {
                // Bitmap 변수를 업데이트한다. cropped 이미지 파일을 읽는다.
                final ContentResolver contentResolver = this.appContext.getContentResolver();
                InputStream in = null;
                try
                {
                    // openInputStream throws FileNotFoundException when the URI cannot be opened.
                    // The finally block closes the stream whether or not decoding succeeds and
                    // ignores errors on close.
                    final Uri uri = Uri.parse(this.photoUri);
                    in = contentResolver.openInputStream(uri);
                    // decodeStream returns null for data it cannot decode, and the check below
                    // turns that null into an exception.
                    bitmap = BitmapFactory.decodeStream(in);
                }
                finally
                {
                    if (in != null)
                    {
                        try
                        {
                            in.close();
                        }
                        catch (IOException ignore)
                        {
                            // 일부러 비워둔다.
                        }
                    }
                }
            }
            if (bitmap == null)
            {
                // 잘린 비트맵에 실패하면에러를보고한다.
                throw new IllegalStateException("cropped bitmap is null");
            }

            // JPEG 스트림으로 압축
            final ByteArrayOutputStream pngByteArrayOutputStream = new ByteArrayOutputStream();

            // Example: a quality of 75 encodes at 75, while 0 or -1 falls back to 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality > 0 ? this.quality : 90, pngByteArrayOutputStream);

            // 바이트 배열로 직렬화
            final byte bytes[] = pngByteArrayOutputStream.toByteArray();

            // OBS upload
            final ObsUploader uploader = new ObsUploader(this.appContext, profileMid, pathOnObsServer);
            // The transfer source reads from an in-memory copy whose declared length is the JPEG
            // byte count.
            final TransferSource transferSource = new TransferSource(new ByteArrayInputStream(bytes), bytes != null ? bytes.length : -1);
            final TransferResult result = uploader.uploadStream(transferSource);
            // Any status other than SUCCESS becomes an exception, with the transfer's own error
            // attached as the cause.
            if (result.getStatus() != TransferStatus.SUCCESS)
            {
                // 업로드가 실패하면 예외를 발생시킨다.
                throw new Exception("Profile image upload is failed.", result.getError());
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions such as FileNotFoundException reach RegistrationTask unwrapped.
            // An Error thrown here escapes runCatchingError, which catches only Exception.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, and at runtime
        // the original exception propagates unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
