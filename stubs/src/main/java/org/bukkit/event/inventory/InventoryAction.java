// Stand-in for Bukkit's InventoryAction.
package org.bukkit.event.inventory;

public enum InventoryAction {
	/**
	 * Four pickup actions only; Bukkit lists many more.
	 */
	PICKUP_ALL, PICKUP_SOME, PICKUP_HALF, PICKUP_ONE
}
