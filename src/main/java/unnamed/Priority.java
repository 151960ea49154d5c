/*
 * Two priority levels; each TaskManager stores one of them.
 */
package unnamed;

enum Priority {
    NORMAL,
    USER_ACTION
}
