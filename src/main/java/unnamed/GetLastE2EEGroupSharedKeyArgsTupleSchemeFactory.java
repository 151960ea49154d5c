/*
 * Supplies a new tuple scheme for the arguments struct on every call from the struct's read or
 * write.
 */
package unnamed;

final class GetLastE2EEGroupSharedKeyArgsTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEGroupSharedKeyArgsTupleScheme((byte)0);
  }
  
  private GetLastE2EEGroupSharedKeyArgsTupleSchemeFactory() {}
  
  GetLastE2EEGroupSharedKeyArgsTupleSchemeFactory(byte b)
  {
    this();
  }
}
