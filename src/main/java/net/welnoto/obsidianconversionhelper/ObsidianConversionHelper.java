/*
 * Registers a Fabric mod entry point that only logs a startup line at initialization; the
 * conversion itself happens in the item stack mixin, which reuses this class's shared logger.
 */
package net.welnoto.obsidianconversionhelper;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObsidianConversionHelper implements ModInitializer {
	public static final String MOD_ID = "obsidianconversionhelper";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("[ObsidianConversionHelper] Loaded! Old 'obsidianequipment' items will be converted to 'obsidianequipmentrework' on load.");
	}
}
