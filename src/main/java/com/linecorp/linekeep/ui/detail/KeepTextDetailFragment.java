/*
 * Shows a saved text entry with tappable links and tags, plus a preview block with thumbnail,
 * title, summary and address for text that carries a URL. onCreateView renders the stored text at
 * once. For incomplete content the base loader may refresh the entry, after which deliverResult
 * renders it again; refreshContent renders from the current content. Link previews come either
 * from link info already in the item DTO or from a UrlInfoLoader request that answers through the
 * UrlInfoListener methods. Taps on the text areas go to one shared click listener, and
 * startEditText opens the editor for this entry.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.linecorp.linekeep.bo.ContentImageLoader;
import com.linecorp.linekeep.bo.UrlInfoListener;
import com.linecorp.linekeep.bo.UrlInfoLoader;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentItemTextDTO;
import com.linecorp.linekeep.dto.LinkInfoDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.model.KeepBaseContent;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.util.TouchResultCallback;
import com.linecorp.linekeep.widget.TagClickListener;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.ColorIds;
import unnamed.ContentRefreshLoader;
import unnamed.CryptoUtils;
import unnamed.DrawableIds;
import unnamed.KeepSessionManager;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;

public class KeepTextDetailFragment extends KeepAbstractDetailFragment implements UrlInfoListener
{
    /**
     * Passed as is to the editor intent; within this class it stays -1.
     */
    int editPosition = -1;
    TextView fullTextView;
    /**
     * Captured from the text view before the first showText, so the colours can be restored after
     * the grey placeholder has been shown.
     */
    private ColorStateList defaultTextColors;
    TagLayoutController tagHelper;
    private ContentImageLoader textInfoLoader;
    private UrlInfoLoader urlInfoLoader;
    private DImageView thumbnailView;
    private TextView titleView;
    private TextView urlView;
    private TextView summaryView;

    /*
     * Utils
     */
    private static void setTextOrHide(TextView view, String text)
    {
        // A null or empty text hides the view. Hiding is one-way: the method never makes the view
        // visible again.
        if (text == null || text.length() <= 0)
        {
            view.setVisibility(View.GONE);
            return;
        }

        view.setText(text);
    }

    private ViewGroup urlInfoLayout;

    /*
     * Listeners
     */
    private TouchResultCallback<MotionEvent, Boolean> touchListener = new TextTouchListener(this);
    private TagClickListener tagListener = new TextDetailTagClickListener(this);

    // Opens the text editor for the current content
    static void startEditText(KeepTextDetailFragment fragment)
    {
        // The request is started from the activity with request code 1, so the result goes to the
        // activity and not to the fragment.
        Intent intent = KeepEditTextActivity.createIntent(fragment.getActivity(), fragment.getClientId(), fragment.editPosition);
        fragment.getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        return super.onCreateLoader(id, args);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onLoadFinished(Loader loader, LoaderResult result)
    {
        super.onLoadFinished(loader, result);
    }

    @Override
    protected final void deliverResult(Object data, Exception exception)
    {
        // ContentRefreshLoader reports a Boolean. A true result with no exception means the entry
        // was refreshed, so its current text is shown again.
        Boolean isRefreshed = (Boolean)data;

        if (exception == null && isRefreshed)
        {
            KeepContent currEntry = getContent();
            CharSequence text = currEntry.getText();
            showText(text);
        } else
        {
            // A failed or false refresh turns off save and share.
            super.disableSave();
            super.disableShare();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        final KeepBaseContent linkItem = getContent();

        View view = inflater.inflate(LayoutIds.keep_fragment_detail_text, container, false);
        // One listener instance serves the edit layout, the scroll view and the content layout, so
        // a tap anywhere in the text area is handled the same way.
        TextDetailRefreshClickListener refreshClickListener = new TextDetailRefreshClickListener(this);

        ViewGroup editLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_textitem_layout);
        editLayout.setOnClickListener(refreshClickListener);
        editLayout.setContentDescription(getString(StringIds.access_doubletap_text_edit));

        ScrollView scrollView = (ScrollView) view.findViewById(ViewIds.keep_detail_textitem_scrollview);
        scrollView.setOnClickListener(refreshClickListener);

        ViewGroup layout = (ViewGroup) view.findViewById(ViewIds.keep_detail_textitem_content_layout);
        layout.setOnClickListener(refreshClickListener);

        TextView dateView = (TextView) view.findViewById(ViewIds.keep_detail_textitem_date_textview);
        dateView.setText(linkItem.getModifiedTimeText());

        ViewGroup tagLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_tag_layout);
        tagHelper = new TagLayoutController(tagLayout);
        tagHelper.setOnTagClickListener(tagListener);
        // The tag click listener is set before the tags load, and for text entries it is set
        // regardless of expiry.
        tagHelper.loadTags(getClientId());

        fullTextView = (TextView) view.findViewById(ViewIds.keep_detail_textitem_full_textview);
        // Read before the showText call below, so the original colours are kept even if the first
        // text is empty.
        defaultTextColors = fullTextView.getTextColors();

        CharSequence text = linkItem.getText();
        showText(text);

        // Touches on the text go through touchListener, which receives the MotionEvent and returns
        // a Boolean result.
        KeepUiUtils.setOnTouchCallback(fullTextView, touchListener);

        // The URL views and loaders are looked up only in this branch, so showUrlInfo and
        // showUrlInfoError rely on the entry being TEXT_WITH_URL.
        if (linkItem.getContentType() == ContentType.TEXT_WITH_URL)
        {
            urlInfoLoader = ServiceLocator.getInstance().get(UrlInfoLoader.class);
            textInfoLoader = ServiceLocator.getInstance().get(ContentImageLoader.class);

            urlInfoLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_textitem_url_info_layout);
            thumbnailView = (DImageView) view.findViewById(ViewIds.keep_detail_textitem_thumbnail_imageView);
            titleView = (TextView) view.findViewById(ViewIds.keep_detail_textitem_title_textview);
            summaryView = (TextView) view.findViewById(ViewIds.keep_detail_textitem_summary_textview);
            urlView = (TextView) view.findViewById(ViewIds.keep_detail_textitem_url_textview);

            final KeepContentItemDTO infoDTO = linkItem.getItemDto();
            // Link info is read only from a text item DTO; without one, no preview is requested.
            if (infoDTO != null && infoDTO instanceof KeepContentItemTextDTO)
            {
                KeepContentItemTextDTO textInfoDTO = (KeepContentItemTextDTO) infoDTO;
                LinkInfoDTO linkInfo = textInfoDTO.getListener();
                String globalId = linkItem.getContentId();
                // Missing link info is fetched asynchronously with this fragment as the listener,
                // while stored link info is shown right away.
                if (linkInfo == null)
                {
                    urlInfoLoader.load(globalId, this);
                } else
                {
                    showUrlInfo(globalId, linkInfo);
                }
            }
        }
        return view;
    }

    @Override
    protected final ContentLoader<Boolean> createLoader(Activity activity, String clientId)
    {
        // Returns no loader for content that is already complete, so a refresh is requested only
        // when the content is incomplete.
        return getContent().isComplete() ? null : new ContentRefreshLoader(activity, clientId);
    }

    @Override
    public final boolean acceptsRequest(int x, int y)
    {
        return super.acceptsRequest(x, y);
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        super.onVisibilityChanged(visible);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void refreshContent()
    {
        // Renders again from the current content; the base refreshContent is not called.
        CharSequence text = getContent().getText();
        showText(text);
    }

    @Override
    public final void onHideFragment()
    {
        super.onHideFragment();
    }

    private void showText(CharSequence text)
    {
        String full = text.toString();

        // An empty text disables save and share and shows the empty-list placeholder in light
        // grey, taken from the application's resources.
        if (full.isEmpty())
        {
            super.disableSave();
            super.disableShare();

            // show the placeholder text for empty content
            if (full.length() == 0)
            {
                fullTextView.setText(KeepSessionManager.getApplication().getText(StringIds.keep_list_emptytext));
                fullTextView.setTextColor(KeepSessionManager.getApplication().getResources().getColor(ColorIds.com_lightgrey));
            }
        } else
        {
            int linkColor = getResources().getColor(ColorIds.com_blue);
            // The default colours are restored here, undoing the grey placeholder if it was shown
            // earlier.
            fullTextView.setText(text);
            fullTextView.setTextColor(defaultTextColors);
            fullTextView.setLinkTextColor(linkColor);

            // applyLinks runs after the text and link colour are set, so the links it marks use
            // the blue colour.
            KeepUiUtils.applyLinks(fullTextView);

            Runnable handleTextSpan = new UpdateTextRunnable(this, text, linkColor);
            // The span work is posted to the text view's message queue, so it runs after the
            // current call returns.
            fullTextView.post(handleTextSpan);
        }
    }

    @Override
    public final void showUrlInfo(String globalId, LinkInfoDTO linkInfo)
    {
        // A null link info leaves the preview block as it is.
        if (linkInfo != null)
        {
            KeepBaseContent entry = getContent();

            urlInfoLayout.setVisibility(View.VISIBLE);
            urlInfoLayout.setOnClickListener(new OpenLinkClickListener(this, entry));

            String thumbnailStr = linkInfo.getImage();
            if (thumbnailStr != null)
            {
                Uri thumbnailUri = Uri.parse(thumbnailStr);
                // The thumbnail URI is stored on the item DTO before loadThumbnail receives that
                // DTO, together with a key made from the thumbnail string and a placeholder icon.
                entry.getItemDto().setThumbnailUri(thumbnailUri);
                String key = CryptoUtils.makeKey(thumbnailStr);
                textInfoLoader.loadThumbnail(thumbnailView, entry.getItemDto(), key, DrawableIds.ke_thumb_icon_none);
            }

            String title = linkInfo.getTitle();
            String summary = linkInfo.getSummary();

            setTextOrHide(titleView, title);
            setTextOrHide(summaryView, summary);

            // The thumbnail view is hidden only when there is a title or summary and no thumbnail
            // string. For example, title "News" with a null image hides it, while a null title,
            // summary and image leave it in place.
            if ((title != null || summary != null) && (thumbnailStr == null || thumbnailStr.isEmpty()))
            {
                thumbnailView.setVisibility(View.GONE);
            }
            urlView.setText(entry.getUrl());
        }
    }

    @Override
    public final void showUrlInfoError(String globalId, Exception result)
    {
        // On a failed lookup, the whole preview block is hidden.
        urlInfoLayout.setVisibility(View.GONE);
    }
}
