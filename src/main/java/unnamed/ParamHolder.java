/*
 * Holder that binds three references fixed at construction with a mutable int count, which starts
 * at zero and is never set here.
 */
package unnamed;

final class ParamHolder {
    public final MediaTrackInfo config;
    public final ParallelArrays target;
    public final SampleSink handler;
    public int count;

    public ParamHolder(MediaTrackInfo config, ParallelArrays target, SampleSink chunkHandler) {
        this.config = config;
        this.target = target;
        this.handler = chunkHandler;
    }
}
