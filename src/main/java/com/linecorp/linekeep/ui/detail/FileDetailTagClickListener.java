/*
 * Opens the tag detail screen for a tapped tag on the file detail page, started for result with
 * request code 3, and then dismisses the end-page menu. Null or empty tags are ignored.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.Intent;
import android.view.View;

import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.widget.TagClickListener;

final class FileDetailTagClickListener
    implements TagClickListener
{

    final KeepFileDetailFragment fragment;

    FileDetailTagClickListener(KeepFileDetailFragment keepfiledetailfragment)
    {
        fragment = keepfiledetailfragment;
    }

    @Override
    public final void onClick(View view, String s)
    {
        if (s != null && !s.isEmpty())
        {
            Intent intent = KeepTagDetailActivity.createIntent(fragment.getActivity(), s);
            fragment.getActivity().startActivityForResult(intent, 3);
            KeepFileDetailFragment.dismissEndPageMenu();
        }
    }
}
