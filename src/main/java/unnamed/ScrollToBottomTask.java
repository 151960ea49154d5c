/*
 * Selects the last row of the comment list. CommentSection.addComment posts it to the list, so it
 * runs later on the UI thread, after the current work.
 */
package unnamed;

final class ScrollToBottomTask
    implements Runnable
{

    final CommentSection section;

    ScrollToBottomTask(CommentSection commentsection)
    {
        section = commentsection;
    }

    @Override
    public final void run()
    {
        // The last row is count minus one, so with 5 rows it selects position 4.
        section.commentList.setSelection(section.adapter.getCount() - 1);
    }
}
