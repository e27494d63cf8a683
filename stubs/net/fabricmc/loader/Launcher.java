/* Stand-in for Fabric Loader running the game: starts the mod, weaves its mixins, loads stacks. */
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import org.spongepowered.asm.mixin.injection.Inject;

public class Launcher {
	public static void main(String[] args) throws Exception {
		var mod = read("fabric.mod.json");
		for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (var configName : mod.getAsJsonArray("mixins")) {
			var config = read(configName.getAsString());
			for (var mixin : config.getAsJsonArray("mixins")) {
				var name = config.get("package").getAsString() + "." + mixin.getAsString();
				for (var handler : Class.forName(name).getDeclaredMethods()) {
					var inject = handler.getAnnotation(Inject.class);
					// Only @Inject handlers naming fromNbt are kept, and each runs at fromNbt's
					// start whatever its injection point, unlike Mixin, which honors the declared
					// point.
					if (inject != null && List.of(inject.method()).contains("fromNbt")) {
						handler.setAccessible(true);
						class_1799.FROM_NBT_HEAD.add(handler);
					}
				}
			}
		}
		// One saved stack per argument; an empty one has no id.
		for (var id : args) {
			var nbt = new class_2487();
			if (!id.isEmpty()) {
				nbt.method_10582("id", id);
			}
			System.out.println("'" + id + "' -> " + class_1799.fromNbt(nbt).item());
		}
	}

	private static JsonObject read(String resource) {
		return new JsonParser().parse(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
