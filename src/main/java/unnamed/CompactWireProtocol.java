package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TProtocolException;

public final class CompactWireProtocol extends TProtocol
{
	private static final TStruct emptyStruct;
	private static final TField stopField;
	private static final byte[] typeCodes;
	private static final byte[] decodeTable;
	private static final byte[][] bitPatterns;
	private static final byte[] hexDigits;

	private byte lastFieldType;
	private ShortStack fieldIdStack;
	private short lastFieldId;
	private LongStack boolMaskStack;
	private long boolFieldMask;
	private byte[] boolBits;
	private int boolBitCount;
	private IntStack fieldCountStack;
	private byte[] fieldTypes;
	private int fieldTypeIndex;
	private String[] stringTable;
	private Map<String, Integer> stringIndex;
	private long lastI64Value;
	private WriteBuffer writeBuffer;
	private Map<Integer, LongStack> pendingBoolStacks;
	byte[] varint32Buf;
	byte[] varint64Buf;
	byte[] scratch;
	private byte[] singleByte;
	byte[] readBuf;

	static
	{
		emptyStruct = new TStruct("");
		stopField = new TField("", (byte) 0, (short) 0);
		typeCodes = new byte[16];

		typeCodes[0x0] = 0x0;
		typeCodes[0x2] = 0x1;
		typeCodes[0x3] = 0x3;
		typeCodes[0x6] = 0x4;
		typeCodes[0x8] = 0x5;
		typeCodes[0xA] = 0x6;
		typeCodes[0x4] = 0x7;
		typeCodes[0xB] = 0x8;
		typeCodes[0xF] = 0x9;
		typeCodes[0xE] = 0xA;
		typeCodes[0xD] = 0xB;
		typeCodes[0xC] = 0xC;

		decodeTable = new byte[512];
		bitPatterns = new byte[18][];

		registerPattern(new byte[]
			{}, (byte) 2);
		registerPattern(new byte[]
			{}, (byte) 3);
		registerPattern(new byte[]
			{}, (byte) 4);
		registerPattern(new byte[]
			{}, (byte) 6);
		registerPattern(new byte[]
			{}, (byte) 8);
		registerPattern(new byte[]
			{}, (byte) 10);
		registerPattern(new byte[]
			{}, (byte) 11);
		registerPattern(new byte[]
			{}, (byte) 12);
		registerPattern(new byte[]
			{}, (byte) 13);
		registerPattern(new byte[]
			{}, (byte) 14);
		registerPattern(new byte[]
			{}, (byte) 15);
		registerPattern(new byte[]
			{}, (byte) 16);
		registerPattern(new byte[]
			{}, (byte) 17);

		byte[] digits = new byte[16];
		digits[0] = 48;
		digits[1] = 49;
		digits[2] = 50;
		digits[3] = 51;
		digits[4] = 52;
		digits[5] = 53;
		digits[6] = 54;
		digits[7] = 55;
		digits[8] = 56;
		digits[9] = 57;
		digits[10] = 97;
		digits[11] = 98;
		digits[12] = 99;
		digits[13] = 100;
		digits[14] = 101;
		digits[15] = 102;
		hexDigits = digits;
	}

	public CompactWireProtocol(ByteTransport transport)
	{
		super(transport);
		fieldIdStack = new ShortStack(4);
		lastFieldId = 0;
		boolMaskStack = new LongStack();
		boolFieldMask = 0L;
		boolBits = new byte[64];
		boolBitCount = 0;
		fieldCountStack = new IntStack();
		varint32Buf = new byte[5];
		varint64Buf = new byte[10];
		scratch = new byte[256];
		singleByte = new byte[1];
		readBuf = new byte[1];
	}

	// Stores a type's bit pattern and marks its leaf in the binary decode tree
	private static void registerPattern(byte[] pattern, byte type)
	{
		int code = 0;
		bitPatterns[type] = pattern;
		for (byte bit : pattern)
		{
			if (bit == 0)
				code = code * 2 + 1;
			else if (bit == 1)
				code = code * 2 + 2;
		}
		decodeTable[code] = type;
	}

	private static int hexValue(byte c)
	{
		return c >= 97 ? c + 10 - 97 : c - 48;
	}

	@Override
	public final void writeMessageBegin(TMessage message)
	{
		writeBuffer = new WriteBuffer();
		Arrays.fill(boolBits, (byte) 0);
		boolBitCount = 0;
		lastI64Value = 0L;
		stringIndex = new LinkedHashMap<String, Integer>();
		pendingBoolStacks = new TreeMap<Integer, LongStack>();
		writeRawByte((byte) -110);
		writeRawByte((byte) (message.b << 5 & 224 | 1));
		writeVarint32Raw(message.c);
	}

