package unnamed;

/**
 * Common super interface of the service interfaces; it declares no methods.
 */
interface Service2 {
}
