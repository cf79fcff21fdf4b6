// Stand-in for Forge's Capability (Forge is not served here): an identity that providers compare against.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
