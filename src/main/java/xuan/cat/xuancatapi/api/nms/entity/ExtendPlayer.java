/*
 * Adds player-only state to the living-entity view: visible skin parts as a SkinDisplay, with one
 * getter and setter per part, plus ping, game mode and access to the player's connection.
 */
package xuan.cat.xuancatapi.api.nms.entity;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * Server-side view of a player: skin parts, ping, game mode and connection.
 */
public interface ExtendPlayer extends ExtendLivingEntity {

    /**
     * The skin parts a player shows, one flag each.
     */
    public interface SkinDisplay {

        public boolean cape();

        public boolean jacket();

        public boolean leftSleeve();

        public boolean rightSleeve();

        public boolean leftPants();

        public boolean rightPants();

        public boolean hat();

        public void cape(boolean v);

        public void jacket(boolean v);

        public void leftSleeve(boolean v);

        public void rightSleeve(boolean v);

        public void leftPants(boolean v);

        public void rightPants(boolean v);

        public void hat(boolean v);

        /**
         * This overloads equals rather than overriding Object.equals, so Objects.equals and
         * hash-based collections still use Object's identity check.
         */
        public boolean equals(SkinDisplay skinDisplay);

    }

    @Override
    public Player getEntity();

    public void copyPlayer(Player player);

    public void copyPlayer(Player player, boolean all);

    public SkinDisplay getSkinDisplay();

    public void setSkinDisplay(SkinDisplay skinDisplay);

    public int getPing();

    public void setPing(int ping);

    public void setGameMode(GameMode gameMode);

    public ExtendPlayerConnection getConnection();

    public void replacePlayerConnection();

}
