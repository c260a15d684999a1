/*
 * Enables the plug-in by registering four listeners on the server. The listeners share one static
 * map of each player's last allowed launch time, so a launch of one kind can block a following
 * launch of another.
 */
package net.tordalia;

import java.util.HashMap;
import java.util.Map;

import net.tordalia.listeners.Bow;
import net.tordalia.listeners.EnderEye;
import net.tordalia.listeners.Exp;
import net.tordalia.listeners.SnowBall;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the launch listeners, which share each player's last allowed launch time.
 */
public class Core extends JavaPlugin {

    /**
     * Keys are player names and values are System.currentTimeMillis() stamps; being static, the
     * map outlives any one Core instance.
     */
    private static final Map<String, Long> playerTimes = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so callers such as the tests can clear or backdate
     * entries.
     */
    public static Map<String, Long> getPlayerTimes() {
        return playerTimes;
    }

    @Override
    public void onEnable() {
        for(Listener listener : new Listener[] {new Bow(), new EnderEye(), new Exp(), new SnowBall()})
            getServer().getPluginManager().registerEvents(listener, this);
    }
}
