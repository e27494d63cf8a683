/* Stand-in for the game's ItemStack (class_1799), here only its item id. */
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public record class_1799(String item) {
	// The launcher weaves injections in here.
	public static final List<Method> FROM_NBT_HEAD = new ArrayList<>();

	public static class_1799 fromNbt(class_2487 nbt) throws Exception {
		for (Method injection : FROM_NBT_HEAD) {
			injection.invoke(null, nbt, new CallbackInfoReturnable<>("fromNbt", false));
		}
		// As in the game, a stack saved without an id is the empty stack.
		return new class_1799(nbt.method_10573("id", 8) ? nbt.method_10558("id") : "minecraft:air");
	}
}
