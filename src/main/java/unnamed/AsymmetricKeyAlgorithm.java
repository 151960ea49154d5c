/*
 * Two asymmetric key algorithms with fixed integer codes, RSA as 1 and ECDH as 2, convertible both
 * ways through getValue and findByValue.
 */
package unnamed;

public enum AsymmetricKeyAlgorithm
{
  ASYMMETRIC_KEY_ALGORITHM_RSA(1),  ASYMMETRIC_KEY_ALGORITHM_ECDH(2);
  
  private final int value;
  
  private AsymmetricKeyAlgorithm(int value)
  {
    this.value = value;
  }
  
  public final int getValue()
  {
    return this.value;
  }
  
  public static AsymmetricKeyAlgorithm findByValue(int value)
  {
    AsymmetricKeyAlgorithm algorithm;
    switch (value)
    {
    // Any code other than 1 or 2, including 0 or a negative number, yields null, so callers must
    // handle an unknown algorithm.
    default: 
      algorithm = null;
      break;
    case 1: 
      algorithm = ASYMMETRIC_KEY_ALGORITHM_RSA;
      break;
    case 2: 
      algorithm = ASYMMETRIC_KEY_ALGORITHM_ECDH;
    }
    return algorithm;
  }
}
