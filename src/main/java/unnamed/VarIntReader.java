/*
 * Reads one variable-length integer whose length, from 1 to 8 bytes, is set by the position of the
 * highest set bit in the first byte. state records that the first byte has been read, so a call
 * that throws while reading the rest resumes there on the next call unless reset is called. A
 * first byte of 0 has no set bit and is rejected.
 */
package unnamed;

import java.io.EOFException;

final class VarIntReader
{
	private static final int[] MASKS = new int[] { 1 << 7, 1 << 6, 1 << 5, 1 << 4, 1 << 3, 1 << 2, 1 << 1, 1 << 0 };
	
	private final byte[] buffer = new byte[8];
	private int state;
	private int length;
	
	public VarIntReader()
	{
	}
	
	public final void reset()
	{
		state = 0;
		length = 0;
	}
	
	public final long readVarInt(StreamInput input, boolean ignoreEOF, boolean removeMask) throws EOFException, InterruptedException
	{
		// STATE : 0
		if (state == 0)
		{
			// 첫번째 바이트를 읽는다.
			if(!input.readOptionally(buffer, 0, 1, ignoreEOF))
			{
				return -1;
			}
			
			// 첫번째 바이트로부터 length를 유추한다.
			int first = buffer[0] & 0xFF;
			length = -1;
			for (int j = 0; j < MASKS.length; j++)
		     {
		          if((MASKS[j] & first) != 0)
		          {
		               length = j + 1;
		               break;
		          }
		     }
		     if(length == -1)
		     {
		          throw new IllegalStateException("No valid varint length mask found");
		     }
			state = 1;
		}
		
		// STATE : 1

	     // length에 따른 나머지 바이트를 읽는다.
		input.readFully(buffer, 1, length - 1);

	     // 첫번째 바이트의 varint mask를 제거한다.
		if (removeMask)
		{
			// For example, bytes 0x41 0x23 give length 2; clearing mask 0x40 leaves 0x01, and the
			// big-endian result is 0x0123 = 291, or 0x4123 without removal.
			buffer[0] &= ~MASKS[length - 1];
		}
		
		// long 타입으로 변환한다.
		long rv = 0;
		for (int j = 0; j < length; j++)
		{
			rv <<= 8;
			rv |= ((buffer[j] & 0xFF));
		}
		state = 0;
		return rv;
	}
	
	public final int getLength()
	{
		return length;
	}
}
