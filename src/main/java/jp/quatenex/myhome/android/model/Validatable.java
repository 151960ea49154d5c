package jp.quatenex.myhome.android.model;

/**
 * A model that can tell whether the data it was filled with is usable.
 */
public interface Validatable {
    boolean isValid();
}
