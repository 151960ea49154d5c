/*
 * Tells the queue thread whether to remove, park, park with notice, or retry a command.
 */
package com.linecorp.linekeep.uploadservice;

public enum UploadResult
{
  DELETE,
  SKIP,
  SKIP_WITH_NOTIFICATION,
  RETRY
}
