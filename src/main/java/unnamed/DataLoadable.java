/*
 * Loads one resource: load opens a DataSource2 over the parsed URI, hands it to the parser and
 * keeps the parsed value. cancel only sets a flag that callers can poll through isCanceled.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class DataLoadable<T> implements Loadable {
  private final Fetcher fetcher;
  private final DataSpec dataSpec;
  private final Parser<T> parser;
  /**
   * Volatile so that a thread other than the loader sees the value; it stays null until a parse
   * succeeds.
   */
  private volatile T result;
  private volatile boolean canceled;

  public DataLoadable(String uri, Fetcher fetcher, Parser<T> parser) {
    this.fetcher = fetcher;
    this.parser = parser;
    this.dataSpec = new DataSpec(Uri.parse(uri));
  }

  public final T getResult() {
    return result;
  }

  @Override
  public final void cancel() {
    canceled = true;
  }

  @Override
  public final boolean isCanceled() {
    return canceled;
  }

  @Override
  public final void load() throws IOException {
    DataSource2 source = new DataSource2(fetcher, dataSpec);
    try {
      source.open();
      result = parser.parse(fetcher.getUri(), source);
    } finally {
      // Runs even when open or parse throws, so the source is released either way.
      source.close();
    }
  }
}
