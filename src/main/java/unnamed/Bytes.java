/*
 * Models parsed JSON values as a small class hierarchy: the kind of a value is told by its runtime
 * type, so isNull and isMap are instanceof tests and callers cast to Array, Primitive or ValueMap
 * to reach the contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed JSON value: an object (ValueMap), null (VoidValue), an array (Bytes.Array) or a
 * string, number or boolean (Bytes.Primitive).
 */
public abstract class Bytes {

    public boolean isNull() {
        return this instanceof VoidValue;
    }

    public boolean isMap() {
        return this instanceof ValueMap;
    }

    /** A JSON array; a null element is stored as VoidValue.INSTANCE. */
    public static final class Array extends Bytes {
        private final List<Bytes> elements = new ArrayList<Bytes>();

        public void add(Bytes element) {
            // A null argument is replaced by VoidValue.INSTANCE, so isNull() can be called on
            // elements added here.
            this.elements.add(element == null ? VoidValue.INSTANCE : element);
        }

        public List<Bytes> elements() {
            return this.elements;
        }

        @Override
        public boolean equals(Object o) {
            // Two arrays are equal when their element lists are equal in order, element by
            // element.
            return o == this || o instanceof Array && ((Array) o).elements.equals(this.elements);
        }

        @Override
        public int hashCode() {
            return this.elements.hashCode();
        }
    }

    /** A JSON string, number or boolean. */
    public static final class Primitive extends Bytes {
        private final Object value;

        public Primitive(String value) {
            this.value = value;
        }

        public Primitive(Number value) {
            this.value = value;
        }

        public Primitive(Boolean value) {
            this.value = value;
        }

        public Object getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object o) {
            // Compares the boxed values with their own equals, so the type counts: a Primitive of
            // Long 1 is not equal to one of Double 1.0.
            return o == this || o instanceof Primitive && ((Primitive) o).value.equals(this.value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
