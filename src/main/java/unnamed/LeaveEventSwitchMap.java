package unnamed;

final class LeaveEventSwitchMap {
    static final int[] $SwitchMap$unnamed$OperationType = new int[OperationType.values().length];

    static {
        try {
            $SwitchMap$unnamed$OperationType[OperationType.SEND_CHAT_REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.INVITE_INTO_ROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.NOTIFIED_ACCEPT_GROUP_INVITATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.LEAVE_GROUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.LEAVE_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.NOTIFIED_LEAVE_ROOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.NOTIFIED_LEAVE_GROUP.ordinal()] = 7;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.NOTIFIED_KICKOUT_FROM_GROUP.ordinal()] = 8;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$unnamed$OperationType[OperationType.KICKOUT_FROM_GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) { }
    }
}
