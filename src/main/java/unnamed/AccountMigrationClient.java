/*
 * Client stubs for four remote calls, covering account-migration tokens and E2EE login. Each call
 * is split into a send half and a recv half. A send method copies its parameters into a fresh args
 * struct and passes it, with the call's name, to the inherited a. Its recv partner builds an empty
 * result struct and passes it to a under the same name, then inspects it. In the three recv
 * methods that return a value, a set success is returned, a carried ServiceException is thrown,
 * and a result holding neither becomes a TApplicationException.
 */
package unnamed;

import java.nio.ByteBuffer;
import org.apache.thrift.protocol.TProtocol;

public final class AccountMigrationClient extends TServiceClient
{
  public AccountMigrationClient(TProtocol protocol)
  {
    super(protocol, protocol);
  }
  
  public final void issueTokenForAccountMigration(String value)
  {
    IssueTokenForAccountMigrationArgs args = new IssueTokenForAccountMigrationArgs();
    args.value = value;
    a("issueTokenForAccountMigration", args);
  }
  
  public final MigrationToken recvIssueTokenForAccountMigration()
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
  {
    IssueTokenForAccountMigrationResult result = new IssueTokenForAccountMigrationResult();
    a(result, "issueTokenForAccountMigration");
    // Success is checked before clientException, so a result holding both returns the token and
    // the exception is dropped.
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.clientException != null) {
      throw result.clientException;
    }
    // Reached only when the result holds neither a token nor an exception; the message names the
    // call that came back empty.
    throw new TApplicationException(5, "issueTokenForAccountMigration failed: unknown result");
  }
  
  public final void issueTokenForAccountMigrationSettings(boolean enforce)
  {
    IssueTokenForAccountMigrationSettingsArgs args = new IssueTokenForAccountMigrationSettingsArgs();
    args.enforce = enforce;
    // Enforce is a primitive, so its set flag must be raised by hand. Without this call,
    // isSetEnforce stays false and the tuple scheme passes only the mask, leaving enforce out.
    args.markEnforceSet();
    a("issueTokenForAccountMigrationSettings", args);
  }
  
  public final MigrationToken recvIssueTokenForAccountMigrationSettings()
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
  {
    IssueTokenForAccountMigrationSettingsResult result = new IssueTokenForAccountMigrationSettingsResult();
    a(result, "issueTokenForAccountMigrationSettings");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.clientException != null) {
      throw result.clientException;
    }
    throw new TApplicationException(5, "issueTokenForAccountMigrationSettings failed: unknown result");
  }
  
  public final void respondE2EELoginRequest(String identifier, E2EEPublicKey publicKey, ByteBuffer primaryData, ByteBuffer secondaryData, ErrorCode errorCode)
  {
    RespondE2EELoginRequestArgs args = new RespondE2EELoginRequestArgs();
    args.identifier = identifier;
    args.publicKey = publicKey;
    args.primaryData = primaryData;
    args.secondaryData = secondaryData;
    args.errorCode = errorCode;
    a("respondE2EELoginRequest", args);
  }
  
  public final void recvRespondE2EELoginRequest()
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
  {
    RespondE2EELoginRequestResult result = new RespondE2EELoginRequestResult();
    a(result, "respondE2EELoginRequest");
    // This call has no success value, so a result without clientException simply returns; unlike
    // the other recv methods, an empty result is not an error here.
    if (result.clientException != null) {
      throw result.clientException;
    }
  }
  
  /**
   * Takes the same five inputs as respondE2EELoginRequest but in a different order, with errorCode
   * second, so the two call sites cannot be swapped positionally.
   */
  public final void verifyQrcodeWithE2EE(String identifier, ErrorCode errorCode, E2EEPublicKey publicKey, ByteBuffer primaryData, ByteBuffer secondaryData)
  {
    VerifyQrcodeWithE2EEArgs args = new VerifyQrcodeWithE2EEArgs();
    args.identifier = identifier;
    // OptionalValue is always sent as null; this method gives callers no way to set it.
    args.optionalValue = null;
    args.errorCode = errorCode;
    args.publicKey = publicKey;
    args.primaryData = primaryData;
    args.secondaryData = secondaryData;
    a("verifyQrcodeWithE2EE", args);
  }
  
  public final String recvVerifyQrcodeWithE2EE()
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException
  {
    VerifyQrcodeWithE2EEResult result = new VerifyQrcodeWithE2EEResult();
    a(result, "verifyQrcodeWithE2EE");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.clientException != null) {
      throw result.clientException;
    }
    throw new TApplicationException(5, "verifyQrcodeWithE2EE failed: unknown result");
  }
}
