/*
 * Carries the outcome of a device list fetch: either the devices or the failure.
 */
package jp.quatenex.line.androig.activity.multidevice;

import java.util.List;

import unnamed.DeviceInfo;

final class DeviceListResult
{
  public List<DeviceInfo> devices;
  public Exception error;
}
