/*
 * Tuple scheme for the settings result. A two-bit mask comes first, with bit 0 for success and bit
 * 1 for clientException, then each present field in that order through its own b. The reading
 * method takes a two-bit mask and creates and fills a fresh object for each set bit.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class IssueTokenSettingsResultTupleScheme extends TupleScheme
{
  private IssueTokenSettingsResultTupleScheme()
  {
  }
  
  IssueTokenSettingsResultTupleScheme(byte ignored)
  {
    this();
  }
  
  @Override
  public final void a(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsResult result = (IssueTokenForAccountMigrationSettingsResult)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet presentFields = new BitSet();
    if (result.isSetSuccess()) {
      presentFields.set(0);
    }
    if (result.isSetClientException()) {
      presentFields.set(1);
    }
    // The width 2 must equal the b(2) in the reading method, and both sides must keep success
    // before clientException.
    tupleProtocol.a(presentFields, 2);
    if (result.isSetSuccess()) {
      result.success.b(tupleProtocol);
    }
    if (result.isSetClientException()) {
      result.clientException.b(tupleProtocol);
    }
  }
  
  @Override
  public final void b(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    IssueTokenForAccountMigrationSettingsResult result = (IssueTokenForAccountMigrationSettingsResult)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet presentFields = tupleProtocol.b(2);
    // A clear bit leaves the field as it is. For example, on a fresh result a mask with only bit 1
    // set leaves success null, so the recv method throws clientException.
    if (presentFields.get(0))
    {
      result.success = new MigrationToken();
      result.success.a(tupleProtocol);
    }
    if (presentFields.get(1))
    {
      result.clientException = new ServiceException();
      result.clientException.a(tupleProtocol);
    }
  }
}
