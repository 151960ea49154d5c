package unnamed;

/**
 * Turns the result of a call into what its caller is handed, with any side effect (such as
 * showing an error) along the way.
 */
public interface AdapterCallback<I, O> {

    O adapt(I input);
}
