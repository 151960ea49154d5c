/*
 * Builds its layout in code: a black frame holding a ZoomImageView and a centered spinner.
 * onCreate starts one LoadTask with the path and url extras. The task decodes the local file when
 * it exists, downsampled so that neither side exceeds MAX_SIZE, and otherwise downloads and
 * decodes from the url. Back on the main thread it hides the spinner and shows the bitmap, or
 * closes the screen when nothing could be loaded. decodeFile and download are package-visible so
 * that PostDetailImageEndFragment loads its pages the same way.
 */
package jp.quatenex.linecafe.android.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.quatenex.gallery.android.view.OnSingleTapConfirmedListener;
import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.myhome.android.model.User;

/**
 * Shows a photo of a post, a comment or an attachment being written full screen, zoomable. The
 * photo comes from a local file when there is one, else from its address. A tap closes it.
 */
public class PostDetailImageEndActivity extends Activity implements OnSingleTapConfirmedListener {

    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_COMMENT = "isComment";
    private static final String EXTRA_PENDING = "pendingUpload";
    private static final String EXTRA_HOME_ID = "homeId";
    private static final String EXTRA_POST_ID = "postId";
    private static final String EXTRA_COMMENT_SN = "commentSn";
    private static final String EXTRA_USER_MID = "userMid";
    /**
     * The longest side, in pixels, that a photo decoded from a local file may keep; sampleSize
     * divides past it.
     */
    private static final int MAX_SIZE = 2048;

    private ZoomImageView imageView;
    private ProgressBar progressView;

    public static Intent createIntent(Context context, String path) {
        Intent intent = new Intent(context, PostDetailImageEndActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        return intent;
    }

    public static Intent createIntent(Context context, MediaModel media) {
        Intent intent = new Intent(context, PostDetailImageEndActivity.class);
        if (media != null) {
            // localPath is preferred over path, so an attachment still on the device is shown from
            // its local copy; the url is kept as the fallback the load task downloads.
            intent.putExtra(EXTRA_PATH, media.localPath != null ? media.localPath : media.path);
            intent.putExtra(EXTRA_URL, media.url);
        }
        return intent;
    }

    /** A comment photo (pendingUpload: still being sent, so only the local file exists). */
    public static Intent createIntent(Context context, MediaModel media, boolean isComment, boolean pendingUpload,
            String homeId, String postId, int commentSn, User user) {
        // Reuses the media form, so the path and url extras are set exactly as for a post photo
        // before the comment extras are added.
        Intent intent = createIntent(context, media);
        intent.putExtra(EXTRA_COMMENT, isComment);
        intent.putExtra(EXTRA_PENDING, pendingUpload);
        intent.putExtra(EXTRA_HOME_ID, homeId);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_COMMENT_SN, commentSn);
        // Only the user's mid is carried, or null when no user is given.
        intent.putExtra(EXTRA_USER_MID, user != null ? user.mid : null);
        return intent;
    }

    public static void start(Context context, Intent intent) {
        // Starting an activity from a context that isn't an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ZoomImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnSingleTapConfirmedListener(this);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(this);
        root.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        // The load runs once per onCreate, reading the extras that createIntent put in the
        // launching intent.
        new LoadTask(getIntent().getStringExtra(EXTRA_PATH), getIntent().getStringExtra(EXTRA_URL)).execute();
    }

    @Override
    public void onRequestClose() {
        finish();
    }

    /**
     * Doubles the sample until both divided sides fit within MAX_SIZE, so the result is always a
     * power of two; e.g. 5000 x 3000 tries 1 (5000), then 2 (2500), then 4 (1250 x 750) and
     * returns 4. Sides of 0 or less, as left by an unreadable file, return 1.
     */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (width / sample > MAX_SIZE || height / sample > MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass only fills in the dimensions, without allocating pixels, so the sample
        // size can be chosen before the real decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return BitmapFactory.decodeFile(path, opts);
    }

    static Bitmap download(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 yields null rather than an exception, and onPostExecute
            // then closes the screen.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed here and the connection is dropped in the outer finally,
                // even when decoding throws.
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    private final class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final String path;
        private final String url;

        LoadTask(String path, String url) {
            this.path = path;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                // The local file wins only while it exists; a path whose file is gone falls
                // through to the url.
                if (path != null && path.length() > 0 && new File(path).exists()) {
                    return decodeFile(path);
                }
                if (url != null && url.length() > 0) {
                    return download(url);
                }
            } catch (IOException | RuntimeException e) {
                // Network, decoding and runtime failures all become null, which onPostExecute
                // treats as nothing to show.
                return null;
            }
            // Reached when there is neither a usable file nor a url.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A tap can close the screen while the photo is still loading; the result is then
            // dropped.
            if (isFinishing()) {
                return;
            }
            progressView.setVisibility(android.view.View.GONE);
            if (bitmap == null) {
                // A failed load closes the screen instead of leaving an empty black page.
                finish();
                return;
            }
            imageView.setImageBitmap(bitmap);
        }
    }
}
