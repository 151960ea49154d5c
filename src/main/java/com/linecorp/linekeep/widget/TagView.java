/*
 * Text field, editable or read-only, that keeps its content as space-separated "#name" tags. The
 * TextWatcher callbacks record the size of each edit. afterTextChanged then handles it either as a
 * single keystroke or by re-normalizing the whole text through normalizeTags, which caps tag count
 * and length; paste takes the same normalizing path. Most rewrites go through
 * setTextWithTagsAndCursor, which rebuilds tagEntries (read by getTags, getUniqueTags and
 * getTagCount) and, in read-only mode, puts a TagClickSpan on each tag. afterTextChanged, paste
 * and click handling detach the watcher while they rewrite the text. In single-line mode a
 * one-shot pre-draw pass cuts the text after its first line and appends "...".
 */
package com.linecorp.linekeep.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StyleIds;
import unnamed.StyleableIds;

public class TagView extends TextView implements TextWatcher, View.OnAttachStateChangeListener, View.OnClickListener, View.OnKeyListener, ViewTreeObserver.OnPreDrawListener, TextView.OnEditorActionListener
{
    TagClickListener    tagClickListener;
    /**
     * Set once from the isReadOnlyMode attribute. When true, tags get TagClickSpan spans and no
     * editing listeners are registered, and setCursorPosition, moveCursorToEnd and onClick do
     * nothing.
     */
    boolean             readOnly;
    /**
     * Full name of the last tag that onPreDraw cut short; stays empty until such a cut happens.
     */
    String              ellipsizedTag;
    boolean             singleLine;
    /**
     * Optional; every notification checks it for null first.
     */
    private TagListener tagListener;
    /**
     * afterLength, beforeLength and deletedCount are filled by onTextChanged and
     * beforeTextChanged. afterTextChanged reads them to tell a single keystroke apart from a
     * larger insert or delete.
     */
    private int         afterLength;
    private int         beforeLength;
    private int         deletedCount;
    private boolean     endEllipsized;
    /**
     * True when the last edit replaced exactly one character and that character was '#', as when
     * backspacing over a tag's hash.
     */
    private boolean     hashAtCursor;
    private int         emptyTextColor;
    private int         inputTextColor;
    /**
     * Limit on distinct non-empty tags; the default is 10.
     */
    private int         maxTagCount;
    /**
     * Stored as one more than the configured length, so the default 36 becomes 37. normalizeTags
     * compares it with >= and the keystroke check with >.
     */
    private int         maxTagLength;
    /**
     * Tags in text order, keyed by their match index 0, 1, 2 and so on; rebuildTagEntries clears
     * and refills it.
     */
    private Map<Integer, TagEntry> tagEntries;
    private int         textColor;

    public TagView(final Context context) {
        this(context, null);
    }

