package jp.quatenex.linealbum.android.activity.album;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.StringUtils;

/**
 * Watches the album title field: renaming can be confirmed only with a non-blank title, and the
 * "make album" screen shows its hint only while the title is empty.
 */
final class TitleTextWatcher implements TextWatcher
{
    TitleTextWatcher(ChangeAlbumTitleActivity activity)
    {
        this.renameActivity = activity;
        this.makeActivity = null;
    }

    TitleTextWatcher(MakeAlbumActivity activity)
    {
        this.renameActivity = null;
        this.makeActivity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        boolean hasTitle = s != null && !StringUtils.isBlank(s.toString());
        if (renameActivity != null && renameActivity.header != null)
        {
            renameActivity.header.setRightButtonEnabled(hasTitle);
        }
        if (makeActivity != null && makeActivity.hintText != null)
        {
            makeActivity.hintText.setVisibility(s == null || s.length() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    final ChangeAlbumTitleActivity renameActivity;
    final MakeAlbumActivity makeActivity;
}
