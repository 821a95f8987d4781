/*
 * Registers the seven command executors when the plugin is enabled and exposes the running
 * instance through a static getter.
 */
package system;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Set at the start of onEnable and returned by getPlugin, so it is null until the plugin is
	 * enabled.
	 */
	public static Main plugin;
	
	@Override
	public void onEnable() {
		
		plugin = this; // Config Zeug
		
		getCommand(Commands_Geld.geld_cmd1).setExecutor(new Commands_Geld());
		getCommand(Commands_Geld.geld_cmd2).setExecutor(new Commands_Geld());
		getCommand(Commands_Geld.geld_cmd3).setExecutor(new Commands_Geld());
		getCommand(Commands_Geld.geld_cmd4).setExecutor(new Commands_Geld());
		getCommand(Commands_Geld.geld_cmd5).setExecutor(new Commands_Geld());
		
		getCommand(Commands_Calculate.calc_cmd1).setExecutor(new Commands_Calculate());
		getCommand(Commands_Calculate.calc_cmd2).setExecutor(new Commands_Calculate());
		
		
	}

	public static Main getPlugin() {
		return plugin;
	}
}
