// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
