/*
 * Cancels right-click use of an experience bottle or any potion within 700 ms of the player's last
 * stamp in Core's shared map, and stamps the current time when the use goes ahead.
 */
package net.tordalia.listeners;

import net.tordalia.Core;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Exp implements Listener {

    @EventHandler
    public void onLaunch(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if((player.getItemInHand().getType() == Material.EXP_BOTTLE
                || player.getItemInHand().getType() == Material.POTION) &&
                (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            if(Core.getPlayerTimes().containsKey(player.getName())) {
                // Because the map is shared, a bow shot at 0 ms also blocks a bottle at 600 ms,
                // while one at 701 ms passes.
                if(System.currentTimeMillis() - Core.getPlayerTimes().get(player.getName()) <= 700)
                    event.setCancelled(true);
                else
                    Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
            } else
                Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());

        }
    }

}
