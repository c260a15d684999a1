/*
 * Applies a one-second gap to right-click snowball and egg throws, using the same per-name
 * timestamps in Core as the other item and bow listeners.
 */
package net.tordalia.listeners;

import net.tordalia.Core;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SnowBall implements Listener {

    @EventHandler
    public void onLaunch(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if((player.getItemInHand().getType() == Material.SNOW_BALL || player.getItemInHand().getType() == Material.EGG) &&
                (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            if(Core.getPlayerTimes().containsKey(player.getName())) {
                // Left clicks and other items fall through untouched. A throw exactly 1000 ms
                // after the stamp is still cancelled and does not move the stamp.
                if(System.currentTimeMillis() - Core.getPlayerTimes().get(player.getName()) <= 1000)
                        event.setCancelled(true);
                else
                    Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
            }
            else
                Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
        }
    }
}
