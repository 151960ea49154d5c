/*
 * Collects notification options in package fields and turns them into an Android Notification in
 * build(). build() returns null when there is no text or, unless silent, when notifications are
 * turned off. Otherwise it composes the ticker and big text and adds a round profile avatar taken
 * from the cache, a local file or a default. It sets sound and vibration from the user settings
 * under a one-second rate limit shared through NotificationPoster, then applies grouping, privacy,
 * actions and a public version.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.ObsFileLocator;

public final class LineNotificationBuilder {
    /**
     * Resource id of the status bar icon; build() falls back to the default when it is zero or
     * negative.
     */
    int smallIcon = R.drawable.status_icon_nml;
    PendingIntent contentIntent;
    String subText;
    String text;
    CharSequence title;
    int number;
    String profileId;
    /**
     * False skips the cache and file lookup, so the default thumbnail is used.
     */
    boolean loadAvatar = true;
    boolean showWhen = true;
    Bundle extras;
    /**
     * Already true by default, so enableBigText only matters after the field has been cleared.
     */
    boolean useBigText = true;
    /**
     * False skips the whole sound and vibration step in build(), including the rate-limit
     * timestamp.
     */
    boolean playAlert = true;
    /**
     * Above zero it becomes the notification number and, unless summaryText is set, forces an
     * empty summary line.
     */
    int replyCount;
    /**
     * When set, it is applied to the builder and turns on the wearable avatar handling in build().
     */
    android.support.v4.app.NotificationCompat.WearableExtender wearableExtender;
    String contentInfo;
    /**
     * On Lollipop and later, a non-empty value becomes the text of the public version.
     */
    String wearableText;
    /**
     * Applied after the settings sound, so it replaces that sound.
     */
    Uri sound;
    final Context context;
    int flags;
    boolean dismissOnTap;
    int priority = 0;
    /**
     * True bypasses the global notifications setting and turns off the LED.
     */
    boolean silent;
    /** False hides the message on the lock screen. */
    boolean showPreview = true;
    /** False for a notification that was queued: it alerts only the first time it is posted. */
    boolean immediate = true;
    /** The big text's summary line; when null, it is empty with replies and absent without. */
    String summaryText;
	final List<android.support.v4.app.NotificationCompat.Action> actions = new ArrayList<android.support.v4.app.NotificationCompat.Action>();

    public LineNotificationBuilder(Context context) {
        this.context = context;
    }

    public final LineNotificationBuilder resetSmallIcon() {
        this.smallIcon = R.drawable.status_icon_nml;
        return this;
    }

    public final LineNotificationBuilder setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public final LineNotificationBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public final LineNotificationBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public final LineNotificationBuilder setContentIntent(PendingIntent pendingIntent) {
        this.contentIntent = pendingIntent;
        return this;
    }

    public final LineNotificationBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final LineNotificationBuilder enableBigText() {
        this.useBigText = true;
        return this;
    }

    public final LineNotificationBuilder disablePlayAlert() {
        this.playAlert = false;
        return this;
    }

    public final Notification build() {
        Bitmap profileBitmap = null;
        // Null or empty text yields no notification, so text is non-null from here on.
        if (TextUtils.isEmpty(text))
        	return null;
        final NotiSettingsManager settingsManager = NotiSettingsManager.getInstance();

        if (!silent && !settingsManager.isNotificationEnabled())
            return null;
        
        final String applicationName = context.getResources().getString(R.string.common_appname);

        final SpannableStringBuilder allText = new SpannableStringBuilder();
        // Example: title Ann with text Ann: hi stays as it is, while text hi becomes Ann : hi.
        if (title != null && !text.startsWith(title.toString())) {
            allText.append(title).append(" : ").append(text);
        } else {
            allText.append(text);
        }

        // Shorten the ticker text so that it fits the screen width
        SpannableStringBuilder bigText = allText;
        {
            int maxLines = 30;
            try {
                int maxWidth = DisplayUtils.getScreenWidth();
                Paint p = new Paint();
                p.setTextSize(DisplayUtils.dpToPx(15.0F));
                // breakText returns how many characters of the text fit the screen width at 15 dp.
                maxLines = p.breakText(allText.toString(), true, maxWidth, null);
            } catch (Exception e) { // keep the default of 30 characters
            }
            // Example: if 40 characters fit and the text has 100, the first 37 are kept and three
            // dots added, 40 in all. Text that fits whole, or a count of 3 or less, is left
            // unchanged.
            if (maxLines > 3 && maxLines < allText.length()) {
                bigText = new SpannableStringBuilder(allText.subSequence(0, maxLines - 3)).append("...");
            }
        }

        android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(context);
        // An empty title falls back to the app name.
        builder.setShowWhen(showWhen)
        .setWhen(System.currentTimeMillis())
        .setContentTitle(TextUtils.isEmpty(title) ? applicationName : title)
        .setContentText(text)
        .setContentIntent(contentIntent)
        .setTicker(bigText);

        if (smallIcon <= 0) {
            smallIcon = R.drawable.status_icon_nml;
        }
        builder.setSmallIcon(smallIcon);

        if (wearableExtender != null) {
        	wearableExtender.extend(builder);
        }
        
        if (extras != null) {
        	builder.addExtras(extras);
        }
        
        if (useBigText) {
        	// The expanded view uses the full text, not the shortened ticker.
        	android.support.v4.app.NotificationCompat.BigTextStyle bigTextStyle = new android.support.v4.app.NotificationCompat.BigTextStyle().bigText(text);
        	if (summaryText != null) {
        		bigTextStyle.setSummaryText(summaryText);
        	} else {
        		bigTextStyle.setSummaryText(replyCount > 0 ? "" : null);// empty summary text when there are replies
        	}
        	builder.setStyle(bigTextStyle);
        }
        
        // LED
        if (!silent && NotiSettingsManager.isLedEnabled()) {
            // Both durations are non-zero, so setLights also sets FLAG_SHOW_LIGHTS and leaves
            // every other flag bit as it was.
            builder.setLights(0xff00ff00, 600, 5000);
        }

        // profile image
        if (StringUtils.isNotEmpty(profileId)) {
            try {
                Bitmap t = null;
                // The cache is tried first. The local file is read only for a loaded contact with
                // a phonetic name and a non-empty file.
                if (loadAvatar) {
                    // from image cache
                    t = BitmapCache.getInstance().get(BitmapKey.forProfile(profileId));

                    if (t == null) {
                        // from the local obs file
                        Contact2 c = ContactCache.getInstance().loadContact(profileId);
                        if ((c != null) && (c.getPhoneticName() != null)) {
                            File local = ObsFileLocator.getProfileFile(profileId);
                            if (local.exists() && local.isFile() && local.length() > 0) {
                                t = ImageUtils.decodeFile(local);
                            }
                        }
                    }
                }

                boolean isWearable = (wearableExtender != null);

                // A recycled bitmap counts as missing. profileBitmap is taken before cropToCircle,
                // so the wearable background is the uncropped image or the LARGE_PROFILE default.
                if (t == null || t.isRecycled()) {
                    t = DefaultThumbnailFactory.getDefaultBitmap(ImageCategory.PROFILE, profileId);
                    if (isWearable) {
                        profileBitmap = DefaultThumbnailFactory.getDefaultBitmap(ImageCategory.LARGE_PROFILE, profileId);
                    }
                } else if (isWearable) {
                    profileBitmap = t;
                }

                t = BitmapHelper.cropToCircle(t);

                final Resources res = context.getResources();
                // The icon is scaled to a square whose side is the smaller of the platform's large
                // icon width and height.
                final int sizeDimen = Math.min(res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
                        res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height));
                builder.setLargeIcon(BitmapRotator.resize(t, sizeDimen, sizeDimen));
                
                if (isWearable) {
                    wearableExtender.setBackground(profileBitmap);
                }
            } catch (Throwable tr) {
                // do nothing. defaults used
            }
        }

        // Set sound and vibrate
        if (playAlert) {
            boolean allowWrite = false;
            long time = System.currentTimeMillis();

            // Example: a last alert at 5000 ms and now 5800 ms gives a difference of 800, so
            // neither sound nor vibration is set and the timestamp is not updated. Math.abs also
            // blocks a stored time up to one second in the future.
            if (Math.abs(NotificationPoster.lastVibrationTime - time) < 1000L) {
                allowWrite = false;
            } else {
                NotificationPoster.lastVibrationTime = time;
                allowWrite = true;
            }

            if (allowWrite) {
                NotiSettingsManager.getInstance();
                // During a call with the app in the foreground, only the short vibration is used
                // and no sound is set.
                if (VoipInfo.isOnCalling() && ApplicationHolder.getApplication().isForegroundVisible()) {
                    if (NotiSettingsManager.isVibrationEnabled()) {
                        builder.setVibrate(NotificationPoster.vibratePatternShort);
                    }
                } else {
                    if (NotiSettingsManager.isVibrationEnabled()) {
                        builder.setVibrate(NotificationPoster.vibratePatternLong);
                    }

                    if (NotiSettingsManager.isSoundEnabled()) {
                        builder.setSound(NotiSettingsManager.getSoundUri());
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(contentInfo)) {
            // contentInfo is the key of the notification group; dismissOnTap makes this the
            // group's summary, and only takes effect when contentInfo is set.
            builder.setGroup(contentInfo);
            if (dismissOnTap) {
                builder.setGroupSummary(true);
            }
        }
        
        builder.setPriority(priority);

        if (!showPreview) {
            // With private visibility, the lock screen shows the public version set below, when
            // there is one, in place of the content.
            builder.setVisibility(android.support.v4.app.NotificationCompat.VISIBILITY_PRIVATE);
        }
        if (!immediate) {
            builder.setOnlyAlertOnce(true);
        }
        
        if (replyCount > 0) {
        	builder.setNumber(replyCount);
        }
        
        if (sound != null) {
        	builder.setSound(sound);
        }
        
        builder.setColor(context.getResources().getColor(R.color.common_green));
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        	// Actions are added straight to the builder's action list and only on Lollipop or
        	// later; older devices get none.
        	for (android.support.v4.app.NotificationCompat.Action action : actions) {
        		builder.mActions.add(action);
        	}
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !TextUtils.isEmpty(wearableText)) {
        	// The public version carries only the app name, icon, color and wearableText.
        	Notification wearable = new Notification.Builder(context)
        		.setContentTitle(applicationName)
        		.setSmallIcon(smallIcon)
        		.setColor(context.getResources().getColor(R.color.common_green))
        		.setContentText(wearableText)
        		.build();
        	builder.setPublicVersion(wearable);
        }
        
        return builder.build();
    }
}
