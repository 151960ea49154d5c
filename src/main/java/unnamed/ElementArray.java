package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Element that holds a list of elements; the single-value accessors need exactly one element.
 */
public final class ElementArray extends nl implements Iterable<nl> {
    /**
     * Keeps insertion order and never holds null, because add swaps null for nn.a.
     */
    final private List<nl> elements = new ArrayList<nl>();

    public void add(nl element) {
        // null is stored as nn.a
        if(element == null) {
            element = nn.a;
        }
        this.elements.add(element);
    }

    @Override public Iterator<nl> iterator() {
        return this.elements.iterator();
    }

    /**
     * All six single-value accessors throw IllegalStateException when the array is empty or holds
     * two or more elements. With exactly one element they forward to it.
     */
    @Override public Number a() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).a();
    }

    @Override public String b() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).b();
    }

    @Override public double c() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).c();
    }

    @Override public long d() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).d();
    }

    @Override public int e() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).e();
    }

    @Override public boolean f() {
        if(this.elements.size() != 1)
            throw new IllegalStateException();
        return this.elements.get(0).f();
    }

    /**
     * Equality is element by element and depends on order: [x, y] differs from [y, x]. hashCode
     * uses the same list, so the two agree.
     */
    @Override public boolean equals(Object other) {
        return other == this || (other instanceof ElementArray && ((ElementArray) other).elements.equals(this.elements));
    }

    @Override public int hashCode() {
        return this.elements.hashCode();
    }
}
