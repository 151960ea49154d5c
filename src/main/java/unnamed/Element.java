package unnamed;

/**
 * A value of a parsed JSON tree (object, array, primitive or null); NullElement is the JSON null.
 */
public abstract class Element {
}
