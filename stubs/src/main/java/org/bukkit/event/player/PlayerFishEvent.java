// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event {

    private final Player player;

    public PlayerFishEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
