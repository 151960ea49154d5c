/*
 * Marker subtype of JobCallback adding no methods; DefaultTaskCallback implements it.
 */
package unnamed;

public interface TaskCallback2
    extends JobCallback
{
}
