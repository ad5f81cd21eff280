// Stand-in for Bukkit's Player: the one player of the stand-in Server, who prints what reaches them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender, OfflinePlayer {

	public final List<String> messages = new ArrayList<String>();
	private final String name;
	private final Server server;
	private Inventory view;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(ChatColor.stripColor(message));
	}

	/**
	 * Gives the open Inventory or null here; Bukkit returns an InventoryView, the player's own
	 * view when nothing else is open.
	 */
	public Inventory getOpenInventory() {
		return view;
	}

	public void openInventory(Inventory inv) {
		closeInventory();
		view = inv;
		updateInventory();
	}

	public void closeInventory() {
		Inventory closed = view;
		if (closed != null) {
			view = null;
			server.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}

	public void updateInventory() {
		System.out.println(ChatColor.stripColor("inventory: " + view));
	}
}
