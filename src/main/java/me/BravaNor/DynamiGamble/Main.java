/*
 * Enables the plug-in: writes the default config.yml if it is absent, then publishes the loaded
 * configuration and the Economy provider through static fields that other classes read. It wires
 * the gamble command to CommandHandler and inventory events to CrashOpenListener, passing both
 * this instance. addMoney and removeMoney pass whole amounts to that Economy.
 */
package me.BravaNor.DynamiGamble;

import java.util.ArrayList;
import java.util.HashMap;

import me.BravaNor.DynamiGamble.Listeners.CrashOpenListener;
import me.BravaNor.DynamiGamble.Utils.CommandHandler;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Main extends JavaPlugin {

	public static Economy econ;
	public static FileConfiguration config;
	public HashMap<String, BukkitTask> taskList = new HashMap<String, BukkitTask>();
	public HashMap<String, Double> amountList = new HashMap<String, Double>();
	public ArrayList<String> inList = new ArrayList<String>();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		config = getConfig();
		// An Economy provider must already be registered when this runs; with none,
		// getRegistration gives null.
		econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
		getCommand("gamble").setExecutor(new CommandHandler(this));
		getServer().getPluginManager().registerEvents(new CrashOpenListener(this), this);
	}

	public void addMoney(Player p, int amount) {
		econ.depositPlayer(p, amount);
	}

	public void removeMoney(Player p, int amount) {
		econ.withdrawPlayer(p, amount);
	}
}
