// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event {

    /**
     * Bukkit's State has more values, such as CAUGHT_ENTITY.
     */
    public enum State {
        FISHING, CAUGHT_FISH
    }

    private final Player player;
    private final State state;

    public PlayerFishEvent(Player player, State state) {
        this.player = player;
        this.state = state;
    }

    public Player getPlayer() {
        return player;
    }

    public State getState() {
        return state;
    }
}
