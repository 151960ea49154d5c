/*
 * Marker subtype of BuddyResultCallback used by the timed, queued request path; it adds no
 * methods.
 */
package jp.quatenex.line.androig.service.buddy;

public interface BuddyTimedResultCallback extends BuddyResultCallback {

}
