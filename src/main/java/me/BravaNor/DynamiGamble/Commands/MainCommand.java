/*
 * Prints the gamble help lines to players; any other sender gets false, which Bukkit answers with
 * the command's usage text.
 */
package me.BravaNor.DynamiGamble.Commands;

import me.BravaNor.DynamiGamble.Utils.CommandInterface;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandInterface {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			sender.sendMessage("§7-§b§l Gamble Commands §r§7-");
			sender.sendMessage("  §9/Gamble money <amount> §7Gamble your money");
			sender.sendMessage("  §9/Gamble crash <amount> §7Crash gamble game");
			return true;
		}else {
			return false;
		}
	}

}