    public TagView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 16842884);
    }

    /**
     * Reads colors, limits and modes from attributes, then registers itself as click listener.
     * Only in editable mode does it also register as key, editor-action and text-change listener
     * and take focus. The long-click listener is set in both modes.
     */
    public TagView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hashAtCursor = false;
        this.endEllipsized = false;
        this.singleLine = false;
        this.deletedCount = 0;
        this.beforeLength = 0;
        this.afterLength = 0;
        this.ellipsizedTag = "";
        final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.TagView, defStyleAttr, StyleIds.TagView);
        // If reading an attribute throws, the exception is swallowed: that field and every later
        // one keep their Java defaults of 0 or false, and the array is still recycled.
        try {
            this.textColor = attributes.getColor(StyleableIds.TagView_tag_textColor, -16777216);
            this.inputTextColor = attributes.getColor(StyleableIds.TagView_tag_inputTextColor, -16776961);
            this.emptyTextColor = attributes.getColor(StyleableIds.TagView_tag_emptyTextColor, -7829368);
            this.readOnly = attributes.getBoolean(StyleableIds.TagView_tag_isReadOnlyMode, false);
            this.maxTagLength = attributes.getInteger(StyleableIds.TagView_tag_textMaxLength, 36) + 1;
            this.maxTagCount = attributes.getInteger(StyleableIds.TagView_tag_textMaxCount, 10);
            this.singleLine = attributes.getBoolean(StyleableIds.TagView_tag_isSingleLine, false);
        }
        catch (Exception ex) {}
        finally {
            attributes.recycle();
        }
        this.tagEntries = new LinkedHashMap<>();
        this.setRawInputType(131073);
        this.setImeOptions(268435458);
        this.setTextColor(this.textColor);
        this.setClickable(true);
        this.setOnClickListener((View.OnClickListener)this);
        // LinkMovementMethod delivers taps to clickable spans in read-only text; editable text
        // gets arrow-key cursor movement.
        if (this.readOnly) {
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else {
            this.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        }
        if (!this.readOnly) {
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
            this.setOnKeyListener((View.OnKeyListener)this);
            this.setOnEditorActionListener((TextView.OnEditorActionListener)this);
            this.addTextChangedListener((TextWatcher)this);
            this.requestFocus();
        }
        this.setOnLongClickListener((View.OnLongClickListener)new TagLongClickListener(this));
    }
    
    /**
     * Counts user-perceived characters with a character BreakIterator. next() returns each
     * boundary after the first, so "ab" gives 2 and an empty string gives 0, and a surrogate pair
     * counts once.
     */
    private static int countGraphemes(final String s) {
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        int count = 0;
        while (characterInstance.next() != -1) {
            ++count;
        }
        return count;
    }
    
    /**
     * Deletes length chars at start from the live Editable, sets it back, rebuilds tagEntries and
     * puts the cursor at start. Text set this way gets no click spans.
     */
    private void deleteRange(final Editable editable, final int start, final int length) {
        editable.delete(start, start + length);
        this.setText((CharSequence)editable);
        this.rebuildTagEntries((CharSequence)editable);
        this.setCursorPosition(start);
    }
    
    /**
     * Returns the name of the first tag with start < position <= end, with hashes and spaces
     * stripped, or "" if none matches. In "#ab #cd", position 5 lies in "#cd" (4..7) and gives
     * "cd", while position 4 still gives "ab". Offsets refer to the trimmed text.
     */
    private String findTagAt(final int position) {
        final String trim = this.getText().toString().trim();
        final Matcher tagMatcher = tagMatcher((CharSequence)trim);
        final SpannableString spannableString = new SpannableString((CharSequence)trim);
        while (tagMatcher.find()) {
            final int start = tagMatcher.start();
            final int end = tagMatcher.end();
            if (start < position) {
                if (end < position) {
                    continue;
                }
                return stripHashes(spannableString.subSequence(start, end).toString());
            }
        }
        return "";
    }
    
    /**
     * Accepts only plain-text or HTML clips and uses the first item's text. That text is appended
     * to the current text and the whole is re-normalized, so pasting "b c" after "#a #" gives "#a
     * #b #c". The watcher is detached meanwhile, so afterTextChanged does not see the rewrite.
     */
    private void onPasteClick() {
        final ClipboardManager clipboardManager = (ClipboardManager)this.getContext().getSystemService("clipboard");
        if (!clipboardManager.hasPrimaryClip()) {
            return;
        }
        final ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        if (!primaryClipDescription.hasMimeType("text/plain") && !primaryClipDescription.hasMimeType("text/html")) {
            return;
        }
        final ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip == null) {
            return;
        }
        final ClipData.Item itemAt = primaryClip.getItemAt(0);
        if (itemAt == null || itemAt.getText() == null) {
            return;
        }
        final CharSequence text = itemAt.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final String pasted = text.toString();
        if (pasted.isEmpty()) {
            return;
        }
        this.removeTextChangedListener((TextWatcher)this);
        this.setTextWithTags((CharSequence)this.normalizeTags(this.getText() + pasted));
        this.moveCursorBeforeTag();
        if (this.tagListener != null) {
            this.tagListener.onCurrentTagChanged(this.getTagAtCursor());
        }
        this.addTextChangedListener((TextWatcher)this);
    }
    
    /**
     * Rewrites any text into "#t1 #t2" form: whitespace runs become '#', repeated '#' collapse,
     * and each non-empty piece becomes one tag. For example, "#a  b##c" gives "#a #b #c", and
     * input with no names gives "#". Duplicate names are kept but count once toward maxTagCount.
     */
    private String normalizeTags(final CharSequence charSequence) {
        final String replaceAll = charSequence.toString().replaceAll("\\s{1,}", "#").replaceAll("[#]{2,}", "#");
        final String[] split = replaceAll.split("#");
        if (split != null && split.length != 0) {
            final StringBuilder sb = new StringBuilder();
            final HashSet<String> set = new HashSet<String>();
            for (final String part : split) {
                // A leading '#' makes the first piece empty; it is skipped, so "#a" stays "#a".
                if (!part.isEmpty()) {
                    set.add(part);
                    sb.append("#");
                    // The '#' is appended before this check, so once more than maxTagCount
                    // distinct names are seen the loop stops with a bare '#' at the end. With a
                    // limit of 10, the eleventh distinct name is dropped and the text ends in an
                    // empty tag.
                    if (set.size() > this.maxTagCount) {
                        break;
                    }
                    // Long names are cut by char count. If the last char is a surrogate half, the
                    // piece keeps at most maxTagLength * 2 - 2 chars, or loses its final two.
                    // Otherwise it keeps maxTagLength chars, one fewer if the last kept char would
                    // be a high surrogate; with 37, a 40-letter ASCII name keeps 37.
                    if (countGraphemes(part) >= this.maxTagLength) {
                        final char lastChar = part.charAt(part.length() - 1);
                        if (Character.isHighSurrogate(lastChar) || Character.isLowSurrogate(lastChar)) {
                            if (part.length() > this.maxTagLength * 2) {
                                sb.append(part.substring(0, this.maxTagLength * 2 - 2));
                            }
                            else {
                                sb.append(part.substring(0, part.length() - 2));
                            }
                        }
                        else {
                            int cut = this.maxTagLength;
                            if (cut > 0 && Character.isHighSurrogate(part.charAt(cut - 1))) {
                                cut--;
                            }
                            sb.append(part.substring(0, cut));
                        }
                    }
                    else {
                        sb.append(part.trim());
                    }
                    sb.append(" ");
                }
            }
            final String trim = sb.toString().trim();
            String result;
            if (trim.isEmpty()) {
                result = "#";
            }
            else {
                result = trim;
            }
            return result;
        }
        return "#";
    }
    
    /**
     * Stores each "#..." match, hashes stripped, under its match index. A bare "#" becomes an
     * entry with an empty name, which getTags and getUniqueTags skip.
     */
    private void rebuildTagEntries(final CharSequence charSequence) {
        this.tagEntries.clear();
        final Matcher matcher = tagMatcher(charSequence);
        final SpannableString spannableString = new SpannableString(charSequence);
        int index = 0;
        while (matcher.find()) {
            final String tag = spannableString.subSequence(matcher.start(), matcher.end()).toString();
            if (isEmptyTag(tag)) {
                this.tagEntries.put(index, new TagEntry(stripHashes(tag)));
            }
            else {
                this.tagEntries.put(index, new TagEntry(stripHashes(tag)));
            }
            ++index;
        }
    }
    
    /**
     * Reuses the current cursor offset. Callers often set the cursor on the old text first so that
     * it carries over to the new text.
     */
    private void setTextWithTags(final CharSequence charSequence) {
        this.setTextWithTagsAndCursor(charSequence, this.getSelectionStart());
    }
    
    /**
     * Rebuilds tagEntries from the same text it then sets. It places the cursor at cursor, which
     * has no effect in read-only mode. In read-only mode each tag gets a TagClickSpan, so "#a #b"
     * gets spans over "#a " and "#b".
     */
    private void setTextWithTagsAndCursor(final CharSequence charSequence, final int cursor) {
        this.rebuildTagEntries(charSequence);
        SpannableString spannableString;
        if (!this.readOnly) {
            spannableString = new SpannableString(charSequence);
        }
        else {
            final String text = charSequence.toString();
            final Matcher matcher = tagMatcher(text);
            spannableString = new SpannableString(text);
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                final CharSequence tag = spannableString.subSequence(start, end);
                if (this.readOnly) {
                    spannableString.setSpan(new TagClickSpan(this, tag), start, end, 33);
                }
            }
        }
        this.setText(spannableString);
        this.setCursorPosition(cursor);
    }
    
    // Places the cursor at the end of the tag that contains it, before any trailing whitespace.
    private void moveCursorBeforeTag() {
        if (!this.readOnly) {
            final String text = this.getText().toString();
            final Matcher matcher = tagMatcher(text);
            final SpannableString spannableString = new SpannableString(text);
            final int selectionStart = this.getSelectionStart();
            // At offset 0 the text is re-set with the cursor at the end. The scan below still uses
            // the old offset 0, finds no tag, and setCursorPosition(0) changes nothing, so the
            // cursor stays at the end.
            if (selectionStart <= 0) {
                this.moveCursorToEnd();
                this.setTextWithTags(text);
            }
            int end;
            while (true) {
                if (!matcher.find()) {
                    end = 0;
                    break;
                }
                final int start = matcher.start();
                end = matcher.end();
                if (start < selectionStart && end >= selectionStart) {
                    break;
                }
            }
            // Backs off trailing whitespace. In "#ab #cd" with the cursor at 2, the tag "#ab "
            // ends at 4 and the cursor lands at 3, right after "b".
            while (end > 0 && Character.isWhitespace(spannableString.charAt(end - 1))) {
                end--;
            }
            this.setCursorPosition(end);
        }
    }
    
    /**
     * Returns a space at offset 0, which callers treat as whitespace.
     */
    private char charBeforeCursor() {
        final int index = this.getSelectionStart() - 1;
        return index >= 0 ? this.getText().charAt(index) : ' ';
    }
    
    /**
     * Returns a space when the cursor is at 0 or at the end.
     */
    private char charAfterCursor() {
        final int selectionStart = this.getSelectionStart();
        return selectionStart > 0 && selectionStart < this.getText().length() ? this.getText().charAt(selectionStart) : ' ';
    }
    
    /**
     * Each match is a '#' plus everything up to the next '#', trailing spaces included, so "#a #b"
     * yields "#a " and "#b".
     */
    private static Matcher tagMatcher(final CharSequence charSequence) {
        return Pattern.compile("(#[^#]*)").matcher(charSequence);
    }
    
    private static boolean startsWithPrefix(final String s, final String prefix) {
        return s != null && !s.isEmpty() && s.startsWith(prefix);
    }
    
    /**
     * True only for a bare '#' with optional surrounding whitespace; null and "" give false.
     */
    private static boolean isEmptyTag(final CharSequence charSequence) {
        return charSequence != null && charSequence.length() != 0 && charSequence.toString().trim().equals("#");
    }
    
    private static boolean isHashChar(final char c) {
        return c == "#".charAt(0);
    }
    
    public static boolean endsWithEllipsis(final String s) {
        return s.endsWith("...");
    }
    
    /**
     * Removes every '#', not only the leading one, then trims, so "#a#b " gives "ab".
     */
    public static String stripHashes(final String s) {
        return s.replaceAll("#", "").trim();
    }
    
    /**
     * hashAtCursor is set only when exactly one char at start is being replaced and that char is
     * '#'. deletedCount is the replaced count when at most one char replaces it, and 0 otherwise.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        this.hashAtCursor = false;
        if (start + 1 <= charSequence.length() && count == 1) {
            this.hashAtCursor = isHashChar(charSequence.charAt(start));
        }
        this.deletedCount = 0;
        if (after == 0 || after == 1) {
            this.deletedCount = count;
        }
        this.beforeLength = count;
    }
    
    /**
     * Does nothing when the edit neither removed nor inserted chars. Otherwise it detaches itself
     * and re-attaches at the end of every branch. An edit deleting fewer than two chars with a net
     * growth of at most two is handled as a keystroke, judged by the char now before the cursor.
     * Larger edits fall to the normalize path at the bottom.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        if (this.beforeLength != 0 || this.afterLength != 0) {
            this.removeTextChangedListener((TextWatcher)this);
            final int selectionStart = this.getSelectionStart();
            final int previousIndex = selectionStart - 1;
            final int lengthDelta = this.afterLength - this.beforeLength;
            if (this.deletedCount < 2 && lengthDelta <= 2) {
                final char previousChar = this.charBeforeCursor();
                this.charAfterCursor();
                if (Character.isWhitespace(previousChar)) {
                    if (this.hashAtCursor) {
                        // Removing the '#' of a later tag joins its name onto the previous tag.
                        // "#a #b" becomes "#a b" with the cursor at 3; head "#a" and tail "b" give
                        // "#ab", with the cursor after "a".
                        if (previousIndex > 0) {
                            final CharSequence text = this.getText();
                            final String head = text.subSequence(0, selectionStart).toString().trim();
                            final String tail = text.subSequence(selectionStart, text.length()).toString();
                            if (!head.isEmpty()) {
                                this.setCursorPosition(head.length());
                                this.setTextWithTagsAndCursor(head + tail, head.length());
                            }
                            if (this.tagListener != null) {
                                this.tagListener.onTagsChanged();
                            }
                        }
                        else if (isEmptyTag(editable)) {
                            this.setCursorPosition(1);
                        }
                        else if (!editable.toString().startsWith("#")) {
                            this.setCursorPosition(1);
                            this.setTextWithTagsAndCursor("#" + editable.toString(), 1);
                        }
                        else {
                            this.moveCursorToEnd();
                        }
                    }
                    else if (previousIndex > 0) {
                        this.deleteRange(editable, previousIndex, 1);
                        if (this.tagListener != null) {
                            final TagListener listener = this.tagListener;
                            this.getTagAtCursor();
                            listener.onSeparatorTyped(previousIndex);
                        }
                    }
                    if (this.tagListener != null) {
                        this.tagListener.onCurrentTagChanged(this.getTagAtCursor());
                    }
                    this.addTextChangedListener((TextWatcher)this);
                }
                else if (isHashChar(previousChar)) {
                    // A typed '#' stays only at offset 0 or right after whitespace. After a letter
                    // or another '#' it is deleted, so "#a" followed by '#' stays "#a".
                    if (selectionStart - 2 >= 0 && (isHashChar(editable.charAt(selectionStart - 2))
                            || !Character.isWhitespace(editable.charAt(selectionStart - 2)))) {
                        this.deleteRange(editable, previousIndex, 1);
                        this.addTextChangedListener((TextWatcher)this);
                    }
                    else {
                        this.rebuildTagEntries(editable);
                        if (this.tagListener != null) {
                            this.tagListener.onTagsChanged();
                            this.tagListener.onCurrentTagChanged(this.getTagAtCursor());
                        }
                        this.addTextChangedListener((TextWatcher)this);
                    }
                }
                else {
                    // Any other keystroke is checked for tag count first: if it exceeds
                    // maxTagCount, the char before the cursor is deleted. Next, the current tag's
                    // graphemes are checked against maxTagLength: if over, the |afterLength -
                    // beforeLength| chars just inserted are deleted.
                    this.rebuildTagEntries(editable);
                    if (this.getTagCount() > this.maxTagCount) {
                        this.deleteRange(editable, previousIndex, 1);
                        if (this.tagListener != null) {
                            this.tagListener.onMaxTagCountExceeded();
                        }
                        this.addTextChangedListener((TextWatcher)this);
                    }
                    else if (countGraphemes(this.getTagAtCursor()) > this.maxTagLength) {
                        final int changed = Math.abs(this.afterLength - this.beforeLength);
                        this.deleteRange(editable, selectionStart - changed, changed);
                        this.addTextChangedListener((TextWatcher)this);
                    }
                    else {
                        // Text starting with '#' and containing no whitespace followed by a
                        // non-'#' char is already in tag form, so only the cursor is restored.
                        // Otherwise it is normalized: "#a b" matches " b" and becomes "#a #b", and
                        // empty text becomes "#".
                        if ((editable.length() == 0
                                || !Pattern.compile("(\\s[^#]){1,}").matcher(editable.toString().trim()).find())
                                && startsWithPrefix(editable.toString(), "#")) {
                            this.setCursorPosition(selectionStart);
                        }
                        else {
                            this.setTextWithTags((CharSequence)this.normalizeTags(editable));
                            this.moveCursorBeforeTag();
                        }
                        if (this.tagListener != null) {
                            this.tagListener.onCurrentTagChanged(this.getTagAtCursor());
                        }
                        this.addTextChangedListener((TextWatcher)this);
                    }
                }
            }
            else {
                // Larger edits: the cursor is stepped back one so setTextWithTags reuses it, and
                // the whole text is normalized. A bare "#" result puts the cursor after it. Text
                // that grew gets an empty trailing tag if missing, and the cursor returns to its
                // offset, or to 1 if it was 0.
                if (previousIndex > 0) {
                    this.setCursorPosition(previousIndex);
                }
                final String normalized = this.normalizeTags(editable);
                this.setTextWithTags((CharSequence)normalized);
                if (isEmptyTag(normalized)) {
                    this.setCursorPosition(1);
                }
                else {
                    if (lengthDelta > 0) {
                        this.appendHashIfNeeded();
                    }
                    if (selectionStart == 0) {
                        this.setCursorPosition(1);
                    }
                    else {
                        this.setCursorPosition(selectionStart);
                    }
                }
                this.addTextChangedListener((TextWatcher)this);
            }
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // On masked action 0 with a range selected, the text is cleared and set back before normal
        // dispatch.
        if (this.getSelectionStart() != this.getSelectionEnd() && event.getActionMasked() == 0) {
            final CharSequence text = this.getText();
            this.setText(null);
            this.setText(text);
        }
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * A cursor at offset 0 moves to 1. A tap just before a later '#' moves the cursor to the end
     * of the preceding tag through moveCursorBeforeTag. Other taps re-set the text, and a cursor
     * at the end stays there.
     */
    @Override
    public void onClick(final View view) {
        if (!this.readOnly) {
            final CharSequence text = this.getText();
            if (text instanceof Spannable) {
                this.removeTextChangedListener((TextWatcher)this);
                final char nextChar = this.charAfterCursor();
                final int selectionStart = this.getSelectionStart();
                if (isHashChar(nextChar)) {
                    if (selectionStart == 0) {
                        this.setCursorPosition(1);
                    }
                    else {
                        this.moveCursorBeforeTag();
                    }
                }
                else {
                    if (selectionStart == 0) {
                        this.setCursorPosition(1);
                    }
                    else if (this.getSelectionEnd() == text.length()) {
                        this.moveCursorToEnd();
                    }
                    this.setTextWithTags(text);
                }
                if (this.tagListener != null) {
                    this.tagListener.onCurrentTagChanged(this.getTagAtCursor());
                }
                this.addTextChangedListener((TextWatcher)this);
            }
        }
    }
    
    /**
     * Builds "#a #b " from the list, stripping each item's hashes and prefixing one '#'. Editable
     * views get a trailing "#" as an empty tag, and the end-ellipsis pass is armed when singleLine
     * is set. A null or empty list clears a read-only view or leaves a lone "#". A read-only list
     * of blank items leaves the text unchanged.
     */
    public void setTextByTagList(final List<String> list) {
        if (!this.readOnly) {
            Selection.setSelection(this.getEditableText(), 0);
        }
        if (list != null && list.size() != 0) {
            final StringBuilder builder = new StringBuilder();
            for (final String item : list) {
                final String tag = stripHashes(item);
                builder.append(startsWithPrefix(tag, "#") ? tag.trim() : ("#" + tag).trim()).append(" ");
            }
            if (this.readOnly) {
                if (builder.toString().replaceAll("#", "").trim().isEmpty()) {
                    return;
                }
            }
            else {
                builder.append("#");
            }
            this.setTextWithTags((CharSequence)builder.toString());
            this.moveCursorToEnd();
            this.setEndEllipsize(this.singleLine);
        }
        else if (this.readOnly) {
            this.setText("");
        }
        else {
            this.removeTextChangedListener((TextWatcher)this);
            this.setTextWithTags((CharSequence)"#");
            this.moveCursorToEnd();
            this.addTextChangedListener((TextWatcher)this);
        }
    }
    
    /**
     * Returns non-empty names in first-seen order, without duplicates, while getTags keeps
     * duplicates. Both read tagEntries, so they reflect the text as of its last rebuild.
     */
    public final List<String> getUniqueTags() {
        final Set<String> set = new LinkedHashSet<>();
        for (final Integer key : this.tagEntries.keySet()) {
            final String tag = this.tagEntries.get(key).tag;
            if (!isEmptyTag(tag) && !tag.isEmpty()) {
                set.add(stripHashes(tag));
            }
        }
        return new ArrayList<>(set);
    }
    
    public final List<String> getTags() {
        final List<String> list = new ArrayList<>();
        for (final Integer key : this.tagEntries.keySet()) {
            final String tag = this.tagEntries.get(key).tag;
            if (!isEmptyTag(tag) && !tag.isEmpty()) {
                list.add(stripHashes(tag));
            }
        }
        return list;
    }
    
    /**
     * Splits the current tag at position by inserting " #": "#abcd" at 3 becomes "#ab #cd", with
     * the cursor at 5. The cursor is set before the text so setTextWithTags carries it over. Next
     * to a '#' or after whitespace nothing is inserted. At the tag limit a mid-word split triggers
     * onMaxTagCountExceeded. At either end of the text an empty trailing tag is added. Negative
     * positions are ignored.
     */
    public final void insertTagSeparator(final int position) {
        if (position >= 0) {
            final CharSequence text = this.getText();
            final int length = text.length();
            final CharSequence head = text.subSequence(0, position);
            final CharSequence tail = text.subSequence(position, length);
            if (head.length() != 0 && tail.length() != 0) {
                final char lastOfHead = head.charAt(head.length() - 1);
                final char firstOfTail = tail.charAt(0);
                if (this.maxTagCount <= this.getTagCount()) {
                    if (Character.isWhitespace(firstOfTail)) {
                        this.setCursorPosition(position + 2);
                    }
                    else {
                        if (this.tagListener != null) {
                            this.tagListener.onMaxTagCountExceeded();
                        }
                        this.setCursorPosition(position);
                    }
                    this.setTextWithTags(text);
                }
                else {
                    final int newPosition = position + 1 + 1;
                    if (!isHashChar(lastOfHead) && !isHashChar(firstOfTail) && !Character.isWhitespace(lastOfHead)) {
                        this.setCursorPosition(newPosition);
                        if (Character.isWhitespace(firstOfTail)) {
                            this.setTextWithTags(text);
                        }
                        else {
                            this.setTextWithTags((CharSequence)(head + " #" + tail));
                        }
                    }
                    else {
                        this.setCursorPosition(position);
                    }
                }
            }
            else {
                this.appendHashIfNeeded();
                this.moveCursorToEnd();
                this.setTextWithTags(this.getText());
            }
        }
    }
    
    /**
     * Adds " #" unless the text after the last '#' is already a bare '#'. "#a" becomes "#a #", "#a
     * #" is unchanged, and text without any '#' also gets " #". A cursor at the old end moves to
     * the new end; otherwise it keeps its offset.
     */
    public final void appendHashIfNeeded() {
        final int selectionStart = this.getSelectionStart();
        final int length = this.getText().length();
        final String text = this.getText().toString();
        final int lastIndex = text.lastIndexOf("#");
        String substring;
        if (lastIndex >= 0) {
            substring = text.substring(lastIndex);
        }
        else {
            substring = null;
        }
        if (!isEmptyTag(substring)) {
            this.setTextWithTags(this.getText() + " #");
            if (selectionStart == length) {
                this.moveCursorToEnd();
            }
        }
    }
    
    /**
     * Counts distinct non-empty names, so "#a #a #" counts 1.
     */
    public final int getTagCount() {
        return this.getUniqueTags().size();
    }
    
    public final String getTagAtCursor() {
        return this.findTagAt(this.getSelectionStart());
    }
    
    public final boolean isEndEllipsized() {
        return this.endEllipsized;
    }
    
    public final boolean isSingleLineMode() {
        return this.singleLine;
    }
    
    public final void moveCursorToEnd() {
        if (!this.readOnly) {
            Selection.setSelection(this.getEditableText(), this.getText().length());
        }
    }
    
    /**
     * Adjusts only key-down events with the cursor past 0, for key codes 21 and 22. For 21 the
     * cursor steps back over a preceding '#', or one char over a surrogate half; at offset 1 the
     * event is consumed. For 22 it steps past a following '#', space or surrogate half. All other
     * paths return false, so normal key handling still runs.
     */
    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        boolean handled = true;
        switch (keyEvent.getAction()) {
            case 0: {
                final int selectionStart = this.getSelectionStart();
                if (selectionStart > 0) {
                    if (keyCode == 21) {
                        final char previousChar = this.charBeforeCursor();
                        if (isHashChar(previousChar)) {
                            if (selectionStart == 1) {
                                return handled;
                            }
                            Selection.setSelection(this.getEditableText(), selectionStart - 1);
                            break;
                        }
                        else {
                            if (!Character.isHighSurrogate(previousChar) && !Character.isLowSurrogate(previousChar)) {
                                this.setCursorPosition(selectionStart);
                                break;
                            }
                            this.setCursorPosition(selectionStart - 1);
                            break;
                        }
                    }
                    else if (keyCode == 22) {
                        final char nextChar = this.charAfterCursor();
                        if (isHashChar(nextChar) || Character.isWhitespace(nextChar)) {
                            this.setCursorPosition(selectionStart + 1);
                        }
                        else if (!Character.isHighSurrogate(nextChar) && !Character.isLowSurrogate(nextChar)) {
                            this.setCursorPosition(selectionStart);
                        }
                        else {
                            this.setCursorPosition(selectionStart + 1);
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }
        handled = false;
        return handled;
    }
    
    @Override
    public void onViewAttachedToWindow(final View view) {
    }
    
    /**
     * Drops the pre-draw and attach-state registrations made by setEndEllipsize.
     */
    @Override
    public void onViewDetachedFromWindow(final View view) {
        final ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        }
        this.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
    }
    
    /**
     * Read-only views get a non-editable text buffer; the Selection calls elsewhere check readOnly
     * first.
     */
    @Override
    protected boolean getDefaultEditable() {
        return !this.readOnly;
    }
    
    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (this.getSelectionStart() <= 0) {}
        return false;
    }
    
    /**
     * One-shot pass for single-line mode: it unregisters itself and, if the text wrapped, cuts at
     * the first line's end minus 3 and appends "...". A first line ending at 20 keeps 17 chars
     * plus "...", or 16 if char 16 is a high surrogate. Returning false for single-line text on
     * one line skips that draw.
     */
    @Override
    public boolean onPreDraw() {
        final boolean singleLine = this.singleLine;
        boolean proceed = false;
        if (!singleLine) {
            proceed = true;
        }
        else {
            this.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
            this.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
            if (this.getLineCount() > 1) {
                final int lineEnd = this.getLayout().getLineEnd(0);
                final String text = this.getText().toString();
                final int cutIndex = lineEnd - 3;
                String ellipsized;
                if (text.length() > cutIndex) {
                    final String head = "" + text.subSequence(0, cutIndex);
                    final char lastChar = head.charAt(head.length() - 1);
                    if (Character.isHighSurrogate(lastChar)) {
                        ellipsized = text.subSequence(0, cutIndex - 1) + "...";
                    }
                    else {
                        ellipsized = text.subSequence(0, cutIndex) + "...";
                    }
                    final int lastIndex = ellipsized.lastIndexOf("#");
                    if (lastIndex >= 0) {
                        // findTagAt still reads the uncut text, so ellipsizedTag gets the full
                        // name of the tag the cut shortened.
                        this.ellipsizedTag = this.findTagAt(lastIndex + 1);
                    }
                    this.setTextWithTags(ellipsized);
                }
                this.endEllipsized = true;
                proceed = true;
            }
        }
        return proceed;
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int afterLength) {
        this.afterLength = afterLength;
    }
    
    /**
     * Routes the paste menu item to onPasteClick, which turns the clip into tags instead of
     * inserting it raw.
     */
    @Override
    public boolean onTextContextMenuItem(final int id) {
        switch (id) {
            case android.R.id.paste: {
                this.onPasteClick();
                return true;
            }
            default: {
                return super.onTextContextMenuItem(id);
            }
        }
    }
    
    /**
     * Does nothing in read-only mode or for offsets <= 0. Offsets past the end go to the end. When
     * the char before the current cursor is '#' and the target is one short of the end, the cursor
     * also goes to the end.
     */
    public final void setCursorPosition(final int selection) {
        if (!this.readOnly) {
            final int length = this.getText().length();
            if (selection > 0 && selection <= length) {
                if (isHashChar(this.charBeforeCursor()) && selection + 1 == length) {
                    this.moveCursorToEnd();
                }
                else {
                    Selection.setSelection(this.getEditableText(), selection);
                }
            }
            else if (selection > length) {
                this.moveCursorToEnd();
            }
        }
    }
    
    /**
     * Arms onPreDraw for single-line mode by clearing endEllipsized and registering the pre-draw
     * and attach listeners. Each is removed first, so a repeated call leaves one registration of
     * each. Passing false changes nothing.
     */
    public void setEndEllipsize(final boolean singleLine) {
        if (singleLine) {
            this.endEllipsized = false;
            this.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
            this.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
            final ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
            viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        }
    }
    
    /** Focuses this view and opens the soft keyboard on it; read-only views are left alone. */
    public final void showKeyboard() {
        if (!this.readOnly) {
            this.requestFocus();
            final InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
    
    public void setOnTagClickListener(final TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
    
    public void setOnTagListener(final TagListener tagListener) {
        this.tagListener = tagListener;
    }
    
    /**
     * Stores the flag read by onPreDraw and setTextByTagList without calling TextView's own
     * setSingleLine.
     */
    @Override
    public void setSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }
}
