/*
 * Edits the text tags of one or more saved contents. The request type read from the intent decides
 * the mode: types 0 and 2 edit a single content, and type 2 also preloads that content's existing
 * tags; type 1 adds tags to many contents. The user types into a TagView; keyword changes go to a
 * TagSearchPresenter, and the suggestions it returns are shown through a TagSuggestionAdapter.
 * Save writes the tags into the contents through the ContentListManager and returns them in a
 * result intent. The tag limit is read from resources once, when the class loads.
 */
package com.linecorp.linekeep.ui.tag.edit;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.TagListener;
import com.linecorp.linekeep.widget.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

import unnamed.AlertDialogBuilder;
import unnamed.ColorIds;
import unnamed.DisplayUtils;
import unnamed.KeepSessionManager;
import unnamed.LayoutIds2;
import unnamed.MenuIds;
import unnamed.ResDimen;
import unnamed.ResInteger;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;

@GAScreenTracking(autoTracking = false)
public class KeepEditTagActivity extends KeepCommonActivity implements TagSelectionListener, TagSearchResultListener, TagListener
{
    /**
     * Upper bound on tags per content, read in the static initializer.
     */
    private static final int maxTagNumber;
    /**
     * Previous keyword, used to skip a repeated search.
     */
    String lastKeyword;
    private TagView tagView;
    private TextView maxTagNotice;
    private MenuItem saveMenuItem;
    private TagEditHelper tagHelper;
    TagSearchPresenter tagPresenter;
    private TagSuggestionAdapter tagAdapter;
    private ArrayList<String> clientIds;
    /**
     * Request mode from the intent. It stays 0 when the intent lacks the extra.
     */
    private int requestType;
    private ContentListManager contentManager;
    /**
     * Tags present when the screen opened, used by updateSaveButton to detect an edit.
     */
    private List<String> initialTags;
    /**
     * Kept separately from the menu item because keyword changes can arrive before
     * onCreateOptionsMenu has created the item.
     */
    private boolean saveEnabled;
    
    public KeepEditTagActivity()
    {
        this.requestType = 0;
        this.saveEnabled = false;
    }
    
    // Runs a keyword search for the text carried by the message
    static void handleSearchMessage(final KeepEditTagActivity activity, final Message message)
    {
        // Message code 0 carries the keyword in obj; every other code is ignored.
        switch (message.what)
        {
            case 0:
            {
                final String keyword = message.obj.toString();
                activity.tagPresenter.search(keyword);
                break;
            }
            default:
                break;
        }
    }
    
    /**
     * Type 2 makes the screen preload the content's current tags.
     */
    public static Intent newIntentForClientId(final Context context, final String clientId)
    {
        final Intent intent = new Intent(context, (Class)KeepEditTagActivity.class);
        intent.putExtra("INTENT_KEY_TAG_REQUEST_TYPE", 2);
        intent.putExtra("INTENT_KEY_CLIENT_ID", clientId);
        return intent;
    }
    
    /**
     * The IDs are copied into an ArrayList because the intent extra needs that type.
     */
    public static Intent newIntentForClientIds(final Context context, final List<String> clientIds)
    {
        final Intent intent = new Intent(context, (Class)KeepEditTagActivity.class);
        intent.putExtra("INTENT_KEY_TAG_REQUEST_TYPE", 1);
        intent.putStringArrayListExtra("INTENT_KEY_CLIENT_ID", new ArrayList<String>(clientIds));
        return intent;
    }
    
    /**
     * The result getters return null for a null intent and otherwise read the extras written when
     * saving.
     */
    public static KeepContentDTO getResultContent(final Intent intent)
    {
        return (intent == null) ? null : ((KeepContentDTO)intent.getParcelableExtra("INTENT_KEY_RESULT_CONTENT"));
    }
    
    public static List<String> getResultClientIds(final Intent intent)
    {
        return (intent == null) ? null : intent.getStringArrayListExtra("INTENT_KEY_RESULT_CLIENT_ID_LIST");
    }
    
