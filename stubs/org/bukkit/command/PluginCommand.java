// Stand-in for the Bukkit API, written from this plug-in's calls alone: not the real API.
package org.bukkit.command;

/** A command that plugin.yml declares; the server stand-in runs it through its executor. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike Bukkit, a false result sends no usage message here.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
