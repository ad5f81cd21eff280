// Stand-in for Bukkit's EnchantmentTarget.
package org.bukkit.enchantments;

/**
 * No constants here, unlike Bukkit's ALL, ARMOR, TOOL and the rest.
 */
public enum EnchantmentTarget {
}
