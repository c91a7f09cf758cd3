// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NonNullList<E> extends java.util.ArrayList<E> {
    public static <E> NonNullList<E> a() {
        return new NonNullList<>();
    }

    /**
     * Null is refused only by this add, not by set or indexed add as in the game.
     */
    @Override
    public boolean add(E element) {
        return super.add(java.util.Objects.requireNonNull(element));
    }
}
