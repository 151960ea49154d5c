/*
 * Builds four int arrays once, at class load, indexed by enum ordinal, that give selected
 * constants of ChatType, the local MessageType, the chat history MessageType and MediaType small
 * case numbers starting at 1. Any entry not assigned stays 0, so a switch that reads these arrays
 * sends unlisted constants to its default branch. The two MessageType enums share a simple name,
 * so the local one is always written fully qualified.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.model.ChatType;
import jp.quatenex.line.androig.obs.model.MediaType;

// Ordinal lookup tables for switches over the chat, send content, message and media enums.
final class ForwardSwitchMaps
{
    /**
     * Sized from values() at runtime, so every constant present then has a slot, even one not
     * listed below, and that slot holds 0.
     */
    static final int[] chatTypeMap = new int[ChatType.values().length];
    /**
     * Assigned in the static block, each sized to its own enum's value count just before it is
     * filled.
     */
    static final int[] sendContentTypeMap;
    static final int[] messageTypeMap;
    static final int[] mediaTypeMap;

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError for that entry alone and the rest of the table is still filled.
        try {
            // E.g. GROUP maps to 1, ROOM to 2 and SINGLE to 3, whatever their ordinals are.
            chatTypeMap[ChatType.GROUP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.ROOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            chatTypeMap[ChatType.SINGLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        // Local send content types are numbered 1 to 16 in the order listed, from TEXT through
        // TEXT_RICHMENU.
        sendContentTypeMap = new int[unnamed.MessageType.values().length];
        try {
            sendContentTypeMap[unnamed.MessageType.TEXT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.STICKER.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.LOCATION.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.IMAGE_BY_CAMERA.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.IMAGE_BY_GALLERY.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.IMAGE_BY_BITMAP.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.IMAGE_BY_OBSCOPY.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.MOVIE_BY_CAMERA.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.MOVIE_BY_GALLERY.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.MOVIE_BY_OBSCOPY.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.VOICE.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.VOICE_BY_OBSCOPY.ordinal()] = 12;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.CONTACT.ordinal()] = 13;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.RESEND.ordinal()] = 14;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.FILE_BY_OBSCOPY.ordinal()] = 15;
        }
        catch (NoSuchFieldError e) {}
        try {
            sendContentTypeMap[unnamed.MessageType.TEXT_RICHMENU.ordinal()] = 16;
        }
        catch (NoSuchFieldError e) {}
        // Chat history message types get 1 to 7 for TEXT, IMAGE, VIDEO, AUDIO, FILE, CONTACT and
        // LOCATION; e.g. LOCATION reads 7 and any other type reads 0.
        messageTypeMap = new int[MessageType.values().length];
        try {
            messageTypeMap[MessageType.TEXT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.IMAGE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.VIDEO.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.AUDIO.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.FILE.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.CONTACT.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.LOCATION.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        // Media types get 1 to 4 for IMAGE, VIDEO, AUDIO and FILE; any other media type reads 0.
        mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[MediaType.IMAGE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.VIDEO.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.AUDIO.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.FILE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
    }
}
