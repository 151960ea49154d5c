/*
 * Holds one blocked-user row's thumbnail, name, status and action button, looked up once when the
 * row is inflated so BlockedUserAdapter can reuse them on recycled views.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

final class UserRowHolder
{
    final Button actionButton;
    final TextView nameView;
    final TextView statusView;
    final ThumbImageView thumbnail;

    UserRowHolder(View view)
    {
        thumbnail = (ThumbImageView)view.findViewById(2131693033);
        nameView = (TextView)view.findViewById(2131691290);
        statusView = (TextView)view.findViewById(2131691291);
        actionButton = (Button)view.findViewById(2131693034);
    }
}
