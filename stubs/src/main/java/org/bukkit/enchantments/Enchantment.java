// Stand-in for Bukkit's Enchantment of 1.8: what it declares abstract.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {

	/**
	 * The id is dropped here; Bukkit's 1.8 Enchantment keeps it for getId.
	 */
	public Enchantment(int id) {
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);
}
