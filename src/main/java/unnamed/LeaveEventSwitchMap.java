/*
 * Lookup table from each RequestType3 ordinal to a case number from 1 through 9, so a switch over
 * these request types can branch on a dense int. Types not listed keep 0.
 */
package unnamed;

final class LeaveEventSwitchMap {
    /**
     * Sized by the count of RequestType3 constants, so every ordinal has a slot, each starting at
     * 0.
     */
    static final int[] $SwitchMap$unnamed$RequestType3 = new int[RequestType3.values().length];

    static {
        // Each assignment sits in its own try. A constant missing from RequestType3 at run time
        // throws NoSuchFieldError, which leaves only that slot at 0 while the rest are still
        // filled.
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.SEND_CHAT_REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.INVITE_INTO_ROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.LEAVE_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.LEAVE_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.NOTIFIED_LEAVE_ROOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.NOTIFIED_LEAVE_GROUP.ordinal()] = 7;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.NOTIFIED_KICKOUT_FROM_GROUP.ordinal()] = 8;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$RequestType3[RequestType3.KICKOUT_FROM_GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) { }
    }
}
