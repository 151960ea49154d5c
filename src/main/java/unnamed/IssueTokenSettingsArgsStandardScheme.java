/*
 * Field-tagged scheme for the settings args. The method a validates, then passes
 * ENFORCE_FIELD_DESC and the enforce value to the protocol. The method b takes fields from
 * protocol.h() until one has b equal to 0. It stores enforce only for a field with c 2 and b 2,
 * and hands every other field to TProtocolUtil.a.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class IssueTokenSettingsArgsStandardScheme extends StandardScheme
{
  private IssueTokenSettingsArgsStandardScheme()
  {
  }
  
  IssueTokenSettingsArgsStandardScheme(byte ignored)
  {
    this();
  }
  
  @Override
  public final void a(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsArgs args = (IssueTokenForAccountMigrationSettingsArgs)base;
    IssueTokenForAccountMigrationSettingsArgs.validate();
    // the struct descriptor is loaded but not handed to the protocol
    TStruct structDesc = IssueTokenForAccountMigrationSettingsArgs.STRUCT_DESC;
    protocol.a();
    protocol.a(IssueTokenForAccountMigrationSettingsArgs.ENFORCE_FIELD_DESC);
    // There is no isSetEnforce check here, unlike in the tuple scheme, so an args whose enforce
    // was never assigned still passes its default false.
    protocol.a(args.enforce);
    protocol.c();
    protocol.b();
  }
  
  @Override
  public final void b(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsArgs args = (IssueTokenForAccountMigrationSettingsArgs)base;
    protocol.f();
    for (;;)
    {
      TField field = protocol.h();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        TProtocolUtil.a(protocol, field.b);
        break;
      case 2: 
        // A field with c 2 but b other than 2 is not stored, so enforce and its flag keep their
        // earlier values.
        if (field.b == 2)
        {
          args.enforce = protocol.l();
          // The flag is raised right after the assignment, so isSetEnforce, compareTo and the
          // tuple scheme all see enforce as present.
          args.markEnforceSet();
        }
        else
        {
          TProtocolUtil.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.g();
    IssueTokenForAccountMigrationSettingsArgs.validate();
  }
}
