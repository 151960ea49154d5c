/*
 * Activity for picking members from a searchable friend list for several purposes, chosen by the
 * specType extra. Static factory methods build the launch intent with mids to ignore, mids to
 * preselect and type-specific extras. onCreate reads these back, chooses a SelectionPolicy, and
 * wires the adapter, search box, bottom button and a horizontal panel of selected-member views.
 * The panel views are kept in selectedViews by mid and are kept in step with the adapter's checked
 * map. The bottom button label carries the checked count. The chosen mids are returned in the
 * "mids" result extra. Contact changes are listened for only between onResume and onPause.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CancelButtonForSearchBar;
import jp.quatenex.line.androig.customview.CommonBottomButton;
import jp.quatenex.line.androig.customview.NonThemeCommonBottomButton;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.HeaderHelper;

import unnamed.AccountSession;
import unnamed.CallAvailability;
import unnamed.CallMemberStatus;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.Contact2;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.DialogUtils;
import unnamed.ProfileImageRequest;
import unnamed.RequestType3;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "chats_start")
public class ChooseMemberActivity extends BaseActivity
    implements android.widget.AbsListView.OnScrollListener
{

    /**
     * The handler is created first because the contact listener is built with it.
     */
    public ChooseMemberActivity()
    {
        handler = new Handler();
        paymentValidationType = null;
        reloadPending = false;
        selectedViews = new HashMap<>();
        multiSelectEnabled = false;
        includeMe = false;
        chatId = null;
        membershipListener = new ChooseMemberContactListener(this, handler);
    }

    // Selects every row unless that would go beyond the selection limit
    static void selectAllMembers(ChooseMemberActivity activity)
    {
        // Counts rows not yet checked, then adds the already-checked and ignored mids. For
        // example, with a maximum of 100, 2 ignored, 10 checked and 90 unchecked, the total of 102
        // exceeds the limit. The limit message is then built with 98 remaining, shown, and nothing
        // is selected. If the policy returns an empty message, everything is selected anyway.
        int unchecked = 0;
        int count = activity.memberAdapter.getCount();
        for(int i = 0; i < count; i++)
        {
            if(!activity.memberAdapter.getRowItem(i).isChecked())
            {
                unchecked++;
            }
        }
        Map<String, Boolean> checkedMap = activity.memberAdapter.getCheckedMap();
        int checked = checkedMap != null ? checkedMap.size() : 0;
        if(unchecked + checked + activity.ignoredMids.size() > activity.selectionPolicy.getMaxCount())
        {
            int remaining = activity.selectionPolicy.getMaxCount() - activity.ignoredMids.size();
            String message = activity.selectionPolicy.getLimitMessage(activity.getResources(), remaining);
            if(StringUtils.isNotEmpty(message))
            {
                jp.quatenex.line.androig.common.view.DialogUtils.showAlert(activity, null, message, null);
                return;
            }
        }
        // Each checked mid gets a panel view. setMemberSelected skips mids that already have one,
        // so repeated calls add no duplicates.
        activity.memberAdapter.selectAll();
        Map<String, Boolean> map = activity.memberAdapter.getCheckedMap();
        if(map != null && !map.isEmpty())
        {
            activity.updateSelectedCount(map.size());
            for(String mid : map.keySet())
            {
                activity.setMemberSelected(true, mid);
            }
            activity.memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the array written by finishWithResult. A null intent gives null.
     */
    public static final String[] getSelectedMids(Intent intent)
    {
        String as[];
        if(intent != null)
        {
            as = intent.getStringArrayExtra("mids");
        } else
        {
            as = null;
        }
        return as;
    }

    /**
     * The first collection is passed as mids to ignore, the second as mids to preselect.
     */
    public static final Intent newGroupIntent(Context context, Collection<String> collection, Collection<String> collection1)
    {
        return buildIntent(context, collection, collection1, ChooseMemberType.GROUP);
    }

    public static final Intent newChatIntent(Context context, Collection<String> collection)
    {
        return buildIntent(context, collection, null, ChooseMemberType.CHAT);
    }

    public static final Intent newDirectCreateIntent(Context context, Collection<String> collection)
    {
        return buildIntent(context, collection, null, ChooseMemberType.DIRECT_CREATE);
    }

    /**
     * The chat id travels as an extra that onCreate stores in chatId.
     */
    public static final Intent newGroupCallIntent(Context context, Collection<String> collection, String s)
    {
        Intent intent = buildIntent(context, collection, null, ChooseMemberType.GROUP_CALL);
        intent.putExtra("chatId", s);
        return intent;
    }

    /**
     * Null or empty collections add no extra at all. onCreate then treats a missing array as no
     * mids.
     */
    private static final Intent buildIntent(Context context, Collection<String> collection, Collection<String> collection1, ChooseMemberType choosemembertype)
    {
        Intent intent = new Intent(context, ChooseMemberActivity.class);
        if(collection != null && collection.size() > 0)
        {
            intent.putExtra("ignoreMids", (String[])collection.toArray(new String[0]));
        }
        if(collection1 != null && collection1.size() > 0)
        {
            intent.putExtra("selectedMids", (String[])collection1.toArray(new String[0]));
        }
        if(choosemembertype != null)
        {
            intent.putExtra("specType", choosemembertype.name());
        }
        return intent;
    }

    /**
     * A single recipient mid becomes the preselected list. For the present types, onCreate turns
     * it into the only ignored mid.
     */
    public static final Intent newPresentStickerIntent(Context context, String s, long l)
    {
        List<String> list = null;
        if(StringUtils.isNotEmpty(s))
        {
            list = new ArrayList<>();
            list.add(s);
        }
        Intent intent = buildIntent(context, null, list, ChooseMemberType.PRESENT_STICKER);
        intent.putExtra("presentPackageId", l);
        return intent;
    }

    public static final Intent newPresentThemeIntent(Context context, String s, String s1)
    {
        List<String> list = null;
        if(StringUtils.isNotEmpty(s))
        {
            list = new ArrayList<>();
            list.add(s);
        }
        Intent intent = buildIntent(context, null, list, ChooseMemberType.PRESENT_THEME);
        intent.putExtra("presentProductId", s1);
        return intent;
    }

    public static final Intent newContactIntent(Context context)
    {
        return buildIntent(context, null, null, ChooseMemberType.CONTACT);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        super.setContentView(2130903295);
        Intent intent = getIntent();
        // The policy decides the limit, title and button text. PAYMENT reads its maximum from the
        // intent, defaulting to 0. GROUP_CALL has its own policy. Every other type is looked up by
        // type.
        specType = ChooseMemberType.fromName(intent.getStringExtra("specType"));
        if(specType == ChooseMemberType.PAYMENT)
        {
            String validationType = intent.getStringExtra("paymentValidationType");
            if(!TextUtils.isEmpty(validationType))
            {
                // The validation type is parsed by enum name, so an unknown non-empty name makes
                // valueOf throw.
                paymentValidationType = ProfileImageRequest.valueOf(validationType);
            }
            selectionPolicy = SelectionPolicy.forMaxCount(intent.getIntExtra("maxSelectableCount", 0));
        } else
        if(specType == ChooseMemberType.GROUP_CALL)
        {
            selectionPolicy = SelectionPolicy.forGroupCall();
        } else
        {
            selectionPolicy = SelectionPolicy.forType(specType);
        }
        multiSelectEnabled = intent.getBooleanExtra("enableMultiSelect", false);
        chatId = intent.getStringExtra("chatId");
        includeMe = intent.getBooleanExtra("includeMe", false);
        // A set is used so duplicate preselected mids collapse to one.
        Set<String> selectedMids = new HashSet<>();
        String[] selectedExtra = intent.getStringArrayExtra("selectedMids");
        if(selectedExtra != null)
        {
            for(String mid : selectedExtra)
            {
                selectedMids.add(mid);
            }
        }
        String[] ignoreExtra = intent.getStringArrayExtra("ignoreMids");
        if(ignoreExtra != null)
        {
            ignoredMids = new ArrayList<>();
            for(String mid : ignoreExtra)
            {
                ignoredMids.add(mid);
            }
        } else
        {
            // Collections.emptyList cannot be added to. The present branch below builds a new list
            // rather than adding to this one.
            ignoredMids = Collections.emptyList();
        }
        boolean flag;
        if(specType == ChooseMemberType.PRESENT_STICKER || specType == ChooseMemberType.PRESENT_THEME)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        // For the present types, the ignore list is replaced by a list holding only the first
        // preselected mid. That recipient cannot be picked, yet it stays in selectedMids for the
        // adapter and the bottom button.
        if(flag && selectedExtra != null && selectedExtra.length > 0)
        {
            ignoredMids = new ArrayList<>();
            ignoredMids.add(selectedExtra[0]);
        }
        header = (Header)findViewById(2131689493);
        header.setTitle(getString(selectionPolicy.getTitleResId()));
        if(specType == ChooseMemberType.GROUP_CALL)
        {
            header.setRightButtonLabel(getString(2131166841));
            header.setRightButtonOnClickListener(new HeaderRightClickListener(this));
        }
        searchBox = (EditText)findViewById(2131690751);
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        cancelSearchButton = (CancelButtonForSearchBar)findViewById(2131690750);
        // The cancel button starts hidden (View.GONE, 8).
        cancelSearchButton.setVisibility(8);
        cancelSearchButton.setOnClickListener(new CancelSearchClickListener(this));
        hintView = findViewById(2131690749);
        selectAllToggleView = findViewById(2131690752);
        listContainer = findViewById(2131690640);
        listView = (ListView)findViewById(2131690641);
        listView.setDividerHeight(0);
        listView.setDivider(null);
        memberAdapter = new MemberAdapter(this, ignoredMids, selectedMids, flag || specType == ChooseMemberType.PAYMENT, includeMe);
        listView.setAdapter(memberAdapter);
        listView.setOnItemClickListener(new MemberItemClickListener(this, flag));
        emptyView = findViewById(2131690643);
        long l1 = intent.getLongExtra("presentPackageId", -1L);
        String s = intent.getStringExtra("presentProductId");
        // PAYMENT uses the non-themed button and, further down, resets themes instead of applying
        // them.
        if(specType == ChooseMemberType.PAYMENT)
        {
            bottomButton = new NonThemeCommonBottomButton(this);
        } else
        {
            bottomButton = new CommonBottomButton(this);
        }
        bottomButton.setId(2131692275);
        bottomButton.setBackground(2130840258);
        bottomButton.setButtonText(2131166507);
        bottomButton.setOnClickListener(new BottomButtonClickListener(this, flag, l1, s, selectedMids));
        ((ViewGroup)findViewById(2131690648)).addView(bottomButton);
        selectedPanelDivider = findViewById(2131690642);
        selectedPanel = findViewById(2131690645);
        selectedMembersContainer = (LinearLayout)findViewById(2131690647);
        selectedScrollView = (HorizontalScrollView)findViewById(2131690646);
        // The selected panel and its divider start hidden; updateSelectedCount or the preselection
        // block shows them.
        selectedPanel.setVisibility(8);
        selectedPanelDivider.setVisibility(8);
        // With a preset recipient, the button is enabled at once with the policy's text and no
        // count. Otherwise a count of 0 disables it.
        if(flag && selectedMids.size() > 0)
        {
            updateButtonState();
        } else
        {
            updateSelectedCount(0);
        }
        if(specType != ChooseMemberType.PAYMENT)
        {
            ThemeManager.getInstance().applyThemeToView(listContainer, ThemeElement.LIST_COMMON);
            if(ThemeManager.getInstance().applyThemesToActivity(this, new ThemeElement[] {
                ThemeElement.VIEW_COMMON, ThemeElement.SEARCH_BAR, ThemeElement.BOTTOM_BUTTON_COMMON, ThemeElement.FRIENDLIST_COMMON, ThemeElement.MULTI_USER_SELECT, ThemeElement.MAIN_TAB_BAR
            }))
            {
            }
        } else
        {
            header.setNonTheme(true);
            ThemeManager.resetView(listContainer, ThemeElement.LIST_COMMON);
            ThemeManager.resetActivity(this, new ThemeElement[] {
                ThemeElement.VIEW_COMMON, ThemeElement.SEARCH_BAR, ThemeElement.BOTTOM_BUTTON_COMMON, ThemeElement.FRIENDLIST_COMMON, ThemeElement.MULTI_USER_SELECT, ThemeElement.MAIN_TAB_BAR
            });
        }
        // For other types, each preselected mid gets a panel view, and the button count comes from
        // the adapter's checked map.
        if(!flag && selectedMids.size() > 0)
        {
            selectedPanel.setVisibility(0);
            selectedPanelDivider.setVisibility(0);
            for(String s2 : selectedMids)
            {
                setMemberSelected(true, s2);
            }

            updateSelectedCount(memberAdapter.getCheckedMap().size());
        }
        listView.setOnScrollListener(this);
    }

    /**
     * true hides the hint and marks the toggle as selected; false does the reverse. Nothing
     * happens if either view is missing.
     */
    protected final void updateSelectAllState(boolean flag)
    {
        if(selectAllToggleView != null && hintView != null)
        {
            if(flag)
            {
                hintView.setVisibility(8);
                selectAllToggleView.setSelected(true);
            } else
            {
                hintView.setVisibility(0);
                selectAllToggleView.setSelected(false);
            }
        }
    }

    /**
     * State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL, so the keyboard closes as soon as the user
     * drags the list.
     */
    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        switch(i)
        {
        case 1: // '\001'
            HeaderHelper.hideKeyboard(this);
            break;

        default:
            break;
        }
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    /**
     * Adds or removes the panel view for one mid. Adding is skipped when the mid already has a
     * view. For the user's own mid, the own profile and name are used. For a mid missing from the
     * contact cache, the view is added with no picture or name set. The tag holds the mid for the
     * click listener. The scroll to the end is posted so it runs after the new view is laid out.
     */
    final void setMemberSelected(boolean flag, String s)
    {
        HeaderHelper.hideKeyboard(this);
        if(!flag)
        {
            View removed = selectedViews.remove(s);
            selectedMembersContainer.removeView(removed);
        } else
        if(!selectedViews.containsKey(s))
        {
            View view = (ViewGroup)getLayoutInflater().inflate(2130903966, null);
            if(specType != ChooseMemberType.PAYMENT)
            {
                ThemeManager.getInstance().applyThemeToView(view, ThemeElement.MULTI_USER_SELECT);
            } else
            {
                ThemeManager.resetView(view, ThemeElement.MULTI_USER_SELECT);
            }
            selectedMembersContainer.addView(view, new LinearLayout.LayoutParams(-2, -2));
            selectedViews.put(s, view);
            ThumbImageView thumbimageview = (ThumbImageView)view.findViewById(2131692993);
            if(AccountSession.getInstance().getMid().equals(s))
            {
                thumbimageview.setMyProfileImage(AccountSession.getMyProfile(), ThumbType.FRIEND_LIST);
                ((TextView)view.findViewById(2131692995)).setText(AccountSession.getInstance().getName());
            } else
            {
                Contact2 contact2 = ContactCache.getInstance().loadContact(s);
                if(contact2 != null)
                {
                    thumbimageview.setProfileImage(s, contact2.getPictureStatus(), contact2.getPicturePath(), ThumbType.FRIEND_LIST);
                    ((TextView)view.findViewById(2131692995)).setText(contact2.getDisplayName());
                }
            }
            view.setTag(s);
            view.setOnClickListener(new SelectedViewClickListener(this));
            selectedMembersContainer.post(new ScrollToEndRunnable(this));
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK, which reports the mids to the caller.
     */
    final void finishWithResult(String as[])
    {
        Intent intent = new Intent();
        intent.putExtra("mids", as);
        setResult(-1, intent);
        finish();
    }

    /**
     * Every member whose availability is not AVAILABLE is unchecked and loses its panel view, and
     * the count is refreshed. If none were unavailable, the activity finishes with the given
     * array. Otherwise it shows a dialog and stays open. For example, with three members and one
     * busy, two remain selected and the dialog appears.
     */
    public final void onUnavailableMembers(String as[], List<CallMemberStatus> list)
    {
        HashSet<CallAvailability> hashset = new HashSet<>();
        for(CallMemberStatus memberStatus : list)
        {
            if(memberStatus.availability != CallAvailability.AVAILABLE)
            {
                String s = memberStatus.mid;
                Map<String, Boolean> map = memberAdapter.getCheckedMap();
                map.remove(s);
                View view = selectedViews.remove(s);
                if(view != null)
                {
                    selectedMembersContainer.removeView(view);
                }
                updateSelectedCount(map.size());
                memberAdapter.notifyDataSetChanged();
                hashset.add(memberStatus.availability);
            }
        }
        if(hashset.size() == 0)
        {
            finishWithResult(as);
        } else
        {
            DialogUtils.showMessageDialog(this, 2131167766, null);
        }
    }

    /**
     * Unlike updateSelectedCount, this shows the policy's text with no count and always enables
     * the button.
     */
    final void updateButtonState()
    {
        bottomButton.setButtonText(selectionPolicy.getButtonTextResId());
        bottomButton.setEnabled(true);
        bottomButton.setClickable(true);
    }

    /**
     * For example, a count of 3 gives the button label plus "(3)" and enables the button and
     * panel. A count of 0 gives the plain label, disables the button and hides the panel and
     * divider.
     */
    final void updateSelectedCount(int i)
    {
        boolean flag = false;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(getString(selectionPolicy.getButtonTextResId()));
        if(i > 0)
        {
            flag = true;
        }
        if(flag)
        {
            stringbuilder.append("(").append(i).append(")");
        }
        bottomButton.setButtonText(stringbuilder.toString());
        bottomButton.setEnabled(flag);
        bottomButton.setClickable(flag);
        int j;
        if(i > 0)
        {
            j = 0;
        } else
        {
            j = 8;
        }
        selectedPanel.setVisibility(j);
        selectedPanelDivider.setVisibility(flag ^ true ? 8 : 0);
    }

    /**
     * Reloads first, then registers for contact events. onPause unregisters, so events are
     * received only while the activity is in the foreground.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        reloadMembers();
        ContactEventBus.getInstance().register(membershipListener, CONTACT_EVENT_TYPES);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ContactEventBus.getInstance().unregister(membershipListener);
    }

    /**
     * The adapter is released and closed, then any running load task is cancelled.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(memberAdapter != null)
        {
            memberAdapter.release();
            memberAdapter.close();
        }
        cancelLoadTask();
    }

    /**
     * The checked mids are copied to a list first, so entries can be removed from the map while
     * looping without a ConcurrentModificationException. Mids no longer normal friends in the main
     * database are unchecked and their views removed. Then the name and picture are refreshed for
     * each listed mid that still has a view. The count is updated only when something was removed.
     */
    final void refreshSelectedMembers(List<String> list)
    {
        Map<String, Boolean> map = memberAdapter.getCheckedMap();
        if(map != null)
        {
            ArrayList<String> arraylist = new ArrayList<>(map.keySet());
            SQLiteDatabase sqlitedatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            boolean flag = false;
            for(String s : arraylist)
            {
                if(!ContactDao.isNormalFriendByMid(sqlitedatabase, s))
                {
                    flag = true;
                    map.remove(s);
                    View removed = selectedViews.remove(s);
                    if(removed != null)
                    {
                        selectedMembersContainer.removeView(removed);
                    }
                }
            }
            for(String s1 : list)
            {
                View view = selectedViews.get(s1);
                if(view != null)
                {
                    ThumbImageView thumbimageview = (ThumbImageView)view.findViewById(2131692993);
                    TextView textview = (TextView)view.findViewById(2131692995);
                    Contact2 contact2 = ContactCache.getInstance().loadContact(s1);
                    textview.setText(contact2.getDisplayName());
                    thumbimageview.setProfileImage(s1, contact2.getPictureStatus(), contact2.getPicturePath(), ThumbType.FRIEND_LIST);
                }
            }

            if(flag)
            {
                updateSelectedCount(map.size());
            }
        }
    }

    /**
     * When the adapter reports that the filter took effect, the list jumps to the top and the
     * empty view is re-evaluated.
     */
    final void scrollToMember(String s)
    {
        if(memberAdapter.filter(s))
        {
            listView.setSelection(0);
            updateEmptyView();
        }
    }

    /**
     * Skipped during a search, so a reload does not replace the filtered results.
     */
    final void reloadMembers()
    {
        if(!memberAdapter.isSearching())
        {
            memberAdapter.reload();
            updateEmptyView();
        }
    }

    /**
     * With no rows, the list container is hidden (GONE) and the empty view shown (VISIBLE, 0);
     * otherwise the reverse.
     */
    private void updateEmptyView()
    {
        if(memberAdapter.getCount() == 0)
        {
            listContainer.setVisibility(8);
            emptyView.setVisibility(0);
        } else
        {
            listContainer.setVisibility(0);
            emptyView.setVisibility(8);
        }
    }

    /**
     * cancel(true) may interrupt a running task. Clearing the field makes further calls do
     * nothing.
     */
    final void cancelLoadTask()
    {
        if(loadTask != null)
        {
            if(!loadTask.isCancelled())
            {
                loadTask.cancel(true);
            }
            loadTask = null;
        }
    }

    /**
     * The contact event types the listener is registered for in onResume.
     */
    private static final RequestType3 CONTACT_EVENT_TYPES[] = {
        RequestType3.BLOCK_CONTACT, RequestType3.UNBLOCK_CONTACT, RequestType3.NOTIFIED_UNREGISTER_USER, RequestType3.NOTIFIED_REGISTER_USER, RequestType3.NOTIFIED_UPDATE_PROFILE, RequestType3.ADD_CONTACT, RequestType3.UPDATE_CONTACT
    };
    private final Handler handler;
    /**
     * Set only for PAYMENT, and only when the intent carries a validation type.
     */
    ProfileImageRequest paymentValidationType;
    protected Header header;
    protected MemberAdapter memberAdapter;
    private final ContactChangeListener membershipListener;
    protected CommonBottomButton bottomButton;
    private View emptyView;
    SelectionPolicy selectionPolicy;
    private View hintView;
    ChooseMemberType specType;
    private View listContainer;
    EditText searchBox;
    private ListView listView;
    CancelButtonForSearchBar cancelSearchButton;
    /**
     * Mids the adapter leaves out. It is an immutable empty list when no ignore extra was given.
     */
    List<String> ignoredMids;
    private View selectAllToggleView;
    boolean reloadPending;
    LoadMembersTask loadTask;
    View selectedPanel;
    View selectedPanelDivider;
    LinearLayout selectedMembersContainer;
    HorizontalScrollView selectedScrollView;
    /**
     * Panel view for each selected mid. Code that unchecks a mid in the adapter also removes its
     * entry here.
     */
    Map<String, View> selectedViews;
    boolean multiSelectEnabled;
    boolean includeMe;
    String chatId;
}
