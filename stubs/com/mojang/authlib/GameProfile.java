// Stand-in for Mojang's authlib.
package com.mojang.authlib;

import com.mojang.authlib.properties.*;

import java.util.*;

public class GameProfile {
	private final Map<String, Property> properties = new HashMap<>();

	/**
	 * Both arguments are ignored here, unlike authlib's GameProfile, which keeps them.
	 */
	public GameProfile(UUID id, String name) {
	}

	public Map<String, Property> getProperties() { return properties; }
}
