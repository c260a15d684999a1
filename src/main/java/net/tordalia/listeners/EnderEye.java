/*
 * Cancels a right-click ender-eye throw when it comes within 1500 ms of the player's last stamped
 * time in Core's map. The other listeners write to that map under the same name, so a recent bow
 * shot or snowball also delays the eye.
 */
package net.tordalia.listeners;

import net.tordalia.Core;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EnderEye implements Listener {

    @EventHandler
    public void onLaunch(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if(player.getItemInHand().getType() == Material.EYE_OF_ENDER &&
                (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            // Only allowed throws refresh the stamp.
            if(Core.getPlayerTimes().containsKey(player.getName())) {
                if(System.currentTimeMillis() - Core.getPlayerTimes().get(player.getName()) <= 1500)
                    event.setCancelled(true);
                else
                    Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
            }
            else
                Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
        }
    }
}
