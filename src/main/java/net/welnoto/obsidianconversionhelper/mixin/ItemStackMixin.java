/*
 * Rewrites legacy item ids as each stack is read from NBT. A HEAD injection into fromNbt edits the
 * compound in place, so the registry lookup that follows already sees the new namespace. The two
 * namespace constants drive both the match and the rewrite, and one item path is renamed along the
 * way.
 */
package net.welnoto.obsidianconversionhelper.mixin;

import net.welnoto.obsidianconversionhelper.ObsidianConversionHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin on class_1799 (ItemStack).
 *
 * Goal: when an NBT is loaded containing item id "obsidianequipment:<path>", rewrite
 * the namespace to "obsidianequipmentrework:<path>".
 *
 * An injection at HEAD of fromNbt allows us to mutate the NBT before the item
 * is resolved from the registry.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

	// Old namespace prefix to be replaced
	private static final String OLD_NAMESPACE = "obsidianequipment:";
	// New namespace to write into NBT
	private static final String NEW_NAMESPACE = "obsidianequipmentrework:";

	/**
	 * Inject at the start of ItemStack.fromNbt(...) so the NBT can be modified
	 * before the "id" string is read and the item looked up.
	 */
	@Inject(method = "fromNbt", at = @At("HEAD"))
	private static void remapObsidianEquipmentItems(class_2487 nbt, CallbackInfoReturnable<class_1799> cir) {
		// Ensure the compound has a string "id" tag. If not, nothing to do.
		if (!nbt.method_10573("id", 8)) {
			// A missing or non-string id is left untouched, so fromNbt handles it exactly as it
			// would without the mixin.
			return;
		}

		// Read old id
		String id = nbt.method_10558("id");
		// The prefix includes the colon, so ids already in the new namespace do not match and are
		// never rewritten twice.
		if (!id.startsWith(OLD_NAMESPACE)) {
			// Not an obsidianequipment item
			return;
		}

		// Only the part after the old prefix is kept, e.g. "obsidianequipment:obsidian_helmet"
		// gives path "obsidian_helmet".
		String path = id.substring(OLD_NAMESPACE.length());
		// Special case: if old path was obsidian_shard, remap to obsidian_ingot
		if ("obsidian_shard".equals(path)) {
			path = "obsidian_ingot";
		}

		// Build new id and write it back into NBT
		String newId = NEW_NAMESPACE + path;
		// This changes the caller's compound object itself, not a copy, so later readers of the
		// same tag see the new id.
		nbt.method_10582("id", newId);

		// Logs once per converted stack, pairing the original id with its replacement.
		ObsidianConversionHelper.LOGGER.info("[ObsidianConversionHelper] Converted item {} -> {}", id, newId);
	}
}
