// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {

	double getBalance(OfflinePlayer player);

	/**
	 * Returns nothing here, unlike Vault, whose deposit and withdraw return an EconomyResponse.
	 */
	void depositPlayer(OfflinePlayer player, double amount);

	void withdrawPlayer(OfflinePlayer player, double amount);
}
