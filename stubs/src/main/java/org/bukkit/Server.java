// Stand-in for the Minecraft server behind Bukkit's Server, with a bank as the economy plug-in behind Vault:
// enables the plug-in that plugin.yml names and plays one player's actions, a line each from standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class driven by act lines here; Bukkit's Server is an interface the server software
 * implements.
 */
public class Server {

	public final Map<String, Command> commands = new HashMap<String, Command>();
	public final Player player;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Bank bank = new Bank();

	@SuppressWarnings("unchecked")
	public Server(String name, double balance) {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String command : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(command, new Command());
		}
		servicesManager.register(Economy.class, bank);
		try {
			JavaPlugin pl = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
			pl.init(this, new File("plugins", (String) yml.get("name")));
			System.out.println("Enabling " + yml.get("name") + " v" + yml.get("version"));
			pl.onEnable();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		player = new Player(name, this);
		bank.depositPlayer(player, balance);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void act(String line) {
		String[] args = line.split(" ");
		switch (args[0]) {
		case "click":
			Inventory inv = player.getOpenInventory();
			int slot = Integer.parseInt(args[1]);
			InventoryClickEvent e = new InventoryClickEvent(player, inv, inv.getItem(slot), InventoryAction.PICKUP_ALL);
			pluginManager.callEvent(e);
			if (!e.isCancelled()) {
				inv.setItem(slot, null);
			}
			break;
		case "wait":
			for (int i = 0; i < Integer.parseInt(args[1]); i++) {
				scheduler.tick();
			}
			break;
		case "close":
			player.closeInventory();
			break;
		case "quit":
			// Quitting only fires the event here; the player is not removed and their open
			// inventory stays as it was.
			pluginManager.callEvent(new PlayerQuitEvent(player));
			break;
		default:
			Command command = line.startsWith("/") ? commands.get(args[0].substring(1).toLowerCase()) : null;
			if (command == null) {
				player.sendMessage("Unknown command.");
			}else {
				command.execute(player, args[0].substring(1), Arrays.copyOfRange(args, 1, args.length));
			}
		}
		System.out.println("balance: " + bank.getBalance(player));
	}

	public static void main(String[] args) {
		Server server = new Server(args[0], Double.parseDouble(args[1]));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.act(in.nextLine());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	private static class Bank implements Economy {

		private final Map<String, Double> balances = new HashMap<String, Double>();

		@Override
		public double getBalance(OfflinePlayer player) {
			return balances.getOrDefault(player.getName(), 0.0);
		}

		@Override
		public void depositPlayer(OfflinePlayer player, double amount) {
			balances.put(player.getName(), getBalance(player) + amount);
		}

		@Override
		public void withdrawPlayer(OfflinePlayer player, double amount) {
			depositPlayer(player, -amount);
		}
	}
}
