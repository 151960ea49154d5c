package unnamed;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.SpotResult;

/**
 * A failed lookup has its own method next to onResult.
 */
public abstract interface ListCallback
{
  public abstract void onFailure();

  public abstract void onResult(List<SpotResult> results);
}
