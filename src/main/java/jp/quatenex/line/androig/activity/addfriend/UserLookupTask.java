/*
 * Looks up a user by id or phone number off the UI thread, then fills in the result page. lookUp
 * stores the search key and the found contact on the activity, reads the local contact for that
 * mid into friend, and returns null or an exception, mapping some service codes to the local
 * exception types. onPostExecute then sends failures to the error handler, or shows the user as
 * self, as an existing friend or as addable, and sets a thumbnail click that opens the profile
 * dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.PhoneNumberFormatter;

import unnamed.ChatLoader;
import unnamed.AccountSession;
import unnamed.AccountType;
import unnamed.ContactDao;
import unnamed.Contact2;
import unnamed.Contact3;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TException;

final class UserLookupTask extends AsyncTask
{

    final AddFriendByUserIdActivity activity;
    final String userId;
    /**
     * Left null when nothing was found, otherwise set to what ContactDao.getByMid returns for the
     * found mid; written in the background and read in onPostExecute.
     */
    private Contact2 friend;

    UserLookupTask(AddFriendByUserIdActivity addfriendbyuseridactivity, String s)
    {
        super();
        activity = addfriendbyuseridactivity;
        userId = s;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return lookUp();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
    	
        Exception exception = (Exception)obj;
        // Success needs all three: no exception, a found contact and a non-null mid; a lookup that
        // throws nothing but finds no contact still reaches handleSearchError, with a null
        // exception.
        if(exception != null || activity.foundContact == null || activity.foundContact.getMid() == null) {
        	
        	AddFriendByUserIdActivity.handleSearchError(activity, exception);
        } else {
        	
        	String s = activity.foundContact.getMid();
        	
        	activity.thumbnailView.setProfileImage(s, activity.foundContact.getPictureStatus(), activity.foundContact.getPicturePath(), ThumbType.DEFAULT_LARGE);
            ((TextView)activity.findViewById(0x7f0f0124)).setText(friend == null ? activity.foundContact.getDisplayName() : friend.getDisplayName());
            // The own account is matched by mid, and this is the only success branch that leaves
            // the thumbnail without a profile-dialog click.
            if(s.equals(AccountSession.getInstance().getUserMid())) {
            	
            	activity.thumbnailView.setOnClickListener(null);
                AddFriendByUserIdActivity.showUnavailableUser(activity, true, null);
                
            } else {
            	
            	if(ContactDao.isNormalFriend(friend)) {
            		
            		AddFriendByUserIdActivity.showUnavailableUser(activity, false, s);
            		
            	} else {
            		
                    boolean flag;
                    // The flag is true if the local contact reports isLineAt or the found
                    // contact's type is AccountType.LINE_AT; with no local contact, only the
                    // account type counts.
                    if(friend != null && friend.isLineAt() || activity.foundContact.getAccountType() == AccountType.LINE_AT)
                        flag = true;
                    else
                        flag = false;
                    
                    AddFriendByUserIdActivity.showFoundUser(activity, flag);
            	}
            	
            	activity.thumbnailView.setOnClickListener(new ProfileDialogClickListener(this, s));
            }
        	
            AddFriendByUserIdActivity.showResultPage(activity);
        }
    }

    private Exception lookUp()
    {
        Exception exception = null;
        
    	try {
    		
    		HeaderHelper.hideSoftInput(activity);
            
            // Only USERID and PHONE are handled; any other type leaves searchMid and foundContact
            // at their previous values.
            switch(activity.searchType) {
            case USERID:
            	
                // User ids are lowercased before the lookup, so Alice becomes alice, and that
                // lowercased value is what searchMid keeps.
                activity.searchMid = userId.toLowerCase();
                activity.foundContact = ChatLoader.getChatModel(activity.searchMid);
                
                break;
                
            case PHONE:
            	
                // If normalize returns 9012345678 and the selected entry's name is 81, searchMid
                // becomes +819012345678, which is also the key read back from the result map.
                String s = PhoneNumberFormatter.normalize(userId.toString());
                activity.searchMid = (new StringBuilder("+")).
                		append(activity.countryCodeAdapter.getSelectedItem().name).
                		append(s).
                		toString();
                
                AddFriendByUserIdActivity addfriendbyuseridactivity2 = activity;
                String s1 = activity.searchMid;
                
                ChatMember contactlistmodel;
                
                if(!TextUtils.isEmpty(s1)) {

	            	Set<String> hashset = new HashSet<>();
	            	hashset.add(s1);
	            	
	            	Map<String, Contact3> map = ServiceLocator.getInstance().findContactsByPhone(hashset);
	            	
	            	// A null map gives no contact; a map without the key passes null to
	            	// buildChatModel.
	            	if(map != null) {
	            		
	            		contactlistmodel = ChatLoader.buildChatModel(map.get(s1), null);
	            		
	            	} else {
	            		
	                	contactlistmodel = null;
	            	}
	            	
                } else {
                	
                	contactlistmodel = null;
                }
                
            	addfriendbyuseridactivity2.foundContact = contactlistmodel;
            	
                break;
            }
            
            if(activity.foundContact != null)
            	friend = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), activity.foundContact.getMid());
    		
    	} catch(ServiceException serviceexception) {
    		
    		// NOT_FOUND and ILLEGAL_ARGUMENT both become UserNotFoundException, EXCESSIVE_ACCESS
    		// becomes ExcessiveAccessException, and other codes return the original exception.
    		switch(serviceexception.code) {
    		case NOT_FOUND:
    		case ILLEGAL_ARGUMENT:
    			
    			exception = new UserNotFoundException();
    			
    			break;
    			
    		case EXCESSIVE_ACCESS:
    			
    			exception = new ExcessiveAccessException();
    			
    			break;
    			
    		default:
    			
    			exception = serviceexception;
    			
    			break;
    		}
    		
    	} catch(TException texception) {
    		
            exception = texception;
            
        }
        
    	// A null result means no exception was caught, not that a contact was found.
    	return exception;
    }
}
