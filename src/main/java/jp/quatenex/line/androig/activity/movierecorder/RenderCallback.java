/*
 * Events RenderThread reports: renderer built or torn down, setup failure, and a recording's frame
 * rate.
 */
package jp.quatenex.line.androig.activity.movierecorder;

public interface RenderCallback
{

    public abstract void onInitialized();

    public abstract void onFrameTimestamp(long l);

    public abstract void onTeardown();

    public abstract void onError();
}
