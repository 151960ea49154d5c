/*
 * Builds a chat member model for a user id from the server's contact record, and attaches an
 * account type only for buddy-capable contacts. If the local row is inactive and already typed
 * LINE_AT, that type is used. If the row is missing, or inactive and untyped, OFFICIAL or
 * LINE_AT_OLD, the type comes from the buddy service, and a LINE_AT result is also written back to
 * the main database. An active local row leaves the type null. deleteChat only changes local
 * state.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.model.ChatMember;

public final class ChatLoader {

    private final ContactDao helper;

    public ChatLoader() {
        this.helper = new ContactDao();
    }

    /**
     * Looks the account up by its user id (every caller passes one). Returns null when the server
     * has no contact. Non-buddy contacts get a null account type and no local lookup. Network calls
     * may throw the declared exceptions.
     */
    public static ChatMember getChatModel(String mid) throws TProtocolException, ServiceException, TApplicationException {
        Contact3 contact3 = ServiceLocator.getNormal().findContactByUserid(mid);
        // Stays null for non-buddy contacts, active local rows, inactive rows of any type not
        // handled below, and a missing buddy detail, so the model then carries no account type.
        AccountType at = null;
        boolean needToUpdateOfficialRelated = false;
        // A null server result goes through buildChatModel too, which turns it into the null
        // return.
        if (contact3 == null || !contact3.buddyCapable) {
            return buildChatModel(contact3, at);
        }
        // Looks the row up by the mid the server returned, not by the argument.
        Contact2 contact2 = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), contact3.mid);
        if (contact2 == null) {
            needToUpdateOfficialRelated = true;
        } else if (contact2.isActive()) {
            needToUpdateOfficialRelated = false;
        } else {
            AccountType accountType = contact2.getAccountType();
            if (accountType == null || accountType == AccountType.OFFICIAL || accountType == AccountType.LINE_AT_OLD) {
                needToUpdateOfficialRelated = true;
            } else if (accountType == AccountType.LINE_AT) {
                at = contact2.getAccountType();
            }
        }
        if (needToUpdateOfficialRelated) {
            BuddyDetail detail = ServiceLocator.getBuddy().getBuddy(contact3.mid);
            if (detail != null) {
                // Whatever fromCode yields becomes the returned type, but only LINE_AT triggers
                // the local writes below.
                AccountType accountType2 = AccountType.fromCode(detail.typeCode);
                at = accountType2;
                if (accountType2 == AccountType.LINE_AT) {
                    // Any exception from these writes is ignored, and the type from the server is
                    // still returned.
                    try {
                        SQLiteDatabase writable = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                        // A contact with no local row is inserted before the profile update and
                        // detail save run on it.
                        if (contact2 == null) {
                            ContactMerger.addContact(contact3, writable);
                        }
                        ContactDao.updateFromProfile(writable, detail);
                        BuddyDetailDao.saveBuddyDetail(writable, detail);
                    } catch (Exception e) {
                    }
                }
            }
        }
        return buildChatModel(contact3, at);
    }

    /**
     * The display name fills both name and display name, and the flags are derived from the whole
     * contact; getChatModel relies on the null return for its not-found case.
     */
    public static ChatMember buildChatModel(Contact3 contact, AccountType type) {
        if (contact == null) {
            return null;
        }
        ChatMember chatModel = new ChatMember();
        chatModel.setName(contact.displayName);
        chatModel.setDisplayName(contact.displayName);
        chatModel.setCreatedTime(contact.createdTime);
        chatModel.setMid(contact.mid);
        chatModel.setStatusMessage(contact.statusMessage);
        chatModel.setPicturePath(contact.picturePath);
        chatModel.setRelation(contact.relation);
        chatModel.setType(contact.type);
        chatModel.setPictureStatus(contact.pictureStatus);
        chatModel.setFlags(ContactFactory.buildFlags(contact));
        chatModel.setAccountType(type);
        return chatModel;
    }

    /**
     * Delegates to ContactDao.setUnregistered on the writable main database.
     */
    public static void deleteChat(String id) {
        SQLiteDatabase writable = DatabaseManager.getWritableDatabase2(DbType.MAIN);
        ContactDao.setUnregistered(writable, id);
    }
}
