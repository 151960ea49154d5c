package unnamed;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.ResultEntry;

/**
 * The empty outcome has its own method next to onResult.
 */
public abstract interface ListCallback
{
  public abstract void onEmpty();

  public abstract void onResult(List<ResultEntry> results);
}
