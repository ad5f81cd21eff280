/*
 * Plays the plug-in through the server's act lines for one player, Steve, who starts at 5000, and
 * checks chat messages, the open inventory and the Economy balance. Commands, slot clicks, waited
 * ticks, closing and quitting are each one act line. Main.econ and Main.config are the plug-in's
 * static fields, reset when each test's server enables the plug-in again.
 */
package me.BravaNor.DynamiGamble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class GambleTest {

	private final Server server = new Server("Steve", 5000);
	private final Player p = server.player;

	/**
	 * With no lines, this only checks the newest message already received.
	 */
	private void expect(String message, String... lines) {
		for (String line : lines) {
			server.act(line);
		}
		assertEquals(message, p.messages.get(p.messages.size() - 1));
	}

	private double balance() {
		return Main.econ.getBalance(p);
	}

	private ItemMeta meta(int slot) {
		return p.getOpenInventory().getItem(slot).getItemMeta();
	}

	/**
	 * Opening takes nothing; the bet of 100 leaves the balance at Start, slot 12.
	 */
	private void startRound() {
		server.act("/gamble crash 100");
		server.act("click 12");
		assertEquals(4900, balance(), 0);
	}

	@Test
	public void helpListsTheCommands() {
		expect("  §9/Gamble crash <amount> §7Crash gamble game", "/gamble", "/gamble dice");
		assertEquals(6, p.messages.size());
	}

	@Test
	public void moneyMovesTheBalanceByTheBet() {
		server.act("/gamble money 100");
		// The game picks the outcome itself, so the expected balance follows the message: 5000 +
		// 100 or 5000 - 100.
		assertEquals(p.messages.contains("§9You won! §a+100") ? 5100 : 4900, balance(), 0);
	}

	@Test
	public void betChecksAndMoneyCooldown() {
		expect("§cStill on cooldown..", "/gamble money 10", "/gamble money 10");
		server.act("wait " + 20 * Main.config.getInt("Money-Cooldown"));
		server.act("/gamble money 10");
		assertTrue(p.messages.get(2).startsWith("§9You"));
		for (String game : new String[] {"money", "crash"}) {
			expect("§cInvalid arguments", "/gamble " + game);
			expect("§cInvalid Characters!", "/gamble " + game + " x");
			expect("§cMax bet is 1000", "/gamble " + game + " 1001");
			expect("§cMin bet is 1", "/gamble " + game + " 0");
		}
		expect("§cInsufficient balance!", "/gamble money 6000");
		// The two bets of 10 leave 4980 to 5020, so this leaves 30 to 70, below 100; crash already
		// checks the balance when opening.
		Main.econ.withdrawPlayer(p, 4950);
		expect("§cInsufficient balance!", "/gamble crash 100");
	}

	@Test
	public void crashOpensTheGameAndClicksTakeNoItem() {
		server.act("/gamble crash 100");
		// The server empties a clicked slot unless the click event is cancelled, so the checks
		// below show the listener cancels it.
		server.act("click 13");
		assertEquals("§9Crash: Steve", p.getOpenInventory().getName());
		assertEquals("§aStart", meta(12).getDisplayName());
		assertEquals("§cStop", meta(14).getDisplayName());
		assertEquals("§9Current amount: §7100", meta(13).getDisplayName());
		assertEquals("§3x1.00", meta(13).getLore().get(0));
	}

	@Test
	public void roundCrashes() {
		startRound();
		for (int i = 0; i < 100 && p.getOpenInventory() != null; i++) {
			server.act("wait 20");
		}
		expect("§cYou Lost!");
		assertEquals(4900, balance(), 0);
	}

	@Test
	public void stopPaysTheSignsAmount() {
		startRound();
		server.act("wait 20");
		// After 20 ticks the amount reads 110, and Stop pays it all: 4900 + 110 = 5010.
		expect("§a+ $110.0", "click 14");
		assertEquals(null, p.getOpenInventory());
		assertEquals(5010, balance(), 1e-9);
	}

	@Test
	public void closeForfeitsTheBet() {
		startRound();
		expect("§cInventory closed.Money lost!", "close", "wait 1000");
		assertEquals(4900, balance(), 0);
	}

	@Test
	public void startNeedsTheBetAndStartsOnce() {
		server.act("/gamble crash 100");
		Main.econ.withdrawPlayer(p, 4950);
		expect("§cInsufficient balance!", "click 12");
		Main.econ.depositPlayer(p, 4950);
		startRound();
		expect("§cAlready started!", "click 12");
		assertEquals(4900, balance(), 0);
	}

	@Test
	public void quitStopsTheRound() {
		startRound();
		server.act("quit");
		server.act("wait 1000");
		// The multiplier still reads x1.00 after 1000 ticks, so the quit ended the round's
		// counting.
		assertEquals("§3x1.00", meta(13).getLore().get(0));
	}
}
