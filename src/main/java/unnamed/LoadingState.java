/*
 * Three phases of comment loading that CommentSection maps onto its views.
 */
package unnamed;

public enum LoadingState
{
    LOADING_PROGRESS, LOADING_FAILED, LOADING_FINISHED;
}
