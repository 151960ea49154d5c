/*
 * Stand-in for Apache Cordova: a plugin the page may call, by service name.
 */
package org.apache.cordova;

public class PluginEntry {
	public final String service;
	public final String pluginClass;
	public final boolean onload;
	public CordovaPlugin plugin;

	public PluginEntry(String service, String pluginClass, boolean onload) {
		this.service = service;
		this.pluginClass = pluginClass;
		this.onload = onload;
	}

	public PluginEntry(String service, CordovaPlugin plugin) {
		this(service, plugin.getClass().getName(), true);
		this.plugin = plugin;
	}
}
