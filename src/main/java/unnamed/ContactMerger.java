package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stores contacts received from the server in the contacts table: a contact without a row gets
 * one, and every stored value of the row but the favorite mark and the address book's entry (and
 * its number) is replaced by the server's; the contact's cached copy is dropped.
 */
public final class ContactMerger {

    private ContactMerger() {
    }

    /** Stores contact; a null contact or one without a mid is ignored. */
    public static void merge(Contact3 contact, SQLiteDatabase db) {
        merge(contact, null, db);
    }

    /** Stores contact found under the address book's entry localKey; null keeps the stored entry. */
    private static void merge(Contact3 contact, String localKey, SQLiteDatabase db) {
        if (contact == null || contact.mid == null) {
            return;
        }
        Contact2 local = ContactFactory.createFromContact(contact);
        local.setStatus(statusOf(contact.relation));
        // The profile's picture: Contact2 names its path and status kanaName and phoneticName.
        local.setKanaName(contact.picturePath);
        local.setPhoneticName(contact.pictureStatus);
        // The favorite mark is the device's own: the server's contact has none.
        Contact2 stored = ContactDao.getByMidIncludingAll(db, contact.mid);
        if (stored != null) {
            local.setFavorite(stored.isFavorite());
            local.setLastSeenTime(stored.getLastSeenTime());
            // So is the number the profile looked up for the address book's entry.
            local.setPhoneNumber(stored.getPhoneNumber());
        }
        // So is the address book's entry the contact was found under.
        local.setLocalContactKey(localKey != null ? localKey : stored != null ? stored.getLocalContactKey() : null);
        if (contact.relation != ContactRelation.FRIEND && contact.relation != ContactRelation.FRIEND_BLOCKED
                && contact.relation != ContactRelation.ONEWAY && contact.relation != ContactRelation.BOTH) {
            // Not (or no longer) a friend: a known account, as GroupInviteHandler stores one.
            local.setRelation(RelationType.NOT_REGISTERED);
        }
        ContactDao.insertContact(db, local);
        // The cached copy (kept for hours) would still show the old name, status and picture.
        ContactCache.getInstance().evict(contact.mid);
    }

    /** The stored status of a contact with the relation the server reports (friend, recommended, blocked...). */
    static BlockStatus statusOf(ContactRelation relation) {
        if (relation == null) {
            return BlockStatus.NORMAL;
        }
        switch (relation) {
            case FRIEND_BLOCKED:
                return BlockStatus.BLOCKED;
            case RECOMMEND:
                return BlockStatus.RECOMMENDED;
            case RECOMMEND_BLOCKED:
                return BlockStatus.BLOCKED_RECOMMENDED;
            case DELETED:
                return BlockStatus.DELETED;
            case DELETED_BLOCKED:
                return BlockStatus.DELETED_BLOCKED;
            case NOT_REGISTERED:
                return BlockStatus.UNREGISTERED;
            default:
                return BlockStatus.NORMAL;
        }
    }

    /** Same as merge. */
    public static void mergeContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge. */
    public static void saveContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge: a contact received without a local row gets one. */
    public static void addContact(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /** Same as merge: the row takes the relation (blocked or not) the server now reports. */
    public static void updateBlockState(Contact3 contact, SQLiteDatabase db) {
        merge(contact, db);
    }

    /**
     * Stores the contact a contact-sync entry was matched to, linked to the entry's key (name); an
     * entry without one is ignored.
     */
    public static void mergeBatch(ContactBatch batch, SQLiteDatabase db) {
        if (batch != null) {
            merge(batch.contact, batch.name, db);
        }
    }

    /** Stores each contact of the list in one transaction. */
    public static void saveContacts(java.util.List<Contact3> contacts, SQLiteDatabase db) {
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        db.beginTransaction();
        try {
            for (Contact3 contact : contacts) {
                merge(contact, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores a group the user is a member of: its member and invitee contacts and its row. */
    public static void mergeMember(Group group, SQLiteDatabase db) {
        mergeGroup(group, db, MemberStatus.MEMBER);
    }

    /** Stores a group the user is invited to. */
    public static void mergeInvitation(Group group, SQLiteDatabase db) {
        mergeGroup(group, db, MemberStatus.ON_INVITATION);
    }

    /** Stores a reloaded group; the user's role follows from whether they are among its members. */
    public static void mergeFull(Group group, SQLiteDatabase db) {
        if (group == null) {
            return;
        }
        String myMid = AccountSession.getInstance().getMid();
        boolean member = false;
        if (group.members != null && myMid != null) {
            for (Contact3 contact : group.members) {
                if (contact != null && myMid.equals(contact.mid)) {
                    member = true;
                }
            }
        }
        mergeGroup(group, db, member ? MemberStatus.MEMBER : MemberStatus.ON_INVITATION);
    }

    /**
     * Members are stored as accepted and invitees as not accepted; the group row is created when
     * missing (as CreateGroupOperation does) and otherwise updated with the user's role.
     */
    private static void mergeGroup(Group group, SQLiteDatabase db, MemberStatus role) {
        if (group == null || group.id == null) {
            return;
        }
        if (group.members != null) {
            for (Contact3 contact : group.members) {
                merge(contact, db);
                if (contact != null && contact.mid != null) {
                    GroupTable.upsertMembership(group.id, contact.mid, true, group.updatedTime);
                }
            }
        }
        if (group.invitees != null) {
            for (Contact3 contact : group.invitees) {
                merge(contact, db);
                if (contact != null && contact.mid != null) {
                    GroupTable.upsertMembership(group.id, contact.mid, false, group.updatedTime);
                }
            }
        }
        if (GroupTable.getGroup(db, group.id) == null) {
            ChatRoom room = new ChatRoom();
            room.setUpdatedTime(group.updatedTime);
            room.setName(group.id);
            room.setNotes(group.notes);
            room.setImageUrl(group.imageUrl);
            room.setRole(role);
            room.setCreatedTime(System.currentTimeMillis());
            room.setMuted(group.muted);
            if (group.invitation != null) {
                room.setInviteTicket(group.invitation.inviteTicket);
                room.setJoinedTime(group.invitation.joinedTime);
            }
            GroupTable.insertGroup(db, room);
        } else {
            GroupTable.updateGroup(db, group.id, true, group.notes, true, group.imageUrl, true, role, true, Boolean.valueOf(group.muted));
        }
    }
}
