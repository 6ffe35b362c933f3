// Stand-in for a Minecraft server running the Bukkit API. It loads the plug-in that plugin.yml
// on the classpath names, enables it, and runs the commands typed on standard input, one a line
// ("/<command> [args]"), as one player. Arguments: x y z [op] [permission ...].
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Map<String, Object>> commands;
    private final JavaPlugin plugin;
    private final Player player;

    public Server(PrintStream out, String... args) throws Exception {
        Set<String> permissions = new HashSet<>(Arrays.asList(args).subList(3, args.length));
        Location location = new Location(new World(out), Double.parseDouble(args[0]),
                Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        player = new Player(location, permissions.remove("op"), permissions, out);
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs one typed line, "/<command> [args]", as the player. */
    public void dispatch(String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        String label = words[0];
        // Only command names declared in plugin.yml match, ignoring case; unlike Bukkit, aliases
        // are not registered and no permission declared there is checked before onCommand runs.
        String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
        if (name == null) {
            player.sendMessage("Unknown command: /" + label);
        } else if (!plugin.onCommand(player, new Command(name), label,
                Arrays.copyOfRange(words, 1, words.length))) {
            Object usage = commands.get(name).get("usage");
            if (usage != null) {
                player.sendMessage(usage.toString().replace("<command>", label));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out, args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                server.dispatch(line);
            }
        }
    }
}
