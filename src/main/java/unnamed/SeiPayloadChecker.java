package unnamed;

/**
 * Tells whether an SEI message carries EIA-608 closed captions: a registered ITU-T T.35 payload
 * (type 4) from the ATSC provider with the "GA94" identifier and user data type 3.
 */
final class SeiPayloadChecker {

    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE = 0x31;
    private static final int USER_ID = 0x47413934; // "GA94"
    private static final int USER_DATA_TYPE_CODE = 0x3;

    private SeiPayloadChecker() {
    }

    /** Looks at the payload without moving the buffer's position. */
    static boolean isEia608(int payloadType, int payloadLength, ByteArrayReader payload) {
        if (payloadType != PAYLOAD_TYPE_CC || payloadLength < 8 || payload.remaining() < 8) {
            return false;
        }
        int start = payload.getPosition();
        int countryCode = payload.readUnsignedByte();
        int providerCode = payload.readUnsignedShort();
        int userIdentifier = payload.readInt();
        int userDataTypeCode = payload.readUnsignedByte();
        payload.setPosition(start);
        return countryCode == COUNTRY_CODE && providerCode == PROVIDER_CODE
                && userIdentifier == USER_ID && userDataTypeCode == USER_DATA_TYPE_CODE;
    }
}
