/*
 * Settles a single money bet at once. The amount must pass the integer, balance, max and min
 * checks, in that order, before anything happens. A 0–99 roll then decides a win or a loss, and
 * the bet amount is added or removed. A per-player cooldown list blocks repeats until a scheduled
 * task clears the name.
 */
package me.BravaNor.DynamiGamble.Commands;

import java.util.ArrayList;
import java.util.Random;

import me.BravaNor.DynamiGamble.Main;
import me.BravaNor.DynamiGamble.Utils.CommandInterface;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GambleMoney implements CommandInterface {
	
	public Main pl;
	public GambleMoney(Main pl) {
		this.pl = pl;
	}
	
	public static boolean isInteger(String s) {
	    try { 
	        Integer.parseInt(s); 
	    } catch(NumberFormatException e) { 
	        return false; 
	    } catch(NullPointerException e) {
	        return false;
	    }
	    // only got here if we didn't return false
	    return true;
	}

	/**
	 * Names on cooldown; the list belongs to this command object, so it covers every player who
	 * uses it.
	 */
	ArrayList<String> cooldownList = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 2) {
			Player p = (Player) sender;
			if (isInteger(args[1])) {
				if (Main.econ.getBalance(p) >= Integer.parseInt(args[1])) {
					if (Main.config.getInt("Money-Max-Bet") >= Integer.parseInt(args[1])) {
						if (Main.config.getInt("Money-Min-Bet") <= Integer.parseInt(args[1])) {
							if (!cooldownList.contains(p.getName())) {
								Random r = new Random();
								// A win is a roll below Money-Win-Chance, so a value of 45 wins on
								// 0–44, which is 45 of 100 rolls, read as a percent.
								int gambleInt = r.nextInt(100);
								cooldownList.add(p.getName());
								// The task handle is kept in the plugin's taskList. The delay is
								// Money-Cooldown seconds times 20 server ticks per second, so a
								// value of 3 gives 60 ticks.
								pl.taskList.put(p.getName(), pl.getServer().getScheduler().runTaskLater(pl, new Runnable() {
				
									@Override
									public void run() {
										if (cooldownList.contains(p.getName())) {
											cooldownList.remove(p.getName());
										}
									}
									
								}, 20*Main.config.getInt("Money-Cooldown")));
								if (gambleInt >= Main.config.getInt("Money-Win-Chance")) {
									p.sendMessage("§9You lost! §c-"+args[1]);
									pl.removeMoney(p, Integer.parseInt(args[1]));
									return true;
								}else {
									p.sendMessage("§9You won! §a+"+args[1]);
									pl.addMoney(p, Integer.parseInt(args[1]));
									return true;
								}
							}else {
								p.sendMessage("§cStill on cooldown..");
								return true;
							}
						}else {
							p.sendMessage("§cMin bet is "+Main.config.getInt("Money-Min-Bet"));
							return true;
						}
					}else {
						p.sendMessage("§cMax bet is "+Main.config.getInt("Money-Max-Bet"));
						return true;
					}
				}else {
					p.sendMessage("§cInsufficient balance!");
					return true;		
				}
			}else {
				p.sendMessage("§cInvalid Characters!");
				return true;
			}
		}else {
			sender.sendMessage("§cInvalid arguments");
			return true;
		}
	}

}
