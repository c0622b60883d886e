// Stand-in for Mojang's DataFixerUpper: a data type for world upgrades (passed as null by the mod).
package com.mojang.datafixers.types;

/**
 * Empty here; DataFixerUpper's Type has abstract methods.
 */
public abstract class Type<A> { }
