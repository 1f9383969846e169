// Stand-in for the Minecraft server: loads the plug-in named in plugin.yml and runs console commands.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(
				StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		plugin.onEnable();

		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			String label = words[0];
			// Matches the exact label only, unlike Bukkit, which lowercases it and also matches
			// aliases.
			Map<String, Object> command = description.getCommands().get(label);
			if (command == null) {
				System.out.println("Unknown command");
			} else if (!plugin.onCommand(console, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println(String.valueOf(command.get("usage")).replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
