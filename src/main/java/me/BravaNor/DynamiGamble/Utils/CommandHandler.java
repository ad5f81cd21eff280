/*
 * Routes /gamble subcommands: the first argument picks GambleMoney or GambleCrash, each built with
 * the plug-in, while no argument or any other word falls to MainCommand. The whole argument array,
 * subcommand word included, is passed on, and its boolean result is returned.
 */
package me.BravaNor.DynamiGamble.Utils;

import java.util.HashMap;

import me.BravaNor.DynamiGamble.Main;
import me.BravaNor.DynamiGamble.Commands.GambleCrash;
import me.BravaNor.DynamiGamble.Commands.GambleMoney;
import me.BravaNor.DynamiGamble.Commands.MainCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {

	private final CommandInterface help = new MainCommand();
	private final HashMap<String, CommandInterface> commands = new HashMap<String, CommandInterface>();

	public CommandHandler(Main pl) {
		commands.put("money", new GambleMoney(pl));
		commands.put("crash", new GambleCrash(pl));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Keys match exactly and are case-sensitive, so args {"dice"} or {"Money"} both reach
		// MainCommand.
		CommandInterface command = args.length == 0 ? help : commands.getOrDefault(args[0], help);
		return command.onCommand(sender, cmd, label, args);
	}
}
