/*
 * Declares four remote account calls that return their results directly and report every failure
 * by throwing TProtocolException, ServiceException or TApplicationException; only authenticate
 * takes raw credentials, while the profile calls take a RequestContext.
 */
package unnamed;

public interface AccountService extends Service2 {

  public UserAgeResult authenticate(String username, String password) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  public RequestTokenResult getProfile(RequestContext requestContext) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  public UserAgeType getProfileImage(RequestContext requestContext, String target, String imageSubsystem) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  public String getServerVersion() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

}
