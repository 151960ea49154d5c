/*
 * Shows an ongoing group call with a title, a subtitle, a join button and member thumbnails. With
 * more than one member, setGroupCallMemberThumbnails binds a random member to firstThumb and
 * schedules rotateTask on a shared scheduled executor. cancelRotation and restartRotation stop or
 * re-arm that task through scheduledTask. rotateThumbnail picks a member other than the one shown
 * last, and crossFade blends two views.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.content.Context;
import android.os.Handler;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.ArrayUtils;
import unnamed.Contact2;

public class ChatHistoryGroupCallOnlineView extends RelativeLayout {
    List<Contact2> memberList = new ArrayList();
    /**
     * Index in memberList of the member shown last; rotateThumbnail uses it to avoid showing the
     * same member twice in a row.
     */
    private int lastIndex = 0;
    private View rootView;
    /**
     * Result of applying the theme; when true, titles are set without their span styling.
     */
    private boolean plainTitle = false;
    ThumbImageView firstThumb;
    ThumbImageView secondThumb;
    private LinearLayout joinLayout;
    private TextView titleView;
    private TextView subtitleView;
    Handler handler = new Handler();
    ScheduledExecutorService scheduler = null;
    ScheduledFuture<?> scheduledTask = null;
    private Runnable rotateTask = new MemberRotationTask(this);

    /** Fades {@code incoming} in and {@code outgoing} out over one second. */
    final void crossFade(final View incoming, final View outgoing) {
        incoming.setAlpha(0.0F);
        incoming.setVisibility(0);
        // setListener(null) clears any listener left on this view's animator from an earlier fade,
        // while the outgoing view gets a FadeOutListener bound to itself.
        incoming.animate().alpha(1.0F).setDuration(1000L).setListener(null);
        outgoing.animate().alpha(0.0F).setDuration(1000L).setListener(new FadeOutListener(this, outgoing));
    }

    public ChatHistoryGroupCallOnlineView(final Context context) {
        super(context);
        initViews();
    }

    public ChatHistoryGroupCallOnlineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatHistoryGroupCallOnlineView(final Context context, final AttributeSet attrs,
                                          final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        rootView = inflate(getContext(), 0x7f0300b4, this);
        joinLayout = (LinearLayout) findViewById(0x7f0f0384);
        titleView = (TextView) findViewById(0x7f0f0385);
        subtitleView = (TextView) findViewById(0x7f0f0386);
        firstThumb = (ThumbImageView) findViewById(0x7f0f0381);
        secondThumb = (ThumbImageView) findViewById(0x7f0f0382);

        final boolean plain = ThemeManager.getInstance().applyThemesToView(rootView,
                ThemeElement.CHATHISTORY_GROUPCALL, ThemeElement.CHATHISTORY_GROUPCALL_BUTTON,
                ThemeElement.CHATHISTORY_GROUPCALL_LAYER);
        plainTitle = plain;
    }

    public void setGroupCallOnlineTitles(final Spanned title, final CharSequence subtitle) {
        // Spanned.toString() drops the spans, so a themed view gets plain text.
        titleView.setText(plainTitle ? title.toString() : title);
        subtitleView.setText(subtitle);
    }

    public void setJoinButtonClickListener(final View.OnClickListener listener) {
        joinLayout.setOnClickListener(listener);
    }

    public void setGroupCallMemberThumbnails(final List<Contact2> callMembers) {
        memberList = callMembers;
        // An empty member list returns here without touching a running rotation or the thumbnails.
        if (ArrayUtils.isEmpty(memberList)) {
            return;
        }

        final int memberCount = memberList.size();
        if (memberCount > 1) {
            if (!ArrayUtils.isEmpty(memberList) && memberList.size() > 1) {
                if (scheduler == null) {
                    scheduler = ThreadPools.getScheduledExecutor();
                }
                // A new rotation starts only if none is pending, so repeated calls while one is
                // scheduled do not stack tasks. The first thumbnail changes now, and the next
                // rotation fires after 2000 ms.
                if (scheduledTask == null || scheduledTask.isCancelled()
                        || scheduledTask.isDone()) {
                    rotateThumbnail(firstThumb);
                    scheduledTask = scheduler.schedule(rotateTask, 2000L, TimeUnit.MILLISECONDS);
                }
            }
        } else {
            // A single member stops any rotation and is bound directly.
            cancelRotation();
            if (!ArrayUtils.isEmpty(memberList)) {
                final Contact2 user = memberList.get(0);
                bindThumbnail(firstThumb, user);
            }
        }
    }

    public final void cancelRotation() {
        if (scheduledTask != null && !scheduledTask.isCancelled() && !scheduledTask.isDone()) {
            try {
                // cancel(false) does not interrupt a rotation already running; the field is
                // cleared only if cancel returns without throwing.
                scheduledTask.cancel(false);
                scheduledTask = null;
            } catch (final Exception e) {
            }
        }
    }

    public final void restartRotation() {
        cancelRotation();
        if (scheduler == null) {
            scheduler = ThreadPools.getScheduledExecutor();
        }
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            scheduledTask.cancel(false);
        }
        // After cancelling, a fresh rotation is always scheduled, 200 ms out instead of the 2000
        // ms used when thumbnails are first set.
        scheduledTask = scheduler.schedule(rotateTask, 200L, TimeUnit.MILLISECONDS);
    }

    final void rotateThumbnail(final ThumbImageView thumbView) {
        // Fewer than two members, or no view, leaves nothing to rotate, so any pending rotation is
        // cancelled.
        if (ArrayUtils.isEmpty(memberList) || memberList.size() == 1 || thumbView == null) {
            cancelRotation();
            return;
        }
        final List<Contact2> mList = memberList;
        // nextInt(size - 1) draws among all indexes but one, and shifting draws at or above
        // lastIndex up by one skips lastIndex. Example with 3 members and lastIndex 1: a draw of 0
        // stays 0 and a draw of 1 becomes 2, so index 1 is never picked again right away.
        final int memberIndex = new Random().nextInt(memberList.size() - 1);

        int index = memberIndex;
        if (memberIndex >= lastIndex) {
            ++index;
        }
        lastIndex = index;

        final Contact2 member = mList.get(index);
        bindThumbnail(thumbView, member);
    }

    private static void bindThumbnail(final ThumbImageView thumbImageView, final Contact2 member) {
        if (thumbImageView == null || member == null) {
            return;
        }
        thumbImageView.setProfileImage(member.getMid(), member.getKanaName(),
                member.getPhoneticName(), ThumbType.TALK_MEMBER);
    }
}
