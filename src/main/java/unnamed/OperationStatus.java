/*
 * The three states an operation passes through, held by OperationResult.
 */
package unnamed;

public enum OperationStatus
{
  PROCESSING, 

  SUCCESS, 

  FAILURE;
}
