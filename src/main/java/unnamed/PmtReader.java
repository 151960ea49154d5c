/*
 * Parses one program-map section from a transport-stream payload and registers a PesReader in the
 * shared TsExtractor for each stream entry it can handle. The header is read through a small bit
 * buffer to get the section length and the program-info length. The loop then walks the 5-byte
 * stream entries. Shared state lives in the extractor: seenStreamTypes, payloadReaders and the
 * id3Reader, which is created once and reused. Every call ends with output.endTracks().
 */
package unnamed;

final class PmtReader extends AbstractListener {

	final TsExtractor extractor;
	/**
	 * Five bytes is the largest single read below, which is one stream entry; the header reads use
	 * 3 and 2 bytes of it.
	 */
	private final ParsableBitArray bitArray = new ParsableBitArray(new byte[5]);

	public PmtReader(TsExtractor extractor2) {
		super((byte) 0);
		extractor = extractor2;
	}

	@Override
	public final void onDone() {
	}

	@Override
	public final void onResult(ByteArrayReader data, boolean payloadUnitStart, ExtractorOutput output) {
		int sectionSize = 0;
		// At a payload unit start, the first byte is a pointer field that gives how many bytes to
		// skip before the section begins.
		if (payloadUnitStart) {
			int pointerField = data.readUnsignedByte();
			data.advance(pointerField);
		}
		data.readInto(bitArray, 3);
		// Skips the first byte plus four flag bits, which leaves the 12-bit section length.
		bitArray.skipBits(12);
		int sectionSize2 = bitArray.readBits(12);

		// Skips the seven header bytes that lie between the section length and the program-info
		// length.
		data.advance(7);
		data.readInto(bitArray, 2);
		bitArray.skipBits(4);
		int programInfoLength = bitArray.readBits(12);
		data.advance(programInfoLength);
		if (extractor.id3Reader == null) {
			extractor.id3Reader = new Id3Track(output.track(21));
		}
		// The 9 header bytes after the length field and the 4 trailing bytes are subtracted. For
		// example, length 23 with no program info leaves 10, which is two 5-byte entries; with
		// esInfoLength 0 the count goes 10, 5, 0. A remainder of zero or less ends the loop.
		for (sectionSize = (sectionSize2 - 9 - programInfoLength) - 4; sectionSize > 0;) {
			data.readInto(bitArray, 5);
			int streamType = bitArray.readBits(8);
			bitArray.skipBits(3);
			int elementaryPid = bitArray.readBits(13);
			bitArray.skipBits(4);
			int esInfoLength = bitArray.readBits(12);
			data.advance(esInfoLength);
			sectionSize -= esInfoLength + 5;
			// A type that is already marked seen is passed over, so later PIDs of that type get no
			// reader. Types that get no reader here stay unmarked and are checked again on later
			// entries.
			if (!extractor.seenStreamTypes.get(streamType)) {
				SchemeTarget sticonProperty = null;
				switch (streamType) {
				case 135:
					// Types 135 and 129 get an Ac3Reader only when supportedStreamTypes enables
					// them.
					if (extractor.supportedStreamTypes.get(streamType)) {
						sticonProperty = new Ac3Reader(output.track(streamType));
					}
					break;

				case 15:
					sticonProperty = new AdtsAudioReader(output.track(15));
					break;

				case 21:
					sticonProperty = extractor.id3Reader;
					break;

				case 27:
					// Types 27 and 36 both attach an Eia608Track on output track 256.
					sticonProperty = new H264Reader(output.track(27), new Eia608Track(output.track(256)),
							extractor.timestampAdjuster);
					break;

				case 3:
					sticonProperty = new Mp3Reader(output.track(3));
					break;

				case 4:
					sticonProperty = new Mp3Reader(output.track(4));
					break;

				case 36:
					sticonProperty = new H265Reader(output.track(36), new Eia608Track(output.track(256)));
					break;

				case 129:
					if (extractor.supportedStreamTypes.get(streamType)) {
						sticonProperty = new Ac3Reader(output.track(streamType));
					}
					break;

				default:
					break;
				}
				if (sticonProperty != null) {
					extractor.seenStreamTypes.put(streamType, true);
					extractor.payloadReaders.put(elementaryPid, new PesReader(extractor, sticonProperty));
				}
			}
		}

		output.endTracks();
	}
}
