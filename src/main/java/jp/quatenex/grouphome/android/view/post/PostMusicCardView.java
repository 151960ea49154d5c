/*
 * Shows a post's attached music as a card with an album image, a title and subtitle, an optional
 * badge and a play button. bindPost reads post.reaction, which must be present or a
 * RuntimeException is thrown, and fills each child view from it. For namespace "mt" with a
 * playable first item id, it builds a MusicData for the play button, registers the button with the
 * host's listener registry when the context is a MusicProvider, and syncs its play state. Taps on
 * the card and its text views all go to the listener's onPostImageClick, long taps are left
 * unconsumed, and recycle detaches the button from music playback.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.activity.chathistory.list.msg.MusicPlayButton;
import jp.quatenex.line.androig.music.ListenerRegistry;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.line.androig.music.MusicProvider;
import jp.quatenex.myhome.android.activity.write.PostShareActivity;
import jp.quatenex.myhome.android.model.ImageType;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.ObsMediaInfo;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.ClickableStyleSpanTextView;
import jp.quatenex.myhome.android.view.LinkStyles;

import unnamed.AccountSession;
import unnamed.ArrayUtils;
import unnamed.PostTextLinkifier;
import unnamed.PostValidator;
import unnamed.RecyclableView;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public final class PostMusicCardView extends RelativeLayout
    implements View.OnClickListener, View.OnLongClickListener, RecyclableView {
    
    /**
     * Set by bindPost and passed to the listener on every click, so a click before the first bind
     * reports null.
     */
    Post post;
    /**
     * Supplies image loading and click handling. bindPost calls loadImage on it without a null
     * check, so it must be set before binding a post whose album caption is not empty.
     */
    PostImageListener listener;
    
    ImageView albumImage;
    MusicPlayButton playButton;
    ImageView badgeView;
    ClickableStyleSpanTextView titleView;
    ClickableStyleSpanTextView subtitleView;
    
    public PostMusicCardView(Context context) {
        super(context);
        
        // The layout has to be inflated into this view before the findView lookups below can
        // resolve its children.
        inflate(context, 2130903843, this);
        
        albumImage = (ImageView)ViewUtils.findView(this, 2131692565);
        
        playButton = (MusicPlayButton)ViewUtils.findView(this, 2131690286);
        
        titleView = (ClickableStyleSpanTextView)ViewUtils.findView(this, 2131692568);
        
        badgeView = (ImageView)ViewUtils.findView(this, 2131689685);
        
        subtitleView = (ClickableStyleSpanTextView)ViewUtils.findView(this, 2131692570);
        
        albumImage.setOnClickListener(this);
        albumImage.setOnLongClickListener(this);
        albumImage.setWillNotCacheDrawing(true);
        
        titleView.setOnClickListener(this);
        titleView.setOnLongClickListener(this);
        
        subtitleView.setOnClickListener(this);
        subtitleView.setOnLongClickListener(this);

        // The description view is only wired for clicks here; bindPost does not set its text.
        ClickableStyleSpanTextView descriptionView = (ClickableStyleSpanTextView)ViewUtils.findView(this, 2131692572);
        descriptionView.setOnClickListener(this);
        descriptionView.setOnLongClickListener(this);
        
        // The card itself also forwards taps, so touches outside the child views still reach
        // onClick.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public final void recycle() {
        // Clears the button's click listener and track, so a reused card does not keep the
        // previous post's music attached.
        stopPlayMusic();
    }

    public final void setOnPostMusicCardViewListener(PostImageListener listener) {
        this.listener = listener;
    }

    public final void bindPost(Post post) {

        this.post = post;

        ObsMediaInfo music = post.reaction;
        if (PostValidator.isPresent(music) == false) {
            
            throw new RuntimeException("Post has not music contents.");
        }
        if ("mt".equals(music.obsNamespace)) {
            String trackId;
            // An empty item list gives an empty id, which fails the check below and hides the play
            // button.
            if (ArrayUtils.isNotEmpty(music.itemIds)) {
                trackId = music.itemIds.get(0);
            } else {
                trackId = "";
            }
            if (StringUtils.isNotEmpty(trackId) && MusicManager.isPlayable(trackId)) {
                
                if (playButton.getContext() instanceof PostShareActivity) { // only the play button is shown on the share screen
                    // The same state value is set as in the normal branch, but no track is
                    // attached and startPlayMusic is not called here.
                    playButton.setPlayState(1);
                    ViewUtils.setVisibility(playButton, View.VISIBLE);
                } else {
                    // The track is rebuilt only when the button has none or when its thumbnailUrl,
                    // which holds the post id it was built for, differs from this post's id.
                    // Rebinding the same post keeps the existing track.
                    if ((playButton.musicTrack == null) || (!post.postId.equals(playButton.musicTrack.thumbnailUrl))) {
                        MusicData musicData = new MusicData();
                        musicData.title = music.serviceName;
                        musicData.artist = music.imageType != null ? music.imageType.text : null;
                        musicData.album = music.thumbnailType != null ? music.thumbnailType.text : null;
                        // The URL comes from the media object if present, else from the source
                        // URL, else an empty string.
                        musicData.url = PostValidator.isPresent(music.media) ? 
                                music.media.buildUrl(ImageType.ADDITIONAL_CONTENT.renderOption) : PostValidator.isPresent(music.source) ? music.source.url : "";
                        // Storing the post id here is what the check above compares against on the
                        // next bind.
                        musicData.thumbnailUrl = post.postId;
                        musicData.source = "T";
                        String ownerId = AccountSession.getInstance().getUserMid();
                        musicData.track = new MusicPlayInfo(ownerId, music.obsNamespace, music.serviceName, post.postId);
                        playButton.setPlayState(1);
                        playButton.musicTrack = musicData;
                        ViewUtils.setVisibility(playButton, View.VISIBLE);
                    }

                    // Registration and startPlayMusic run on every bind outside the share screen,
                    // even when the track was kept from an earlier bind.
                    if (playButton.getContext() instanceof MusicProvider) {
                        ListenerRegistry registry = ((MusicProvider) playButton.getContext()).getListenerRegistry();
                        if (registry != null) {
                            registry.register(playButton);
                        }
                    }
                    
                    startPlayMusic();
                }
                
            } else {
                ViewUtils.setVisibility(playButton, View.GONE);
            }
        } else {
            ViewUtils.setVisibility(playButton, View.GONE);
        }
        
        
        // With an empty caption the album view is hidden and its drawable cleared, so a recycled
        // card does not show the previous post's image.
        String url = music.getCaption(ImageType.ADDITIONAL_CONTENT.renderOption);
        if (StringUtils.isNotEmpty(url)) {
            ViewUtils.setVisibility(albumImage, View.VISIBLE);
            listener.loadImage(url, albumImage, this.post);
        } else {
            ViewUtils.setVisibility(albumImage, View.GONE);
            albumImage.setImageDrawable(null);
        }

        // Title and subtitle take their text from imageType and thumbnailType, the same objects
        // used for the artist and album fields above.
        bindText(titleView, music.imageType);
        bindText(subtitleView, music.thumbnailType);

        // The badge depends only on the namespace: "up" and "ct" each pick their own drawable, and
        // any other namespace hides it.
        if ("up".equals(music.obsNamespace)) {
            badgeView.setImageResource(2130841362);
            ViewUtils.setVisibility(badgeView, View.VISIBLE);
        } else if("ct".equals(music.obsNamespace)) {
            badgeView.setImageResource(2130841363);
            ViewUtils.setVisibility(badgeView, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(badgeView, View.GONE);
        }
    }


    /**
     * Registers the button and then syncs its play state; both calls are skipped if playButton is
     * null.
     */
    private void startPlayMusic() {
        if (playButton != null) {
            playButton.register();
            playButton.syncPlayState();
        }
        
    }
    
    /**
     * Reverses the setup from bindPost by removing the button's click listener, unregistering it
     * from MusicManager and dropping its track, so the next bind builds a new track.
     */
    private void stopPlayMusic() {
        if (playButton != null) {
            playButton.setOnClickListener(null);
            MusicManager.removeListener(playButton);
            playButton.musicTrack = null;
        }
    }

    /**
     * Hides the view when the metadata is null. Otherwise it sets linked text through
     * PostTextLinkifier when links exist, or plain text when they don't, and then shows the view.
     */
    private void bindText(ClickableStyleSpanTextView view, TextMetaData metaData) {
        if (metaData == null) {
            ViewUtils.setVisibility(view, View.GONE);
            return ;
        }
        if (ArrayUtils.isNotEmpty(metaData.links)) {
            PostTextLinkifier.setLinkedText(post, view, metaData.text, metaData.links, LinkStyles.DEFAULT, listener);
        } else {
            view.setText(metaData.text);
        }
        ViewUtils.setVisibility(view, View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        // Without a listener, clicks are ignored.
        if (listener != null) {
            listener.onPostImageClick(v, post);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returns false, so long presses are not consumed and no listener is called.
        return false;
    }

}
