// Stand-in for Mojang's DataFixerUpper.
package com.mojang.datafixers;

public interface DataFixer {
}
