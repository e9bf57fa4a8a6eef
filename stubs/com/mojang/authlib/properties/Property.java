// Stand-in for Mojang's authlib.
package com.mojang.authlib.properties;

public class Property {
	/**
	 * All three values are ignored here; authlib's Property keeps them.
	 */
	public Property(String name, String value, String signature) {
	}
}
