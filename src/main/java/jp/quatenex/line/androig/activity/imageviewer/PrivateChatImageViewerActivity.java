/*
 * Shows one private chat image full screen on black, with a seconds counter in the top end corner,
 * and closes after about VIEW_SECONDS seconds on screen or on a tap. start packs the extras;
 * onCreate resolves a file through findImage, decodes it, and finishes at once when nothing
 * decodes. The tick runnable counts remaining down once a second on the handler: onResume posts
 * it, onPause removes it so time off screen isn't counted, and onSaveInstanceState keeps remaining
 * so a recreated viewer continues where it stopped.
 */
package jp.quatenex.line.androig.activity.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import jp.quatenex.gallery.android.media.ChatImageItem;
import jp.quatenex.line.androig.activity.BaseActivity;

/**
 * Shows an image of a private chat for a limited time: a countdown runs while it is on screen
 * and the viewer closes when it reaches zero. Screenshots are blocked while it shows.
 */
public class PrivateChatImageViewerActivity extends BaseActivity implements CountdownListener
{
    /** How long a private image may be looked at. */
    static final int VIEW_SECONDS = 10;

    /**
     * Intent extra keys read by findImage; start writes each one, the message id only when given.
     */
    static final String EXTRA_FORCE_ORIGINAL = "forceOriginal";
    static final String EXTRA_CHAT_ID = "chatId";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_MESSAGE_ID = "messageId";
    private static final String STATE_REMAINING = "remaining";

    /** An image of a private chat (its chat id carries the private suffix). */
    public static class PrivateChatImageItem extends ChatImageItem
    {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Created on the thread that builds the activity, the main thread, so tick runs there and may
     * touch countdownView.
     */
    private final Handler handler = new Handler();
    private TextView countdownView;
    /**
     * Seconds left; it starts at VIEW_SECONDS and is replaced by the saved value in onCreate after
     * recreation.
     */
    private int remaining = VIEW_SECONDS;

    private final Runnable tick = new Runnable()
    {
        @Override
        public void run()
        {
            // Decrements before showing. From 10, the first tick after one second shows 9, and the
            // tenth tick reaches 0 and closes without ever showing 0, so the image stays up about
            // ten seconds. A restored value of 1 closes on the first tick.
            remaining--;
            if (remaining <= 0)
            {
                onCountdownFinished();
                return;
            }
            countdownView.setText(String.valueOf(remaining));
            // Each tick schedules the next, so removing the one pending callback stops the whole
            // chain.
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * content is the image's local path or content id; the message id finds the stored file
     * when content names none. forceOriginal shows the original even when only the preview is
     * wanted.
     */
    public static void start(Context context, boolean forceOriginal, String chatId, String content, Long messageId)
    {
        Intent intent = new Intent(context, PrivateChatImageViewerActivity.class);
        intent.putExtra(EXTRA_FORCE_ORIGINAL, forceOriginal);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_CONTENT, content);
        // Stored as a primitive long only when present; findImage checks hasExtra rather than
        // trusting a zero default.
        if (messageId != null)
        {
            intent.putExtra(EXTRA_MESSAGE_ID, messageId.longValue());
        }
        // Android requires the new-task flag when starting an activity from a context that is not
        // an activity.
        if (!(context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so no frame is ever drawn without it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (savedInstanceState != null)
        {
            // A missing key falls back to a full VIEW_SECONDS.
            remaining = savedInstanceState.getInt(STATE_REMAINING, VIEW_SECONDS);
        }
        Intent intent = getIntent();
        File file = findImage(intent);
        Bitmap bitmap = file != null ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        // No file, an unreadable file, or one that isn't an image closes the viewer before any
        // view exists. countdownView then stays null, so onResume posts no tick.
        if (bitmap == null)
        {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        countdownView = new TextView(this);
        countdownView.setTextColor(Color.WHITE);
        countdownView.setText(String.valueOf(remaining));
        // 16 dp in pixels: at a density of 2.0 the padding is 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        countdownView.setPadding(pad, pad, pad, pad);
        root.addView(countdownView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // A tap anywhere closes early; onPause then removes the pending tick.
        root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        setContentView(root);
    }

    private static File findImage(Intent intent)
    {
        // Lookup order: the content extra as an existing file path, then the stored original for
        // chatId and messageId, then its thumbnail unless forceOriginal is set; null when none is
        // a file. A content id that is not a path fails isFile and falls through.
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if (content != null)
        {
            File file = new File(content);
            if (file.isFile())
            {
                return file;
            }
        }
        String chatId = intent.getStringExtra(EXTRA_CHAT_ID);
        if (chatId == null || !intent.hasExtra(EXTRA_MESSAGE_ID))
        {
            return null;
        }
        PrivateChatImageItem item = new PrivateChatImageItem();
        item.chatId = chatId;
        // The 0L default is never used, since hasExtra was checked above.
        item.messageId = intent.getLongExtra(EXTRA_MESSAGE_ID, 0L);
        File original = item.getImageFile();
        if (original != null && original.isFile())
        {
            return original;
        }
        // With forceOriginal, a missing original gives null and the viewer closes rather than
        // showing the thumbnail.
        if (!intent.getBooleanExtra(EXTRA_FORCE_ORIGINAL, false))
        {
            File thumbnail = item.getThumbnailFile();
            if (thumbnail != null && thumbnail.isFile())
            {
                return thumbnail;
            }
        }
        return null;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Null when onCreate finished early; then no tick is posted.
        if (countdownView != null)
        {
            // Removing first keeps a single chain even if onResume runs twice. The next tick comes
            // a full second after resuming, so a second cut short by a pause counts again in full.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Leaving with 4 seconds left resumes at 4 after recreation.
        outState.putInt(STATE_REMAINING, remaining);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    @Override
    public void onCountdownFinished()
    {
        // The isFinishing check avoids a second finish after a tap has already closed the viewer.
        handler.removeCallbacks(tick);
        if (!isFinishing())
        {
            finish();
        }
    }
}
