// Plain stand-in for DataFixerUpper's App: a type marker for RecordCodecBuilder.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}
