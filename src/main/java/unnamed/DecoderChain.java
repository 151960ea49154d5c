package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs input through a decoding stage and collects what comes out, in order; output() hands the
 * collected chunks over.
 */
public class DecoderChain<T> {

    /** One decoding step: turns an input chunk into zero or more output chunks. */
    public interface Stage<T> {
        List<T> decode(T input);
    }

    private final Stage<T> stage;
    private final List<T> outputs = new ArrayList<T>();

    public DecoderChain(Stage<T> stage) {
        this.stage = stage;
    }

    public void feed(T input) {
        List<T> decoded = this.stage.decode(input);
        if (decoded != null) {
            this.outputs.addAll(decoded);
        }
    }

    /** The number of chunks collected and not yet handed over. */
    public int size() {
        return this.outputs.size();
    }

    /** Copies the collected chunks into array (grown if too small) and clears them. */
    public T[] output(T[] array) {
        T[] result = this.outputs.toArray(array);
        this.outputs.clear();
        return result;
    }
}
