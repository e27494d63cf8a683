/* Runs the stand-in launcher and reads what it printed and logged. */
package net.welnoto.obsidianconversionhelper;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Since the file's first code line carries no number, it gets no overview; the test file's
 * comments start here.
 */
public class ObsidianConversionHelperTest {
	/**
	 * Filled once by launch before any test runs and never cleared, so each test only searches the
	 * whole captured text and the tests may run in any order.
	 */
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

	@BeforeClass
	public static void launch() throws Exception {
		// The original streams are kept so they can be put back after the launcher returns.
		PrintStream console = System.out, log = System.err;
		// slf4j-simple logs to System.err.
		System.setOut(new PrintStream(output));
		// Points System.err at the same capturing stream, so log lines and printed results land in
		// one buffer that assertPrinted searches.
		System.setErr(System.out);
		// The empty last argument is saved as a stack with no id.
		Launcher.main(new String[] {"obsidianequipment:obsidian_helmet", "obsidianequipment:obsidian_shard",
				"obsidianequipmentrework:obsidian_ingot", "minecraft:stone", ""});
		System.setOut(console);
		System.setErr(log);
	}

	private static void assertPrinted(String text) {
		assertTrue(text, output.toString().contains(text));
	}

	@Test
	public void start() {
		assertPrinted("Loaded!");
	}

	@Test
	public void conversion() {
		assertPrinted("'obsidianequipment:obsidian_helmet' -> obsidianequipmentrework:obsidian_helmet");
		assertPrinted("Converted item obsidianequipment:obsidian_shard -> obsidianequipmentrework:obsidian_ingot");
		assertPrinted("'obsidianequipment:obsidian_shard' -> obsidianequipmentrework:obsidian_ingot");
	}

	@Test
	public void stacksLeftAlone() {
		assertPrinted("'obsidianequipmentrework:obsidian_ingot' -> obsidianequipmentrework:obsidian_ingot");
		assertPrinted("'minecraft:stone' -> minecraft:stone");
		assertPrinted("'' -> minecraft:air");
	}
}
