// Stand-in for Forge's CapabilityToken (Forge is not served here).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
