/*
 * Binds music attachment cells and releases the shared music player when an attachment of type
 * "mt" is removed. Each bind shows or hides the thumbnail and writes the title and artist. Type
 * "up" shows a play icon, and type "mt" gets a play button that carries a MusicData built from the
 * metadata. When the music field is missing, the bind only logs a message and leaves the cell as
 * its last bind left it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

/**
 * 뮤직타입 부분적으로 처리
 */
public final class MusicAttachmentController extends MediaAttachmentController
{
    public MusicAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        super(context, scrollView, owner);
    }

    @Override
    public final void removeAttachment(MediaAttachmentModel attachment)
    {
        // The list and the view are updated first; the release then depends only on the removed
        // model's type.
        super.removeAttachment(attachment);
        MusicMetadataInfo info = attachment.music;
        if (info != null && "mt".equals(info.type))
        {
            MusicManager.release();
        }
    }

    @Override
    protected final View createView()
    {
        final View container = View.inflate(context, R.layout.media_music_attachment_cell, null);
        MusicCellViewHolder viewHolder = new MusicCellViewHolder(container);
        container.setTag(viewHolder);
        return container;
    }

    @Override
    protected final void bindView(final int position, final int total, MediaAttachmentModel attachment, final View view)
    {
        MusicCellViewHolder viewHolder = (MusicCellViewHolder) view.getTag();
        this.bindCell(position, total, viewHolder);

        // bind music data
        MusicMetadataInfo info = attachment.music;
        if (info == null)
        {
            WriteBaseActivity.log.log("[MusicAttachmentListController] (updateView) music data are null.");
        }
        else
        {
            // thumbnail
            if (StringUtils.isNotEmpty(info.imageUrl))
            {
                owner.loadImage(viewHolder.thumbnail, info.imageUrl);
                ViewUtils.setVisibility(viewHolder.thumbnail, View.VISIBLE);
            }
            else
            {
                // Clearing the drawable stops an image from an earlier bind from staying in the
                // hidden view.
                ViewUtils.setVisibility(viewHolder.thumbnail, View.GONE);
                viewHolder.thumbnail.setImageDrawable(null);
            }

            viewHolder.titleText.setText(StringUtils.nullToEmpty(info.title));

            final boolean isUpType = "up".equals(info.type);
            if (isUpType)
            {
                ViewUtils.setVisibility(viewHolder.playIcon, View.VISIBLE);

                // For "up", an empty artist is replaced by a string resource; other types show
                // empty text instead.
                if (StringUtils.isEmpty(info.artist))
                {
                    viewHolder.artistText.setText(R.string.music_player_emoji_artist);
                }
                else
                {
                    viewHolder.artistText.setText(StringUtils.nullToEmpty(info.artist));
                }
            }
            else
            {
                ViewUtils.setVisibility(viewHolder.playIcon, View.GONE);
                viewHolder.artistText.setText(StringUtils.nullToEmpty(info.artist));
            }

            if ("mt".equals(info.type))
            {
                // A new MusicData is built only when the button has none or holds a different id,
                // so later refreshes of the same cell keep the button's track and only resync its
                // state.
                if (viewHolder.playButton.musicTrack == null
                        || !viewHolder.playButton.musicTrack.title.equals(info.musicId))
                {
                    // construct a music data
                    MusicData musicData = new MusicData();
                    // title carries musicId, which the check above compares, and thumbnailUrl
                    // copies it; artist, album and url take info.title, info.artist and
                    // info.imageUrl as written.
                    musicData.title = info.musicId;
                    musicData.artist = info.title;
                    musicData.album = info.artist;
                    musicData.url = info.imageUrl;
                    musicData.thumbnailUrl = musicData.title;
                    musicData.source = "T";
                    // The play info pairs the current account's mid with the type, the music id
                    // and that id again through musicData.title.
                    String userMid = AccountSession.getInstance().getMid();
                    musicData.track = new MusicPlayInfo(userMid, info.type, info.musicId, musicData.title);

                    viewHolder.playButton.musicTrack = musicData;
                    viewHolder.playButton.setPlayState(1);
                    ViewUtils.setVisibility(viewHolder.playButton, View.VISIBLE);
                }
                // Runs on every bind of an "mt" cell, whether the track is new or not.
                viewHolder.playButton.syncPlayState();
            }
            else
            {
                // Dropping the track means a cell whose type changed no longer holds the old
                // music.
                viewHolder.playButton.musicTrack = null;
                ViewUtils.setVisibility(viewHolder.playButton, View.GONE);
            }
        }
    }
}
