// Stand-in for Minecraft's integrated game: one world and one player, played by typed commands, one a line.
package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import com.draterex.entity.MjolnirEntity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10017;
import net.minecraft.class_10185;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_897;

import org.joml.AxisAngle4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Game implements Function<String, String> {
    private static final class_1299<class_1309> MOB =
            class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6f, 1.8f).method_5905(null);

    private final class_3218 world = new class_3218();
    private final class_746 player = new class_746(world);

    public Game() {
        world.method_8649(player);
    }

    /** Runs one command and returns what it printed, sounds included. */
    @Override
    public String apply(String line) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            run(line.trim().split("\\s+"));
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("bad argument in '" + line.trim() + "': " + e.getMessage());
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private void run(String[] words) {
        switch (words[0]) {
            case "mob" -> {
                class_1309 mob = MOB.method_5883(world, class_3730.field_16461);
                mob.method_5814(number(words[1]), number(words[2]), number(words[3]));
                world.method_8649(mob);
                System.out.println("mob " + mob.method_5628());
            }
            case "block" -> {
                class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                world.solidBlocks.add(pos);
                System.out.println("block " + pos + " is solid");
            }
            case "give" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.method_60655("nexisarsenal", words[1]));
                if (item == null) throw new IllegalArgumentException("no item nexisarsenal:" + words[1]);
                boolean off = words.length > 2 && words[2].equals("off");
                player.method_6122(off ? class_1268.field_5810 : class_1268.field_5808, new class_1799(item));
                System.out.println("gave " + item + (off ? " in the off hand" : " in the main hand"));
            }
            case "look" -> {
                player.method_36456((float) number(words[1]));
                player.method_36457((float) number(words[2]));
                System.out.println("looking along " + player.method_5828(1.0f));
            }
            case "use" -> {
                class_1799 stack = player.method_6047();
                if (stack.method_7960()) throw new IllegalArgumentException("the main hand is empty");
                System.out.println("use: " + stack.method_7909().method_7836(world, player, class_1268.field_5808));
            }
            case "release" -> {
                player.method_6075();
                System.out.println("released");
            }
            case "hit" -> {
                class_1309 mob = mob(words[1]);
                class_1799 stack = player.method_6047();
                if (stack.method_7960()) throw new IllegalArgumentException("the main hand is empty");
                stack.method_7909().method_7873(stack, mob, player);
                System.out.println("hit mob " + mob.method_5628());
            }
            case "input" -> {
                if (!List.of("jump", "forward", "none").contains(words[1])) throw new IllegalArgumentException("input is jump, forward or none");
                player.field_3913.field_54155 = new class_10185(words[1].equals("forward"), words[1].equals("jump"));
                System.out.println("input " + words[1]);
            }
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) tick();
                System.out.println("ticked " + ticks);
            }
            case "render" -> render();
            case "save" -> save();
            case "tab" -> {
                List<class_1935> entries = new ArrayList<>();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners().forEach(l -> l.modifyEntries(entries::add));
                System.out.println("combat tab: " + entries);
            }
            case "status" -> status();
            default -> System.out.println("unknown command: " + words[0]);
        }
    }

    private void tick() {
        world.time++;
        // Only the two hand stacks get an inventory tick here, while Minecraft ticks every slot of
        // the player's inventory.
        inventoryTick(player.method_5998(class_1268.field_5808), class_1304.field_6173);
        inventoryTick(player.method_5998(class_1268.field_5810), class_1304.field_6171);
        for (class_1297 entity : List.copyOf(world.entities)) {
            if (world.entities.contains(entity)) entity.method_5773();
        }
    }

    private void inventoryTick(class_1799 stack, class_1304 slot) {
        if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, slot);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render() {
        for (class_1297 entity : world.entities) {
            class_5617 factory = EntityRendererRegistry.get(entity.getType());
            if (factory == null) continue;
            class_897 renderer = factory.create(new class_5617.class_5618());
            class_10017 state = renderer.method_55269();
            renderer.method_62354(entity, state, 0.0f);
            class_11659 queue = new class_11659();
            renderer.method_3936(state, new class_4587(), queue, new class_12075());
            for (class_11659.Item item : queue.submitted) {
                AxisAngle4f rotation = new AxisAngle4f(item.matrix().getUnnormalizedRotation(new Quaternionf()));
                Vector3f scale = item.matrix().getScale(new Vector3f());
                System.out.printf("render %s %d: %s turned %.1f degrees about (%d %d %d), scale %.2f%n",
                        entity.getClass().getSimpleName(), entity.method_5628(), item.stack(), Math.toDegrees(rotation.angle),
                        Math.round(rotation.x), Math.round(rotation.y), Math.round(rotation.z), scale.x);
            }
        }
    }

    private void save() {
        for (class_1297 entity : List.copyOf(world.entities)) {
            if (!(entity instanceof MjolnirEntity)) continue;
            class_11372 view = new class_11372();
            entity.method_5647(view);
            System.out.println("saved mjolnir " + entity.method_5628() + ": " + view.values);
            class_1297 loaded = entity.getType().method_5883(world, class_3730.field_16461);
            loaded.method_5651(new class_11368(view.values));
            loaded.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
            loaded.method_18799(entity.method_18798());
            entity.method_31472();
            world.method_8649(loaded);
            System.out.println("loaded it back as " + loaded.method_5628());
        }
    }

    private void status() {
        System.out.println("player at " + position(player) + ", velocity " + player.method_18798() + ", health " + player.method_6032()
                + ", effects " + player.method_6088().values() + ", main hand " + held(player.method_6047())
                + ", off hand " + held(player.method_5998(class_1268.field_5810)) + ", cooldowns " + player.method_7357().cooldowns
                + ", inventory " + Arrays.stream(player.method_31548().main).filter(stack -> !stack.method_7960()).toList());
        for (class_1297 entity : world.entities) {
            String what = (entity instanceof class_1309 ? "mob " : entity instanceof class_1538 ? "lightning " : entity instanceof class_1542 ? "item " : "mjolnir ")
                    + entity.method_5628() + " at " + position(entity);
            if (entity instanceof class_1309 mob && entity != player) {
                System.out.println(what + ", health " + mob.method_6032() + ", effects " + mob.method_6088().values() + (mob.method_5809() ? ", on fire" : ""));
            } else if (entity instanceof MjolnirEntity hammer) {
                System.out.println(what + (hammer.isReturning() ? ", returning" : ", flying out") + ", holding " + hammer.getItem());
            } else if (entity instanceof class_1538 lightning) {
                System.out.println(what + (lightning.isCosmetic() ? ", cosmetic" : ", striking"));
            } else if (entity instanceof class_1542 drop) {
                System.out.println(what + ", dropped " + drop.getStack());
            }
        }
        System.out.println("particles " + world.particles);
    }

    private static String held(class_1799 stack) {
        return stack.method_7960() ? "empty" : stack + " \"" + stack.method_7909().method_7864(stack).getString() + "\"";
    }

    private static String position(class_1297 entity) {
        return new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()).toString();
    }

    private class_1309 mob(String number) {
        int id = Integer.parseInt(number);
        for (class_1297 entity : world.entities) {
            if (entity instanceof class_1309 mob && entity != player && entity.method_5628() == id) return mob;
        }
        throw new IllegalArgumentException("no mob " + id);
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }
}
