package jp.quatenex.myhome.android.model;

/**
 * A media entry of a post content (image or video) that can tell whether it is usable.
 */
public interface MediaResource extends Validatable {
}
