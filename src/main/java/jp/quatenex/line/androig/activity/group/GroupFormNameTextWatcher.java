/*
 * Watches the group name field. It cuts the name to 20 code points, updates the count text and the
 * title bar's right-button highlight, and shows the clear button only while the field is
 * non-empty.
 */
package jp.quatenex.line.androig.activity.group;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class GroupFormNameTextWatcher implements TextWatcher {

    /**
     * True during normal handling. It is set false around the watcher's own deletion so the nested
     * callback skips the counting block.
     */
    private boolean skipTextChange;

    final GroupFormActivity activity;

    GroupFormNameTextWatcher(GroupFormActivity activity) {
        this.activity = activity;
        skipTextChange = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int j, int k) {
        // Defaults to 20, so text that is cut shows 20/20.
        int length = 20;
        if (skipTextChange) {
            String text = s.toString();
            // Counts code points, not chars, so a surrogate pair such as an emoji counts as one.
            int codePointCount = text.codePointCount(0, text.length());
            if (codePointCount > 20) {
                // Cut the name down to 20 code points without re-entering this watcher
                skipTextChange = false;
                // offsetByCodePoints gives the char index just after the 20th code point; e.g. 21
                // emoji (42 chars) are cut from index 40.
                activity.nameEditText.getEditableText().delete(text.offsetByCodePoints(0, 20), text.length());
                skipTextChange = true;
            } else {
                length = codePointCount;
            }
            // The button is highlighted only if the name holds something besides whitespace and
            // ideographic spaces (U+3000).
            boolean flag1 = text.trim().replace("\u3000", "").length() > 0;
            activity.titleBar.setRightButtonHighLight(flag1);
            activity.countText.setText(length + "/20");
        }
        activity.clearButton.setVisibility(s.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
