// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * A plain class here, where Bukkit's Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		String text = title;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text += "\n  " + i + " " + items[i];
			}
		}
		return text;
	}
}
