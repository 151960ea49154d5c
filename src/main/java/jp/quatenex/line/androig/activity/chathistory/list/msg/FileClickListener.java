/*
 * Reads the FileMessageTag a file balloon carries as its view tag and passes it to onFileClick;
 * taps on views with no tag or a different tag are ignored.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class FileClickListener implements View.OnClickListener
{
    private final MessageActionListener listener;

    FileClickListener(MessageActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view)
    {
        final Object obj = view.getTag();
        if (obj instanceof FileMessageTag) {
            listener.onFileClick((FileMessageTag) obj);
        }
    }
}