    public static List<KeepTagDTO> getResultTags(final Intent intent)
    {
        return (intent == null) ? null : intent.getParcelableArrayListExtra("INTENT_KEY_RESULT_TAG_DTO_LIST");
    }
    
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The presenter's callback is set before refreshView runs its first search.
        this.contentManager = ServiceLocator.getInstance().get(ContentListManager.class);
        this.tagHelper = new TagEditHelper(this);
        this.tagPresenter = new TagSearchPresenter();
        this.tagPresenter.callback = this;
        final Intent intent = this.getIntent();
        if (intent != null)
        {
            // Types 0 and 2 read a single ID string, and type 1 reads a list under the same key.
            // An unknown type leaves clientIds null.
            this.requestType = intent.getIntExtra("INTENT_KEY_TAG_REQUEST_TYPE", 0);
            switch (this.requestType)
            {
                case 0:
                {
                    (this.clientIds = new ArrayList<String>(1)).add(intent.getStringExtra("INTENT_KEY_CLIENT_ID"));
                    break;
                }
                case 1:
                {
                    this.clientIds = intent.getStringArrayListExtra("INTENT_KEY_CLIENT_ID");
                    break;
                }
                case 2:
                {
                    (this.clientIds = new ArrayList<String>(1)).add(intent.getStringExtra("INTENT_KEY_CLIENT_ID"));
                    break;
                }
            }
        }
        // Window features must be requested before setContentView.
        this.requestWindowFeature(8);
        this.setContentView(LayoutIds2.keep_activity_edit_tag);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setInitialPrefetchItemCount(0);
        final RecyclerView resultView = (RecyclerView)this.findViewById(ResourceIds.keep_edit_tag_recycler_view);
        resultView.setLayoutManager(layoutManager);
        resultView.setHasFixedSize(true);
        (this.tagAdapter = new TagSuggestionAdapter()).setListener(this);
        // The shrunk call had lost its count argument; 20 views is this build's choice.
        resultView.getRecycledViewPool().setMaxRecycledViews(0, 20);
        resultView.setAdapter(this.tagAdapter);
        this.maxTagNotice = (TextView)this.findViewById(ResourceIds.keep_edit_tag_max_tag_noti_textview);
        final RelativeLayout commentEditLayout = (RelativeLayout)this.findViewById(ResourceIds.keep_edit_tag_layout);
        final ViewGroup.MarginLayoutParams option = (ViewGroup.MarginLayoutParams)commentEditLayout.getLayoutParams();
        // The bottom margin uses a separate dimension on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21)
        {
            option.bottomMargin = this.getResources().getDimensionPixelOffset(ResDimen.keep_edit_tag_layout_bottom_margin_lollipop);
        }
        else
        {
            option.bottomMargin = this.getResources().getDimensionPixelOffset(ResDimen.keep_edit_tag_layout_bottom_margin);
        }
        commentEditLayout.setLayoutParams((android.view.ViewGroup.LayoutParams)option);
        this.tagView = (TagView)this.findViewById(ResourceIds.keep_edit_tag_view);
        this.tagView.setOnTagListener(this);
        this.tagView.setLineSpacing(TypedValue.applyDimension(1, 7.0f, this.tagView.getResources().getDisplayMetrics()), 1.0f);
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // Single-content edits show the keyboard after a 50 ms delay posted on the result view.
        // The multi-content mode instead tints the status bar on API 21 and above.
        if (this.requestType == 0 || this.requestType == 2)
        {
        	this.getWindow().setFlags(1024, 1024);

        	resultView.postDelayed(new Runnable() {
				@Override
				public void run() {
					tagView.showKeyboard();
				}
        	}, 50L);
        }
        else
        {
            if (Build.VERSION.SDK_INT >= 21)
            {
                KeepUiUtils.setStatusBarColor(this.getWindow(), this.getResources().getColor(ColorIds.top_darknavy02));
            }
        }

