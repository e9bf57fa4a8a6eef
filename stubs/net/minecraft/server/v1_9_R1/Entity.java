// Server stand-in.
package net.minecraft.server.v1_9_R1;

public class Entity {
	private static int entityCount;
	private final int id = ++entityCount;
	public int skeletonType;
	public boolean baby;

	public int getId() { return id; }
	public int getSkeletonType() { return skeletonType; }
	public boolean isBaby() { return baby; }
}
