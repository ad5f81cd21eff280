// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent {

	private final Player player;
	private final Inventory inv;

	public InventoryCloseEvent(Player player, Inventory inv) {
		this.player = player;
		this.inv = inv;
	}

	/**
	 * Returns Player, where Bukkit returns HumanEntity.
	 */
	public Player getPlayer() {
		return player;
	}

	public Inventory getInventory() {
		return inv;
	}
}
