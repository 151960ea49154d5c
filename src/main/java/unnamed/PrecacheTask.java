/*
 * Runnable that opens the stream through the data source and runs the selected extractor over it
 * until the extractor reports a result other than 0 or the task stops. When the extractor returns
 * 1, the source is closed and reopened at the position the extractor stored. When the run ends, by
 * finishing or failing, the task's key is removed from the owner's task map.
 */
package unnamed;

import android.net.Uri;

final class PrecacheTask
    implements Runnable
{
  final MediaCacheManager owner;
  private final Uri uri;
  private final DataSource dataSource;
  private final ExtractorSelector2 extractorSelector;
  private final String key;
  private final PositionHolder position;
  /**
   * volatile because it is read on each loop pass while run() executes on its own thread.
   */
  private volatile boolean stopped;
  private boolean firstRun;

  public PrecacheTask(MediaCacheManager owner, Uri uri, String key, DataSource dataSource, ExtractorSelector2 extractorSelector)
  {
    this.owner = owner;
    this.uri = uri;
    this.dataSource = dataSource;
    this.extractorSelector = extractorSelector;
    this.key = key;
    this.position = new PositionHolder();
    this.position.position = 0L;
    this.firstRun = true;
  }

  @Override
  public final void run()
  {
    try
    {
      int i = 0;
      while ((i == 0) && (!this.stopped))
      {
        StreamInput input = null;
        try
        {
          long l = this.position.position;
          long l1 = this.dataSource.open(new DataSpec(this.uri, l, -1L, this.key));
          // An unknown length of -1 stays -1; otherwise it becomes an end position, e.g. open at
          // 5000 returning 20000 gives 25000.
          if (l1 != -1L)
            l1 += l;
          input = new BufferedDataReader(this.dataSource, l, l1);
          SampleExtractor localSampleExtractor = this.extractorSelector.selectExtractor(input);
          // The extractor state is reset (release) only on the first open; later reopens continue with the
          // same extractor state.
          if (this.firstRun)
          {
            localSampleExtractor.release();
            this.firstRun = false;
          }
          while ((i == 0) && (!this.stopped))
            i = localSampleExtractor.read(input, this.position);
        }
        catch (Exception localException)
        {
          ErrorReporter localErrorReporter = PlayerUtil.getErrorReporter();
          // Interrupts are rethrown without being reported.
          if ((localErrorReporter != null) && (!(localException instanceof InterruptedException)))
            localErrorReporter.report(new PrecacheException("Failed precache in MMFileCacheInjector.", localException), "MMFileCacheInjector", "Failed precache.", "MMFileCacheInjector");
          throw localException;
        }
        finally
        {
          // a result of 1 means: open again at the offset the extractor stored in the position holder
          if (i == 1)
            i = 0;
          else if (input != null)
            this.position.position = input.getPosition();
          // The source is closed after every pass, so each reopen starts a fresh connection.
          this.dataSource.close();
        }
      }
    }
    catch (Exception localException1)
    {
      // run() cannot throw checked exceptions, so failures are wrapped.
      throw new RuntimeException(localException1);
    }
    finally
    {
      // The task map is shared with the owner, so removal happens under its lock.
      synchronized (this.owner.tasks)
      {
        this.owner.tasks.remove(this.key);
      }
    }
  }
}
