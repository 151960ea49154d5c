/*
 * The state of a message's server object as judged by ObjectInfoTask.
 */
package jp.quatenex.line.androig.activity.chathistory;

enum ValidityState {
	VALID, INVALID, ENCODING
}
