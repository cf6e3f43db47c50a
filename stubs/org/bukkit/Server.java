// Stand-in for a Bukkit server and its console, run on typed lines.
package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends ConsoleCommandSender {
    final Map<String, Player> players = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    public final FileConfiguration config = new FileConfiguration();
    private final Yaml yaml = new Yaml();
    private final Path configFile;
    private final JavaPlugin main;

    public Server(Path pluginsFolder) throws Exception {
        Bukkit.server = this;
        Map<?, ?> plugin = yaml.load(getClass().getResourceAsStream("/plugin.yml"));
        configFile = pluginsFolder.resolve(plugin.get("name") + "/config.yml");
        config.putAll(yaml.load(getClass().getResourceAsStream("/config.yml")));
        if (Files.exists(configFile)) {
            config.putAll(yaml.load(Files.readString(configFile)));
        }
        main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
        main.onEnable();
    }

    public void saveConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, yaml.dump(new HashMap<>(config)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        sendMessage(message);
    }

    public void run(String line) throws Exception {
        Scanner words = new Scanner(line);
        String name = words.next(), verb = words.next();
        Player player = players.get(name);
        if (verb.equals("join")) {
            players.put(name, new Player(name, line.endsWith(" op")));
        } else if (verb.equals("move")) {
            Location from = player.getLocation();
            player.teleport(new Location(from.getWorld(), words.nextDouble(), words.nextDouble(), words.nextDouble(), from.getYaw(), from.getPitch()));
            // Fired only after the teleport, with no destination and no way to cancel, unlike
            // Bukkit's cancellable move event.
            pluginManager.callEvent(new PlayerMoveEvent(player, from));
            System.out.println(name + " is at " + player.getLocation());
        } else if (verb.equals("quit")) {
            pluginManager.callEvent(new PlayerQuitEvent(player));
            players.remove(name);
        } else {
            String label = verb.substring(1);
            CommandSender sender = name.equals("console") ? this : player;
            // Every slash verb reaches the plugin whether or not plugin.yml declares it, and a
            // false result echoes the verb instead of Bukkit's usage text.
            if (!main.onCommand(sender, new Command(label), label, words.tokens().toArray(String[]::new))) {
                sender.sendMessage(verb);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Path.of(args.length > 0 ? args[0] : "plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine());
        }
    }
}
