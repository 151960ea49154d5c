/*
 * Two policy values; LinkUriHandler treats only ALLWAYS as always handled.
 */
package unnamed;

enum LinkPolicy {
    ALLWAYS,
    REGISTERED
}
