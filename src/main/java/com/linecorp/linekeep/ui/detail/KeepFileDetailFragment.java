/*
 * Shows the detail page for a saved file: its name, type icon, modified time, an optional expiry
 * label and its tags, with a tap on the file block to open it. Most lifecycle and loader methods
 * simply pass through to KeepAbstractDetailFragment. The file-specific work is building the view
 * and turning the loaded ContentViewerModel into share and save permissions. Expired entries get a
 * greyed look and all actions disabled instead of click handlers.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linekeep.model.ContentViewerModel;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.widget.TagClickListener;

import unnamed.ColorIds;
import unnamed.ContentItemLoader;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ViewIds;

public class KeepFileDetailFragment extends KeepAbstractDetailFragment
{
    private TagLayoutController tagHelper;

    /**
     * Created along with the fragment, but attached to the tag layout only when the entry is not
     * expired.
     */
    private TagClickListener tagListener = new FileDetailTagClickListener(this);

    // Starts the task that opens the file of the current content
    static void openFile(KeepFileDetailFragment fragment)
    {
        KeepContent content = fragment.getContent();
        Uri uri = content.getFileUri();
        // The task receives the content, its file URI and the waiting text to show while it works.
        new OpenFileTask(fragment, fragment.getActivity(), fragment.getString(StringIds.keep_waiting), content, uri).execute(new Void[0]);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onHideFragment()
    {
        super.onHideFragment();
    }

    @Override
    public final void refreshContent()
    {
        super.refreshContent();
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
        // The loader from createLoader produces this model; a null model means no permissions are
        // known.
        ContentViewerModel apiResult = (ContentViewerModel) data;

        // With no model, both share and save are turned off; otherwise each is turned off only
        // when its own flag is false. Nothing here turns an action back on.
        if (apiResult == null)
        {
            super.disableShare();
            super.disableSave();
        } else
        {
            if (!apiResult.isShareable())
            {
                super.disableShare();
            }
            if (!apiResult.isSavable())
            {
                super.disableSave();
            }
        }
    }

    @Override
    public final boolean acceptsRequest(int x, int y)
    {
        return super.acceptsRequest(x, y);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
        super.onVisibilityChanged(visible);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base view is built only for its side effects; the view it returns is discarded and
        // this layout is used instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.keep_fragment_detail_file, container, false);
        final KeepContent content = getContent();

        TextView dateView = (TextView) view.findViewById(ViewIds.keep_detail_fileitem_date_textview);
        dateView.setText(content.getModifiedTimeText());

        ViewGroup contentLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_file_info_layout);
        // Accessibility text is the file name followed directly by the open-file string, with no
        // separator added.
        contentLayout.setContentDescription(content.getFileName() + getString(StringIds.access_file_open));

        TextView fileNameView = (TextView) view.findViewById(ViewIds.keep_detail_fileitem_filename_textview);
        fileNameView.setText(content.getFileName());

        ImageView titleIconView = (ImageView) view.findViewById(ViewIds.keep_detail_fileitem_icon_imageView);
        titleIconView.setImageResource(content.getFileType().iconResId);
        
        // Without a positive expiry time, the expiry text view keeps whatever its layout sets.
        if (content.getExpiryTime() > 0)
        {
            TextView expiryDateView = (TextView) view.findViewById(ViewIds.keep_detail_fileitem_expirydate_textview);
            expiryDateView.setText(content.getExpiryLabelText());
        }

        ViewGroup tagLayout = (ViewGroup) view.findViewById(ViewIds.keep_detail_tag_layout);
        tagHelper = new TagLayoutController(tagLayout);
        // Tags are loaded whether or not the entry is expired; only the click listener depends on
        // expiry.
        tagHelper.loadTags(getClientId());

        // Expired items are greyed out and cannot be opened or tagged
        if (content.isExpired())
        {
            fileNameView.setTextAppearance(getActivity(), StyleIds.text_list_title03);
            titleIconView.setColorFilter(KeepUiUtils.createColorFilter(getResources().getColor(ColorIds.com_silver)));

            super.disableAllActions();
        } else
        {
            tagHelper.setOnTagClickListener(tagListener);
            // Opening from the file block is wired only for entries that have not expired.
            contentLayout.setOnClickListener(new FileOpenClickListener(this));
        }
        
        return view;
    }

    @Override
    protected final ContentLoader<ContentViewerModel> createLoader(Activity activity, String clientId)
    {
        // Supplies the loader whose result reaches deliverResult as a ContentViewerModel.
        return new ContentItemLoader(activity, clientId);
    }
}
