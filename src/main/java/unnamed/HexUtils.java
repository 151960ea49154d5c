/*
 * Renders bytes as lowercase two-digit hex inside brackets, for log output.
 */
package unnamed;

public final class HexUtils {

    /**
     * Each byte is followed by a space, so {0x0A, 0xFF} gives "[0a ff ]"; an empty array gives
     * "[]" and null gives the text "null".
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }

        if (data.length == 0) {
            return "[]";
        }

        char[] buffer = new char[2];

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");

        for (byte b : data) {
            // Masking with 0xFF turns negative bytes into 0 to 255 before the value is split into
            // its high and low nibbles.
            int number = (int) b & 0xFF;
            buffer[0] = Character.forDigit((number >> 4) & 0x0F, 16);
            buffer[1] = Character.forDigit(number & 0x0F, 16);

            String token = new String(buffer);
            stringBuilder.append(token);
            stringBuilder.append(" ");
        }

        stringBuilder.append("]");

        return stringBuilder.toString();
    }
}
