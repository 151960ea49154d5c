/*
 * Holds the SampleSink given at construction; subclasses implement start, reset and apply, which
 * takes a reader, a timestamp and a keyframe flag.
 */
package unnamed;

abstract class SchemeTarget
{
    protected final SampleSink handler;

    protected SchemeTarget(SampleSink handler)
    {
        this.handler = handler;
    }

    public abstract void start();

    public abstract void apply(ByteArrayReader source, long timestampUs, boolean keyframe);

    public abstract void reset();
}
