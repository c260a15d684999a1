// Stand-in for Bukkit's Server, and for the server that loads a plug-in.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface. This stub is a class whose main loads a plug-in jar and turns
 * stdin lines such as "alice shoot" into events.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        Properties yml = new Properties();
        yml.load(loader.findResource("plugin.yml").openStream());
        String main = yml.getProperty("main");
        ((JavaPlugin) loader.loadClass(main).newInstance()).enable(server);
        System.out.println("Enabled " + main);
        Scanner input = new Scanner(System.in);
        while(input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.trim().split("\\s+");
            Player player = new Player(words[0], words.length > 2 ? new ItemStack(Material.valueOf(words[2])) : null);
            Event event = words[1].equals("shoot") ? new EntityShootBowEvent(player)
                    : words.length > 2 ? new PlayerInteractEvent(player, Action.valueOf(words[1]))
                    : new PlayerFishEvent(player, PlayerFishEvent.State.valueOf(words[1]));
            server.pluginManager.callEvent(event);
            System.out.println(line + " " + (event.isCancelled() ? "cancelled" : "allowed"));
        }
    }
}