        this.refreshView();
        if (this.getResources().getConfiguration().orientation == 2)
        {
            DisplayUtils.adjustForLandscape(this);
        }
    }
    
    private void refreshView()
    {
        if (this.requestType == 0 || this.requestType == 2)
        {
            this.clientIds.get(0);
        }
        // A null keyword requests the initial suggestion list.
        this.tagPresenter.search(null);
        final Intent intent = this.getIntent();
        if (intent != null)
        {
            // Tags passed in the intent come first; type 2 then appends the content's existing
            // tag-text tags after them.
            this.initialTags = intent.getStringArrayListExtra("INTENT_KEY_TAG_LIST");
            if (this.requestType == 2)
            {
                final KeepContentDTO content = this.contentManager.getContent(this.clientIds.get(0));
                final List<KeepTagDTO> tagDtos = content.getTagsByType(TargetType.TAG_TEXT);
                if (this.initialTags == null)
                {
                    this.initialTags = new ArrayList<String>();
                }
                for (final KeepTagDTO keepTagDTO : tagDtos)
                {
                    this.initialTags.add(keepTagDTO.getTag());
                }
            }
            this.tagView.setTextByTagList(this.initialTags);
        }
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null)
        {
            // The title reads as edit when tags are already present and as add otherwise.
            if (this.tagView.getTagCount() > 0)
            {
                actionBar.setTitle((CharSequence)this.getString(ResourceIds2.keep_tag_edittag));
            }
            else
            {
                actionBar.setTitle((CharSequence)this.getString(ResourceIds2.keep_tag_addtag));
            }
        }
    }
    
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        this.getMenuInflater().inflate(MenuIds.keep_menu_edit_text, menu);
        this.saveMenuItem = menu.findItem(ResourceIds.keep_edittext_action_save);
        this.saveMenuItem.setTitle((CharSequence)this.getString(ResourceIds2.access_save));
        if (this.saveMenuItem != null)
        {
            // This restores the enabled state that was computed before the menu existed.
            this.saveMenuItem.setEnabled(this.saveEnabled);
        }
        return true;
    }
    
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int itemId = item.getItemId();
        if (itemId == ResourceIds.keep_edittext_action_save)
        {
            final Intent intent = new Intent();
            // Single mode saves straight into the content and returns it. Multi mode first writes
            // the tags into every content and only then may ask for confirmation, so the contents
            // are already updated when the dialog appears.
            switch (this.requestType)
            {
                case 0:
                case 2:
                {
                    final KeepContentDTO resultContent = this.saveTagsToContent(this.clientIds.get(0));
                    intent.putExtra("INTENT_KEY_RESULT_CONTENT", resultContent);
                    this.setResult(-1, intent);
                    this.finish();
                    break;
                }
                case 1:
                {
                    final Pair<ArrayList<KeepTagDTO>, Boolean> result = this.collectTags();
                    // The second value is true when at least one content reached the tag limit.
                    if (result.second)
                    {
                        final ArrayList<KeepTagDTO> dtoList = result.first;
                        new AlertDialogBuilder(this).setMessage((CharSequence)this.getString(ResourceIds2.keep_tag_addtag_over_multi_item)).setPositiveButton((CharSequence)this.getString(ResourceIds2.keep_btn_ok), new AddTagsConfirmListener(this, dtoList)).setNegativeButton((CharSequence)this.getString(ResourceIds2.keep_btn_cancel), null).create().show();
                        break;
                    }
                    this.finishWithTags(result.first);
                    break;
                }
            }
        }
        return true;
    }
    
    /**
     * Returns the edited client IDs together with the tag DTOs that were applied.
     */
    public final void finishWithTags(final ArrayList<KeepTagDTO> dtoList)
    {
        final Intent intent = new Intent();
        intent.putStringArrayListExtra("INTENT_KEY_RESULT_CLIENT_ID_LIST", this.clientIds);
        intent.putParcelableArrayListExtra("INTENT_KEY_RESULT_TAG_DTO_LIST", (ArrayList)dtoList);
        this.setResult(-1, intent);
        this.finish();
    }
    
    /**
     * Replaces the content's tag-text tags with the view's unique tags, up to maxTagNumber of
     * them, and returns null when the content is not found. Existing tags keep their DTO and
     * created time. New ones get the current time plus their index. Example: tags [a, b, c] with
     * only b existing at time T give a=T, b keeps its time, c=T+2.
     */
    private KeepContentDTO saveTagsToContent(final String clientId)
    {
        final KeepContentDTO content = this.contentManager.getContent(clientId);
        if (content != null)
        {
            final List<KeepTagDTO> tagDTOList = content.getTagsByType(TargetType.TAG_TEXT);
            long timeOffset = 0L;
            final List<KeepTagDTO> tagNewList = new ArrayList<KeepTagDTO>();
            final Map<String, KeepTagDTO> tagMap = new HashMap<String, KeepTagDTO>();
            for (final KeepTagDTO tagDTO : tagDTOList)
            {
                // The key joins tag and type, so lookups are case-sensitive.
                tagMap.put(tagDTO.getTag() + "_" + tagDTO.getTagType(), tagDTO);
            }
            final List<String> tags = this.tagView.getUniqueTags();
            int bottomTagCount = 0;
            for (final String str : tags)
            {
                // Tags beyond the limit are dropped without notice.
                if (bottomTagCount == KeepEditTagActivity.maxTagNumber)
                {
                    break;
                }
                final String mapKey = str + "_" + TargetType.TAG_TEXT;
                KeepTagDTO tagDTO2;
                if (tagMap.containsKey(mapKey))
                {
                    tagDTO2 = (KeepTagDTO)tagMap.get(mapKey);
                }
                else
                {
                    (tagDTO2 = new KeepTagDTO()).setTag(str);
                    tagDTO2.setTagType(TargetType.TAG_TEXT);
                    tagDTO2.setCreatedTime(KeepSessionManager.getCurrentTime() + timeOffset);
                    tagMap.put(mapKey, tagDTO2);
                }
                tagNewList.add(tagDTO2);
                ++timeOffset;
                ++bottomTagCount;
            }
            content.putTags(TargetType.TAG_TEXT, tagNewList);
            this.contentManager.putContent(clientId, content);
            return content;
        }
        return null;
    }
    
    /**
     * Merges the new tags into each content's existing tags and returns true when any content
     * reached maxTagNumber. existMap is shared across all contents, so every content with the same
     * tag ends up holding the same DTO instance. Overwriting its created time therefore changes it
     * for all of those contents.
     */
    private boolean updateContentsByTagList(final List<KeepTagDTO> tags)
    {
        boolean maxNumber = false;
        final Map<String, KeepTagDTO> existMap = new HashMap<String, KeepTagDTO>();
        for (final String clientId : this.clientIds)
        {
            final KeepContentDTO content = this.contentManager.getContent(clientId);
            if (content != null)
            {
                final List<KeepTagDTO> tagDTOList = content.getTagsByType(TargetType.TAG_TEXT);
                // Insertion order is kept, and a tag already present stays at its original
                // position when added again.
                final Set<KeepTagDTO> tagNewSet = new LinkedHashSet<KeepTagDTO>();
                for (final KeepTagDTO tagDTO : tagDTOList)
                {
                    final String mapKey = tagDTO.getTag() + "_" + tagDTO.getTagType();
                    if (!existMap.containsKey(mapKey))
                    {
                        existMap.put(mapKey, tagDTO);
                    }
                    tagNewSet.add(existMap.get(mapKey));
                }
                for (final KeepTagDTO newDto : tags)
                {
                    // The check runs before each add, so a content already at the limit sets the
                    // flag even when all the new tags are ones it already has.
                    if (tagNewSet.size() == KeepEditTagActivity.maxTagNumber)
                    {
                        maxNumber = true;
                        break;
                    }
                    final String mapKey2 = newDto.getTag() + "_" + TargetType.TAG_TEXT;
                    KeepTagDTO tagDTO2;
                    if (existMap.containsKey(mapKey2))
                    {
                        tagDTO2 = existMap.get(mapKey2);
                        tagDTO2.setCreatedTime(newDto.getCreatedTime());
                    }
                    else
                    {
                        (tagDTO2 = new KeepTagDTO()).setTag(newDto.getTag());
                        tagDTO2.setTagType(TargetType.TAG_TEXT);
                        tagDTO2.setCreatedTime(newDto.getCreatedTime());
                        existMap.put(mapKey2, tagDTO2);
                    }
                    tagNewSet.add(tagDTO2);
                }
                new StringBuilder("updateContentsByTagList() after tagNewSet.size() : ").append(tagNewSet.size());
                content.putTags(TargetType.TAG_TEXT, (List)new ArrayList<KeepTagDTO>(tagNewSet));
                this.contentManager.putContent(clientId, content);
            }
        }
        return maxNumber;
    }
    
    /**
     * With no tags, the result is an empty list and false, and no content is touched.
     */
    private Pair<ArrayList<KeepTagDTO>, Boolean> collectTags()
    {
        Pair<ArrayList<KeepTagDTO>, Boolean> result = null;
        final List<String> tags = this.tagView.getUniqueTags();
        if (tags.size() == 0)
        {
            result = new Pair<ArrayList<KeepTagDTO>, Boolean>(new ArrayList<KeepTagDTO>(), false);
        }
        else
        {
            final ArrayList<KeepTagDTO> tagDTOList = new ArrayList<KeepTagDTO>();
            long timeOffset = 0L;
            for (final String tag : tags)
            {
                final KeepTagDTO tagDTO = new KeepTagDTO();
                tagDTO.setTag(tag);
                tagDTO.setTagType(TargetType.TAG_TEXT);
                // Created times rise by one per tag in view order, so the tags sort in the order
                // they were typed.
                tagDTO.setCreatedTime(KeepSessionManager.getCurrentTime() + timeOffset);
                tagDTOList.add(tagDTO);
                ++timeOffset;
            }
            final boolean overMaxNumber = this.updateContentsByTagList(tagDTOList);
            result = new Pair<ArrayList<KeepTagDTO>, Boolean>(tagDTOList, overMaxNumber);
        }
        return result;
    }
    
    @Override
    public final void onTagListChanged(final List<String> tags)
    {
        // The suggestion adapter receives the view's current tags.
        if (this.tagAdapter != null)
        {
            this.tagAdapter.setTags(tags);
            this.tagAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onSplit(final int cursorPosition)
    {
        new StringBuilder("onSplit() tagView.getTagCount() : ").append(this.tagView.getTagCount());
        // At the limit, the separator is not inserted: the cursor is restored, a hash is appended
        // if needed and the limit notice is shown.
        if (this.isMaxTagNumber())
        {
            this.tagView.setCursorPosition(cursorPosition);
            this.tagView.appendHashIfNeeded();
            this.onExceedMaxTagNumber();
        }
        else
        {
            this.tagView.insertTagSeparator(cursorPosition);
        }
    }
    
    @Override
    public final void hideMaxTagNotice()
    {
        // The notice is hidden only once the count is back within the limit.
        if (this.maxTagNotice.getVisibility() == 0 && this.tagView.getTagCount() <= KeepEditTagActivity.maxTagNumber)
        {
            this.maxTagNotice.setVisibility(8);
        }
    }
    
    @Override
    public final void onExceedMaxTagNumber()
    {
        new StringBuilder("onExceedMaxTagNumber() taView.getTagCount() : ").append(this.tagView.getTagCount());
        this.maxTagNotice.setVisibility(0);
    }
    
    @Override
    public final void isKeywordChanged(final String keyword)
    {
        new StringBuilder("isKeywordChanged() tag : ").append(keyword).append(", lastKeyword : ").append(this.lastKeyword);
        // Only a repeat of the same non-null keyword counts as unchanged; a null on either side
        // always counts as different. Example: "ab" followed by "ab" returns early, but null
        // followed by null searches both times.
        final boolean different = (this.lastKeyword != null && keyword != null) ? (this.lastKeyword.equals(keyword) ^ true) : true;
        if (!different)
        {
            return;
        }
        // Typed text enables save at once. Empty text instead recomputes save from the tag list.
        if (keyword != null && !keyword.isEmpty())
        {
            if (!this.saveEnabled)
            {
                this.saveEnabled = true;
                if (this.saveMenuItem != null)
                {
                    this.saveMenuItem.setEnabled(true);
                }
            }
            if (this.requestType == 0 || this.requestType == 2)
            {
                this.clientIds.get(0);
            }
        }
        else
        {
            this.updateSaveButton();
        }
        // The keyword is stored only after the search has started, so the next call compares
        // against it.
        this.tagPresenter.search(keyword);
        this.lastKeyword = keyword;
    }
    
    public void finish()
    {
        super.finish();
        // Passing 0 for both animations turns off the closing transition.
        this.overridePendingTransition(0, 0);
    }
    
    @Override
    public final void addOrReplaceTag(final String str)
    {
        // Null or empty suggestions are ignored.
        if (str == null || str.isEmpty())
        {
            return;
        }
        if (this.isMaxTagNumber())
        {
            this.tagView.moveCursorToEnd();
            this.onExceedMaxTagNumber();
        }
        final List<String> tags = this.tagView.getTags();
        final String lastToken = this.tagView.getTagAtCursor();
        final int index = tags.size();
        int position = -1;
        // When the chosen suggestion contains the token at the cursor, the first tag equal to that
        // token is replaced; otherwise the suggestion is appended. Example: tags [ca, dog] with
        // cursor token "ca" and suggestion "cat" become [cat, dog].
        for (int i = 0; i < index; ++i)
        {
            if (str.contains((CharSequence)lastToken) && tags.get(i).equals(lastToken))
            {
                position = i;
                break;
            }
        }
        if (position >= 0)
        {
            tags.set(position, str);
        }
        else
        {
            tags.add(str);
        }
        this.tagView.setTextByTagList(tags);
        this.updateSaveButton();
    }
    
    static {
        // Loading this class needs the session manager's context to be available.
        maxTagNumber = KeepSessionManager.getContext().getResources().getInteger(ResInteger.keep_max_tag_num_limit);
    }
    
    private boolean isMaxTagNumber()
    {
        new StringBuilder("isMaxTagNumber() taView.getTagCount() : ").append(this.tagView.getTagCount()).append(", MAX_TAG_NUMBER : ").append(KeepEditTagActivity.maxTagNumber);
        // The limit counts as reached when the count equals or exceeds it.
        return this.tagView.getTagCount() >= KeepEditTagActivity.maxTagNumber;
    }
    
    private void updateSaveButton()
    {
        final List<String> currentTagList = this.tagView.getUniqueTags();
        final int currentSize = currentTagList.size();
        boolean saveEnabled = false;
        // Save is enabled when the unique tags differ from initialTags in size or, ignoring case,
        // at any index. Example: initial [Cat, dog] against [cat, dog] disables save, while [dog,
        // cat] enables it.
        compare: {
            if (this.initialTags != null && this.initialTags.size() != 0)
            {
                final int initialSize = this.initialTags.size();
                if (initialSize == currentSize)
                {
                    for (int i = 0; i < initialSize; ++i)
                    {
                        if (!this.initialTags.get(i).equalsIgnoreCase(currentTagList.get(i)))
                        {
                            saveEnabled = true;
                            break compare;
                        }
                    }
                    saveEnabled = false;
                }
                else
                {
                    saveEnabled = true;
                }
            }
            else if (currentSize != 0)
            {
                // With no initial tags, any tag at all enables save.
                saveEnabled = true;
            }
        }
        // Both the field and the menu item are updated, so a menu created later picks up the same
        // state.
        this.saveEnabled = saveEnabled;
        if (this.saveMenuItem != null)
        {
            this.saveMenuItem.setEnabled(saveEnabled);
        }
    }
}
