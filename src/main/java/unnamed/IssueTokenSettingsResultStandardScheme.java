/*
 * Field-tagged scheme for the settings result. The method a validates, then for each non-null
 * field passes its descriptor followed by the field's own b, so absent fields are left out. The
 * method b takes fields from protocol.h() until one has b equal to 0. For c 0 or 1 with b 12, it
 * builds a fresh MigrationToken or ServiceException and has it read itself, and it hands
 * everything else to TProtocolUtil.a.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class IssueTokenSettingsResultStandardScheme extends StandardScheme
{
  private IssueTokenSettingsResultStandardScheme()
  {
  }
  
  IssueTokenSettingsResultStandardScheme(byte ignored)
  {
    this();
  }
  
  @Override
  public final void a(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsResult result = (IssueTokenForAccountMigrationSettingsResult)base;
    result.validate();
    // the struct descriptor is loaded but not handed to the protocol
    TStruct structDesc = IssueTokenForAccountMigrationSettingsResult.STRUCT_DESC;
    protocol.a();
    // A null check, not a flag, decides presence; a result with both fields set passes both, and
    // the recv method then returns the token.
    if (result.success != null)
    {
      protocol.a(IssueTokenForAccountMigrationSettingsResult.SUCCESS_FIELD_DESC);
      result.success.b(protocol);
    }
    if (result.clientException != null)
    {
      protocol.a(IssueTokenForAccountMigrationSettingsResult.E_FIELD_DESC);
      result.clientException.b(protocol);
    }
    protocol.c();
    protocol.b();
  }
  
  @Override
  public final void b(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    IssueTokenForAccountMigrationSettingsResult result = (IssueTokenForAccountMigrationSettingsResult)base;
    protocol.f();
    for (;;)
    {
      TField field = protocol.h();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      // The order of the cases does not matter, since the value of c alone picks the branch.
      case 1: 
        if (field.b == 12)
        {
          // A new object is made for each occurrence, so a repeated field replaces the earlier one
          // instead of merging with it.
          result.clientException = new ServiceException();
          result.clientException.a(protocol);
        }
        else
        {
          TProtocolUtil.a(protocol, field.b);
        }
        break;
      case 0: 
        if (field.b == 12)
        {
          result.success = new MigrationToken();
          result.success.a(protocol);
        }
        else
        {
          TProtocolUtil.a(protocol, field.b);
        }
        break;
      default: 
        TProtocolUtil.a(protocol, field.b);
        break;
      }
    }
    protocol.g();
    // Runs once the loop ends, so a success taken from the input goes through validate before the
    // caller gets the result.
    result.validate();
  }
}
