/*
 * Fills a static table once, when the class is initialised, turning each VoipStatus into a fixed
 * case number. The eleven STATUS_ constants get 1 to 11 and the eight EVENT_ constants get 12 to
 * 19, in the order assigned below, with no number used twice. The table's length comes from
 * VoipStatus.values() at that moment, so every constant present at runtime has an in-range slot.
 */
package jp.quatenex.line.androig.freecall.view;

import unnamed.VoipStatus;

final class StatusSwitchMap2 {
    /**
     * Table indexed by VoipStatus.ordinal(), holding the case numbers 1 to 19. Any slot not
     * assigned stays 0, which matches no case. Each assignment is wrapped in a catch for
     * NoSuchFieldError. A constant absent from the enum at runtime is then skipped, and class
     * initialisation does not fail. The case numbers belong to this table and are not ordinals, so
     * reordering the enum is harmless.
     */
    static final int[] $SwitchMap$unnamed$VoipStatus = new int[VoipStatus.values().length];

    static {
        // Worked case: if STATUS_INIT has ordinal 0, slot 0 becomes 1.
        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_REQUEST_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_OUTGOING_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_INCOMING_RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_INCOMING_ENABLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_INCOMING_ACCEPTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_ONCALLING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_NETWORK_CHANGED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_CALL_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_REGISTER_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.STATUS_CALL_END.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        // The EVENT_ constants continue the same numbering from here, so any number above 11 comes
        // from an EVENT_ constant.
        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_VIDEO_CALL_AVAILABLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_MUTE_CHANGED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_SPEAKER_CHANGED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_AUDIO_ROUTE_CHANGED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_PROXIMITY_CHANGED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_DURATION_CHANGED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_NETWORK_STATE_CHANGED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }

        // 19 is the last number used. A VoipStatus constant added later needs its own try block
        // and a new number here before any switch on this table can tell it apart.
        try {
            $SwitchMap$unnamed$VoipStatus[VoipStatus.EVENT_SERVER_CONNECT_UNSTABLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
    }
}
