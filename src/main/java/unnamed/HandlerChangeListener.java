package unnamed;

import java.util.List;

/**
 * Told about a batch of operations that changed the data it shows.
 */
public interface HandlerChangeListener {
    void onDataChanged(List<Operation> operations);
}
