// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * In Bukkit, Player is an interface.
 */
public class Player extends LivingEntity {

    private final String name;
    private final ItemStack itemInHand;

    public Player(String name, ItemStack itemInHand) {
        this.name = name;
        this.itemInHand = itemInHand;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
