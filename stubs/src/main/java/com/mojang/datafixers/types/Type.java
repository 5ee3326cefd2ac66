// Plain stand-in for DataFixerUpper's Type: only named as a parameter type.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
