/*
 * Holds an E2EEService as a fixed delegate, set once at construction.
 */
package unnamed;

final class E2EEServiceWrapper
{

    final E2EEService delegate;

    E2EEServiceWrapper(E2EEService e2eeservice)
    {
        delegate = e2eeservice;
    }
}
