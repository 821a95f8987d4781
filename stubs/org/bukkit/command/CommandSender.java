// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
