// Stand-in for a server, not a real one: it loads the plug-in that plugin.yml names and runs the
// commands that players type on standard input, and does nothing more.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Arguments: the online players, NAME or NAME:op for an operator. Input: a line "NAME /command arg..."
 * a command. A player's messages and sounds print as "[NAME] ...".
 */
public class Server {

	public static void main(String[] args) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")), commands);
		plugin.onEnable();
		System.out.println(description.get("name") + " " + description.get("version") + " is enabled");

		Bukkit.players.clear();
		for (String arg : args) {
			String name = arg.split(":")[0];
			Bukkit.players.put(name, new Player(name, arg.equals(name + ":op")));
		}
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			Player player = Bukkit.getPlayer(words[0]);
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			PluginCommand command = commands.get(label.toLowerCase());
			if (player == null) {
				System.out.println("Unknown player: " + words[0]);
			} else if (command == null) {
				System.out.println("Unknown command: " + line.trim());
			} else {
				try {
					command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
				} catch (RuntimeException e) {
					System.out.println("An internal error occurred while " + player.getName() + " ran " + words[1] + ": " + e);
				}
			}
		}
	}
}
