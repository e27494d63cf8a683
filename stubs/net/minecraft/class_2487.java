/* Stand-in for the game's NbtCompound (class_2487), holding string tags alone. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, String> strings = new HashMap<>();

	// Type 8 is a string, the only type kept here.
	public boolean method_10573(String key, int type) {
		return type == 8 && strings.containsKey(key);
	}

	public String method_10558(String key) {
		return strings.getOrDefault(key, "");
	}

	public void method_10582(String key, String value) {
		strings.put(key, value);
	}
}
