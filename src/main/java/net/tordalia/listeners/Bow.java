/*
 * Rate-limits bow shots and fishing-rod casts per player by stamping the time of each allowed use
 * in the shared per-name map from Core, and cancelling any use that comes too soon after the last
 * stamp.
 */
package net.tordalia.listeners;

import net.tordalia.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerFishEvent;

public class Bow implements Listener {

    @EventHandler
    public void onShoot(EntityShootBowEvent event) {
        if(event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if(Core.getPlayerTimes().containsKey(player.getName())) {
                // Equal counts as too soon: with a stamp at 0 ms, a shot at 1000 ms is cancelled
                // and one at 1001 ms is allowed. Cancelled shots leave the stamp alone, so the
                // wait runs from the last allowed shot.
                if((System.currentTimeMillis() - Core.getPlayerTimes().get(player.getName())) <= 1000) // One second interval
                    event.setCancelled(true);
                else
                    Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
            } else {
                Core.getPlayerTimes().put(player.getName(), System.currentTimeMillis());
            }
        }
    }

    @EventHandler
    public void onLaunch(PlayerFishEvent event) {
        Player p = event.getPlayer();
        if(event.getState() != PlayerFishEvent.State.FISHING)
            return;
        if(Core.getPlayerTimes().containsKey(p.getName())) {
            if(System.currentTimeMillis() - Core.getPlayerTimes().get(p.getName()) <= 700) // 0.7 second interval
                event.setCancelled(true);
            else
                Core.getPlayerTimes().put(p.getName(), System.currentTimeMillis());
        } else {
            Core.getPlayerTimes().put(p.getName(), System.currentTimeMillis());
        }
    }
}
