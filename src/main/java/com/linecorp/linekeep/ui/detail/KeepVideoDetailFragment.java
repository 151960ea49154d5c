/*
 * Shows one kept video as a detail page with a thumbnail, a play button, a tag panel, and an
 * expired notice when the content has expired. Auto loading is turned off on attach, so the play
 * location is fetched only when playVideo starts the loader. deliverResult then picks a local URI,
 * or a remote streaming URL with a token cookie, and launches KeepVideoPlayerActivity. Visibility
 * changes fade the background between white and black and slide the tag panel out or in; while the
 * panel is visible, acceptsRequest refuses points inside it.
 */
package com.linecorp.linekeep.ui.detail;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linekeep.bo.ContentImageLoader;
import com.linecorp.linekeep.bo.KeepBo;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.model.RtsResult;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.TagClickListener;

import java.util.HashMap;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.ConnectivityUtils;
import unnamed.DownloadListener;
import unnamed.FileDataLoader;
import unnamed.LayoutIds2;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.ViewUtils;

public class KeepVideoDetailFragment extends KeepAbstractDetailFragment implements DownloadListener
{
    /**
     * Assigned only when the content is not expired.
     */
    Button playButton;

    ViewGroup tagLayout;

    TagLayoutController tagHelper;

    /**
     * Set only when a result is remote; a local result leaves it as it was. Either way it is
     * passed to the player intent.
     */
    HashMap<String, String> authHeaders;

    DImageView videoImageView;
    /** Shows the video's thumbnail once VideoThumbnailTask has made it. */
    ContentImageLoader infoLoader;

    /**
     * The string the player receives: the local URI's text or the remote streaming URL.
     */
    String videoUrl;

    KeepBo keepBo;

    /** 
     * 로컬 내의 파일경로를 나타내는 객체. 
     * videoUri 값이 널이면 로컬 내에 파일이 준비되지 않았다고 판단한다. 
     */
    Uri videoUri = null;

    /**
     * Attached to the tag panel only for unexpired content.
     */
    private TagClickListener viewListener = new VideoDetailTagClickListener(this);

    /**
     * Keeps the last remote result; a local result does not replace it.
     */
    private RtsResult rtsResult;

    public KeepVideoDetailFragment()
    {}

