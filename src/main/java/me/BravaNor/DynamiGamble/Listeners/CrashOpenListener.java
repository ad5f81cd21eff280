/*
 * Runs the crash game inside the menu opened by the crash command. Clicks there are cancelled,
 * Start withdraws the bet and schedules a repeating task, and Stop pays out what the sign shows.
 * The sign in slot 13 is the game's state: its name holds the current amount and its first lore
 * line the multiplier, both parsed back from text on every tick. The plugin's inList marks a
 * running game, amountList holds the bet, and taskIds maps each name to its task so any exit path
 * can cancel it. Closing the menu or quitting ends the game with no payout.
 */
package me.BravaNor.DynamiGamble.Listeners;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import me.BravaNor.DynamiGamble.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CrashOpenListener implements Listener {
	
	public Main pl;
	public CrashOpenListener(Main pl) {
		this.pl = pl;
	}
	
	private int taskId;
	
	private final Map<String, Integer> taskIds = new ConcurrentHashMap<String, Integer>();
	
	/**
	 * The entry is removed first, so a second call for the same name finds nothing and does
	 * nothing; Stop, close, quit and a loss can all call it.
	 */
	private void cancelGame(String name) {
		Integer running = taskIds.remove(name);
		if (running != null) {
			pl.getServer().getScheduler().cancelTask(running);
		}
	}
	
	/**
	 * Scales up, rounds to the nearest whole number and scales back: 2.3456 with 2 places becomes
	 * 234.56, then 235, then 2.35.
	 */
	public static double round(double value, int places) {
	    if (places < 0) throw new IllegalArgumentException();

	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Inventory inv = e.getInventory();
		ItemStack item = e.getCurrentItem();
		Player p = (Player) e.getWhoClicked();
		if (ChatColor.stripColor(inv.getName()).startsWith("Crash: ")) {
			// Every click in this menu is cancelled so no item can be taken out; only pickup
			// actions go on to the Stop and Start checks.
			e.setCancelled(true);
			if (e.getAction() == InventoryAction.PICKUP_ONE || e.getAction() == InventoryAction.PICKUP_SOME || e.getAction() == InventoryAction.PICKUP_HALF || e.getAction() == InventoryAction.PICKUP_ALL) {
				if (item != null && item.getType() != Material.AIR) {
					if (item.hasItemMeta()) {
						switch (ChatColor.stripColor(item.getItemMeta().getDisplayName())) {
						case "Stop":
							if (pl.inList.contains(p.getName())) {
								pl.inList.remove(p.getName());
								if (pl.amountList.containsKey(p.getName())) {
									pl.amountList.remove(p.getName());
								}
								cancelGame(p.getName());
								// Pays the amount last written to the sign, parsed after stripping
								// colors and the "Current amount:" prefix, so "Current amount:
								// 150.0" pays 150.0.
								Main.econ.depositPlayer(p, Double.parseDouble(ChatColor.stripColor(e.getInventory().getItem(13).getItemMeta().getDisplayName()).replace("Current amount:","").trim()));
								p.sendMessage("§aYou clicked before you crashed!");
								double currentAmount = round(Double.parseDouble(ChatColor.stripColor(e.getInventory().getItem(13).getItemMeta().getDisplayName()).replace("Current amount:","").trim()),2);
								p.sendMessage("§a+ $"+currentAmount);
								p.closeInventory();
							}
							break;
						case "Start":
							if (pl.inList.contains(p.getName())) {
								p.sendMessage("§cAlready started!");
								return;
							}else {
								int amount = Integer.parseInt(ChatColor.stripColor(e.getInventory().getItem(13).getItemMeta().getDisplayName()).replace("Current amount:","").trim());
								if (Main.econ.getBalance(p) < amount) {
									p.sendMessage("§cInsufficient balance!");
									return;
								}
								Main.econ.withdrawPlayer(p, amount);
								pl.inList.add(p.getName());
								// Cancels any task left under this name before a new one is stored
								// for it.
								cancelGame(p.getName());
							}
							Random r = new Random();
							// Multiplier at which this round crashes
							final double crashMultiplier = 1 + (Main.config.getDouble("Crash-Money-Limit")-1) * r.nextDouble();
							int gameTask = pl.getServer().getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {

								@Override
								public void run() {
									double currentMultiplier = Double.parseDouble(ChatColor.stripColor(e.getInventory().getItem(13).getItemMeta().getLore().get(0)).replace("x","").trim());
									double multiplier = Main.config.getDouble("Crash-Money-Multiplier");
									// The check uses the multiplier from before this tick's step.
									// With a step of 0.1 and a crash point of 1.95, the sign
									// climbs from x1.9 to x2.0, and the next tick ends the game.
									if (currentMultiplier <= crashMultiplier) {
										if (!pl.inList.contains(p.getName())) {
											pl.inList.add(p.getName());
										}
										ItemStack item = e.getInventory().getItem(13);
										ItemMeta meta = item.getItemMeta();
										List<String> lore = meta.getLore();
										
										double finalMultiplier = currentMultiplier+multiplier;
										
										// Bet and multiplier are each rounded to two places before
										// they are multiplied, so a bet of 100 at x1.5 shows
										// 150.0.
										double currentAmount = round(pl.amountList.get(p.getName()),2)*round(finalMultiplier,2);
										meta.setDisplayName("§9Current amount: §7"+currentAmount);
										lore.set(0, "§3x"+round(finalMultiplier,2));
										meta.setLore(lore);
										item.setItemMeta(meta);
										p.updateInventory();
									}else {
										if (pl.inList.contains(p.getName())) {
											pl.inList.remove(p.getName());
										}
										// Closing here fires onClose, but inList has already been
										// cleared, so that handler's money-lost message is not
										// sent.
										p.closeInventory();
										p.sendMessage("§cYou Lost!");
										cancelGame(p.getName());
									}
								}							
							}, Main.config.getLong("Crash-Money-Speed"), Main.config.getLong("Crash-Money-Speed"));
							taskId = gameTask;
							taskIds.put(p.getName(), gameTask);
						
							break;
						default:
							break;
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		// Applies only while a game is running, and the withdrawn bet is not returned. Stop
		// removes the name from inList before closing, so a paid-out game never reaches this.
		if (pl.inList.contains(e.getPlayer().getName()) && ChatColor.stripColor(e.getInventory().getName()).startsWith("Crash: ")) {
			Player p = (Player) e.getPlayer();
			p.sendMessage("§cInventory closed.Money lost!");
			cancelGame(p.getName());
			pl.inList.remove(p.getName());
			if (pl.amountList.containsKey(p.getName())) {
				pl.amountList.remove(p.getName());
			}
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// Cancels first so the task stops updating this player's menu after they leave.
		cancelGame(e.getPlayer().getName());
		if (pl.inList.contains(e.getPlayer().getName())) {
			pl.inList.remove(e.getPlayer().getName());
		}
		if (pl.amountList.containsKey(e.getPlayer().getName())) {
			pl.amountList.remove(e.getPlayer().getName());
		}
	}
}
