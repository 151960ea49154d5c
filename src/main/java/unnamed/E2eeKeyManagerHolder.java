/*
 * Holds the single manager instance, built when this class first loads.
 */
package unnamed;

final class E2eeKeyManagerHolder {
   static final E2eeKeyManager instance = new E2eeKeyManager((byte)0);
}