    @Override
    protected final void deliverResult(Object data, Exception exception)
    {
        RtsResult rtsResult = (RtsResult) data;
        // A null result, an exception, or a result with neither remote info nor a local URI counts
        // as a server error. Flags B and C are switched off and nothing plays.
        if (rtsResult == null || exception != null || (rtsResult.getRemoteInfo() == null && rtsResult.getLocalUri() == null))
        {
            disableFlagB();
            disableFlagC();
            Toast.makeText(getActivity(), getString(ResourceIds2.keep_error_server_error), Toast.LENGTH_SHORT).show();
            return;
        }

        playButton.setEnabled(true);
        new StringBuilder("rtsResult : ");
        new StringBuilder().append(rtsResult);
        // The result's own flags can switch off C and B even when onCreateView left them on.
        if (!rtsResult.isFlagCEnabled())
        {
            disableFlagC();
        }

        if (!rtsResult.isFlagBEnabled())
        {
            disableFlagB();
        }

        Uri localRtsLocation = rtsResult.getLocalUri();
        // A local URI takes precedence over remote info, so a file already on the device plays
        // without a token header.
        if (localRtsLocation != null)
        {
            videoUri = localRtsLocation;
            videoUrl = videoUri.toString();
        }
        else
        {
            this.rtsResult = rtsResult;
            videoUrl = rtsResult.getRemoteInfo().getStreamingUrl();
            authHeaders = new HashMap<String, String>();
            // The token travels as a cookie named tat; for example, token abc gives the header
            // Cookie: tat=abc.
            authHeaders.put("Cookie", "tat=" + rtsResult.getRemoteInfo().getToken());
        }

        // && binds before ||, so this reads as (no network and no local file) or an empty URL. An
        // empty URL is refused even when online.
        if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication()) && videoUri == null
            || TextUtils.isEmpty(videoUrl))
        {
            Toast.makeText(getActivity(), getString(ResourceIds2.keep_error_endpage_loading), Toast.LENGTH_SHORT).show();
            return;
        }
        else
        {
            // When this permission check fails, no player is started and no toast is shown here.
            if (PermissionUtils.checkPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE))
            {

                // createIntent only fills the URL and header extras; setClass then points the
                // intent at the player activity.
                Intent intent = KeepVideoPlayerActivity.createIntent(videoUrl, authHeaders);
                intent.setClass(getActivity(), KeepVideoPlayerActivity.class);
                startActivity(intent);
            }
        }

        new StringBuilder("Auth header : ");
        new StringBuilder().append(authHeaders);
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        onAttached();
    }

    /** Playback starts only on a tap, so the streaming info is not loaded when the page opens. */
    private void onAttached()
    {
        disableAutoLoad();
    }

    /** Loads where to play the video from; deliverResult then starts the player. */
    final void playVideo()
    {
        startLoader();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both services are fetched from the ServiceLocator before any view is built.
        keepBo = ServiceLocator.getInstance().get(KeepBo.class);
        infoLoader = ServiceLocator.getInstance().get(ContentImageLoader.class);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        videoImageView.setImageDrawable(videoImageView.getDrawable());
        // The tag panel is relaid out for the new configuration only while it is showing.
        if (tagHelper != null && tagHelper.isShowing()) {
            tagHelper.relayout();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(LayoutIds2.keep_fragment_detail_video, container, false);

        videoImageView = (DImageView) ViewUtils.findView(rootView, ResourceIds.keep_detail_video_imageview);

        TextView retryView = (TextView) ViewUtils.findView(rootView, ResourceIds.keep_fragment_detail_retry_textview);
        retryView.setText(getString(ResourceIds2.keep_error_endpage_video));

        tagLayout = (ViewGroup) rootView.findViewById(ResourceIds.keep_detail_tag_layout);
        tagHelper = new TagLayoutController(tagLayout);
        // The controller gets this page's client id before any listener is attached.
        tagHelper.setClientId(getClientId());

        KeepContent content = getContent();
        // Expired content gets only the expired notice: the thumbnail is hidden and all flags are
        // off. No play button, tag listener or thumbnail task is set up.
        if (content.isExpired())
        {
            ViewGroup expiredTextLayout = (ViewGroup) ViewUtils.findView(rootView, ResourceIds.keep_detail_expired_layout);
            expiredTextLayout.setVisibility(View.VISIBLE);
            videoImageView.setVisibility(View.GONE);
            disableAllFlags();
        }
        else
        {
            tagHelper.setTagClickListener(viewListener);
            playButton = (Button) ViewUtils.findView(rootView, ResourceIds.keep_detail_video_play_button);
            playButton.setEnabled(true);
            playButton.setOnClickListener(new PlayVideoClickListener(this));
            playButton.setContentDescription(getString(ResourceIds2.access_audio_play));
            // execute returns at once, so the thumbnail arrives after this view has been returned.
            new VideoThumbnailTask(this, content).execute();
        }

        // fullView sets the starting look with no colour animation: black background and hidden
        // tags in full view, white and visible tags otherwise.
        if (fullView) {
            videoImageView.setBackgroundColor(Color.BLACK);
            animateTagLayout(View.INVISIBLE);
        } else {
            videoImageView.setBackgroundColor(Color.WHITE);
            animateTagLayout(View.VISIBLE);
        }

        KeepContentDTO item = content.getDto();
        // The stored DTO can switch off C and B before anything is loaded; deliverResult checks
        // again from the loaded result.
        if (!KeepUiUtils.isFlagCEnabled(item))
        {
            disableFlagC();
        }

        if (!KeepUiUtils.isFlagBEnabled(item))
        {
            disableFlagB();
        }

        return rootView;
    }

    @Override
    public final boolean acceptsRequest(int originX, int originY) {
        // Returns false only for a point within the visible panel's left, right, top and bottom,
        // edges included. These are in the panel's parent coordinates, so with left 0 and right
        // 100, x=100 is refused.
        if (tagLayout == null || tagLayout.getVisibility() != View.VISIBLE) {
            return true;
        } else {
            final boolean insidePanel = originX >= tagLayout.getLeft() && originX <= tagLayout.getRight()
                        && originY >= tagLayout.getTop() && originY <= tagLayout.getBottom();
            return !insidePanel;
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        // The true case ends in the same look as fullView in onCreateView: white to black over 300
        // ms with the tags hidden. The false case reverses both.
        if (visible) {
            ObjectAnimator animation = ObjectAnimator.ofInt(videoImageView, "backgroundColor", Color.WHITE, Color.BLACK);
            animation.setDuration(300);
            // ArgbEvaluator blends each colour channel separately; without it the animator would
            // step through the packed int values and show unrelated colours.
            animation.setEvaluator(new ArgbEvaluator());
            animation.start();
            animateTagLayout(View.INVISIBLE);
        } else {
            ObjectAnimator animation = ObjectAnimator.ofInt(videoImageView, "backgroundColor", Color.BLACK, Color.WHITE);
            animation.setDuration(300);
            animation.setEvaluator(new ArgbEvaluator());
            animation.start();
            animateTagLayout(View.VISIBLE);
        }
    }

    @Override
    protected final ContentLoader<RtsResult> createLoader(Activity activity, String clientId)
    {
        // The loader supplies the RtsResult that deliverResult receives.
        return new FileDataLoader(activity, clientId);
    }

    @Override
    public final void onProgress(int read, int total)
    {
        new StringBuilder("video thumbnail on download -> read : ");
        new StringBuilder().append(read).append(",  total: ").append(total);
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onFailure()
    {
    }

    /**
     * Does nothing unless the tag controller is showing and the panel exists. Hiding fades to
     * alpha 0 in 50 ms while sliding down by the panel's own height. Showing returns to alpha 0.95
     * and offset 0 in 100 ms. Setting the final visibility is left to VideoVisibilityListener,
     * given the target value.
     */
    private void animateTagLayout(int toVisibility) {
        if (tagHelper == null || !tagHelper.isShowing()) {
            return;
        }
        final ViewGroup layout = tagLayout;
        if (layout == null) {
            return;
        }
        final float alpha;
        final long duration;
        final float translation;
        if (toVisibility == View.INVISIBLE) {
            alpha = 0f;
            duration = 50;
            // For example, a 120 px tall panel ends 120 px below its place, entirely past its own
            // former bounds.
            translation = layout.getHeight();
        } else {
            alpha = 0.95f;
            duration = 100;
            translation = 0f;
        }
        layout.animate().alpha(alpha).setDuration(duration).translationY(translation)
            .setInterpolator(new AccelerateInterpolator()).setListener(new VideoVisibilityListener(this, layout, toVisibility));
    }
}
