/*
 * Runs the mods' main and then client entrypoints, and then exercises what they add. It opens a
 * chest screen and the player's inventory screen, presses the last button of each, and prints the
 * slots before and after. It counts the buttons on a crafting screen, then presses V against pets
 * at set distances and prints what the server tells the player. HostExampleTest reuses these
 * static helpers and asserts on what main only prints.
 */
package net.cysario.example;

import java.util.ArrayList;
import java.util.List;

import net.cysario.mixin.HandledScreenAccessor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_490;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

/**
 * Plays the host's part against the stand-ins in stubs/, as the README tells. Arguments: items,
 * each ID*COUNT or ID*COUNT/MAX, 27 at most.
 */
public final class HostExample {
	public static void main(String[] args) {
		// Both entrypoint lists run before any screen opens or key is pressed, so what they
		// register is in place for every step below.
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		// Used when no arguments are given: two stone stacks that a sort may merge, and two swords
		// whose max of 1 keeps each in its own slot.
		String[] items = args.length > 0 ? args : new String[] {"minecraft:stone*20", "minecraft:dirt*9", "minecraft:iron_sword*1/1", "minecraft:stone*50", "minecraft:iron_sword*1/1"};
		class_310 client = client();
		class_1661 inventory = client.field_1724.method_31548();
		class_1277 chest = new class_1277(27);
		fill(chest, 0, items);
		sort(client, "Chest", new class_476(new class_1707(1, inventory, chest, 3)), chest, 27);
		// Items start at main slot 9. Because fill takes at most 27, the last one lands at 35 and
		// never reaches the slots from 36 on, which contents(inventory, 36) leaves out.
		fill(inventory, 9, items);
		// Written after the main slots, so the torch in hotbar slot 0 shows whether the sort
		// leaves the hotbar alone.
		fill(inventory, 0, "minecraft:torch*16");
		sort(client, "Inventory (hotbar 0-8, main 9-35)", new class_490(client.field_1724), inventory, 36);
		// A handler with no slots; the test expects this screen to get no button, so the count
		// printed should be 0.
		client.method_1507(new class_479(new class_1703(2) {
		}));
		System.out.println("Crafting screen: " + Screens.getButtons(client.field_1755).size() + " buttons");

		class_3218 world = new class_3218();
		class_3222 player = connect(client, world);
		System.out.println("V, no pets: " + whistle(client, player));
		// Pets stand on the x axis and the player is at the origin, so each x is a distance; the
		// test expects only the first two to sit.
		List<class_1321> pets = List.of(pet(world, player, 5), pet(world, player, 60), pet(world, new class_3222(), 6), pet(world, player, 100));
		System.out.println("V, your pets at 5 and 60 blocks, another player's at 6, yours at 100: " + whistle(client, player) + "; " + states(pets));
		System.out.println("V again: " + whistle(client, player) + "; " + states(pets));
		client.networkHandler = null;
		System.out.println("V, no connection: " + (whistle(client, player) == null ? "nothing was sent" : "sent"));
	}

	/** A client with its player in game. */
	static class_310 client() {
		class_310 client = new class_310();
		client.field_1761 = new class_636();
		client.field_1724 = new class_746();
		return client;
	}

	/** Puts the items, each ID*COUNT or ID*COUNT/MAX, into the inventory from this index on. */
	static void fill(class_1263 inventory, int from, String... items) {
		// The i < 27 cap keeps from + i inside a 27-slot chest filled from 0 and inside the main
		// slots filled from 9. An item with no count fails with an array index error, and a
		// non-number fails with NumberFormatException.
		for (int i = 0; i < items.length && i < 27; i++) {
			// "minecraft:iron_sword*1/1" splits into the id, count 1 and max 1; without a /MAX
			// part the max is 64.
			String[] parts = items[i].split("[*/]");
			class_1792 item = class_1792.of(parts[0], parts.length > 2 ? Integer.parseInt(parts[2]) : 64);
			inventory.setStack(from + i, new class_1799(item, Integer.parseInt(parts[1])));
		}
	}

	/** The inventory's stacks below this index, each after its index. */
	static String contents(class_1263 inventory, int size) {
		List<String> stacks = new ArrayList<>();
		// Empty slots are skipped but keep their place in the numbering, so gaps left by a sort
		// show as missing indexes.
		for (int i = 0; i < size; i++) if (!inventory.getStack(i).method_7960()) stacks.add(i + ": " + inventory.getStack(i));
		return String.join(", ", stacks);
	}

	/** Opens the screen and gives its last button, the sort button. */
	static class_4185 open(class_310 client, class_465<?> screen) {
		client.method_1507(screen);
		List<class_339> buttons = Screens.getButtons(screen);
		// The cast and the index assume the sort button is the last button added.
		return (class_4185) buttons.get(buttons.size() - 1);
	}

	private static void sort(class_310 client, String label, class_465<?> screen, class_1263 inventory, int size) {
		class_4185 sortButton = open(client, screen);
		// The cast holds only because the accessor interface is added to the screen's class when
		// that class loads.
		HandledScreenAccessor background = (HandledScreenAccessor) screen;
		System.out.printf("%s: background at %d,%d, %d wide%n", label, background.getX(), background.getY(), background.getBackgroundWidth());
		for (class_339 button : Screens.getButtons(screen)) {
			System.out.printf("  button at %d,%d, %dx%d%s%n", button.method_46426(), button.method_46427(), button.method_25368(),
					button.method_25364(), button.tooltip == null ? "" : ", tooltip \"" + button.tooltip.text.getString() + "\"");
		}
		System.out.println("  before: " + contents(inventory, size));
		sortButton.method_25306();
		System.out.println("  after:  " + contents(inventory, size));
	}

	/** A server world's player whom the client is connected as. */
	static class_3222 connect(class_310 client, class_3218 world) {
		class_3222 player = new class_3222();
		world.spawnEntity(player);
		client.networkHandler = new class_634(new MinecraftServer(), player);
		return player;
	}

	static class_1321 pet(class_3218 world, class_1309 owner, double x) {
		class_1321 pet = new class_1321() {
		};
		pet.setOwner(owner);
		pet.setPosition(x, 0, 0);
		world.spawnEntity(pet);
		return pet;
	}

	/** Presses V for one client tick; gives what the server said to the player, or null. */
	static String whistle(class_310 client, class_3222 player) {
		// Only a message added during this press counts, so earlier messages to the same player
		// are ignored.
		int said = player.messages.size();
		class_304.onKeyPressed(GLFW.GLFW_KEY_V);
		client.tick();
		return player.messages.size() > said ? player.messages.get(said).getString() : null;
	}

	static String states(List<class_1321> pets) {
		StringBuilder states = new StringBuilder("sitting/pose:");
		for (class_1321 pet : pets) states.append(' ').append(pet.method_24345()).append('/').append(pet.method_6172());
		return states.toString();
	}
}
