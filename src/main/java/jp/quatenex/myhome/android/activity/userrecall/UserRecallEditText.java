/*
 * Text field that turns typed "@name" mentions into recall spans, which are colored labels tied to
 * a contact mid. UserRecallTextWatcher tracks the typed range in mentionStart, mentionEnd and
 * mentionQuery, and the adapter and UserRecallQueryProvider use that query to list contacts. A tap
 * on a suggestion calls insertRecall, which swaps the typed range for the label. Each user edit is
 * compared against textSnapshot by collectSpanChanges, and cancelRecall then deletes or unwraps
 * spans that vanished or changed length. Programmatic setText calls raise suppressTextChanges so
 * the watcher ignores them, and recalledMids holds the mids currently recalled, capped at 20.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.content.Context;
import android.database.Cursor;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.FilterQueryProvider;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.AbstractUserRecallEditText;
import jp.quatenex.line.androig.customview.ImageBinder;
import jp.quatenex.line.androig.customview.SearchEditHelper;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;

import unnamed.ArrayUtils;
import unnamed.ImeEventDispatcher;
import unnamed.ImeEventHandler;
import unnamed.ImeEventListener;
import unnamed.NeloLogger;
import unnamed.StringUtils;

public class UserRecallEditText extends AbstractUserRecallEditText implements ImeEventHandler, UserRecallCallback
{
    /**
     * The typed mention including its leading '@'; null when no mention is active.
     */
    String mentionQuery;
    /**
     * Bounds of the typed mention, set together with mentionQuery and reset to -1 by
     * resetMentionState; insertRecall replaces this range when hasAt is true.
     */
    int mentionStart;
    int mentionEnd;
    UserRecallAdapter adapter;

    // 지정된 경우 멘션 후보 검색을 이 mid 목록으로 제한한다
    List<String> filteredMidList;

    /**
     * Copy of the text and its spans, taken in each afterTextChanged; collectSpanChanges and
     * isRangeFree compare the current text against it.
     */
    SpannableString textSnapshot;

    private boolean listenerAttached;

    /**
     * m_id is aliased to _id because cursor adapters need an "_id" column, and getMid reads that
     * name.
     */
    final String[] projection = new String[] {
            "m_id as _id",
            "name", "picture_path" };

    private final AdapterView.OnItemClickListener itemClickListener = new UserRecallItemClickListener(this);
    private final FilterQueryProvider queryProvider = new UserRecallQueryProvider(this);

    private ImeEventDispatcher imeWrapper = new ImeEventDispatcher();

    private UserRecallTextWatcher textWatcher = new UserRecallTextWatcher(this);

    // 길이 제한으로 입력이 잘렸을 때 다음 텍스트 변경에서 깨진 리콜을 정리하기 위해 사용
    AtomicBoolean recallPending = new AtomicBoolean(false);

    /**
     * Raised around each programmatic setText so the watcher neither resets the mention nor
     * reports broken spans for that change.
     */
    AtomicBoolean suppressTextChanges = new AtomicBoolean(false);

    /**
     * Mids of recalls inserted and not yet cancelled; duplicates are refused and the size is
     * capped at 20.
     */
    List<String> recalledMids = new ArrayList<String>();

    private SticonViewHelper stickerHelper;

    private SearchEditHelper contextMenuHelper;



    public UserRecallEditText(Context context)
    {
        this(context, null);
    }

    public UserRecallEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.setTextWatcherEnabled(true);
        this.setThreshold(2);
        this.setOnItemClickListener(this.itemClickListener);
        this.adapter = new UserRecallAdapter(this.getContext(), this);
        // The adapter's filter runs queryProvider, which reads the mention state rather than the
        // filter text it is given.
        this.adapter.setFilterQueryProvider(this.queryProvider);
        this.setAdapter(this.adapter);

        // EditText의 길이제한 처리를 위해 추가
        this.setFilters(new InputFilter[] { new UserRecallInputFilter(this.getContext(), this) });
        this.setKeyListener(TextKeyListener.getInstance(true, TextKeyListener.Capitalize.NONE));

        this.stickerHelper = new SticonViewHelper(this);
        this.contextMenuHelper = new SearchEditHelper(this);

    }

    /**
     * UserRecallQueryProvider 에서 멘션 후보 검색 대상 mid 목록으로 사용
     */
    public void setFilteredMidList(List<String> filteredMidList)
    {
        this.filteredMidList = filteredMidList;
    }

    @Override
    public void setFilters(InputFilter[] filters)
    {
        // Existing filters are kept and the given ones appended, so the constructor's length
        // filter joins any already set instead of replacing them; passing the same filter twice
        // adds it twice.
        List<InputFilter> oldFilters = new ArrayList<InputFilter>();
        if (this.getFilters() != null)
        {
            Collections.addAll(oldFilters, this.getFilters());
        }
        if (filters != null)
        {
            Collections.addAll(oldFilters, filters);
        }
        super.setFilters(oldFilters.toArray(new InputFilter[oldFilters.size()]));
    }

    public final void setTextWatcherEnabled(boolean enabled)
    {
        if (enabled)
        {
            // listenerAttached keeps the watcher from being added twice or removed when it was
            // never added.
            if (!this.listenerAttached)
            {
                this.listenerAttached = true;

                this.addTextChangedListener(this.textWatcher);
            }
        }
        else
        {
            if (this.listenerAttached)
            {
                this.listenerAttached = false;

                this.removeTextChangedListener(this.textWatcher);
            }
        }
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem)
    {
        return UserRecallAdapter.getName((Cursor)selectedItem);
    }

    // 선택 항목은 UserRecallItemClickListener 가 리콜 스팬으로 삽입한다
    @Override
    protected void replaceText(CharSequence text)
    {
    }

    @Override
    public void setOnImageRequestListener(ImageBinder listener)
    {
        this.adapter.imageRequestListener = listener;
    }

    /**
     *  텍스트의 변경이 있는 경우, 변경된 사실을 파악하기 위해서 textSnapshot과 현재 텍스트의 스팬을 비교한다.
     *
     *  map 에는  리콜이 깨져야되는(key) 스팬과 앞 문자와 합쳐져서 깨져야 되는 경우(value)가 들어간다.
     *
     * @param changeOffset EditText에 변경이 끝난 offset 위치
     */
    Map<UserRecallSpan, Boolean> collectSpanChanges(int changeOffset)
    {
        // The value false marks a span that is gone from the text, or one that was resized away
        // from its end; true marks a resized span whose old last character sat at changeOffset.
        Map<UserRecallSpan, Boolean> spanChangeMap = new HashMap<UserRecallSpan, Boolean>();
        if (this.textSnapshot != null)
        {
            List<UserRecallSpan> oldSpans = Arrays.asList(this.textSnapshot.getSpans(0,
                    this.textSnapshot.length(), UserRecallSpan.class));
            List<UserRecallSpan> newSpans = Arrays.asList(this.getText().getSpans(0,
                    this.getText().length(), UserRecallSpan.class));

            SpannableString newSpannable = new SpannableString(this.getText());
            for (UserRecallSpan span : oldSpans)
            {
                if (!newSpans.contains(span))
                {
                    spanChangeMap.put(span, false);
                }
                else
                {
                    UserRecallSpan newSpan = newSpans.get(newSpans.indexOf(span));
                    int newStart = newSpannable.getSpanStart(newSpan);
                    // A span still present is broken when its current length differs from
                    // labelLength. Example: a snapshot span on 0 to 5 with labelLength 5 loses its
                    // last character, so onTextChanged gives changeOffset 4 and the span now ends
                    // at 4. Its old end 5 minus 1 equals 4, so the value is true and cancelRecall
                    // deletes the rest of the label.
                    if (newSpannable.getSpanEnd(newSpan) - newStart != span.labelLength)
                    {
                        spanChangeMap.put(newSpan, UserRecallEditText.this.textSnapshot.getSpanEnd(span) - 1 == changeOffset);
                    }
                }
            }
        }
        return spanChangeMap;
    }

    public final boolean recallUser(String mid, String label)
    {
        // Inserts at the cursor with no '@' range, then checks every span against the text's end
        // offset and cancels any that the insertion left broken.
        boolean recalled = this.insertRecall(mid, label, false);
        Map<UserRecallSpan, Boolean> spanChangeMap = this.collectSpanChanges(getText().length());
        if (ArrayUtils.isNotEmpty(spanChangeMap))
        {
            this.cancelRecall(spanChangeMap);
        }
        return recalled;
    }

    final boolean insertRecall(String mid, String label, boolean hasAt)
    {
        // Refuses a mid that is already recalled, or any mid once 20 are recalled (with a short
        // toast); otherwise the mid is recorded before the text changes.
        if (this.recalledMids.contains(mid)) {
            return false;
        } else if (this.recalledMids.size() == 20) {
            Toast.makeText(this.getContext(), 2131167547, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            this.recalledMids.add(mid);
            SpannableStringBuilder sb = new SpannableStringBuilder(this.getText());
            int offset;
            if (hasAt) {
                offset = this.mentionStart;
                // With hasAt the typed '@query' range is replaced; otherwise the label goes in at
                // the cursor. A space follows the label but lies outside the span. Example: "hi
                // @al" with mentionStart 3, mentionEnd 6 and label "Alice" becomes "hi Alice ",
                // with the span on 3 to 8.
                sb.replace(this.mentionStart, this.mentionEnd, label + " ");
            } else {
                offset = this.getSelectionEnd();
                sb.insert(this.getSelectionEnd(), label + " ");
            }

            // Background and text colors come from the theme when it defines BG_COLOR and
            // TEXT_COLOR, else from the fixed fallback literals.
            Map<ThemeItemType, Integer> colorOfBackground = ThemeManager.getInstance().getColorMap(ThemeElement.TIMELINE_USERRECALL, 2131689552);

            int color;
            if(colorOfBackground != null)
            {
                if(colorOfBackground.containsKey(ThemeItemType.BG_COLOR))
                {
                    color = colorOfBackground.get(ThemeItemType.BG_COLOR);
                }
                else
                {
                    color = 0xff5885e1;
                }
            }
            else
            {
                color = 0xff5885e1;
            }

            Map<ThemeItemType,Integer> colorOfText = ThemeManager.getInstance().getColorMap(ThemeElement.TIMELINE_USERRECALL, 2131689551);
            int txtClr;
            if(colorOfText != null)
            {
                if(colorOfText.containsKey(ThemeItemType.TEXT_COLOR))
                {
                    txtClr = colorOfText.get(ThemeItemType.TEXT_COLOR);
                }
                else
                {
                    txtClr = 0xffffffff;
                }
            }
            else
            {
                txtClr = 0xffffffff;
            }
            UserRecallSpan recallSpan = new UserRecallEditText.UserRecallSpan(mid, label, color, txtClr);
            sb.setSpan(recallSpan, offset, offset + label.length(), 33);
            // This setText passes through the filters and the watcher; while the flag is up, only
            // the snapshot refresh and the pending-cut check in afterTextChanged act on it.
            this.suppressTextChanges.set(true);
            this.setText(sb);
            // The cursor goes after the label and its space, clamped in case the filters shortened
            // the text; in the example above it lands at 9.
            offset = label.length() + offset + 1;
            if (offset >= this.getText().length()) {
                offset = this.getText().length();
            }

            // A failing setSelection is logged rather than thrown, so the flag below is still
            // lowered.
            try {
                this.setSelection(offset);
            } catch (Throwable th) {
                NeloLogger.logError(th, "TextView.setSelection", "text=" + sb.toString(),
                        "jp.quatenex.myhome.android.activity.userrecall.UserRecallEditText.recallIfPossible()");
            }

            this.suppressTextChanges.set(false);
            this.resetMentionState();
            return true;
        }
    }

    final void resetMentionState()
    {
        // -1 and null mean no active mention; getMentionQuery then returns null and the adapter
        // shows no rows.
        this.mentionStart = -1;
        this.mentionEnd = -1;
        this.mentionQuery = null;
    }

    void cancelRecall(Map<UserRecallSpan, Boolean> spanChangeMap)
    {
        // Spans are looked up in the current text, so a key that is already gone only has its mid
        // released.
        List<UserRecallSpan> newSpans = Arrays.asList(this.getText().getSpans(0,
                this.getText().length(), UserRecallSpan.class));
        int cursorPosition = this.getSelectionEnd();
        this.suppressTextChanges.set(true);
        SpannableStringBuilder builder = new SpannableStringBuilder(this.getText());
        for (UserRecallSpan span : spanChangeMap.keySet())
        {
            if (newSpans.contains(span))
            {
                // true deletes the label text and moves the cursor to where it began; false strips
                // only the span and leaves the characters as plain text.
                if (spanChangeMap.get(span))
                {
                    int start = builder.getSpanStart(span);
                    builder = builder.delete(start, builder.getSpanEnd(span));
                    cursorPosition = start;
                }
                else
                {
                    builder.removeSpan(span);
                }
            }
            // The mid is released whether or not the span was still present, so the contact can be
            // suggested and recalled again.
            this.recalledMids.remove(span.tag);
        }
        this.setText(builder);

        // Deletions can leave the saved cursor past the end, so it is clamped before setSelection.
        if (this.getText().length() < cursorPosition)
        {
            cursorPosition = this.getText().length();
        }
        try
        {
            this.setSelection(cursorPosition);
        }
        catch (Throwable th)
        {
            NeloLogger.logError(th, "TextView.setSelection",
                    "text=" + builder.toString(),
                    "jp.quatenex.myhome.android.activity.userrecall.UserRecallEditText.cancelRecall()");
        }
        this.suppressTextChanges.set(false);
    }

    final String getMentionQuery()
    {
        // Drops the leading '@', so "@al" yields "al"; a null or empty query yields null.
        return StringUtils.isEmpty(this.mentionQuery) ? null : this.mentionQuery.subSequence(1, this.mentionQuery.length()).toString();
    }

    @Override
    public final void markRecallPending()
    {
        // Called by the input filter when it cuts input; the watcher's afterTextChanged consumes
        // the flag and cancels spans that the cut damaged.
        this.recallPending.set(true);
    }

    /**
     * Closes the adapter's cursor, if there is one.
     */
    public final void closeAdapterCursor()
    {
        Cursor localCursor = this.adapter.getCursor();
        if (localCursor != null)
            localCursor.close();
    }

    @Override
    public boolean onTextContextMenuItem(int id)
    {
        if(this.contextMenuHelper.a(id))
        {
            return true;
        }
        else
        {
            return super.onTextContextMenuItem(id);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        if ((editorInfo.imeOptions & 255) == 4 && (editorInfo.imeOptions & 1073741824) != 0) {
            editorInfo.imeOptions &= -1073741825;
        }

        // After release the plain connection is returned unwrapped, and selection changes and
        // listener updates are dropped.
        return this.imeWrapper != null ? this.imeWrapper.wrapInputConnection(this.getContext().getClassLoader(), inputConnection) : inputConnection;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (this.imeWrapper != null) {
            this.imeWrapper.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public void setImeEventListener(ImeEventListener imeEventListener) {
        if (this.imeWrapper != null) {
            this.imeWrapper.setImeEventListener(imeEventListener);
        }
    }

    @Override
    public final void release() {
        if (this.imeWrapper != null) {
            this.imeWrapper.release();
            // Nulling the dispatcher makes repeated release calls do nothing and moves the methods
            // above onto their unwrapped paths.
            this.imeWrapper = null;
        }

    }
}
