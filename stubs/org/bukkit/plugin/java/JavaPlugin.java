// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public FileConfiguration getConfig() { return getServer().config; }
    public void saveConfig() { getServer().saveConfig(); }
    public Server getServer() { return Bukkit.getServer(); }
    public abstract void onEnable();
    /**
     * Abstract here; Bukkit's default simply returns false.
     */
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
