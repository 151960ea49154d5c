/*
 * Builds, shows and hides the attachment grid over the message input, and turns taps on its cells
 * into actions. show() loads the stored item codes into recentItemIds once, builds the item list
 * from either the restricted contentTypes or the full feature-driven set, pads it to whole grid
 * rows and animates the panel in. hide() and setWideLayout() work on the same showing flag and
 * column count. handleItemClick turns a chosen AttachType into a permission check, a tracking
 * event and a call on the owner's AttachActionHandler, then calls the owner's hasSuggestion. The
 * grid's column count in updateColumns and the row padding in buildItemList must follow the same
 * 5-or-3 rule.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AppFeature;
import unnamed.AppState;
import unnamed.AppStateTracker;
import unnamed.AttachButtonId;
import unnamed.AttachContentType;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.DisplayUtils;
import unnamed.FeatureFlags;
import unnamed.Localization;
import unnamed.PayMenuLauncher;
import unnamed.ServerConfig;
import unnamed.SettingsStore;
import unnamed.SnapMovieHelper;
import unnamed.StickerPackageInfo;
import unnamed.TrackingEvent;
import unnamed.TrackingLog;
import unnamed.TrackingParam;

public final class AttachMenu
{
    final Activity activity;
    final MessageInputViewController owner;
    final SendButtonController controller;
    final View rootView;
    /**
     * When false, the default branch of buildItemList leaves out video, voice, contact, keep, pay,
     * gift shop, schedule, reservation, music and snap movie; gallery, camera, location and
     * LINE_CAMERA can still appear.
     */
    private final boolean fullMenu;
    private final View backdrop;
    private final View panel;
    private final GridView gridView;
    /**
     * Created on the first show() and kept afterwards; while showing is true it is already set,
     * which setWideLayout relies on.
     */
    AttachItemAdapter adapter;
    /**
     * Item codes read from the stored setting on the first show(); isDynamicItem gives true only
     * for types whose code is missing from this set.
     */
    final Set<Integer> recentItemIds;
    /**
     * True from a successful show() until hide(); it blocks a second show or hide and decides
     * whether setWideLayout rebuilds at once.
     */
    private boolean showing;
    /**
     * Selects 5 grid columns when true and 3 otherwise, both for the GridView and for the row
     * padding.
     */
    private boolean wideLayout;
    public static final Set<AttachContentType> SUPPORTED_TYPES = EnumSet.of(AttachContentType.AUDIO, new AttachContentType[] { AttachContentType.CONTACT, AttachContentType.FILE, 
      AttachContentType.IMAGE, AttachContentType.LOCATION, AttachContentType.VIDEO });
    /**
     * When non-null and non-empty, buildItemList offers only items that match these types; null or
     * empty selects the full menu. It is read on every build, so a change takes effect on the next
     * show(), or on setWideLayout() while showing.
     */
    private Set<AttachContentType> contentTypes;
    
    /**
     * Lets the theme supply the icon for this type first; if it does, a color filter of 0
     * (transparent) leaves the themed image untinted, otherwise the generic attach-item theme is
     * applied and the type's default iconResId is set.
     */
    static void applyIcon(ImageView view, AttachType type)
    {
        if (ThemeManager.getInstance().applyItem(view, ThemeElement.CHATHISTORY_ATTACH_ITEM_IMAGE, type.iconResId))
        {
            view.setColorFilter(0);
        }
        else
        {
            ThemeManager.getInstance().applyThemeToView(view, ThemeElement.CHATHISTORY_ATTACH_ITEM);
            view.setImageResource(type.iconResId);
        }
    }
    
    /**
     * Does nothing while the owner has pending input, and a null type only calls
     * hasSuggestion(true). Otherwise onAttachTypeSelected runs first, even for a choice whose
     * permission check then fails. A failed check returns at once and skips tracking, the handler
     * call, dismissDialog and the final hasSuggestion.
     */
    static void handleItemClick(AttachMenu menu, AttachType type)
    {
        // Passed to hasSuggestion at the end; only the VOICE case clears it.
        boolean hideAfter = true;
        if (!menu.owner.hasPendingInput())
        {
            if (type == null)
            {
                menu.owner.hasSuggestion(true);
            }
            else
            {
                menu.owner.onAttachTypeSelected(type);
                AttachActionHandler handler = menu.owner.getAttachActionHandler();
                switch (type)
                {
                case CAMERA:
                    if (!PermissionUtils.checkCameraPermission(menu.activity))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.TAKE_PHOTO.toString()).send();
                    // Only CAMERA, MOVIE_CAMERA, SNAP_MOVIE and LINE_CAMERA set AppState.SUB
                    // before handing over to the handler.
                    AppStateTracker.setState(AppState.SUB);
                    handler.takePhoto();
                    menu.owner.dismissDialog();
                    break;
                case GALLERY:
                    if (!PermissionUtils.checkPermission(menu.activity, "android.permission.READ_EXTERNAL_STORAGE"))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.CHOOSE_PHOTO.toString()).send();
                    handler.choosePhoto();
                    menu.owner.dismissDialog();
                    break;
                case LOCATION:
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.LOCATION.toString()).send();
                    handler.sendLocation();
                    menu.owner.dismissDialog();
                    break;
                case MOVIE_CAMERA:
                    // Both camera and RECORD_AUDIO are needed; because of ||, RECORD_AUDIO is
                    // checked only once the camera check passes.
                    if (!PermissionUtils.checkCameraPermission(menu.activity)
                        || !PermissionUtils.checkPermission(menu.activity, "android.permission.RECORD_AUDIO"))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.TAKE_VIDEO.toString()).send();
                    AppStateTracker.setState(AppState.SUB);
                    handler.takeVideo();
                    menu.owner.dismissDialog();
                    break;
                case MOVIE_GALLERY:
                    if (!PermissionUtils.checkPermission(menu.activity, "android.permission.READ_EXTERNAL_STORAGE"))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.CHOOSE_VIDEO.toString()).send();
                    handler.chooseVideo();
                    menu.owner.dismissDialog();
                    break;
                case VOICE:
                    // Both permissions are checked in a single call, and either one missing stops
                    // the action.
                    if (!PermissionUtils.checkPermissions(menu.activity,
                        new String[] { "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE" }))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.AUDIO_MESSAGE.toString()).send();
                    handler.recordAudio();
                    menu.controller.showVoiceRecorder();
                    menu.owner.dismissDialog();
                    // The voice recorder stays on screen, so the input panel is not fully hidden
                    hideAfter = false;
                    break;
                case CONTACT:
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.CONTACT.toString()).send();
                    handler.sendContact();
                    menu.owner.dismissDialog();
                    break;
                case SNAP_MOVIE:
                    if (!PermissionUtils.checkPermission(menu.activity, "android.permission.READ_EXTERNAL_STORAGE"))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.SNAP_VIDEO.toString()).send();
                    AppStateTracker.setState(AppState.SUB);
                    handler.openSnapMovie();
                    menu.owner.dismissDialog();
                    break;
                case LINE_CAMERA:
                    if (!PermissionUtils.checkPermission(menu.activity, "android.permission.READ_EXTERNAL_STORAGE"))
                    {
                        return;
                    }
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.APP_LINE_CAMERA.toString()).send();
                    AppStateTracker.setState(AppState.SUB);
                    handler.openLineCamera();
                    menu.owner.dismissDialog();
                    break;
                // Launches the pay menu directly, with no tracking event, no handler call and no
                // dismissDialog, but still reaches hasSuggestion(true) below; isSingleChat is true
                // only for ChatType.SINGLE.
                case LINE_PAY:
                {
                    boolean isSingleChat = ChatType.SINGLE.equals(ChatHistoryContext.getChatType());
                    new PayMenuLauncher(menu.activity, isSingleChat).launch();
                    break;
                }
                case LINE_MUSIC:
                    TrackingLog.event(TrackingEvent.CHATS_CHATROOM_ATTACH_CLICK)
                        .put(TrackingParam.CHATS_CHATROOM_ATTACH_BUTTON_ID, AttachButtonId.APP_LINE_MUSIC.toString()).send();
                    handler.openLineMusic();
                    menu.owner.dismissDialog();
                    break;
                // GIFTSHOP, RESERVATION and SCHEDULE send no tracking event and check no
                // permission.
                case GIFTSHOP:
                    handler.openGiftShop();
                    menu.owner.dismissDialog();
                    break;
                case RESERVATION:
                    handler.openReservation();
                    menu.owner.dismissDialog();
                    break;
                case SCHEDULE:
                    handler.openSchedule();
                    menu.owner.dismissDialog();
                    break;
                // KEEP checks the storage permission but sends no tracking event.
                case KEEP:
                    if (!PermissionUtils.checkPermission(menu.activity, "android.permission.READ_EXTERNAL_STORAGE"))
                    {
                        return;
                    }
                    handler.openKeep();
                    menu.owner.dismissDialog();
                    break;
                // NONE and any other unlisted type only reach hasSuggestion(true).
                default:
                    break;
                }
                menu.owner.hasSuggestion(hideAfter);
            }
        }
    }
    
    /**
     * True only when the pay setting is on, the server reports PAY_SERVICE and linePayChatroomMenu
     * is non-null and non-empty; the && order runs the null check before isEmpty, and
     * buildItemList calls contains on that list only after this passes.
     */
    public static boolean canUsePay()
    {
        return (Localization.getInstance().settings.linePay) && (ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE)) && (Localization.getInstance().settings.linePayChatroomMenu != null) && (!Localization.getInstance().settings.linePayChatroomMenu.isEmpty());
    }
    public final void setContentTypes(Set<AttachContentType> types)
    {
        contentTypes = types;
    }
    public AttachMenu(Activity activity, View rootView, boolean fullMenu, MessageInputViewController owner, SendButtonController controller)
    {
        this.activity = activity;
        this.owner = owner;
        this.controller = controller;
        this.rootView = rootView;
        this.fullMenu = fullMenu;
        backdrop = rootView.findViewById(2131690313);
        rootView.setOnClickListener(new HideMenuClickListener(this, (byte)0));
        panel = rootView.findViewById(2131690314);
        gridView = ((GridView)rootView.findViewById(2131690317));
        gridView.setOnItemClickListener(new AttachItemClickListener(this, (byte)0));
        recentItemIds = Collections.newSetFromMap(new ConcurrentHashMap());
        // Visibility 8 is View.GONE, so the menu stays hidden until show() runs.
        rootView.setVisibility(8);
        ThemeManager.getInstance(). applyThemeToView(panel, ThemeElement.CHATHISTORY_ATTACH_HEADER);
    }
    
    /**
     * Returns the grid cells in on-screen order, or null if any exception is thrown while
     * building, which show() treats as failure. With contentTypes set, an item appears only if its
     * type is allowed and its feature or setting is on; otherwise the full menu is gated by
     * fullMenu, isLimitedChat() and server features.
     */
    private ArrayList<AttachType> buildItemList()
    {
      try
      { 
        Object items;
        
        if (contentTypes != null && !contentTypes.isEmpty())
        {
        	items = new ArrayList<AttachType>();
        	StickerPackageInfo features = ServerConfig.getInstance().getFeatures();
          boolean hasFamilyApp = features.hasFeature(AppFeature.FAMILY_APP);
          boolean hasMapFeature = features.hasFeature(AppFeature.MAP);
         if (contentTypes.contains(AttachContentType.IMAGE))
         { 
          ((ArrayList<AttachType>)items).add(AttachType.GALLERY);
          ((ArrayList<AttachType>)items).add(AttachType.CAMERA);

         }
      	// VIDEO also needs settings.video; a null settings object leaves it allowed.
      	boolean hasVideoFeature = contentTypes.contains(AttachContentType.VIDEO);
    		if (hasVideoFeature)
    		{
    			FeatureFlags settings = Localization.getInstance().settings;
    			if( settings != null)
    			{
    				hasVideoFeature = (hasVideoFeature) && (settings.video);
    			}
    		}
    		
      	if (hasVideoFeature)
      	{
      		((ArrayList<AttachType>)items).add(AttachType.MOVIE_GALLERY);
      		((ArrayList<AttachType>)items).add(AttachType.MOVIE_CAMERA);
      	}
      	if (contentTypes.contains(AttachContentType.AUDIO))
      	{
      		((ArrayList<AttachType>)items).add(AttachType.VOICE);
      	}
      	if (contentTypes.contains(AttachContentType.CONTACT))
      	{
      		((ArrayList<AttachType>)items).add(AttachType.CONTACT);
      	}
      	if ((contentTypes.contains(AttachContentType.LOCATION)) && (hasMapFeature))
      	{
      		((ArrayList<AttachType>)items).add(AttachType.LOCATION);
      	}
    	// SNAP_MOVIE reuses the video decision, so it needs VIDEO as well as the family-app
    	// feature and camera support.
    	if ((hasVideoFeature) && (hasFamilyApp) && (SnapMovieHelper.isCameraSupported()))
    	{
    		((ArrayList<AttachType>)items).add(AttachType.SNAP_MOVIE);
    	}
    
  		if ((contentTypes.contains(AttachContentType.IMAGE)) && (hasFamilyApp))
  		{
  			((ArrayList<AttachType>)items).add(AttachType.LINE_CAMERA);
  		}
        }
      else
      { 
    	  items = new ArrayList<AttachType>();
    	  
      // In a limited chat only gallery, camera, location and, with fullMenu, contact can appear;
      // every other item checks limited.
      boolean limited = ChatHistoryContext.isLimitedChat();
      StickerPackageInfo features = ServerConfig.getInstance().getFeatures();
      boolean hasFamilyApp = features.hasFeature(AppFeature.FAMILY_APP);
      boolean hasMapFeature = features.hasFeature(AppFeature.MAP);
      FeatureFlags settings = Localization.getInstance().settings;
      // A null settings object allows video here.
      boolean enableVideo = settings == null? true : settings.video;
      
      ((ArrayList<AttachType>)items).add(AttachType.GALLERY);
      ((ArrayList<AttachType>)items).add(AttachType.CAMERA);
      if ((fullMenu) && (!limited))
      {
          if (enableVideo)
          {
              ((ArrayList<AttachType>)items).add(AttachType.MOVIE_GALLERY);
              ((ArrayList<AttachType>)items).add(AttachType.MOVIE_CAMERA);
          }
          ((ArrayList<AttachType>)items).add(AttachType.VOICE);
      }
      if (fullMenu)
      {
        ((ArrayList<AttachType>)items).add(AttachType.CONTACT);
      }
      if (hasMapFeature)
      {
        ((ArrayList<AttachType>)items).add(AttachType.LOCATION);
      }
      if ((fullMenu) && (!limited))
      {
        ((ArrayList<AttachType>)items).add(AttachType.KEEP);
      }
				final ChatType chatType = ChatHistoryContext.getChatType();
				// For a SINGLE chat, LINE_PAY needs TRANSFER or TRANSFER_REQUEST in the chatroom
				// menu list; GROUP and ROOM need DUTCH_TRANSFER_REQUEST or TRANSFER_REQUEST; other
				// chat types get no pay item.
				if ((fullMenu) && (canUsePay()) && (!limited))
				{
					switch (chatType)
					{
					case SINGLE: 
						if ((Localization.getInstance().settings.linePayChatroomMenu.contains("TRANSFER")) || (Localization.getInstance().settings.linePayChatroomMenu.contains("TRANSFER_REQUEST")))
						{
							((ArrayList<AttachType>)items).add(AttachType.LINE_PAY);
						}
						break;
					case GROUP: 
					case ROOM: 
						if ((Localization.getInstance().settings.linePayChatroomMenu.contains("DUTCH_TRANSFER_REQUEST")) || (Localization.getInstance().settings.linePayChatroomMenu.contains("TRANSFER_REQUEST")))
						{
							((ArrayList<AttachType>)items).add(AttachType.LINE_PAY);
						}
						break;
					}
				}
      if ((fullMenu) && (!limited) && (Localization.getInstance().settings.giftShop))
      {
        ((ArrayList<AttachType>)items).add(AttachType.GIFTSHOP);
      }
      if ((fullMenu) && (!limited) && (Localization.getInstance().settings.schedule))
      {
        ((ArrayList<AttachType>)items).add(AttachType.SCHEDULE);
      }
      if ((fullMenu) && (!limited) && (Localization.getInstance().settings.reservation))
      {
        ((ArrayList<AttachType>)items).add(AttachType.RESERVATION);
      }
      // LINE_MUSIC is added for any GROUP chat, and for a SINGLE chat only when the current
      // contact exists and isActive(); ROOM and other types get none.
      if ((fullMenu) && (MusicManager.isMusicEnabled()) && (!limited))
      {
        switch (chatType)
        {
        case SINGLE: 
          Contact2 contact = ChatHistoryContext.getCurrentChat();
          if ((contact != null) && (contact.isActive()))
          {
            ((ArrayList<AttachType>)items).add(AttachType.LINE_MUSIC);
          }
          break;
        case GROUP: 
          ((ArrayList<AttachType>)items).add(AttachType.LINE_MUSIC);
        }
      }
      if ((fullMenu) && (!limited) && (enableVideo) && (hasFamilyApp) && (SnapMovieHelper.isCameraSupported()))
      {
        ((ArrayList<AttachType>)items).add(AttachType.SNAP_MOVIE);
      }
      if ((hasFamilyApp) && (!limited))
      {
        ((ArrayList<AttachType>)items).add(AttachType.LINE_CAMERA);
      }
    }
      // Fill the last grid row with empty cells
      int size = ((List)items).size();
      // With 3 columns and 7 items, 7 % 3 = 1, so 2 NONE cells are added, giving 9; an exact
      // multiple such as 6 adds none. size is read once, so the loop bound does not shift as cells
      // are added.
      int cols = wideLayout ? 5 : 3;
      if (size % cols != 0)
      {
        for (int i = 0; i < cols - size % cols; i++)
        {
          ((List)items).add(AttachType.NONE);
        }
      }
      return (ArrayList<AttachType>)items;
    }
    catch (Exception e) {}
    return null;
  }
    
    /**
     * Must use the same 5-or-3 rule as the padding in buildItemList, or the last row would be
     * short or spill over.
     */
    private void updateColumns()
    {
        gridView.setNumColumns(wideLayout ? 5 : 3);
    }
    
    /**
     * The listed core types always give false; any other type, such as KEEP, gives true until its
     * code is among recentItemIds.
     */
    final boolean isDynamicItem(AttachType type)
    {
    	boolean result = false;
    	
        switch (type)
        {
				case CAMERA: 
				case GALLERY: 
				case LOCATION: 
				case MOVIE_CAMERA: 
				case MOVIE_GALLERY: 
				case VOICE: 
				case CONTACT: 
				case SNAP_MOVIE: 
				case LINE_CAMERA: 
				case LINE_PAY: 
				case LINE_MUSIC: 
					break;
				
				default: 
				{
					if (!recentItemIds.contains(type.code))
					{
						result = true;
					}
				}
        }
        
      return result;
    }
    
    /**
     * Makes rootView visible first so that both directions can play. The backdrop fades over 100
     * ms, and the panel fades over 120 ms while it slides; fillAfter keeps the end alpha once each
     * animation stops. The slide's PanelAnimationListener receives the show flag.
     */
    private void animatePanel(final boolean show)
    {
      rootView.setVisibility(0);
      
      // Clearing first stops any running animation, so a show right after a hide starts from the
      // new start values.
      backdrop.clearAnimation();
      AlphaAnimation backdropAni = new AlphaAnimation(show ? 0.0F : 1.0F, show ? 1.0F : 0.0F);
      backdropAni.setDuration(100L);
      backdropAni.setInterpolator(new AccelerateInterpolator(1.0F));
      backdropAni.setFillAfter(true);
      backdrop.startAnimation(backdropAni);
      
      panel.clearAnimation();
      AnimationSet panelAnimationSet = new AnimationSet(false);
      AlphaAnimation panelAlphaAnimation = new AlphaAnimation(show ? 0.0F : 1.0F, show ? 1.0F : 0.0F);
      panelAlphaAnimation.setDuration(120L);
      panelAlphaAnimation.setInterpolator(new AccelerateInterpolator(1.0F));
      panelAlphaAnimation.setFillAfter(true);
      panelAnimationSet.addAnimation(panelAlphaAnimation);
      // Before the panel is laid out its height is 0, so the default height from DisplayUtils is
      // used as the slide distance.
      int height = panel.getHeight() != 0 ? panel.getHeight() : DisplayUtils.getDefaultHeight();
      // Showing slides from -height down to 0 over 200 ms, decelerating; hiding goes from 0 up to
      // -height over 120 ms, accelerating. For example, a 600 px panel starts at -600 when shown.
      TranslateAnimation panelTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, 
          show ? -height : 0.0F, show ? 0.0F : -height);
      panelTranslateAnimation.setDuration(show ? 200L : 120L);
      panelTranslateAnimation.setInterpolator(show ? 
        new DecelerateInterpolator(1.0F) : new AccelerateInterpolator(1.0F));
      panelTranslateAnimation.setAnimationListener(new PanelAnimationListener(this, show));
      panelAnimationSet.addAnimation(panelTranslateAnimation);
      panel.startAnimation(panelAnimationSet);
    }
    
    /**
     * Returns true only when the menu goes from hidden to shown. The first call creates the
     * adapter and fills recentItemIds, and later calls reuse both. Columns are set before the list
     * is built, so both use the current wideLayout. If building fails, showing is reset and
     * nothing is animated.
     */
    public final boolean show()
    {
      boolean result = false;
      
      if (!showing)
      {
        showing = true;
        // Raises the menu above its sibling views in the parent.
        rootView.bringToFront();
        if (adapter == null)
        {
          recentItemIds.clear();
          // Stored as item codes joined by '_'
          String str = SettingsStore.getInstance().getString(null, SettingKey.MENU_DIALOG_CHECKED_ITEM_IDS, null);         
          if (str != null)
          {
            // Tokens that are not integers are skipped one by one, so "3_x_7" gives {3, 7}.
            String[] ids = str.split("[_]");
            for (int i = 0; i < ids.length; i++) {
            
            	try
            	{
            	recentItemIds.add(Integer.parseInt(ids[i]));
            	}
            	catch (Exception e)
            	{
            	}
            }
          }
          adapter = new AttachItemAdapter(this);
          gridView.setAdapter(adapter);
        }
        
        updateColumns();
        
        ArrayList<AttachType> items = buildItemList();
        if (items != null)
        {
          adapter.setItems(items);
          animatePanel(true);
          // Only a ChatHistoryActivity host gets openGallery, after the show animation has
          // started.
          if ((activity instanceof ChatHistoryActivity)) {
            ((ChatHistoryActivity)activity).openGallery();
          }
          result = true;
        }
        else
        {
          showing = false;
        }
      }
     return result;  
    }
    
    /**
     * Returns false when already hidden. With immediately set, visibility goes to 8 (View.GONE) at
     * once; otherwise the panel animates out. showing is cleared before either path, so show() is
     * accepted even during the hide animation.
     */
    public final boolean hide(boolean immediately)
    {
     boolean result = false;
       
      if (showing)
      {
        showing = false;
        if (immediately) {
          rootView.setVisibility(8);
        } else {
          animatePanel(false);
        }
         result = true;
      }
      return result;
    }
    
    public final boolean isShowing()
    {
        return showing;
    }

    /**
     * While hidden only the flag changes, and show() applies it next time. While showing, the
     * columns and items are rebuilt at once; a failed build keeps the current items.
     */
    public final void setWideLayout(boolean wide)
    {
      wideLayout = wide;
      if (showing)
      {
        updateColumns();
        ArrayList<AttachType> items = buildItemList();
        if (items != null) {
          adapter.setItems(items);
        }
      }
    }
  }
