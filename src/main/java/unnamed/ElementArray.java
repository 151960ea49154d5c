/*
 * Wraps an ordered list of Gson JsonElement values as a JsonElement itself, so arrays can nest and
 * be copied and compared like other elements. Callers fill it with add and read it back by
 * iteration; the getAs accessors work only on a one-element array, where they hand the call to
 * that element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/** Element that holds a list of elements; the single-value accessors need exactly one element.
 */
public final class ElementArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * Keeps insertion order and never holds null, because add swaps null for JsonNull.INSTANCE.
     */
    final private List<JsonElement> elements = new ArrayList<JsonElement>();

    /**
     * Duplicates, including the same instance twice, are kept, and iteration yields elements in
     * the order of these calls.
     */
    public void add(JsonElement element) {
        // null is stored as JsonNull.INSTANCE
        if(element == null) {
            element = JsonNull.INSTANCE;
        }
        this.elements.add(element);
    }

    /**
     * Each element is copied through its own deepCopy, so nested ElementArray values are copied
     * recursively rather than shared.
     */
    @Override public ElementArray deepCopy() {
        ElementArray copy = new ElementArray();
        for (JsonElement element : this.elements) {
            copy.add(element.deepCopy());
        }
        return copy;
    }

    /**
     * This is the backing list's own iterator, so calling its remove changes this array.
     */
    @Override public Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }

    /**
     * For example, an array holding only the number 5 returns 5, while an empty array or one with
     * two values throws IllegalStateException; the single element's own getAsNumber decides
     * conversion and failures.
     */
    @Override public Number getAsNumber() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsNumber();
    }

    @Override public String getAsString() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsString();
    }

    @Override public double getAsDouble() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsDouble();
    }

    @Override public long getAsLong() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsLong();
    }

    @Override public int getAsInt() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsInt();
    }

    @Override public boolean getAsBoolean() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).getAsBoolean();
    }

    @Override public boolean equals(Object other) {
        // Needs the same size and pairwise equal elements in the same order, so [1,2] and [2,1]
        // differ.
        return other == this || (other instanceof ElementArray && ((ElementArray) other).elements.equals(this.elements));
    }

    @Override public int hashCode() {
        return this.elements.hashCode();
    }
}
