/*
 * Holds a final reference to an E2EEService, set once by its constructor.
 */
package unnamed;

final class OuterHolder
    implements Holder {
  final E2EEService outer;

  OuterHolder(E2EEService e2eeService) {
    this.outer = e2eeService;
  }
}
