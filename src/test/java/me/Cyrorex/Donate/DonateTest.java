package me.Cyrorex.Donate;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;

// Surefire runs these in target/ (see pom.xml), so the plugins/ folder they write is theirs alone.
class DonateTest {
	private static final Path CONFIG = Path.of("plugins", "Donate", "config.yml");

	/**
	 * When the given input runs out, the server's loop ends just as it does on stop, so tests
	 * without a stop line still disable the plugin and return.
	 */
	private static String start(String config, String console) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			StandInServer.main(new String[0]);
		} finally {
			// Restored even when the server throws, so later tests print normally; each call sets
			// standard input afresh.
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablePrintsActivationAndKeepsSetValuesBesideTheDefaults() throws Exception {
		String printed = start("Config:\n  messages:\n    msg1: Hello\n", "");
		assertTrue(printed.startsWith("[Donate] Plugin activated!\n[Donate] Version 1.0\n[Donate] Plugin by [Cyrorex]\n"));
		String config = Files.readString(CONFIG);
		// msg1 keeps its set value while the missing msg2 gains its default, so defaults fill only
		// absent keys.
		assertTrue(config.contains("  messages:\n    msg1: Hello\n    msg2: I RECOMMEND YOU TO USE A LINK SHORTENER.\n"));
		assertTrue(config.contains("  Colorcodes:\n"));
		assertTrue(config.contains("    Rose: §d\n"));
	}

	@Test
	void donateShowsThreeLinesInTheConfiguredColours() throws Exception {
		String printed = start("Config:\n  messages:\n    msg2: Two\n    colours: §9\n    prefix:\n      msg: '>'\n      colours: §6\n", "donate\n");
		assertTrue(printed.contains("§6>§9WRITE WHATEVER YOU WANT\n§6>§9Two\n§6>§9THANK YOU FOR DOWNLOADING MY PLUGIN\n"));
	}

	@Test
	void donateWithAnArgumentShowsTheErrorInDarkRedThenTheUsage() throws Exception {
		String printed = start("Config:\n  messages:\n    error: Nope\n", "donate now\n");
		// The extra word makes the command fail, so the usage line, with <command> replaced by the
		// label, follows the error.
		assertTrue(printed.contains("§4Nope\n/donate\n"));
	}

	@Test
	void stopPrintsTheDisablingLines() throws Exception {
		String printed = start("", "stop\n");
		assertTrue(printed.endsWith("[Donate]  disabling Vote on Version 1.0\n[Donate] Plugin by [Cyrorex]\n"));
	}
}
