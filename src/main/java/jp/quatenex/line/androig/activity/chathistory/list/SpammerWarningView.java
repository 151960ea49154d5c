/*
 * Shows a banner at the top of the chat screen with report and block actions and a row of
 * invitation members. The constructor inflates the layout, inserts it as the parent's first child,
 * themes it and makes the members row and the report and block texts clickable through this
 * listener. updateFriends decides whether the banner shows, fills in up to five member thumbnails
 * and shows the full member count. onClick sends each click to the member list, report or block,
 * chosen by the view id.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.group.GroupMembersActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AccessibilityHelper;
import unnamed.AccountSession;
import unnamed.ChatHistoryActions;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.InvitationUtils;
import unnamed.MyHomeHelper;

public final class SpammerWarningView
  implements View.OnClickListener
{
  private TextView blockText;
  private TextView countText;
  private ChatHistoryActivity activity;
  private String chatId;
  private Handler handler;
  private LinearLayout rootLayout;
  private LinearLayout membersLayout;
  private LinearLayout friendsContainer;
  private TextView reportText;
  private TintImageView iconView;
  private final int maxShown = 5;

  public SpammerWarningView(ChatHistoryActivity paramChatHistoryActivity, LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, String paramString)
  {
    // With a null activity no view is built and every field stays null.
    if (paramChatHistoryActivity != null)
    {
      this.activity = paramChatHistoryActivity;
      this.chatId = paramString;
      this.handler = new Handler();
      this.rootLayout = ((LinearLayout)paramLayoutInflater.inflate(2130903223, paramViewGroup, false));
      // Index 0 places the banner above the parent's other children.
      paramViewGroup.addView(this.rootLayout, 0);
      if (this.rootLayout != null)
      {
        this.membersLayout = ((LinearLayout)this.rootLayout.findViewById(2131690380));
        this.membersLayout.setOnClickListener(this);
        this.friendsContainer = ((LinearLayout)this.rootLayout.findViewById(2131690381));
        this.countText = ((TextView)this.rootLayout.findViewById(2131690382));
        this.reportText = ((TextView)this.rootLayout.findViewById(2131690384));
        this.reportText.setOnClickListener(this);
        this.blockText = ((TextView)this.rootLayout.findViewById(2131690385));
        this.blockText.setOnClickListener(this);
        this.iconView = ((TintImageView)this.rootLayout.findViewById(2131690383));
        ThemeManager.getInstance().applyThemeToView(this.rootLayout, ThemeElement.CHATHISTORY_SPAMMER);
        // When the theme defines a text color for the icon, it is applied as the icon's tint so
        // the icon matches the banner text.
        Map<ThemeItemType, Integer> localMap = ThemeManager.getInstance().getColorMap(ThemeElement.CHATHISTORY_SPAMMER, 2131690383);
        if (localMap != null)
        {
          Integer localInteger = localMap.get(ThemeItemType.TEXT_COLOR);
          if ((localInteger != null) && (this.iconView != null))
            this.iconView.setImageTintColor(localInteger);
        }
        // Each clickable part gets a spoken description for accessibility services.
        AccessibilityHelper.getInstance().setDescriptionRes(this.membersLayout, 2131165283);
        AccessibilityHelper.getInstance().setDescriptionRes(this.reportText, 2131165368);
        AccessibilityHelper.getInstance().setDescriptionRes(this.blockText, 2131165423);
      }
    }
  }

  public final void updateFriends(boolean paramBoolean)
  {
    // The banner is shown only when the caller asks for it and the chat has an invitation;
    // otherwise it is hidden entirely.
    if ((paramBoolean) && (InvitationUtils.hasInvitation(this.chatId)))
    {
      // Old thumbnails are cleared first, so repeated calls do not pile up.
      if ((this.friendsContainer != null) && (this.friendsContainer.getChildCount() > 0))
        this.friendsContainer.removeAllViews();
      List<String> localList = InvitationUtils.parseInvitationCandidates(this.chatId);
      if ((localList != null) && (!localList.isEmpty()))
      {
        // At most five member thumbnails are shown
        int shown = localList.size() <= 5 ? localList.size() : 5;
        for (int index = 0; index < shown; index++)
        {
          Contact2 localContact = ContactCache.getInstance().loadContact(localList.get(index));
          // Contacts missing from the cache are skipped, so fewer than five thumbnails may appear;
          // with 8 candidates and one of the first five missing, 4 are shown.
          if (localContact != null)
          {
            String str1 = localContact.getMid();
            String str2 = localContact.getKanaName();
            String str3 = localContact.getPhoneticName();
            LayoutInflater localLayoutInflater = (LayoutInflater)this.activity.getSystemService("layout_inflater");
            // Each thumbnail is a square of one dimension, with a right margin of another, set
            // before it is added.
            int j = this.activity.getResources().getDimensionPixelSize(2131361943);
            int lj = this.activity.getResources().getDimensionPixelSize(2131361942);
            View localView = localLayoutInflater.inflate(2130903418, null);
            LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(j, j);
            localLayoutParams.rightMargin = lj;
            localView.setLayoutParams(localLayoutParams);
            localView.setId(2131691088);
            ThumbImageView localThumbImageView = (ThumbImageView)localView.findViewById(2131690620);
            // The signed-in user's own entry uses their profile image and display name instead of
            // a contact lookup.
            if (str1.equals(MyHomeHelper.getMyUserId()))
            {
              localThumbImageView.setMyProfileImage(ThumbType.FRIEND_LIST);
              localThumbImageView.setContentDescription(this.activity.getString(2131165472, new Object[] { AccountSession.getInstance().getDisplayName() }));
            }
            else
            {
              localThumbImageView.setProfileImage(str1, str2, str3, ThumbType.FRIEND_LIST);
              localThumbImageView.setContentDescription(this.activity.getString(2131165472, new Object[] { ContactCache.getInstance().getNameOrDefault(str1, "") }));
            }
            localThumbImageView.setFocusableInTouchMode(true);
            this.friendsContainer.addView(localView);
          }
        }
        // The count is the full candidate list, not the number of thumbnails shown; 8 candidates
        // show "8".
        this.countText.setText(String.valueOf(localList.size()));
        this.membersLayout.setVisibility(0);
      }
      else
      {
        // With no candidates the member row is hidden, but the banner itself is still shown.
        this.membersLayout.setVisibility(8);
      }
      this.rootLayout.setVisibility(0);
    }
    else
    {
      this.rootLayout.setVisibility(8);
    }
  }

  @Override
  public final void onClick(View paramView)
  {
    // The ids match the three views given this listener in the constructor; any other view is
    // ignored.
    switch (paramView.getId())
    {
    case 2131690380:
      this.activity.startActivity(GroupMembersActivity.createIntent(this.activity, this.chatId));
      break;
    case 2131690384:
      ChatHistoryActions.report(this.activity, this.chatId);
      break;
    case 2131690385:
      ChatHistoryActions.block(this.activity, this.chatId);
      break;
    default:
      break;
    }
  }
}
