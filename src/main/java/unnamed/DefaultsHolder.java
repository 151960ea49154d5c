/*
 * Holds one MyHomeManager, built when this class first initializes.
 */
package unnamed;

final class DefaultsHolder {
    static final MyHomeManager instance = new MyHomeManager((byte) 0);
}
