package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads an H.265 (HEVC) elementary stream from transport stream PES packets, like H264Reader: one
 * PES packet is written as one sample when the next starts, IRAP pictures are sync samples, the
 * format (size, VPS, SPS, PPS) is set once all three parameter sets were seen, and prefix SEI
 * messages go to the caption reader.
 */
final class H265Reader extends SchemeTarget {

    private static final int NAL_VPS = 32;
    private static final int NAL_SPS = 33;
    private static final int NAL_PPS = 34;
    private static final int NAL_PREFIX_SEI = 39;

    private final SchemeTarget seiReader;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private long pendingTimeUs;
    private boolean hasPending;
    private boolean formatSet;
    private byte[] vps;
    private byte[] sps;
    private byte[] pps;

    H265Reader(SampleSink output, SchemeTarget seiReader) {
        super(output);
        this.seiReader = seiReader;
    }

    @Override
    public void start() {
        this.pending.reset();
        this.hasPending = false;
    }

    @Override
    public void apply(ByteArrayReader source, long timeUs, boolean startOfPacket) {
        if (startOfPacket) {
            flush();
            this.pendingTimeUs = timeUs;
            this.hasPending = true;
        }
        if (!this.hasPending) {
            source.setPosition(source.getLimit());
            return;
        }
        int length = source.remaining();
        this.pending.write(source.buffer, source.getPosition(), length);
        source.advance(length);
    }

    @Override
    public void reset() {
        start();
    }

    private void flush() {
        if (!this.hasPending || this.pending.size() == 0) {
            this.pending.reset();
            return;
        }
        byte[] data = this.pending.toByteArray();
        this.pending.reset();
        boolean keyframe = false;
        for (int[] nal : H264Reader.findNalUnits(data)) {
            int start = nal[0];
            int end = nal[1];
            if (end - start < 2) {
                continue;
            }
            int type = (data[start] >> 1) & 0x3f;
            if (type >= 16 && type <= 21) {
                keyframe = true;
            } else if (type == NAL_VPS && this.vps == null) {
                this.vps = Arrays.copyOfRange(data, start, end);
            } else if (type == NAL_SPS && this.sps == null) {
                this.sps = Arrays.copyOfRange(data, start, end);
            } else if (type == NAL_PPS && this.pps == null) {
                this.pps = Arrays.copyOfRange(data, start, end);
            } else if (type == NAL_PREFIX_SEI && this.seiReader != null) {
                byte[] payload = H264Reader.unescape(data, start + 2, end);
                this.seiReader.apply(new ByteArrayReader(payload), this.pendingTimeUs, true);
            }
        }
        if (!this.formatSet && this.vps != null && this.sps != null && this.pps != null) {
            int[] size = parseSpsSize(H264Reader.unescape(this.sps, 2, this.sps.length));
            List<byte[]> init = new ArrayList<byte[]>();
            ByteArrayOutputStream csd = new ByteArrayOutputStream();
            for (byte[] set : new byte[][] { this.vps, this.sps, this.pps }) {
                byte[] withCode = H264Reader.withStartCode(set);
                csd.write(withCode, 0, withCode.length);
            }
            init.add(csd.toByteArray());
            this.handler.setMediaFormat(com.google.android.exoplayer.MediaFormat.createVideoFormat("video/hevc",
                    com.google.android.exoplayer.MediaFormat.NO_VALUE, -1L, size[0], size[1], init));
            this.formatSet = true;
        }
        if (!this.formatSet) {
            return;
        }
        this.handler.writeSampleData(new ByteArrayReader(data), data.length);
        this.handler.writeSampleMetadata(this.pendingTimeUs, keyframe ? 1 : 0, data.length, 0, null);
    }

    /** Width and height from an unescaped SPS payload (after the two NAL header bytes). */
    private static int[] parseSpsSize(byte[] rbsp) {
        H264Reader.ExpGolombReader r = new H264Reader.ExpGolombReader(rbsp);
        r.skipBits(4); // sps_video_parameter_set_id
        int maxSubLayersMinus1 = r.readBits(3);
        r.skipBits(1); // sps_temporal_id_nesting_flag
        // profile_tier_level: general part and level
        r.skipBits(88);
        r.skipBits(8);
        boolean[] profilePresent = new boolean[maxSubLayersMinus1];
        boolean[] levelPresent = new boolean[maxSubLayersMinus1];
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            profilePresent[i] = r.readBits(1) == 1;
            levelPresent[i] = r.readBits(1) == 1;
        }
        if (maxSubLayersMinus1 > 0) {
            r.skipBits(2 * (8 - maxSubLayersMinus1));
        }
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (profilePresent[i]) {
                r.skipBits(88);
            }
            if (levelPresent[i]) {
                r.skipBits(8);
            }
        }
        r.readUe(); // sps_seq_parameter_set_id
        int chromaFormatIdc = r.readUe();
        if (chromaFormatIdc == 3) {
            r.skipBits(1);
        }
        int width = r.readUe();
        int height = r.readUe();
        if (r.readBits(1) == 1) { // conformance_window_flag
            int left = r.readUe();
            int right = r.readUe();
            int top = r.readUe();
            int bottom = r.readUe();
            int subWidth = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
            int subHeight = chromaFormatIdc == 1 ? 2 : 1;
            width -= subWidth * (left + right);
            height -= subHeight * (top + bottom);
        }
        return new int[] { width, height };
    }
}
