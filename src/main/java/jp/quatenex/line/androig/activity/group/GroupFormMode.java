/*
 * The two modes of the group form: creating a new group or editing one.
 */
package jp.quatenex.line.androig.activity.group;

enum GroupFormMode {
    NEW,
    EDIT
}
