/*
 * Holds a music cell's views in package-visible fields that MusicAttachmentController reads
 * directly; unlike the base holder's getters, all five are found once, in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.list.msg.MusicPlayButton;

/**
 * 음악첨부 셀의 ViewHolder
 */
final class MusicCellViewHolder extends CellViewHolder
{
    ImageView thumbnail;
    TextView titleText;
    TextView artistText;
    ImageView playIcon;
    MusicPlayButton playButton;

    MusicCellViewHolder(View itemView)
    {
        super(itemView);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.link_thumbnail_image);
        this.titleText = (TextView) itemView.findViewById(R.id.chat_history_music_artist_name);
        this.artistText = (TextView) itemView.findViewById(R.id.chat_history_music_friend_name_textview);
        this.playIcon = (ImageView) itemView.findViewById(R.id.chat_history_music_play_icon_imageview);
        this.playButton = (MusicPlayButton) itemView.findViewById(R.id.chat_history_music_play_button_imageview);

        // register runs once per holder, and createView makes one holder for each inflated cell
        // view.
        this.playButton.register();
    }
}
