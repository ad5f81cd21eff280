/*
 * Declares one Bukkit-style command callback that implementing classes must provide.
 */
package me.BravaNor.DynamiGamble.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface CommandInterface {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
