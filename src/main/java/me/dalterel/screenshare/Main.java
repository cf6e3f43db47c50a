/*
 * Lets a permitted sender freeze an online player, give them the voice-server address from config,
 * and ban them if they quit while frozen. The /ss command toggles a player in the shared freeze
 * list, and both event handlers read that list. The move handler sends each frozen mover back to
 * the event's from-location and repeats the address. The quit handler bans the player, drops them
 * from the list and announces it. onEnable registers the handlers, so freezing only takes effect
 * after it runs.
 */
package me.dalterel.screenshare;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Prefixes m with the colour code c and sends it to the server console; it is only called at
     * enable.
     */
    public void sendRNConsole(String m, ChatColor c) {
        ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(c + m);
    }
    /**
     * Built once when the plugin instance is created, so the config value of "tag" is read then
     * and later config edits do not change the prefix.
     */
    String tag = ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + getConfig().getString("tag") + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY;
    @Override
    public void onEnable() {

        // Missing keys are filled from the bundled defaults and then written to disk by
        // saveConfig.
        getConfig().options().copyDefaults(true);
        saveConfig();
        PluginManager pm = Bukkit.getPluginManager();
        // Without this registration neither handler fires, and a frozen player could move and quit
        // freely.
        pm.registerEvents(this, this);
        this.sendRNConsole("\n********************************\nRNScreenshare Alpha v1.0 has been enabled\n********************************", ChatColor.AQUA);
    }
    /**
     * Shared by the command and both handlers, and matched by Player equality. The contains guard
     * in the command keeps each player in the list at most once.
     */
    public ArrayList<Player> freeze = new ArrayList<Player>();
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Other commands and senders without the permission fall straight through to return true.
        if (cmd.getName().equalsIgnoreCase("ss") && sender.hasPermission("rndev.command.screenshare")) {
            // With two or more arguments nothing is sent and the method still returns true.
            if (args.length == 0) {
                sender.sendMessage(tag + ChatColor.DARK_RED + "ERROR: " + ChatColor.GRAY + "Use /ss <player> to freeze and send the teamspeak IP to a player.");
            }
            if (args.length == 1) {
                // A name with no online match yields null; returning false then makes Bukkit also
                // show the command's usage text.
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage(tag + ChatColor.DARK_RED + "ERROR: " + ChatColor.GRAY + "Player not found.");
                    return false;
                }
                // Acts as a toggle: a first /ss Bob freezes Bob, and a second unfreezes him.
                if(!(freeze.contains(target))) {
                    target.sendMessage(tag + "You have been " + ChatColor.GREEN + " frozen " + ChatColor.GRAY + "by " + ChatColor.GREEN + sender.getName() + ChatColor.GRAY + "\n " + ChatColor.GRAY + "You have 3 minutes to join the teamspeak for screensharing.. \nIP: " + getConfig().getString("teamspeak") + ChatColor.DARK_RED + "\n You will be banned if you leave!");
                    freeze.add(target);
                    sender.sendMessage(tag + ChatColor.GREEN + target.getName() + ChatColor.GRAY + " is now frozen and has been provided the teamspeak link.\n This plugin currently does not support automatic bans. You have to manually ban them unless they leave.");

                } else {
                    target.sendMessage(tag + "You have been " + ChatColor.GREEN + " unfrozen " + ChatColor.GRAY + "by " + ChatColor.GREEN + sender.getName() + ChatColor.GRAY + "\n " + ChatColor.GRAY + "You have 3 minutes to join the teamspeak for screensharing.. \nIP: " + getConfig().getString("teamspeak"));
                    freeze.remove(target);
                    sender.sendMessage(tag + ChatColor.GREEN + target.getName() + ChatColor.GRAY + " is now unfrozen and will not be notified the teamspeak ip when they move.");
                }
            }
        }
        return true;
    }
    // Frozen players are put back where they came from on every move.
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent evt){
        if(freeze.contains(evt.getPlayer()))
        {
            // The from-location is copied, with its yaw and pitch.
            Location back = new Location(evt.getFrom().getWorld(),evt.getFrom().getX(),evt.getFrom().getY(),evt.getFrom().getZ(),evt.getFrom().getYaw(),evt.getFrom().getPitch());
            evt.getPlayer().teleport(back);
            // This runs on every move event, so a frozen player who keeps moving gets this message
            // repeatedly.
            evt.getPlayer().sendMessage(ChatColor.GREEN + "Join the teamspeak for screensharing: " + getConfig().getString("teamspeak"));
        }
    }
    // Frozen players who quit are banned.
    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        if(freeze.contains(e.getPlayer())) {
            Player p = e.getPlayer();
            p.setBanned(true);
            // Removing the entry keeps the list from holding players who are no longer online.
            freeze.remove(p);
            getServer().broadcastMessage(tag + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " has been banned " + ChatColor.RED + "permenately" + ChatColor.GRAY + " for " + ChatColor.GREEN + "leaving while being screenshared by an admin.");
        }
    }
}
