package unnamed;

public interface PointService extends Service2 {
  /**
   * The client rethrows its failures without declaring them; this declaration lets callers catch
   * TException.
   */
  Balance getPointBalance(Request paramRequest) throws TException;
}
