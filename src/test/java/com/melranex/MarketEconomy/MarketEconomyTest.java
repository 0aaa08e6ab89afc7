/*
 * Drives the plugin through the stub server with console-style lines, then checks the last message
 * a chosen player received with the plugin's tag stripped. Covers account creation and reload
 * after a restart, payments and balances, company creation and invites, and the operator-only
 * money grant.
 */
package com.melranex.MarketEconomy;
import static org.junit.Assert.assertEquals;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
public class MarketEconomyTest{
	@Rule public TemporaryFolder folder=new TemporaryFolder();
	Server server;
	String run(String player,String... lines) throws Exception{
		// The server is built on the first call and reused, so later calls in one test share
		// players and saved data; each test gets its own temporary folder.
		if(server==null)server=new Server(folder.getRoot().toPath());
		for(String line:lines)server.run(line);
		return server.getPlayer(player).last.replace("[MarketEconomy] ","");
	}
	@Test public void accounts() throws Exception{
		assertEquals("Account Created!",run("Alice","Alice joins"));
		server.plugin.onDisable();
		server=null;
		// The new server loads the file written on disable, so the account still has its starting
		// 100.
		assertEquals("Account Balance: 100",run("Alice","Alice joins"));
	}
	@Test public void payAndMoney() throws Exception{
		assertEquals("You have received 30 from Alice",run("Bob","Alice joins","Bob joins","Alice /pay Bob 30"));
		assertEquals("70",run("Alice","Alice /pay Alice 20","Alice /money"));
		// After paying Bob 30, Alice has 70, so 71 is more than she holds.
		assertEquals("Insufficient Funds!",run("Alice","Alice /pay Bob 71"));
	}
	@Test public void companies() throws Exception{
		assertEquals("A company by the name of Acme has been created by Alice",run("Bob","Alice joins","Bob joins","Alice /c create Acme"));
		assertEquals("You have been invited to Acme by Alice",run("Bob","Alice /c invite Bob"));
	}
	@Test public void addmoney() throws Exception{
		assertEquals("Invalid Permissions!",run("Bob","Alice joins","Bob joins","Bob /addmoney Alice 5"));
		assertEquals("105",run("Alice","op Bob","Bob /addmoney Alice 5","Alice /money"));
	}
}
