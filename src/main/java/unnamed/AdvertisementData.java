/*
 * Parses a raw BLE advertising payload into an immutable value holding flags, service UUIDs,
 * per-UUID service data, TX power, local name and manufacturer data keyed by ID. The static parse
 * method walks the length-type-body structures once, collecting into local containers that stay
 * null until their first matching structure, then hands them to the private constructor. Any
 * malformed structure makes the whole result null. Getters read those fields, and toString renders
 * them, using HexUtils for byte arrays.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdvertisementData {

    /**
     * -1 when no flags structure was seen; otherwise the first body byte of the last flags
     * structure, from 0 to 255.
     */
    private final int flags;
    /**
     * Null when the payload carried no UUID list; 16-, 32- and 128-bit lists are all appended here
     * in payload order.
     */
    private final List<UUID> serviceUuids;
    private final Map<UUID, byte[]> serviceData;
    /**
     * A signed byte from -128 to 127, or Integer.MIN_VALUE when absent; toString prints that
     * sentinel as unknown.
     */
    private final int txPowerLevel;
    private final String name;
    /**
     * Keys are the little-endian two-byte IDs; each value still begins with those two ID bytes.
     */
    private final SparseArray<byte[]> manufacturerData;

    private AdvertisementData(int flags, List<UUID> serviceUuids,
            Map<UUID, byte[]> serviceData, int txPowerLevel, String name,
            SparseArray<byte[]> manufacturerData) {
        this.flags = flags;
        this.serviceUuids = serviceUuids;
        this.serviceData = serviceData;
        this.txPowerLevel = txPowerLevel;
        this.name = name;
        this.manufacturerData = manufacturerData;
    }

    public List<UUID> getServiceUuids() {
        return this.serviceUuids;
    }

    /**
     * Returns null both when no service data structure was seen and when this UUID has no entry.
     */
    public byte[] getServiceData(UUID uuid) {
        return this.serviceData == null ? null : this.serviceData.get(uuid);
    }

    public String getName() {
        return this.name;
    }

    /**
     * @param id デバイスメーカーの一意ID
     * @return 条件に合致するデータ、または、
     *      null（ない場合）
     */
    public byte[] getManufacturerData(int id) {
        return this.manufacturerData == null ? null : this.manufacturerData.get(id);
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append('{');

        // フラグ設定
        if (this.flags == -1) {
            strBuilder.append("flags=unknown");
        } else {
            // Prints at least two lowercase hex digits, so flags 6 appear as 0x06.
            strBuilder.append("flags=0x")
                    .append(String.format("%02x", this.flags));
        }

        strBuilder.append(", name=").append(this.name);

        if (this.txPowerLevel == Integer.MIN_VALUE) {
            strBuilder.append(", txPowerLevel=unknown");
        } else {
            strBuilder.append(", txPowerLevel=").append(this.txPowerLevel);
        }

        strBuilder.append(", serviceUuids=");
        if (this.serviceUuids == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append('[');
            for (UUID uuid : this.serviceUuids) {
                strBuilder.append(uuid.toString()).append(", ");
            }

            // Drops the trailing ", " left by the loop; skipped for an empty list so the opening
            // bracket is kept.
            if (!this.serviceUuids.isEmpty()) {
                strBuilder.delete(strBuilder.length() - 2, strBuilder.length());
            }
            strBuilder.append(']');
        }

        strBuilder.append(", serviceData=");
        if (this.serviceData == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append('[');
            for (Map.Entry<UUID, byte[]> entry : this.serviceData.entrySet()) {
                strBuilder.append('{');
                strBuilder.append(entry.getKey().toString()).append(':');
                strBuilder.append(HexUtils.toHexString(entry.getValue()));
                strBuilder.append("}, ");
            }

            if (!this.serviceData.entrySet().isEmpty()) {
                strBuilder.delete(strBuilder.length() - 2, strBuilder.length());
            }
            strBuilder.append(']');
        }

        strBuilder.append(", manufacturerSpecificData=");
        if (this.manufacturerData == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append('[');
            // SparseArray keeps its keys in ascending order, so entries print sorted by ID rather
            // than in payload order.
            for (int i = 0; i < this.manufacturerData.size(); ++i) {
                int id = this.manufacturerData.keyAt(i);
                byte[] advData = this.manufacturerData.valueAt(i);
                strBuilder.append("{id=0x").append(Integer.toHexString(id));
                strBuilder.append(", data=").append(HexUtils.toHexString(advData)).append('}');
            }
            strBuilder.append(']');
        }

        strBuilder.append('}');

        return strBuilder.toString();
    }

    /**
     * Returns null for null input.
     */
    public static AdvertisementData parse(byte[] data) {
        if (data == null) {
            return null;
        }

        AdvertisementData advertisement = null;

        int cursor = 0;
        int flags = -1;
        int txPowerLevel = Integer.MIN_VALUE;
        SparseArray<byte[]> manufacturerData = null;
        String name = null;
        Map<UUID, byte[]> serviceData = null;
        List<UUID> serviceUuids = null;
        try {
            int bodySize;
            int bodyCursor;
            // Each structure is one length byte L, one type byte and L-1 body bytes, so the next
            // one starts at bodyCursor + bodySize, which is cursor + 1 + L. For 02 01 06 at cursor
            // 0: L is 2, the type is 0x01, bodySize is 1, flags become 6 and the cursor moves to
            // 3.
            for (; cursor < data.length; cursor = bodyCursor + bodySize) {
                int typeCursor = cursor + 1;
                bodySize = data[cursor] & 0xff;
                // A zero length ends parsing, so zero padding after the last structure is ignored.
                if (bodySize == 0) {
                    break;
                }
                // 長さにはAD Typeの1オクテットが含まれる
                bodySize--;
                bodyCursor = typeCursor + 1;
                switch (data[typeCursor] & 0xff) {

                    // フラグ (AD Type:0x01)
                    case 0x01:
                        // Only the first body byte is read; a later flags structure replaces this
                        // value.
                        flags = data[bodyCursor] & 0xff;
                        break;

                    // サービスUUID 16bit (AD Type:0x02, 0x03)
                    case 0x02:
                    case 0x03:
                        if (serviceUuids == null) {
                            // サービスUUIDが未設定の場合、初回一度のみ
                            // インスタンスを生成
                            serviceUuids = new ArrayList<>();
                        }

                        // parseUuids throws when the body length is not a multiple of the UUID
                        // width, and the outer catch turns that into a null result.
                        parseUuids(data, bodyCursor, bodySize, 2,
                                serviceUuids);
                        break;

                    // サービスUUID 32bit (AD Type:0x04, 0x05)
                    case 0x04:
                    case 0x05:
                        if (serviceUuids == null) {
                            // サービスUUIDが未設定の場合、初回一度のみ
                            // インスタンスを生成
                            serviceUuids = new ArrayList<>();
                        }

                        parseUuids(data, bodyCursor, bodySize, 4,
                                serviceUuids);
                        break;

                    // サービスUUID 128bit (AD Type:0x06, 0x07)
                    case 0x06:
                    case 0x07:
                        if (serviceUuids == null) {
                            // サービスUUIDが未設定の場合、初回一度のみ
                            // インスタンスを生成
                            serviceUuids = new ArrayList<>();
                        }

                        parseUuids(data, bodyCursor, bodySize, 16,
                                serviceUuids);
                        break;

                    // ローカルネーム (AD Type:0x08, 0x09): UTF-8
                    case 0x08:
                    case 0x09:
                        // A later name structure of either type replaces an earlier one.
                        name = new String(copyBytes(data, bodyCursor, bodySize),
                                Charset.forName("UTF-8"));
                        break;

                    // TX Power Level (AD Type:0x0A)
                    case 0x0A:
                        // Kept signed, so a body byte 0xF4 gives -12.
                        txPowerLevel = data[bodyCursor];
                        break;

                    // サービスデータ 16bit UUID (AD Type:0x16)
                    case 0x16: {
                        // The UUID comes from the first two body bytes; passing 2 as the size
                        // means the length check in readUuid always passes here.
                        UUID uuid = readUuid(data, bodyCursor, 2, 2);
                        if (uuid != null) {

                            if (serviceData == null) {
                                // サービスデータが未設定の場合、初回一度のみ
                                // Mapインスタンスを生成
                                serviceData = new HashMap<>();
                            }

                            // The value excludes the two UUID bytes. A body shorter than two bytes
                            // gives a negative size, copyBytes throws and parse returns null. A
                            // repeated UUID replaces the earlier entry.
                            serviceData.put(uuid,
                                    copyBytes(data, bodyCursor + 2, bodySize - 2));
                        }

                        break;
                    }

                    // マニュファクチャデータ (AD Type:0xFF)
                    case 0xFF: {
                        // A little-endian ID from the first two body bytes: 34 12 gives 0x1234. A
                        // second structure with the same ID replaces the first.
                        int id = ((data[bodyCursor + 1] & 0xff) << 8)
                                + (data[bodyCursor] & 0xff);

                        // Copies the whole body, ID bytes included.
                        byte[] bodyData = copyBytes(data, bodyCursor, bodySize);

                        if (manufacturerData == null) {
                            // マニュファクチャデータが未設定の場合、初回一度のみ
                            // マニュファクチャデータ用格納コンテナ生成
                            manufacturerData = new SparseArray<>();
                        }

                        manufacturerData.put(id, bodyData);
                        break;
                    }

                    // Other AD types are skipped using their length alone.
                    default:
                        break;
                }
            }

            advertisement = new AdvertisementData(
                    flags,
                    serviceUuids,
                    serviceData,
                    txPowerLevel,
                    name,
                    manufacturerData
            );
        } catch (Exception e) {
            // 不正なデータの場合はnullを返す
        }

        return advertisement;
    }

    /**
     * Reads consecutive UUIDs of uuidSize bytes until bodySize is used up; an empty body adds
     * nothing and leaves the caller's list empty. A five-byte 16-bit list reads two UUIDs, then
     * readUuid sees 1 < 2 and returns null, and the exception is thrown.
     */
    private static void parseUuids(byte[] data, int cursor, int bodySize, int uuidSize,
            List<UUID> dst) {
        while (bodySize > 0) {
            UUID uuid = readUuid(data, cursor, bodySize, uuidSize);
            if (uuid == null) {
                throw new IllegalArgumentException("UUID list length is not a multiple of " + uuidSize);
            }
            dst.add(uuid);
            cursor += uuidSize;
            bodySize -= uuidSize;
        }
    }

    /**
     * Returns null for null data, for fewer than uuidSize remaining bytes, or for a width other
     * than 2, 4 or 16.
     */
    private static UUID readUuid(final byte[] data, int cursor, int bodySize, int uuidSize) {
        if (data == null || bodySize < uuidSize) {
            return null;
        }

        UUID uuid = null;
        if (uuidSize == 16) {
            // The bytes are little-endian, so the first eight form the low half of the UUID and
            // the last eight the high half.
            ByteBuffer buffer = ByteBuffer.wrap(data, cursor, uuidSize)
                    .order(ByteOrder.LITTLE_ENDIAN);
            long l2 = buffer.getLong();
            long l1 = buffer.getLong();
            uuid = new UUID(l1, l2);
        } else if (uuidSize == 4) {
            // The 32-bit value is added into the top 32 bits of the high word of the Bluetooth
            // base UUID.
            long salt = (long) (data[cursor] & 0xff)
                    + ((long) (data[cursor + 1] & 0xff) << 8)
                    + ((long) (data[cursor + 2] & 0xff) << 16)
                    + ((long) (data[cursor + 3] & 0xff) << 24);
            UUID base = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");
            long msb = base.getMostSignificantBits() + (salt << 32);
            long lsb = base.getLeastSignificantBits();
            uuid = new UUID(msb, lsb);
        } else if (uuidSize == 2) {
            // Short UUIDs expand into the Bluetooth base UUID. Bytes 34 12 give 0x1234, which
            // shifts into bits 32 to 47 of the high word and yields
            // 00001234-0000-1000-8000-00805f9b34fb.
            long salt = (long) (data[cursor] & 0xff)
                    + ((long) (data[cursor + 1] & 0xff) << 8);
            UUID base = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");
            long msb = base.getMostSignificantBits() + (salt << 32);
            long lsb = base.getLeastSignificantBits();
            uuid = new UUID(msb, lsb);
        }

        return uuid;
    }

    /**
     * Throws when size is negative or when offset plus size runs past the data; parse relies on
     * this to reject truncated structures.
     */
    private static byte[] copyBytes(final byte[] data, final int offset, final int size) {
        byte[] destination = new byte[size];
        System.arraycopy(data, offset, destination, 0, size);
        return destination;
    }
}
