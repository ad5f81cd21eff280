// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only clicker, inventory, item and action; Bukkit's event also carries the slot, click type
 * and view.
 */
public class InventoryClickEvent {

	private final Player who;
	private final Inventory inv;
	private final ItemStack item;
	private final InventoryAction action;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inv, ItemStack item, InventoryAction action) {
		this.who = who;
		this.inv = inv;
		this.item = item;
		this.action = action;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inv;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	public InventoryAction getAction() {
		return action;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
