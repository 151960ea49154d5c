package unnamed;

public interface PointService extends Service2 {
  /**
   * Declares no checked exceptions, so failures can only be unchecked.
   */
  PointBalance getPointBalance(PointBalanceRequest paramPointBalanceRequest);
}
