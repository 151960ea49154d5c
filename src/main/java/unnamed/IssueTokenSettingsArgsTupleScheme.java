/*
 * Tuple scheme for the settings args: a one-bit mask tells whether enforce is set, and the value
 * follows only then. The method a builds the mask from isSetEnforce and passes it with width 1.
 * The method b takes a width-1 mask and, when bit 0 is set, stores enforce and raises its flag.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class IssueTokenSettingsArgsTupleScheme extends TupleScheme
{
  private IssueTokenSettingsArgsTupleScheme()
  {
  }
  
  IssueTokenSettingsArgsTupleScheme(byte ignored)
  {
    this();
  }
  
  @Override
  public final void a(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsArgs args = (IssueTokenForAccountMigrationSettingsArgs)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet presentFields = new BitSet();
    // An args whose enforce was never marked passes only the mask, so the reader's enforce stays
    // at its current value, which is false for a fresh object.
    if (args.isSetEnforce()) {
      presentFields.set(0);
    }
    tupleProtocol.a(presentFields, 1);
    if (args.isSetEnforce()) {
      tupleProtocol.a(args.enforce);
    }
  }
  
  @Override
  public final void b(TProtocol protocol, TBase base)
  {
    IssueTokenForAccountMigrationSettingsArgs args = (IssueTokenForAccountMigrationSettingsArgs)base;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // The width 1 must equal the 1 used when a built the mask.
    BitSet presentFields = tupleProtocol.b(1);
    if (presentFields.get(0))
    {
      args.enforce = tupleProtocol.l();
      args.markEnforceSet();
    }
  }
}
