package com.linecorp.linekeep.ui.detail;

import android.content.Intent;
import android.view.View;

import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.widget.TagClickListener;

/**
 * Opens the tag detail screen for a tag tapped on the audio detail screen and closes the end-page
 * menu. Null or empty tags are ignored.
 */
final class PlayProgressListener implements TagClickListener
{
    final KeepAudioDetailFragment fragment;

    PlayProgressListener(KeepAudioDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view, String tag)
    {
        if (tag != null && !tag.isEmpty() && fragment.getActivity() != null)
        {
            Intent intent = KeepTagDetailActivity.createIntent(fragment.getActivity(), tag);
            // Started from the activity with request code 3, as the other detail screens do.
            fragment.getActivity().startActivityForResult(intent, 3);
            KeepAudioDetailFragment.dismissEndPageMenu();
        }
    }
}
