/*
 * Drives the plug-in's listeners through the stub server and checks which launches are cancelled.
 * Each test starts from an empty map and fires events synchronously. Instead of sleeping, a test
 * backdates alice's stored stamp to probe each cooldown's bounds.
 */
package net.tordalia;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.event.player.PlayerFishEvent.State.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class CooldownTest {

    /**
     * JUnit builds a fresh instance per test, so each test gets its own PluginManager and never
     * registers the listeners twice.
     */
    private final Server server = new Server();

    @Before
    public void enable() {
        // The map is static, so stamps from an earlier test would otherwise leak into this one.
        Core.getPlayerTimes().clear();
        new Core().enable(server);
    }

    private boolean cancelled(Event event) throws Exception {
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private boolean shoot(String name) throws Exception {
        return cancelled(new EntityShootBowEvent(new Player(name, null)));
    }

    private boolean fish(PlayerFishEvent.State state) throws Exception {
        return cancelled(new PlayerFishEvent(new Player("alice", null), state));
    }

    private boolean click(Action action, Material item) throws Exception {
        return cancelled(new PlayerInteractEvent(new Player("alice", new ItemStack(item)), action));
    }

    /**
     * Overwrites rather than adds: after(900) followed by after(1100) leaves alice 1100 ms past
     * her stamp, not 2000.
     */
    private void after(long millis) {
        Core.getPlayerTimes().put("alice", System.currentTimeMillis() - millis);
    }

    @Test
    public void bowShots() throws Exception {
        assertFalse(shoot("alice"));
        assertTrue(shoot("alice"));
        assertFalse(shoot("bob"));
        // At 900 ms the shot is still cancelled and at 1100 ms it is allowed, so the bow cooldown
        // lies between the two.
        after(900);
        assertTrue(shoot("alice"));
        after(1100);
        assertFalse(shoot("alice"));
        // A shooter that is not a Player is let through.
        assertFalse(cancelled(new EntityShootBowEvent(new LivingEntity())));
    }

    @Test
    public void fishingCasts() throws Exception {
        assertFalse(fish(FISHING));
        // Catching a fish right after a cast is not cancelled; the probes below put the cast
        // cooldown between 500 and 800 ms.
        assertFalse(fish(CAUGHT_FISH));
        after(500);
        assertTrue(fish(FISHING));
        after(800);
        assertFalse(fish(FISHING));
    }

    @Test
    public void enderEyes() throws Exception {
        // Right clicks on air and on blocks both count, with the limit between 1400 and 1600 ms;
        // left clicks and PHYSICAL never cancel.
        assertFalse(click(RIGHT_CLICK_AIR, EYE_OF_ENDER));
        assertTrue(click(RIGHT_CLICK_BLOCK, EYE_OF_ENDER));
        after(1400);
        assertTrue(click(RIGHT_CLICK_AIR, EYE_OF_ENDER));
        after(1600);
        assertFalse(click(RIGHT_CLICK_BLOCK, EYE_OF_ENDER));
        assertFalse(click(LEFT_CLICK_AIR, EYE_OF_ENDER));
        assertFalse(click(PHYSICAL, EYE_OF_ENDER));
    }

    @Test
    public void experienceBottlesAndPotions() throws Exception {
        assertFalse(click(RIGHT_CLICK_AIR, EXP_BOTTLE));
        // A potion right after a bottle is cancelled too; at 600 ms it still blocks, and at 800 ms
        // it does not.
        assertTrue(click(RIGHT_CLICK_BLOCK, POTION));
        after(600);
        assertTrue(click(RIGHT_CLICK_AIR, EXP_BOTTLE));
        after(800);
        assertFalse(click(RIGHT_CLICK_AIR, POTION));
    }

    @Test
    public void snowballsAndEggs() throws Exception {
        assertFalse(click(RIGHT_CLICK_AIR, SNOW_BALL));
        assertTrue(click(RIGHT_CLICK_AIR, EGG));
        // The eye of ender is blocked by the snowball's stamp, because every listener reads the
        // same per-player entry.
        assertTrue(click(RIGHT_CLICK_AIR, EYE_OF_ENDER));
        after(900);
        assertTrue(click(RIGHT_CLICK_BLOCK, SNOW_BALL));
        after(1100);
        assertFalse(click(RIGHT_CLICK_AIR, EGG));
    }
}
