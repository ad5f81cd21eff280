/*
 * Validates a crash-game bet and opens a 27-slot menu for it, leaving the game itself to the
 * listener that matches the "Crash: " title. The bet is stored in the plugin's amountList under
 * the player's name and is also written into the middle sign. The listener reads and rewrites that
 * sign's display name and first lore line on every tick. No money is taken here; the withdrawal
 * happens when Start is clicked.
 */
package me.BravaNor.DynamiGamble.Commands;

import java.util.ArrayList;
import java.util.List;

import me.BravaNor.DynamiGamble.Main;
import me.BravaNor.DynamiGamble.Utils.CommandInterface;
import me.BravaNor.DynamiGamble.Utils.Glow;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GambleCrash implements CommandInterface {
	
	public Main pl;
	public GambleCrash(Main pl) {
		this.pl = pl;
	}
	
	/**
	 * True only when parseInt accepts the whole string, so "10" passes while "10.5", "" and null
	 * fail; numbers beyond int range also fail.
	 */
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

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only args[1] is read as the bet; args[0] is not checked here.
		if (args.length == 2) {
			Player p = (Player) sender;
			if (!isInteger(args[1])) {
				p.sendMessage("§cInvalid Characters!");
				return true;
			}
			// Checks run in the order max, min, balance, and the first failure sends its message
			// and stops, so a bet of 500 against a max of 100 reports only the max.
			if (Main.config.getInt("Crash-Max-Bet") < Integer.parseInt(args[1])) {
				p.sendMessage("§cMax bet is " + Main.config.getInt("Crash-Max-Bet"));
				return true;
			}
			if (Main.config.getInt("Crash-Min-Bet") > Integer.parseInt(args[1])) {
				p.sendMessage("§cMin bet is " + Main.config.getInt("Crash-Min-Bet"));
				return true;
			}
			if (Main.econ.getBalance(p) < Integer.parseInt(args[1])) {
				p.sendMessage("§cInsufficient balance!");
				return true;
			}
			
			// Stored as a double so the listener can multiply it by the running multiplier.
			pl.amountList.put(p.getName(), Double.parseDouble(args[1]));
			
			// The listener strips colors from this title and matches the "Crash: " prefix to
			// handle clicks in this menu.
			Inventory inv = Bukkit.createInventory(null, 27, "§9Crash: "+p.getName());
			
			ItemStack redWool = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemStack greenWool = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemStack lightBlueWool = new ItemStack(Material.WOOL, 1, (short) 9);
			ItemStack blueWool = new ItemStack(Material.WOOL, 1, (short) 11);
			ItemStack sign = new ItemStack(Material.SIGN);
			
			ItemMeta redWoolMeta = redWool.getItemMeta();
			redWoolMeta.setDisplayName("§cStop");
			List<String> redWoolLore = new ArrayList<String>();
			redWoolLore.add("§3Stop the crash game and win.");
			redWoolMeta.setLore(redWoolLore);
			redWool.setItemMeta(redWoolMeta);
			
			ItemMeta greenWoolMeta = greenWool.getItemMeta();
			greenWoolMeta.setDisplayName("§aStart");
			List<String> greenWoolLore = new ArrayList<String>();
			greenWoolLore.add("§3Start the crash game.");
			greenWoolLore.add("§3Put your cursor on the sign in the middle!");
			greenWoolMeta.setLore(greenWoolLore);
			greenWool.setItemMeta(greenWoolMeta);
			
			ItemMeta signMeta = sign.getItemMeta();
			Glow glow = new Glow(70);
			// The integer bet goes into the name; Start later parses it back with parseInt after
			// removing "Current amount:".
			signMeta.setDisplayName("§9Current amount: §7"+Integer.parseInt(args[1]));
			signMeta.addEnchant(glow, 1, true);
			List<String> signLore = new ArrayList<String>();
			// Starting multiplier; the listener parses this line, drops the "x" and adds the
			// configured step each tick.
			signLore.add("§3x1.00");
			signLore.add("§3Click the §cstop §3button when you're");
			signLore.add("§3satisfied.");
			signLore.add("§3Don't go overboard or you'll crash!");
			signMeta.setLore(signLore);
			sign.setItemMeta(signMeta);
			
			// Rows one and three get an alternating wool border, as do slots 9 and 17; slots 12,
			// 13 and 14 hold Start, the sign and Stop, and the listener reads slot 13 by index.
			inv.setItem(0, lightBlueWool);
			inv.setItem(1, blueWool);
			inv.setItem(2, lightBlueWool);
			inv.setItem(3, blueWool);
			inv.setItem(4, lightBlueWool);
			inv.setItem(5, blueWool);
			inv.setItem(6, lightBlueWool);
			inv.setItem(7, blueWool);
			inv.setItem(8, lightBlueWool);
			inv.setItem(9, blueWool);
			inv.setItem(12, greenWool);
			inv.setItem(13, sign);
			inv.setItem(14, redWool);
			inv.setItem(17, blueWool);
			inv.setItem(18, lightBlueWool);
			inv.setItem(19, blueWool);
			inv.setItem(20, lightBlueWool);
			inv.setItem(21, blueWool);
			inv.setItem(22, lightBlueWool);
			inv.setItem(23, blueWool);
			inv.setItem(24, lightBlueWool);
			inv.setItem(25, blueWool);
			inv.setItem(26, lightBlueWool);
			
			p.openInventory(inv);
			return true;
		}else {
			sender.sendMessage("§cInvalid arguments");
			return true;
		}
	}

}
