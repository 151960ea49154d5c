/*
 * Stand-in for the ad delivery library: whether video ads play.
 */
package com.linecorp.advertise.delivery.client.view.video;

public enum VideoMode {
	ON,
	OFF
}