	// Begins a struct: saves the outer field state and remembers where the struct starts
	@Override
	public final void a()
	{
		fieldIdStack.push(lastFieldId);
		lastFieldId = 0;
		boolMaskStack.push(boolFieldMask);
		boolFieldMask = 0L;
		fieldCountStack.push(writeBuffer.getLength());
	}

	// Ends a struct: queues its field mask for insertion at the struct's start offset
	@Override
	public final void b()
	{
		int count = fieldCountStack.pop();
		if (pendingBoolStacks.get(count) == null)
		{
			pendingBoolStacks.put(count, new LongStack());
		}
		pendingBoolStacks.get(count).push(boolFieldMask);
		lastFieldId = fieldIdStack.pop();
		boolFieldMask = boolMaskStack.pop();
	}

	@Override
	public final void c()
	{
	}

	@Override
	public final void writeFieldBegin(TField field)
	{
		try
		{
			lastFieldType = field.b;
			lastFieldId = field.c;
			if (field.c > 63)
			{
				throw new TException(" field id exceeded the max: 63");
			}

			if (field.b != 10)
			{
				if (field.b != 11)
				{
					writeTypeBits(field.b);
				}
				boolFieldMask |= 1L << field.c;
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final void writeMapBegin(TMap map)
	{
		if (map.c == 0)
		{
			writeByte((byte) 0);
		}
		else
		{
			writeVarint32(map.c);

			byte keyType = map.a;
			int keyCode = typeCodes[keyType] << 4;

			byte valueType = map.b;
			writeByte((byte) (keyCode | typeCodes[valueType]));
		}
	}

	@Override
	public final void writeListBegin(TList list)
	{
		writeFieldHeader(list.a, list.b);
	}

	@Override
	public final void writeSetBegin(TSet set)
	{
		writeFieldHeader(set.a, set.b);
	}

	@Override
	public final void writeBool(boolean value)
	{
		writeByte((byte) (value ? 1 : 0));
	}

	@Override
	public final void writeByte(byte value)
	{
		writeBuffer.write(value);
	}

	@Override
	public final void writeI16(short value)
	{
		writeVarint32(zigzag32(value));
	}

	@Override
	public final void writeI32(int value)
	{
		writeVarint32(zigzag32(value));
	}

	@Override
	public final void writeI64(long value)
	{
		if (lastFieldType != 10)
		{
			writeVarint64(zigzag64(value));
		}
		else if (value != 0L)
		{
			writeTypeBits((byte) 10);
			boolFieldMask |= 1L << lastFieldId;
			writeVarint64(zigzag64(value));
		}
	}

	@Override
	public final void writeDouble(double value)
	{
		byte[] data = new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
		long bits = Double.doubleToLongBits(value);
		data[0] = (byte) (bits & 0xFF);
		data[1] = (byte) ((bits >> 8) & 0xFF);
		data[2] = (byte) ((bits >> 16) & 0xFF);
		data[3] = (byte) ((bits >> 24) & 0xFF);
		data[4] = (byte) ((bits >> 32) & 0xFF);
		data[5] = (byte) ((bits >> 40) & 0xFF);
		data[6] = (byte) ((bits >> 48) & 0xFF);
		data[7] = (byte) ((bits >> 56) & 0xFF);
		writeBuffer.write(data, 0, 8);
	}

	@Override
	public final void writeString(String str)
	{
		try
		{
			try
			{
				byte[] bytes = str.getBytes("UTF-8");
				writeBytesValue(bytes, 0, bytes.length);
			}
			catch (UnsupportedEncodingException encodingError)
			{
				throw new TException("UTF-8 not supported!");
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final void writeBinary(ByteBuffer buffer)
	{
		int length = buffer.limit() - buffer.position();
		writeBytesValue(buffer.array(), buffer.position() + buffer.arrayOffset(), length);
	}

	// Decimal strings are written as delta-encoded longs, 33-char hex ids via the string table
	private void writeBytesValue(byte[] data, int offset, int length)
	{
		int type = 11;
		if (lastFieldType == 11)
		{
			if (length > 0)
			{
				type = 16;
				int pos = offset;
				while (pos < offset + length)
				{
					if (length > 18 || (49 > data[pos] || data[pos] > 57) && (data[pos] != 48 || pos == offset))
					{
						if (length != 33 || pos != offset && (48 > data[pos] || data[pos] > 57) && (97 > data[pos] || data[pos] > 102))
						{
							type = 11;
							break;
						}
						type = 17;
					}
					++pos;
				}
			}
			writeTypeBits((byte) type);
		}
		if (type == 16)
		{
			long value = 0L;
			int pos = offset;
			while (pos < offset + length)
			{
				value = value * 10L + (data[pos] - 48);
				++pos;
			}
			writeI64(value - lastI64Value);
			lastI64Value = value;
			return;
		}
		if (type == 17)
		{
			String str = new String(data, offset, length);
			Integer index = stringIndex.get(str);
			if (index != null)
			{
				writeVarint32(index);
			}
			else
			{
				Integer newIndex = stringIndex.size();
				writeVarint32(newIndex);
				stringIndex.put(str, newIndex);
			}
			return;
		}

		writeVarint32(length);
		writeBuffer.write(data, offset, length);
	}

	private void writeTypeBits(byte type)
	{
		byte[] pattern = bitPatterns[type];
		if (boolBitCount + pattern.length > boolBits.length)
		{
			boolBits = resize(boolBits, boolBits.length + 64);
		}
		System.arraycopy(pattern, 0, boolBits, boolBitCount, pattern.length);
		int start = boolBitCount;
		boolBitCount = start + pattern.length;
	}

	// Flushes the packed type bits, the string table and the body with struct field masks inserted
	@Override
	public final void d()
	{
		byte[] packed = new byte[boolBitCount / 8 + 1];
		int byteIndex = -1;
		for (int bitIndex = 0; bitIndex < boolBitCount; ++bitIndex)
		{
			if (bitIndex % 8 == 0)
				++byteIndex;
			if (boolBits[bitIndex] == 1)
				packed[byteIndex] = (byte) ((long) packed[byteIndex] | 1L << 7 - bitIndex % 8);
		}
		writeVarint32Raw(byteIndex + 1);
		e.write(packed, 0, byteIndex + 1);
		writeVarint32Raw(stringIndex.size());
		for (Map.Entry<String, Integer> entry : stringIndex.entrySet())
		{
			byte[] bytes = entry.getKey().getBytes();
			byte[] encoded = new byte[17];
			encoded[0] = bytes[0];
			for (int pos = 1; pos <= 16; ++pos)
			{
				encoded[pos] = (byte) (hexValue(bytes[pos * 2 - 1]) << 4
					| hexValue(bytes[pos * 2]) & 15);
			}
			e.write(encoded, 0, 17);
		}
		int lastIndex = 0;
		int start = 0;
		for (Map.Entry<Integer, LongStack> entry : pendingBoolStacks.entrySet())
		{
			lastIndex = entry.getKey();
			e.write(writeBuffer.getArray(), start, lastIndex - start);
			while (entry.getValue().hasElements())
			{
				int count = encodeVarint64(entry.getValue().pop());
				e.write(varint64Buf, 0, count);
			}
			start = lastIndex;
		}
		e.write(writeBuffer.getArray(), lastIndex, writeBuffer.getLength() - lastIndex);
	}

	private void writeFieldHeader(byte type, int size)
	{
		if (size <= 14)
		{
			writeByte((byte) (size << 4 | typeCodes[type]));
		}
		else
		{
			writeByte((byte) (typeCodes[type] | 0xF0));
			writeVarint32(size);
		}
	}

	private void writeVarint32(int value)
	{
		int len = encodeVarint32(value);
		writeBuffer.write(varint32Buf, 0, len);
	}

	private void writeVarint32Raw(int value)
	{
		int len = encodeVarint32(value);
		e.write(varint32Buf, 0, len);
	}

	private int encodeVarint32(int value)
	{
		int index = 0;
		while ((value & -128) != 0)
		{
			varint32Buf[index] = (byte) (value & 127 | 128);
			value >>>= 7;
			++index;
		}
		varint32Buf[index] = (byte) value;
		return index + 1;
	}

	private void writeVarint64(long value)
	{
		int len = encodeVarint64(value);
		writeBuffer.write(varint64Buf, 0, len);
	}

	private int encodeVarint64(long value)
	{
		int index = 0;
		while ((-128 & value) != 0L)
		{
			varint64Buf[index] = (byte) (127L & value | 128L);
			value >>>= 7;
			++index;
		}
		varint64Buf[index] = (byte) value;
		return index + 1;
	}

	private static long zigzag64(long value)
	{
		return value << 1 ^ value >> 63;
	}

	private static int zigzag32(int value)
	{
		return value << 1 ^ value >> 31;
	}

	private void writeRawByte(byte value)
	{
		singleByte[0] = value;
		e.write(singleByte);
	}

	@Override
	public final TMessage readMessageBegin() throws TProtocolException
	{
		byte protocolId = readByte();
		if (protocolId != -110)
		{
			throw new TProtocolException("Expected protocol id " + Integer.toHexString(-110) + " but got "
				+ Integer.toHexString(protocolId), (byte) 0);
		}

		byte versionByte = readByte();
		byte version = (byte) (versionByte & 31);
		if (version != 1)
		{
			throw new TProtocolException("Expected version 1 but got " + version, (byte) 0);
		}

		int seqid = readVarint32();
		lastI64Value = 0L;
		fieldTypeIndex = 0;
		readFieldTypes();
		readStringTable();

		return new TMessage(null, (byte) (versionByte >> 5 & 7), seqid);
	}

	private void readStringTable()
	{
		int size = readVarint32();
		if (size < 0)
		{
			throw rethrow(new TProtocolException("Negative length: " + size, (byte) 0));
		}
		List<String> entries = new ArrayList<String>();
		for (int index = 0; index < size; ++index)
		{
			byte[] encoded = readBytes(17);
			byte[] decoded = new byte[33];
			decoded[0] = encoded[0];
			for (int pos = 1; pos < encoded.length; ++pos)
			{
				int high = (encoded[pos] >> 4) & 0xF;
				decoded[pos * 2 - 1] = hexDigits[high];
				int low = encoded[pos] & 0xF;
				decoded[pos * 2] = hexDigits[low];
			}
			entries.add(new String(decoded));
		}
		stringTable = entries.toArray(new String[entries.size()]);
	}

	private void readFieldTypes()
	{
		int size = readVarint32();
		byte[] encoded = readBytes(size);
		fieldTypes = new byte[size * 2];
		int outIndex = 0;
		int node = 0;
		for (byte b : encoded)
		{
			int mask = 128;
			for (int bit = 0; bit < 8; ++bit)
			{
				if ((b & mask) == 0)
				{
					node = node * 2 + 1;
				}
				else
				{
					node = node * 2 + 2;
				}
				if (decodeTable[node] != 0)
				{
					if (outIndex >= fieldTypes.length)
					{
						fieldTypes = resize(fieldTypes, fieldTypes.length + 4);
					}
					fieldTypes[outIndex] = decodeTable[node];
					++outIndex;
					node = 0;
				}
				mask >>= 1;
			}
		}
	}

	@Override
	public final TStruct readStructBegin()
	{
		fieldIdStack.push(lastFieldId);
		lastFieldId = 0;
		boolMaskStack.push(boolFieldMask);
		boolFieldMask = readVarint64();
		return emptyStruct;
	}

	// Ends reading a struct: restores the outer field state
	@Override
	public final void g()
	{
		lastFieldId = fieldIdStack.pop();
		boolFieldMask = boolMaskStack.pop();
	}

	@Override
	public final TField readFieldBegin()
	{
		if (lastFieldId > 63 || boolFieldMask >>> lastFieldId == 0L)
		{
			return stopField;
		}
		for (short bit = lastFieldId; bit <= 63; ++bit)
		{
			if ((boolFieldMask & 1L << bit) == 0L) continue;
			lastFieldId = bit;
			break;
		}
		lastFieldType = fieldTypes[fieldTypeIndex++];
		byte fieldType = lastFieldType == 16 || lastFieldType == 17 ? 11 : lastFieldType;
		return new TField(null, fieldType, lastFieldId++);
	}

	@Override
	public final TMap readMapBegin()
	{
		int size = readVarint32();
		byte sizeTypes = size == 0 ? 0 : readByte();
		return new TMap(toThriftType((byte) (sizeTypes >> 4)), toThriftType((byte) (sizeTypes & 15)),
			size);
	}

	@Override
	public final TList readListBegin()
	{
		byte header = readByte();
		int sizeNibble = header >> 4 & 15;
		int count = sizeNibble == 15 ? readVarint32() : sizeNibble;
		byte elemType = toThriftType(header);
		return new TList(elemType, count);
	}

	@Override
	public final TSet readSetBegin()
	{
		return new TSet(readListBegin());
	}

	@Override
	public final boolean readBool()
	{
		return readByte() == 1;
	}

	@Override
	public final byte readByte()
	{
		e.readAll(readBuf, 1);
		return readBuf[0];
	}

	@Override
	public final short readI16()
	{
		return (short) unZigzag32(readVarint32());
	}

	@Override
	public final int readI32()
	{
		return unZigzag32(readVarint32());
	}

	@Override
	public final long readI64()
	{
		long raw = readVarint64();
		return -(raw & 1L) ^ raw >>> 1;
	}

	@Override
	public final double readDouble()
	{
		byte[] bytes = new byte[8];
		e.readAll(bytes, 8);
		long bits = (bytes[7] & 255L) << 56 | (bytes[6] & 255L) << 48 | (bytes[5] & 255L) << 40
			| (bytes[4] & 255L) << 32 | (bytes[3] & 255L) << 24 | (bytes[2] & 255L) << 16
			| (bytes[1] & 255L) << 8;
		return Double.longBitsToDouble(bits | bytes[0] & 255L);
	}

	@Override
	public final String readString()
	{
		try
		{
			String result;
			if (lastFieldType == 16)
			{
				lastI64Value += readI64();
				result = String.valueOf(lastI64Value);
			}
			else if (lastFieldType == 17)
			{
				int index = readVarint32();
				if (stringTable == null || index < 0 || index >= stringTable.length)
				{
					throw new TProtocolException("Invalid string table index: " + index, (byte) 0);
				}
				result = stringTable[index];
			}
			else
			{
				int size = readVarint32();
				if (size == 0)
					result = "";
				else
				{
					try
					{
						result = new String(readBytes(size), "UTF-8");
					}
					catch (UnsupportedEncodingException encodingError)
					{
						throw new TException("UTF-8 not supported!");
					}
				}
			}
			return result;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final ByteBuffer readBinary()
	{
		int size = readVarint32();
		ByteBuffer buffer;
		if (size == 0)
		{
			buffer = ByteBuffer.wrap(new byte[0]);
		}
		else
		{
			buffer = ByteBuffer.wrap(readBytes(size));
		}
		return buffer;
	}

	private byte[] readBytes(int length)
	{
		if (length < 0)
		{
			throw rethrow(new TProtocolException("Negative length: " + length, (byte) 0));
		}
		byte[] result;
		if (length == 0)
		{
			result = new byte[0];
		}
		else
		{
			byte[] chunk = new byte[Math.min(length, 8192)];
			result = new byte[chunk.length];
			int filled = 0;
			while (filled < length)
			{
				int count = Math.min(length - filled, chunk.length);
				e.readAll(chunk, count);
				if (filled + count > result.length)
				{
					result = resize(result, (int) Math.min((long) length, Math.max(2L * result.length, (long) filled + count)));
				}
				System.arraycopy(chunk, 0, result, filled, count);
				filled += count;
			}
		}
		return result;
	}

	private int readVarint32()
	{
		int shift = 0;
		int result = 0;
		while (true)
		{
			byte b = readByte();
			result |= (b & 127) << shift;
			if ((b & 128) != 128)
			{
				break;
			}
			shift += 7;
		}
		return result;
	}

	private long readVarint64()
	{
		int shift = 0;
		long result = 0L;
		while (true)
		{
			byte b = readByte();
			result |= (long) (b & 127) << shift;
			if ((b & 128) != 128)
			{
				break;
			}
			shift += 7;
		}
		return result;
	}

	private static int unZigzag32(int value)
	{
		return value >>> 1 ^ -(value & 1);
	}

	private static byte toThriftType(byte code)
	{
		try
		{
			int thriftType = 0;
			switch ((byte) (code & 15))
			{
				case 0: {
					break;
				}
				case 1:
				case 2: {
					thriftType = 2;
					break;
				}
				case 3: {
					thriftType = 3;
					break;
				}
				case 4: {
					thriftType = 6;
					break;
				}
				case 5: {
					thriftType = 8;
					break;
				}
				case 6: {
					thriftType = 10;
					break;
				}
				case 7: {
					thriftType = 4;
					break;
				}
				case 8: {
					thriftType = 11;
					break;
				}
				case 9: {
					thriftType = 15;
					break;
				}
				case 10: {
					thriftType = 14;
					break;
				}
				case 11: {
					thriftType = 13;
					break;
				}
				case 12: {
					thriftType = 12;
					break;
				}
				default:
					throw new TProtocolException("" + (byte) (code & 15), (byte) 0);
			}
			return (byte) thriftType;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	private static byte[] resize(byte[] data, int length)
	{
		byte[] result = new byte[length];
		System.arraycopy(data, 0, result, 0, Math.min(data.length, length));
		return result;
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
