package system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import server.Server;

/** Each test starts the server stand-in with Alice as an operator and Bob, and types the given lines. */
class MainTest {

	@BeforeEach
	void forgetBalances() throws Exception {
		// Without this, getConfig would read balances saved by an earlier test and shift the
		// expected sums.
		Files.deleteIfExists(Paths.get("plugins", "MoneySystem", "config.yml"));
	}

	private static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Server.main reads until end of input, so it returns once this byte stream runs out.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[] { "Alice:op", "Bob" });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so the piece count minus one equals the number
		// of matches: "aXbX" split on "X" gives a, b and the empty string, which is three pieces
		// and two matches.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enablingSetsAllSevenCommandsWhichCheckTheirArgumentCount() throws Exception {
		// Every line has the wrong number of arguments, so each command prints only its usage
		// text, in input order.
		assertEquals("MoneySystem 1.0 is enabled\n"
				+ "[Alice] §cNutze: §6/setmoney <Spieler> <Betrag>\n"
				+ "[Alice] §cNutze: §6addmoney <Spieler> <Betrag>\n"
				+ "[Alice] §cNutze: §6/removemoney <Spieler> <Betrag>\n"
				+ "[Alice] §cNutze: §6/money\n"
				+ "[Alice] §cNutze: §6/pay <Spieler> <Betrag>\n"
				+ "[Alice] §cNutze: §6/b oder /berechne\n"
				+ "[Alice] §cNutze: §6/b oder /berechne\n",
				run("Alice /setmoney Bob", "Alice /addmoney", "Alice /removemoney Bob", "Alice /money Alice Bob",
						"Alice /pay Bob 1 2", "Alice /b 1 +", "Alice /berechne"));
	}

	@Test
	void setmoneyIsSavedAndReadBackAfterAFreshStart() throws Exception {
		assertTrue(run("Alice /setmoney Bob 100").contains("[Alice] §aDu hast des Geld von §6Bob §aauf §c100 §agesetzt!\n[Alice] sound FALL_BIG"));
		// This second run reads config.yml anew, so 100 proves the first run saved it.
		assertTrue(run("Alice /money Bob").contains("[Alice] §6Bob §ahat: 100"));
	}

	@Test
	void addmoneyAddsAndTellsTheTarget() throws Exception {
		String out = run("Alice /setmoney Bob 10", "Alice /addmoney Bob 5", "Alice /money Bob");
		assertTrue(out.contains("[Bob] §a Du hast von §6Alice §c5 §aerhalten!"));
		assertTrue(out.contains("[Alice] §aDu hast dem Spieler §6Bob §c5 §ahinzugefügt"));
		assertTrue(out.contains("[Alice] §6Bob §ahat: 15"));
	}

	@Test
	void removemoneyTakesAndTellsTheTarget() throws Exception {
		String out = run("Alice /setmoney Bob 10", "Alice /removemoney Bob 3", "Alice /money Bob");
		assertTrue(out.contains("[Bob] §a Du hast von §6Alice §c3 §averloren!"));
		assertTrue(out.contains("[Alice] §6Bob §ahat: 7"));
	}

	@Test
	void moneyShowsYourOwnOrAnotherPlayersBalance() throws Exception {
		String out = run("Alice /setmoney Alice 8", "Alice /setmoney Bob 3", "Alice /money", "Alice /money Bob");
		assertTrue(out.contains("[Alice] §aDein Geld: §68\n"));
		assertTrue(out.contains("[Alice] §6Bob §ahat: 3\n"));
	}

	@Test
	void payMovesMoneyRefusesMoreThanThePayerHasAndMakesNoneFromPayingYourself() throws Exception {
		// Alice starts with 50, and the first payment leaves her 20 and gives Bob 30. The second
		// 30 and the -5 are the two refusals, and paying herself 20 leaves her at 20.
		String out = run("Alice /setmoney Alice 50", "Alice /pay Bob 30", "Alice /pay Bob 30", "Alice /pay Bob -5",
				"Alice /pay Alice 20", "Alice /money", "Alice /money Bob");
		assertTrue(out.contains("[Bob] §cDu hast: §630 §aerhalten!"));
		assertEquals(2, count(out, "[Alice] §cDu hast nicht genug Geld!"));
		assertTrue(out.contains("[Alice] §aDein Geld: §620\n"));
		assertTrue(out.contains("[Alice] §6Bob §ahat: 30\n"));
	}

	@Test
	void calculatorAnswersOnlyTheChosenResult() throws Exception {
		// -7 : 2 giving -3 matches Java integer division, which truncates toward zero.
		assertEquals("MoneySystem 1.0 is enabled\n[Alice]  \n[Alice] 5\n[Alice]  \n[Alice] 42\n[Alice]  \n[Alice] -3\n",
				run("Alice /b 5 + 0", "Alice /berechne 6 x 7", "Alice /b -7 : 2"));
	}

	@Test
	void commandsRefuseWithoutPermissionOfflineTargetsAndUnknownOperators() throws Exception {
		String out = run("Bob /setmoney Bob 1", "Bob /addmoney Bob 1", "Bob /removemoney Bob 1", "Bob /money",
				"Bob /pay Alice 1", "Bob /b 1 + 1", "Bob /berechne 1 + 1",
				"Alice /setmoney Carl 1", "Alice /addmoney Carl 1", "Alice /removemoney Carl 1", "Alice /money Carl",
				"Alice /pay Carl 1", "Alice /b 1 % 2");
		assertEquals(7, count(out, "[Bob] §cDafür hast du keine Berechtigung!"));
		// Carl is not online, so the five commands naming him find no player.
		assertEquals(5, count(out, "[Alice] §cSpieler wurde nicht gefunden!"));
		assertTrue(out.contains("[Alice] §cRechenzeichen nicht gefunden!"));
		// No file means none of these refused commands saved the configuration.
		assertTrue(Files.notExists(Paths.get("plugins", "MoneySystem", "config.yml")));
	}
}
