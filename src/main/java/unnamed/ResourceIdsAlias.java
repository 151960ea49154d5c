/*
 * Package-private final subclass of CompatImplApi15 that adds no members of its own.
 */
package unnamed;

final class ResourceIdsAlias extends CompatImplApi15 {
}
