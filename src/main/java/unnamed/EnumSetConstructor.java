/*
 * Creates an empty EnumSet for a generic type such as EnumSet<Color>, taking the enum class from
 * the type's first type argument.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

final class EnumSetConstructor implements ObjectSupplier
{
  final CacheOwner    owner;
  final Type          type;
  
  EnumSetConstructor(CacheOwner owner, Type type)
  {
    this.owner = owner;
    this.type = type;
  }
  
  @Override
  public final Object construct()
  {
    // A raw EnumSet type carries no element class, so no set can be built from it.
    if (!(type instanceof ParameterizedType)) {
      throw new SerializeException("Invalid EnumSet type: " + type.toString());
    }
    Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
    // Only a concrete class argument works; a wildcard or type variable falls through to the
    // exception.
    if (elementType instanceof Class) {
      return EnumSet.noneOf((Class)elementType);
    }
    throw new SerializeException("Invalid EnumSet type: " + type.toString());
  }
}
