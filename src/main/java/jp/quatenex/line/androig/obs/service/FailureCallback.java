/*
 * Receives the outcome of a job: null for success, or the thrown error.
 */
package jp.quatenex.line.androig.obs.service;

interface FailureCallback {
   void onError(Throwable error);
}
