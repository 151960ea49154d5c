/*
 * Stops the video engine, ignoring any exception or error thrown, including the one from a null
 * engine.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

final class ReleaseRunnable
    implements Runnable
{
  ReleaseRunnable(VideoPlayer player)
  {
    this.player = player;
  }

  @Override
  public final void run()
  {
    try
    {
      player.videoEngine.stop();
    }
    catch (Exception e)
    {
    }
    catch (Error e)
    {
    }
  }

  private final VideoPlayer player;
}
