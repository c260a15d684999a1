// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    EYE_OF_ENDER, EXP_BOTTLE, POTION, SNOW_BALL, EGG
}
