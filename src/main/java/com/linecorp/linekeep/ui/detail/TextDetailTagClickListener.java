/*
 * Handles a tag tap on the text detail page by starting the tag detail screen for result with
 * request code 3 and then dismissing the end-page menu. It ignores null or empty tags.
 */
package com.linecorp.linekeep.ui.detail;

import android.content.Intent;
import android.view.View;

import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.widget.TagClickListener;

final class TextDetailTagClickListener
    implements TagClickListener
{

    final KeepTextDetailFragment fragment;

    TextDetailTagClickListener(KeepTextDetailFragment keeptextdetailfragment)
    {
        fragment = keeptextdetailfragment;
    }

    @Override
    public final void onClick(View view, String s)
    {
        if (s != null && !s.isEmpty())
        {
            Intent intent = KeepTagDetailActivity.createIntent(fragment.getActivity(), s);
            fragment.getActivity().startActivityForResult(intent, 3);
            KeepTextDetailFragment.dismissEndPageMenu();
        }
    }
}
