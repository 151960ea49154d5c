/*
 * Backs the shake results list with two sections, users and buddies, each under a title row, and
 * an optional loading or not-found status row after the users. appendResults merges new results
 * while skipping mids already listed, and onUserSearchEmpty ends the loading state.
 * toggleSelection keeps chosen mids in selectedIds, and filterToSelected removes unselected
 * contacts and switches to a filtered mode where empty sections vanish and rows are disabled.
 * getCount, getItemAt and getRowType each map flat positions onto these sections, so a layout
 * change must be made in all three.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ViewTypedAdapter;
import unnamed.Contact3;
import unnamed.ContactResponse;
import unnamed.ContactRelation;
import unnamed.ShakeMatch;

public final class ShakeListAdapter2 extends ViewTypedAdapter
{
  /**
   * Set by filterToSelected and reset only by clear; while true, appendResults ignores new results
   * and isEnabled returns false for every row.
   */
  private boolean filtered = false;
  /**
   * Mids drawn highlighted by bindView; null means none, and setHighlightedIds replaces the whole
   * set.
   */
  private Set<String> highlightedIds;
  /**
   * Status row flags: appendResults sets loading and clears not-found, and onUserSearchEmpty
   * clears loading and sets not-found only when no users are listed.
   */
  private boolean userLoading = false;
  private boolean userNotFound = false;
  /**
   * Null until clear runs, so clear must be called before toggleSelection, filterToSelected or
   * bindView, which all call methods on it.
   */
  private Set<String> selectedIds;
  /**
   * Created empty by the first append; in unfiltered mode a null user list hides the user title
   * while an empty one still shows it.
   */
  private List<ShakeMatch> buddyItems;
  private List<ShakeMatch> userItems;

  @Override
  public final Object getItem(int i) {
    // Null for title and status rows, which hold no ShakeMatch.
    return this.getItemAt(i);
  }

  public ShakeListAdapter2(Context paramContext)
  {
    super(paramContext);
  }

  public final void clear()
  {
    // Restores the initial empty, unfiltered state with a fresh selection set; it does not call
    // notifyDataSetChanged.
    this.selectedIds = new HashSet<String>();
    this.highlightedIds = null;
    this.userItems = null;
    this.buddyItems = null;
    this.filtered = false;
  }

  // Rows: user title, users, optional loading/not-found row, buddy title, buddies.
  // Once filtered, a section and its title are shown only when it has items.
  private ShakeMatch getItemAt(int paramInt)
  {
    int buddyStart = 0;
    if (!this.filtered)
    {
      int statusRow = 1;
      if ((!this.userLoading) && (!this.userNotFound))
        statusRow = 0;
      // Position 0 is the user title, so user k sits at position k+1.
      if ((this.userItems != null) && (paramInt > 0) && (paramInt < this.userItems.size() + 1))
        return this.userItems.get(paramInt - 1);
      // Example: 2 users with loading set gives buddyStart 2+1+1 = 4, the buddy title; position 5
      // maps to buddyItems.get(0).
      if (this.userItems != null)
        buddyStart = this.userItems.size() + 1 + statusRow;
      if ((this.buddyItems != null) && (paramInt > buddyStart) && (paramInt < this.buddyItems.size() + buddyStart + 1))
        return this.buddyItems.get(paramInt - 1 - buddyStart);
    }
    else
    {
      boolean hasUsers = (this.userItems != null) && (!this.userItems.isEmpty());
      boolean hasBuddies = (this.buddyItems != null) && (!this.buddyItems.isEmpty());
      if ((hasUsers) && (this.userItems != null) && (paramInt > 0) && (paramInt < this.userItems.size() + 1))
        return this.userItems.get(paramInt - 1);
      // With no users buddyStart stays 0, so the buddy title is position 0 and buddy k sits at
      // k+1.
      if ((hasUsers) && (this.userItems != null))
        buddyStart = this.userItems.size() + 1;
      if ((hasBuddies) && (this.buddyItems != null) && (paramInt > buddyStart) && (paramInt < this.buddyItems.size() + buddyStart + 1))
        return this.buddyItems.get(paramInt - 1 - buddyStart);
    }
    // Titles, status rows and out-of-range positions fall through to null.
    return null;
  }

  @Override
  public final int getCount()
  {
    int count = 0;
    if (!this.filtered)
    {
      // Example: 3 users while loading and 2 buddies give 1 + 4 + 0 = 5, then 5 + 3 = 8 rows; the
      // user title counts even for an empty list, but buddies need at least one item.
      if (this.userItems != null)
        count = (this.userLoading ? 1 : 0) + (this.userItems.size() + 1) + (this.userNotFound ? 1 : 0);
      if ((this.buddyItems != null) && (!this.buddyItems.isEmpty()))
        count += this.buddyItems.size() + 1;
    }
    else
    {
      if ((this.userItems != null) && (!this.userItems.isEmpty()))
        count = this.userItems.size() + 1;
      if ((this.buddyItems != null) && (!this.buddyItems.isEmpty()))
        count += this.buddyItems.size() + 1;
    }
    return count;
  }

  public final int getFriendCount()
  {
    // Sums users and buddies with null lists as zero; unlike getCount it leaves out titles and
    // status rows.
    int i = 0;
    if (this.userItems != null)
      i = this.userItems.size();
    return this.buddyItems != null ? i + this.buddyItems.size() : i;
  }

  public final void onUserSearchEmpty()
  {
    // The loading row becomes a not-found row only when no users are listed; otherwise the status
    // row disappears.
    this.userNotFound = (this.userItems == null) || (this.userItems.size() == 0);
    this.userLoading = false;
    this.notifyDataSetChanged();
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The position doubles as the id, so ids change whenever rows shift.
    return paramInt;
  }

  private ShakeRowType getRowType(int paramInt)
  {
    ShakeRowType localShakeRowType;
    if (!this.filtered)
    {
      int userCount;
      if (this.userItems == null)
        userCount = 0;
      else
        userCount = this.userItems.size();
      int statusRow = 0;
      if ((this.userLoading) || (this.userNotFound))
        statusRow = 1;
      // Example unfiltered, 2 users, not-found: 0 is USER_TITLE, 1 and 2 USER, 3 USER_NOTFOUND, 4
      // BUDDY_TITLE, 5 and on BUDDY.
      if (paramInt == 0)
        localShakeRowType = ShakeRowType.USER_TITLE;
      else if (paramInt <= userCount)
        localShakeRowType = ShakeRowType.USER;
      else if ((paramInt == userCount + 1) && (this.userLoading))
        localShakeRowType = ShakeRowType.USER_LOADING;
      else if ((paramInt == userCount + 1) && (this.userNotFound))
        localShakeRowType = ShakeRowType.USER_NOTFOUND;
      else if (paramInt == userCount + 1 + statusRow)
        localShakeRowType = ShakeRowType.BUDDY_TITLE;
      else
        localShakeRowType = ShakeRowType.BUDDY;
    }
    else
    {
      int userCount;
      if (this.userItems == null)
        userCount = 0;
      else
        userCount = this.userItems.size();
      int buddyCount = this.buddyItems != null ? this.buddyItems.size() : 0;
      // Filtered: with no users position 0 is the buddy title; with users the buddy title sits at
      // userCount+1.
      if ((userCount > 0) && (paramInt == 0))
        localShakeRowType = ShakeRowType.USER_TITLE;
      else if ((userCount > 0) && (paramInt <= userCount))
        localShakeRowType = ShakeRowType.USER;
      else if (((userCount > 0) && (paramInt == userCount + 1)) || ((buddyCount > 0) && (paramInt == 0)))
        localShakeRowType = ShakeRowType.BUDDY_TITLE;
      else
        localShakeRowType = ShakeRowType.BUDDY;
    }
    return localShakeRowType;
  }

  public final void appendResults(List<ShakeMatch> paramList1, List<ShakeMatch> paramList2)
  {
    // Results arriving after filterToSelected are dropped without notifying.
    if (!this.filtered)
    {
      if (this.userItems == null)
        this.userItems = new ArrayList<ShakeMatch>();
      if ((paramList1 != null) && (!paramList1.isEmpty()))
      {
        for (ShakeMatch localContactItem : paramList1)
        {
          // Skip items whose contact is already listed.
          boolean isNew = true;
          // Incoming items must have a non-null contact, since its mid is read; a mid repeated
          // within the same batch is skipped too, because its first copy was already added to
          // userItems.
          for (ShakeMatch localContactItem2 : this.userItems)
          {
            if ((localContactItem2.contact != null) && (localContactItem2.contact.mid.equals(localContactItem.contact.mid)))
            {
              isNew = false;
              break;
            }
          }
          if (isNew)
            this.userItems.add(localContactItem);
        }
      }
      this.appendBuddies(paramList2);
      this.userNotFound = false;
      // Set on every unfiltered append, so a loading row shows below the users until
      // onUserSearchEmpty clears it.
      this.userLoading = true;
      this.notifyDataSetChanged();
    }
  }

  /**
   * Same mid check as for users, but only against buddyItems, so one contact can appear in both
   * sections.
   */
  private void appendBuddies(List<ShakeMatch> paramList)
  {
    if (this.buddyItems == null)
      this.buddyItems = new ArrayList<ShakeMatch>();
    if ((paramList != null) && (!paramList.isEmpty()))
    {
      for (ShakeMatch localContactItem : paramList)
      {
        boolean isNew = true;
        for (ShakeMatch localContactItem2 : this.buddyItems)
        {
          if ((localContactItem2.contact != null) && (localContactItem2.contact.mid.equals(localContactItem.contact.mid)))
          {
            isNew = false;
            break;
          }
        }
        if (isNew)
          this.buddyItems.add(localContactItem);
      }
    }
  }

  @Override
  public final boolean isEnabled(int paramInt)
  {
    ShakeMatch localContactItem = this.getItemAt(paramInt);
    // Only contact rows of an unfiltered list whose relation is not BOTH are tappable; titles and
    // status rows are disabled.
    return (localContactItem != null) && (!this.filtered) && (localContactItem.contact.relation != ContactRelation.BOTH);
  }

  public final void toggleSelection(int paramInt)
  {
    ShakeMatch localContactItem = this.getItemAt(paramInt);
    // Rows without a contact or with relation BOTH never enter the selection, matching isEnabled.
    if ((localContactItem != null) && (localContactItem.contact != null) && (localContactItem.contact.relation != ContactRelation.BOTH))
    {
      if (this.selectedIds.contains(localContactItem.contact.mid))
        this.selectedIds.remove(localContactItem.contact.mid);
      else
        this.selectedIds.add(localContactItem.contact.mid);
    }
    // Notifies even when nothing changed.
    this.notifyDataSetChanged();
  }

  public final void filterToSelected()
  {
    // Walks positions from last to first: a removal shifts only rows after the one being handled,
    // so rows not yet visited keep their positions.
    for (int i = this.getCount() - 1; i >= 0; i--)
    {
      ShakeMatch localContactItem1 = this.getItemAt(i);
      if ((localContactItem1 != null) && (localContactItem1.contact != null) && (!this.selectedIds.contains(localContactItem1.contact.mid)))
      {
        // The mid is removed from both sections, since the same contact may be listed as user and
        // buddy.
        if (this.userItems != null)
        {
          List<ShakeMatch> localArrayList1 = new ArrayList<ShakeMatch>();
          for (ShakeMatch localContactItem2 : this.userItems)
          {
            if ((localContactItem2.contact != null) && (localContactItem2.contact.mid.equals(localContactItem1.contact.mid)))
              localArrayList1.add(localContactItem2);
          }
          this.userItems.removeAll(localArrayList1);
        }
        if (this.buddyItems != null)
        {
          List<ShakeMatch> localArrayList2 = new ArrayList<ShakeMatch>();
          for (ShakeMatch localContactItem3 : this.buddyItems)
          {
            if ((localContactItem3.contact != null) && (localContactItem3.contact.mid.equals(localContactItem1.contact.mid)))
              localArrayList2.add(localContactItem3);
          }
          this.buddyItems.removeAll(localArrayList2);
        }
      }
    }
    // From here appendResults is ignored and rows are disabled until clear runs.
    this.filtered = true;
    this.notifyDataSetChanged();
  }

  public final int getSelectedCount()
  {
    return this.selectedIds.size();
  }

  public final Set<String> getSelectedIds()
  {
    // Returns the adapter's own set, not a copy, so changes by the caller alter the selection.
    return this.selectedIds;
  }

  // Returns true if the new set contains an id that was not highlighted before.
  public final boolean setHighlightedIds(Set<String> paramSet)
  {
    boolean bool = false;
    if ((this.highlightedIds != null) && (paramSet != null))
    {
      for (String id : paramSet)
      {
        if (!this.highlightedIds.contains(id))
        {
          bool = true;
          break;
        }
      }
    }
    else
    {
      // With no previous set, or a null new one, the result is just whether the new set is
      // non-empty; e.g. null to {a} gives true, while {a,b} to {a} gives false above.
      bool = (paramSet != null) && (paramSet.size() > 0);
    }
    // Stored by reference, and the list is redrawn whatever the result.
    this.highlightedIds = paramSet;
    this.notifyDataSetChanged();
    return bool;
  }

  public final boolean isFiltered()
  {
    return this.filtered;
  }

  @Override
  protected final void bindView(View paramView, Context paramContext, int paramInt)
  {
    ShakeMatch localContactItem = this.getItemAt(paramInt);
    ShakeRowType localShakeRowType = this.getRowType(paramInt);
    Contact3 contact;
    if (localContactItem != null)
      contact = localContactItem.contact;
    else
      contact = null;
    String mid;
    if (contact != null)
      mid = contact.mid;
    else
      mid = null;
    // Title and status rows have no contact, so mid stays null and they match no highlight or
    // selection.
    boolean highlighted = (this.highlightedIds != null) && (this.highlightedIds.contains(mid));
    boolean selected = this.selectedIds.contains(mid);
    switch (localShakeRowType)
    {
    case BUDDY:
      // Buddy rows pass the match's info to the row view, while user rows pass null.
      if ((localContactItem != null) && (paramView instanceof ShakeListRowView))
        ((ShakeListRowView)paramView).bind(toResponse(contact), localContactItem.info, this.filtered, highlighted, selected);
      break;
    case BUDDY_TITLE:
      // Title rows show the size of their section.
      if ((this.buddyItems != null) && (paramView instanceof ShakeListTitleRowView))
        ((ShakeListTitleRowView)paramView).showBuddyCount(this.buddyItems.size());
      break;
    case USER:
      if ((contact != null) && (paramView instanceof ShakeListRowView))
        ((ShakeListRowView)paramView).bind(toResponse(contact), null, this.filtered, highlighted, selected);
      break;
    case USER_TITLE:
      if ((this.userItems != null) && (paramView instanceof ShakeListTitleRowView))
        ((ShakeListTitleRowView)paramView).showUserCount(this.userItems.size());
      break;
    case USER_LOADING:
      if ((paramView instanceof ShakeListLoadingView))
      {
        ShakeListLoadingView localShakeListLoadingView = (ShakeListLoadingView)paramView;
        // Loading and not-found share one view and toggle two children: loading hides the first
        // and shows the second, not-found the reverse (8 is View.GONE, 0 is View.VISIBLE).
        View localView1 = localShakeListLoadingView.findViewById(2131693152);
        View localView2 = localShakeListLoadingView.findViewById(2131693151);
        localView1.setVisibility(8);
        localView2.setVisibility(0);
      }
      break;
    case USER_NOTFOUND:
      if ((paramView instanceof ShakeListLoadingView))
      {
        ShakeListLoadingView localShakeListLoadingView = (ShakeListLoadingView)paramView;
        View localView1 = localShakeListLoadingView.findViewById(2131693152);
        View localView2 = localShakeListLoadingView.findViewById(2131693151);
        localView1.setVisibility(0);
        localView2.setVisibility(8);
      }
      break;
    default:
      break;
    }
  }

  @Override
  protected final Class<? extends View> getViewClass(int paramInt)
  {
    // View type ints are ShakeViewType ordinals, as returned by getItemViewType.
    return ShakeViewType.values()[paramInt].getViewClass();
  }

  @Override
  public final int getTypeCount()
  {
    // Must equal the number of ShakeViewType constants so every ordinal from getItemViewType is in
    // range.
    return ShakeViewType.values().length;
  }

  @Override
  public final int getItemViewType(int paramInt)
  {
    int i;
    // Both contact row types share the row view, both title types the title view, and both status
    // rows the loading view.
    switch (this.getRowType(paramInt))
    {
    case BUDDY:
      i = ShakeViewType.ShakeListRowView.ordinal();
      break;
    case BUDDY_TITLE:
      i = ShakeViewType.ShakeListTitleRowView.ordinal();
      break;
    case USER:
      i = ShakeViewType.ShakeListRowView.ordinal();
      break;
    case USER_TITLE:
      i = ShakeViewType.ShakeListTitleRowView.ordinal();
      break;
    case USER_LOADING:
      i = ShakeViewType.ShakeListLoadingView.ordinal();
      break;
    case USER_NOTFOUND:
      i = ShakeViewType.ShakeListLoadingView.ordinal();
      break;
    default:
      i = ShakeViewType.ShakeListRowView.ordinal();
      break;
    }
    return i;
  }

  @Override
  protected final int getTypeOfItem(Object paramObject)
  {
    return 0;
  }

  /** The row view's form of a contact: mid, names, status message and relation. */
  private static ContactResponse toResponse(Contact3 contact)
  {
    // A null contact gives a null response, which the row view's bind receives as is.
    if (contact == null)
    {
      return null;
    }
    ContactResponse response = new ContactResponse();
    response.mid = contact.mid;
    response.displayName = contact.displayName;
    response.statusMessage = contact.statusMessage;
    response.relation = contact.relation;
    return response;
  }
}
