/*
 * Follows each edit of the recall field in three steps: beforeTextChanged clears the mention
 * state, onTextChanged records broken recall spans or detects a new '@' mention before the cursor,
 * and afterTextChanged refreshes textSnapshot and cancels what was recorded. While
 * suppressTextChanges is raised, only the snapshot refresh and the pending-cut check run.
 * spanStates carries results from onTextChanged to afterTextChanged.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.HashMap;
import java.util.Map;

import unnamed.ArrayUtils;

final class UserRecallTextWatcher implements TextWatcher
{
    final UserRecallEditText editText;
    public Map<UserRecallEditText.UserRecallSpan, Boolean> spanStates;

    public UserRecallTextWatcher(UserRecallEditText editText)
    {
        this.editText =  editText;
        spanStates = new HashMap<UserRecallEditText.UserRecallSpan, Boolean>();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k)
    {
        if (!this.editText.suppressTextChanges.get()) {
            // Each user edit drops the old mention, so onTextChanged must find it again from the
            // new cursor position.
            editText.resetMentionState();
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int changeLength)
    {
        if (!this.editText.suppressTextChanges.get()) {
            // The offset just after the inserted text, where the cursor normally lands.
            int cursorPosition = start + changeLength;
            this.spanStates = editText.collectSpanChanges(cursorPosition);

            // the mention is only checked when no recall span was broken by
            // this change
            if (!ArrayUtils.isNotEmpty(this.spanStates))
            {
                String str = text.toString();

                // UserRecallEditText.mentionStart 구하기
                int newMentionStart = UserRecallTextWatcher.findMentionStart(str, cursorPosition);

                // this is the case when no mention presented
                if (newMentionStart < 0 || cursorPosition - newMentionStart <= 1)
                {
                    return;
                }

                String mentionCandidate = str.substring(newMentionStart, cursorPosition);
                if (mentionCandidate.charAt(0) == '@' && this.isRangeFree(newMentionStart, cursorPosition))
                {
                    editText.mentionStart = newMentionStart;
                    editText.mentionEnd = cursorPosition;
                    editText.mentionQuery = mentionCandidate;
                    return;
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Refreshed even during programmatic changes, so the next comparison starts from the text
        // as it now stands.
        editText.textSnapshot = new SpannableString(editable);
        // compareAndSet consumes the filter's flag once; the whole text is checked because the cut
        // point is not known here.
        if (editText.recallPending.compareAndSet(true, false))
        {
            spanStates = editText.collectSpanChanges(editable.length());
            editText.cancelRecall(spanStates);
            spanStates.clear();
        }

        // this is the real case when the recall is broken because of
        // textChange()
        if (!editText.suppressTextChanges.get())
        {
            if (ArrayUtils.isNotEmpty(spanStates))
            {
                editText.cancelRecall(spanStates);
                spanStates.clear();
            }
        }
    }

    private static int findMentionStart(String text, int cursor)
    {
        int diff = 0;
        String substring = text.substring(0, cursor);
        // Only the last 21 characters before the cursor are searched, and diff maps the index
        // found back to the full text. Example: cursor 30 leaves indices 9 to 29 and diff 9, so an
        // '@' at local index 4 returns 13; no '@' returns -1.
        if (substring.length() > 21)
        {
            diff = substring.length() - 21;
            substring = substring.substring(substring.length() - 21, substring.length());
        }
        int idx = substring.lastIndexOf('@');

        if (idx >= 0)
        {
            idx += diff;
        }
        return idx;
    }

    private boolean isRangeFree(int start, int end)
    {
        // Returns false while no snapshot exists, so no mention is detected before the first
        // afterTextChanged.
        if (editText.textSnapshot != null)
        {
            SpannableStringBuilder builder = new SpannableStringBuilder(editText.getText());
            UserRecallEditText.UserRecallSpan[] spans = editText.textSnapshot.getSpans(0,
                    editText.textSnapshot.length(), UserRecallEditText.UserRecallSpan.class);
            for (UserRecallEditText.UserRecallSpan span : spans)
            {
                // Snapshot spans are located in the current text; a span no longer present yields
                // -1 and never blocks the range.
                int spanStart = builder.getSpanStart(span);
                int spanEnd = builder.getSpanEnd(span);
                // an '@' directly before a recall span also counts as inside it
                if (spanStart > 0)
                {
                    spanStart -= 1;
                }
                // Blocks a mention whose '@' lies inside a span or just before it, or whose range
                // covers a whole span.
                if ((start >= spanStart && start < spanEnd)
                        || (start <= spanStart && end >= spanEnd))
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
