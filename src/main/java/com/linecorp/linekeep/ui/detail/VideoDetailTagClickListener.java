/*
 * Tag click handler for the video detail page. A non-empty tag opens the tag detail screen for
 * result with request code 3, and the end-page menu is then dismissed.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.Intent;
import android.view.View;

import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.widget.TagClickListener;

final class VideoDetailTagClickListener
    implements TagClickListener
{

    final KeepVideoDetailFragment fragment;

    VideoDetailTagClickListener(KeepVideoDetailFragment keepvideodetailfragment)
    {
        fragment = keepvideodetailfragment;
    }

    @Override
    public final void onClick(View view, String s)
    {
        if (s != null && !s.isEmpty())
        {
            Intent intent = KeepTagDetailActivity.createIntent(fragment.getActivity(), s);
            fragment.getActivity().startActivityForResult(intent, 3);
            KeepVideoDetailFragment.dismissEndPageMenu();
        }
    }
}
