package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The typed game as the launcher runs it: the mod started by its entrypoints, the mixin applied. */
class GameTest {
    private Function<String, String> game;

    @BeforeEach
    void start() throws Exception {
        game = Launcher.newGame();
    }

    private String play(String... commands) {
        StringBuilder printed = new StringBuilder();
        for (String command : commands) printed.append(game.apply(command));
        return printed.toString();
    }

    @Test
    void jumpWhileChargingTheGauntletLaunchesThePlayer() {
        String status = play("give volt_gauntlet", "use", "tick 7", "input jump", "tick", "status");
        assertTrue(status.contains("player at 0.00 1.50 0.00") && status.contains("slow_falling"), status);
    }

    @Test
    void steeringForwardKeepsTheFallDamped() throws Exception {
        play("give volt_gauntlet", "use", "tick 7", "input jump", "tick", "input forward");
        Field field = game.getClass().getDeclaredField("player");
        field.setAccessible(true);
        Object player = field.get(game);
        player.getClass().getMethod("method_18800", double.class, double.class, double.class).invoke(player, 0.0, -1.0, 0.0);
        String status = play("tick", "status");
        assertTrue(status.contains("player at 0.00 0.80 0.10"), status);
    }

    @Test
    void jumpAfterTooShortAChargeDoesNothing() {
        String status = play("give volt_gauntlet", "use", "tick 3", "input jump", "tick", "status");
        assertTrue(status.contains("player at 0.00 0.00 0.00"), status);
        assertFalse(status.contains("slow_falling"), status);
    }

    @Test
    void releasingThrowsTheHammerAndEmptiesTheHand() {
        String status = play("give volt_gauntlet", "use", "tick 2", "release", "status");
        assertTrue(status.contains("main hand empty") && status.contains("flying out, holding nexisarsenal:volt_gauntlet"), status);
    }

    @Test
    void theThrownHammerRendersSpinningAboutY() {
        String render = play("give volt_gauntlet", "use", "release", "tick 2", "render");
        assertTrue(render.contains("nexisarsenal:volt_gauntlet turned 90.0 degrees about (0 1 0), scale 1.20"), render);
    }

    @Test
    void aMistypedCommandGetsOneLineAndTheGameGoesOn() {
        assertEquals("unknown command: jmup\n", game.apply("jmup"));
        assertTrue(game.apply("give nothing").startsWith("bad argument"));
        assertTrue(game.apply("mob 0 0 x").startsWith("bad argument"));
        assertTrue(game.apply("mob 0 0 3").startsWith("mob "));
    }
}
