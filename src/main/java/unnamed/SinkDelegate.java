package unnamed;

import java.io.EOFException;

final class SinkDelegate implements EncodedValueWriter
{
    final StatsRecorder recorder;
    
    private SinkDelegate(final StatsRecorder recorder) {
        this.recorder = recorder;
    }
    
    SinkDelegate(final StatsRecorder recorder, final byte unused) {
        this(recorder);
    }
    
    @Override
    public final int getInt(final int id) {
        return StatsRecorder.getInt(id);
    }
    
    @Override
    public final void setLongRange(final int id, final long start, final long size) throws com.google.android.exoplayer.ParserException {
        this.recorder.setLongRange(id, start, size);
    }
    
    @Override
    public final void skip(final int id) throws com.google.android.exoplayer.ParserException {
        this.recorder.skip(id);
    }
    
    @Override
    public final void setLong(final int id, final long value) throws com.google.android.exoplayer.ParserException {
        this.recorder.setLong(id, value);
    }
    
    @Override
    public final void setDouble(final int id, final double value) {
        this.recorder.setDouble(id, value);
    }
    
    @Override
    public final void setString(final int id, final String value) throws com.google.android.exoplayer.ParserException {
        this.recorder.setString(id, value);
    }
    
    @Override
    public final void readSample(final int id, final int size, final StreamInput streamInput) throws com.google.android.exoplayer.ParserException, EOFException, InterruptedException {
        this.recorder.readSample(id, size, streamInput);
    }
}
